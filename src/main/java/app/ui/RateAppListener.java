package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// Click listener that opens the app's store page
public final class RateAppListener implements DialogInterface.OnClickListener{
    public final Context context;

    public RateAppListener(Context context) {
        this.context = context;
    }

    /**
     * startActivity throws ActivityNotFoundException when nothing handles market URIs. In that
     * case the DISABLED flag is not written, so the prompt comes back.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Navigate to the app's page in the Google Play Store
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            return;
        }

        // Disable rating and dismiss the dialog
        context.getSharedPreferences("APP_RATER", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("DISABLED", true)
                .commit();
        dialog.dismiss();
    }
}
