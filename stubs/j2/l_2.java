// Stand-in for the mobile-ads SDK's reward listener.
package j2;

/**
 * The callback takes no reward item, unlike the SDK's listener, which is passed the reward that
 * was earned.
 */
public interface l_2 {
    /** The player earned the reward. */
    void c();
}
