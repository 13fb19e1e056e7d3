/*
 * Closes the dialog on click; Settings uses it for the reset dialog's NO button.
 */
package com.quasaro.app;

import android.content.DialogInterface;

public final class ResetCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
