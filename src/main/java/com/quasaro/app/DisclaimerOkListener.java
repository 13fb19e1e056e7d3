/*
 * Closes the dialog on click; Settings attaches it to the disclaimer's OK button.
 */
package com.quasaro.app;

import android.content.DialogInterface;

public final class DisclaimerOkListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
