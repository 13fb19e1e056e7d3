// Stand-in task of the analytics service: clears the current screen name when it names the same.
package w3;

public final class j1_2 implements Runnable {
    final d2_2 delegate;
    final String name;

    public j1_2(d2_2 delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public void run() {
        if (name.equals(delegate.screenName)) {
            delegate.screenName = null;
        }
    }
}
