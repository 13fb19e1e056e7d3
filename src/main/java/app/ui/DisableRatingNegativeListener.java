package app.ui;

import android.content.Context;
import android.content.DialogInterface;

// Click listener that turns off the rating prompt
public final class DisableRatingNegativeListener implements DialogInterface.OnClickListener{
    public final Context context;

    public DisableRatingNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Disable rating and dismiss the dialog
        context.getSharedPreferences("APP_RATER", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("DISABLED", true)
                .commit();
        // The flag was written with commit, which blocks until it is saved, so it is stored before
        // the dialog closes.
        dialog.dismiss();
    }
}
