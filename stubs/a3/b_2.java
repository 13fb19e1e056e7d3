// Stand-in for the mobile-ads SDK's rewarded ad: loads at once and, when shown, counts as watched
// to its end. Nothing is sent anywhere.
package a3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j2.e_2;
import j2.l_2;

public class b_2 {
    /** Loads a rewarded ad and hands it to the callback on the main thread. */
    public static void b(Context context, String adUnitId, e_2 request, final t2.b_2 callback) {
        // Always succeeds and ignores the unit id and request; the SDK's load can fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.q(new b_2());
            }
        });
    }

    /** Shows the ad; the player earns the reward. */
    public void c(Activity activity, l_2 listener) {
        listener.c();
    }
}
