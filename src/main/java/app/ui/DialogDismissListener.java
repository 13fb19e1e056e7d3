/*
 * Cancels a pending dismiss when the dialog closes by any route: onDismiss removes every posted
 * instance of the stored runnable from the handler, so it cannot run once the dialog is gone.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable dismissCallback;

    public DialogDismissListener(Handler handler, DismissDialogRunnable dismissCallback) {
        this.handler = handler;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Remove the scheduled task when the dialog is dismissed
        handler.removeCallbacks(dismissCallback);
    }
}
