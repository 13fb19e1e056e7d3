// Stand-in task of the analytics service: logs the event that a Bundle names under "session" and "event"; the rest are its extras.
package w3;

import android.os.Bundle;

public final class c1_2 implements Runnable {
    final d2_2 delegate;
    final Bundle bundle;

    public c1_2(d2_2 delegate, Bundle bundle) {
        this.delegate = delegate;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Bundle extras = new Bundle(bundle);
        extras.remove("session");
        extras.remove("event");
        delegate.log(bundle.getString("session"), bundle.getString("event"), extras);
    }
}
