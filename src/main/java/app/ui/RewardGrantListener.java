package app.ui;

import com.quasaro.app.MainActivity;

import a3.b_2;
import j2.e_2;
import j2.l_2;

public final class RewardGrantListener implements l_2 {
    public final MainActivity activity;

    public RewardGrantListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void c() {
        // This grants 10 points, animated from the old score before score is updated.
        activity.animateScore(activity.score, activity.score + 10);
        activity.score += 10;
        activity.showHint();
        // Clear the used ad
        activity.rewardedAd = null;
        // Load the next rewarded ad
        e_2 adRequest = new e_2(new e_2.a());
        // RewardedAdCallback stores the next ad, or leaves rewardedAd null if loading fails.
        b_2.b(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdCallback(activity));
    }
}
