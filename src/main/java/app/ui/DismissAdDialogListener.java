/*
 * Closes the activity's reward dialog on click; activity.rewardDialog must already be non-null
 * when this runs.
 */
package app.ui;

import android.view.View;

import com.quasaro.app.MainActivity;

public final class DismissAdDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissAdDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.rewardDialog.dismiss();
    }
}
