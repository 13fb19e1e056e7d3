// Stand-in for the mobile-ads SDK's rewarded-ad load callback.
package t2;

import j2.i_2;

public abstract class b_2 {
    /** The ad has loaded. */
    public void q(Object ad) {
    }

    /** The ad failed to load. */
    public void p(i_2 error) {
    }
}
