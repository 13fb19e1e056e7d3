// Stand-in task of the analytics service: removes a session's logged events of one name.
package w3;

import android.os.Bundle;

public final class d1_2 implements Runnable {
    final d2_2 delegate;
    final String session;
    final String event;

    public d1_2(d2_2 delegate, String session, String event, Bundle extras) {
        this.delegate = delegate;
        this.session = session;
        this.event = event;
    }

    @Override
    public void run() {
        delegate.remove(session, event);
    }
}
