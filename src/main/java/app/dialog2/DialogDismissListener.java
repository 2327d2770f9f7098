/*
 * Forwards a dialog dismissal to the DialogListener's onResume with the dismissed VDialog, and
 * does nothing when no listener was given.
 */
package app.dialog2;

import app.dialog3.DialogListener;
import vdialog.VDialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final DialogListener listener;

    public DialogDismissListener(com.bumptech.glide.d_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // kind 0 and every other value reach the same onResume call.
        switch (this.kind) {
            case 0:
                if (this.listener != null) {
                    this.listener.onResume((VDialog) dialogInterface);
                }

                return;
            default:
                if (this.listener != null) {
                    this.listener.onResume((VDialog) dialogInterface);
                }
        }
    }
}
