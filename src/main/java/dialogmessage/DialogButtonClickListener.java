package dialogmessage;

import android.view.View;

import app.dialog.ThreadActionDialog;
import app.dialog3.DialogListener;

/**
 * Clicks on the buttons of a message popup: the primary button is the confirm (onCreate) and the
 * secondary one the cancel (onDismiss) of the dialog's listener, as with the app's other message
 * dialogs; the close button only dismisses. Kind 0 is the only kind its callers use.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final ThreadActionDialog dialog;
    public final int kind;

    public DialogButtonClickListener(ThreadActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ThreadActionDialog dialog = this.dialog;
        DialogListener listener = dialog.getListener();
        // The listener is read at click time, so one set after the buttons were bound still counts.
        if (listener != null && view == dialog.primaryButton) {
            listener.onCreate(dialog);
        } else if (listener != null && view == dialog.secondaryButton) {
            listener.onDismiss(dialog);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
