// Stand-in task of the analytics service: reads the current screen name.
package w3;

public final class m1_2 implements Runnable {
    final d2_2 delegate;
    final o0_2 result;

    public m1_2(d2_2 delegate, o0_2 result) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public void run() {
        result.put(delegate.screenName);
    }
}
