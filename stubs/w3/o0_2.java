// Stand-in for the analytics service's one-shot result holder.
package w3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class o0_2 {
    final CountDownLatch filled = new CountDownLatch(1);
    volatile String value;

    public void put(String value) {
        this.value = value;
        filled.countDown();
    }

    /** Waits up to ms for the value; null when none came in time. */
    public String r0(long ms) {
        try {
            return filled.await(ms, TimeUnit.MILLISECONDS) ? value : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
