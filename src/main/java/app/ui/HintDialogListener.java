/*
 * Grants ten points on click with the same steps as the confirm listener, then cancels its dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.quasaro.app.MainActivity;

public final class HintDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public HintDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.soundMuted = false;
        activity.playSound("Hint");
        activity.animateScore(activity.score, activity.score + 10);
        // The increment follows animateScore, which needs the pre-increment value as its start; a
        // score of 15 animates from 15 to 25.
        activity.score += 10;
        dialog.cancel();
    }
}
