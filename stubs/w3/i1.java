// Stand-in task of the analytics service: sets the current screen name.
package w3;

public final class i1 implements Runnable {
    final d2_2 delegate;
    final String name;

    public i1(d2_2 delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public void run() {
        delegate.screenName = name;
    }
}
