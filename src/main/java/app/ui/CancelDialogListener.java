package app.ui;

import android.content.DialogInterface;

// Click listener that only closes the dialog
public final class CancelDialogListener implements DialogInterface.OnClickListener{
    /**
     * Unlike the other two rating listeners, this one writes no APP_RATER flag.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss the dialog
        dialog.dismiss();
    }
}
