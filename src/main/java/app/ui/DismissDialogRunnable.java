/*
 * Dismisses its dialog only while it is still showing, so a late run after the dialog has closed
 * does nothing.
 */
package app.ui;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable{
    public final Dialog dialog;

    public DismissDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
