/*
 * Relays a dialog's dismiss event to the onResume method of the DialogListener the dialog carries.
 * Built from a dialog and a kind, the adapter switches on kind in onDismiss, casts target to the
 * concrete dialog class, and passes that dialog to its current listener, skipping the call when
 * the listener is null. Only onResume is called here. The kinds match CancelListenerAdapter up to
 * 10; after that this class has no ActivityTipsDialog, so VersionUpdateRemindDialog is 11 and the
 * second ThreadActionDialog kind is 12.
 */
package dramevia.dialog;

import app.dialog.BottomDialog2;
import app.dialog.CommentInputDialog;
import app.dialog.DatePickerDialog;
import app.dialog.MessageDialog;
import app.dialog.OptionsDialog;
import app.dialog.PrivacySettingDialog;
import app.dialog.SoftInputDialog;
import app.dialog.ThreadActionDialog;
import app.dialog.TitleButtonsDialog;
import app.dialog.ToggleViewDialog;
import app.dialog3.BaseDialog2;
import app.dialog3.DialogListener;

import android.content.DialogInterface;

import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

/**
 * Each instance is bound to a single dialog and kind fixed at construction.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    /**
     * Selects the cast in onDismiss: 0 PreviewDialog, 1 ToggleViewDialog, 11
     * VersionUpdateRemindDialog, 12 ThreadActionDialog, and any value outside 0 to 12
     * CommentInputDialog.
     */
    public final int kind;
    /**
     * The dialog that is passed to its own listener; each branch casts it to the class its kind
     * names.
     */
    public final BaseDialog2 target;

    /**
     * Takes the dialog first and the kind second, as CancelListenerAdapter does.
     */
    public DismissListenerAdapter(BaseDialog2 dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    /**
     * The DialogInterface argument goes unused; target stands for the dialog in every branch.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The listener is read from the dialog at dismiss time, not cached here, so whichever
        // listener the dialog holds then is the one called.
        switch (this.kind) {
            case 0: {
                PreviewDialog previewDialog = (PreviewDialog) this.target;
                DialogListener listener = previewDialog.getListener();
                // No listener means the dismiss passes with nothing called.
                if (listener != null) {
                    listener.onResume(previewDialog);
                    return;
                }
                return;
            }
            case 1: {
                ToggleViewDialog toggleViewDialog = (ToggleViewDialog) this.target;
                DialogListener listener = toggleViewDialog.getListener();
                if (listener != null) {
                    listener.onResume(toggleViewDialog);
                    return;
                }
                return;
            }
            case 2: {
                PrivacySettingDialog privacySettingDialog = (PrivacySettingDialog) this.target;
                DialogListener listener = privacySettingDialog.getListener();
                if (listener != null) {
                    listener.onResume(privacySettingDialog);
                    return;
                }
                return;
            }
            case 3: {
                MessageDialog messageDialog = (MessageDialog) this.target;
                DialogListener listener = messageDialog.getListener();
                if (listener != null) {
                    listener.onResume(messageDialog);
                    return;
                }
                return;
            }
            case 4: {
                TitleButtonsDialog titleButtonsDialog = (TitleButtonsDialog) this.target;
                DialogListener listener = titleButtonsDialog.getListener();
                if (listener != null) {
                    listener.onResume(titleButtonsDialog);
                    return;
                }
                return;
            }
            case 5: {
                CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                DialogListener listener = commentInputDialog.getListener();
                if (listener != null) {
                    listener.onResume(commentInputDialog);
                    return;
                }
                return;
            }
            case 6: {
                ThreadActionDialog threadActionDialog = (ThreadActionDialog) this.target;
                DialogListener listener = threadActionDialog.getListener();
                if (listener != null) {
                    listener.onResume(threadActionDialog);
                    return;
                }
                return;
            }
            case 7: {
                BottomDialog2 bottomDialog2 = (BottomDialog2) this.target;
                DialogListener listener = bottomDialog2.getListener();
                if (listener != null) {
                    listener.onResume(bottomDialog2);
                    return;
                }
                return;
            }
            case 8: {
                SoftInputDialog softInputDialog = (SoftInputDialog) this.target;
                DialogListener listener = softInputDialog.getListener();
                if (listener != null) {
                    listener.onResume(softInputDialog);
                    return;
                }
                return;
            }
            case 9: {
                OptionsDialog optionsDialog = (OptionsDialog) this.target;
                DialogListener listener = optionsDialog.getListener();
                if (listener != null) {
                    listener.onResume(optionsDialog);
                    return;
                }
                return;
            }
            case 10: {
                DatePickerDialog datePickerDialog = (DatePickerDialog) this.target;
                DialogListener listener = datePickerDialog.getListener();
                if (listener != null) {
                    listener.onResume(datePickerDialog);
                    return;
                }
                return;
            }
            case 11: {
                // VersionUpdateRemindDialog is kind 11 here but 12 in CancelListenerAdapter and
                // ShowListenerAdapter.
                VersionUpdateRemindDialog versionUpdateRemindDialog = (VersionUpdateRemindDialog) this.target;
                DialogListener listener = versionUpdateRemindDialog.getListener();
                if (listener != null) {
                    listener.onResume(versionUpdateRemindDialog);
                    return;
                }
                return;
            }
            case 12: {
                // ThreadActionDialog appears twice, as kinds 6 and 12, with identical handling.
                ThreadActionDialog replyDialog = (ThreadActionDialog) this.target;
                DialogListener listener = replyDialog.getListener();
                if (listener != null) {
                    listener.onResume(replyDialog);
                    return;
                }
                return;
            }
            // Any kind above 12, and any negative kind, lands here and is cast to
            // CommentInputDialog.
            default: {
                // An unknown kind paired with a dialog of another class fails with a
                // ClassCastException at this cast when the dialog is dismissed.
                CommentInputDialog replyInputDialog = (CommentInputDialog) this.target;
                DialogListener listener = replyInputDialog.getListener();
                if (listener != null) {
                    listener.onResume(replyInputDialog);
                    return;
                }
                return;
            }
        }
    }
}
