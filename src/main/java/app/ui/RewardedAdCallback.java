/*
 * Stores the outcome of a rewarded-ad load in the activity: q casts the loaded object into
 * rewardedAd, while p logs the error and resets rewardedAd to null.
 */
package app.ui;

import android.util.Log;

import com.quasaro.app.MainActivity;

import j2.i_2;

public final class RewardedAdCallback extends t2.b_2 {
    public final MainActivity activity;
    public RewardedAdCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void q(Object ad) {
        activity.rewardedAd = (a3.b_2) ad;
    }

    @Override
    public void p(i_2 error) {
        Log.d("Rewardedad Fail:", error.toString());
        activity.rewardedAd = null;
    }
}
