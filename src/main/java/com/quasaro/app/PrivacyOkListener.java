/*
 * Closes the dialog on click; Settings attaches it to the privacy policy's OK button.
 */
package com.quasaro.app;

import android.content.DialogInterface;

public final class PrivacyOkListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
