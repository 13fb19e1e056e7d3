// Stand-in task of the analytics service: logs an event.
package w3;

import android.os.Bundle;

public final class v1_2 implements Runnable {
    final d2_2 delegate;
    final String session;
    final String event;
    final Bundle extras;

    public v1_2(d2_2 delegate, String session, String event, Bundle extras) {
        this.delegate = delegate;
        this.session = session;
        this.event = event;
        this.extras = extras;
    }

    @Override
    public void run() {
        delegate.log(session, event, extras);
    }
}
