/*
 * Handles a confirm click by playing the "Hint" sound, adding ten points and cancelling the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.quasaro.app.MainActivity;

public final class HintDialogConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public HintDialogConfirmListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.soundMuted = false;
        activity.playSound("Hint");
        // Runs before the increment, so a score of 40 animates from 40 to 50 and then stores 50.
        activity.animateScore(activity.score, activity.score + 10);
        activity.score += 10;
        dialog.cancel();
    }
}
