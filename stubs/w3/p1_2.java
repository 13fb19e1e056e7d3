// Stand-in task of the analytics service: reads the name of the last logged event.
package w3;

public final class p1_2 implements Runnable {
    final d2_2 delegate;
    final o0_2 result;

    public p1_2(d2_2 delegate, o0_2 result) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public void run() {
        result.put(delegate.last().getString("event"));
    }
}
