/*
 * Relays a dialog's cancel event to the DialogListener the dialog carries. The dialog registers an
 * instance built from itself and a kind; when Android reports the cancel, onCancel switches on
 * kind, casts target back to the concrete dialog class, reads its listener and calls it with the
 * dialog. A listener that is null, for instance after ActivityDestroyHandler set it to null, turns
 * the cancel into a no-op. Kinds are numbered separately from the show, dismiss and destroy
 * adapters, so a dialog needs the right number for each adapter.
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

import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

/**
 * Forwards a dialog's cancel to its DialogListener's onStart. Here ActivityTipsDialog takes kind
 * 11. That moves VersionUpdateRemindDialog to 12 and ThreadActionDialog to 13, one higher than in
 * DismissListenerAdapter.
 */
public final class CancelListenerAdapter implements DialogInterface.OnCancelListener {
    /**
     * Selects the cast in onCancel; for example ToggleViewDialog is 1 and
     * VersionUpdateRemindDialog is 12, while any value outside 0 to 13 means CommentInputDialog.
     */
    public final int kind;
    /**
     * Typed as BaseDialog2, so the narrower cast in each branch is only checked when a cancel
     * arrives.
     */
    public final BaseDialog2 target;

    /**
     * The argument order is dialog then kind, the reverse of ActivityDestroyHandler and
     * ShowListenerAdapter.
     */
    public CancelListenerAdapter(BaseDialog2 dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    /**
     * The DialogInterface argument is ignored; the dialog handed to the listener is always target,
     * the object this adapter was built with.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Every branch reads the listener at the moment of the cancel rather than at construction,
        // so a listener set or cleared after the adapter was built is the one that counts.
        switch (this.kind) {
            case 0: {
                PreviewDialog previewDialog = (PreviewDialog) this.target;
                DialogListener listener = previewDialog.getListener();
                // With no listener set, the cancel is dropped without any other effect.
                if (listener != null) {
                    listener.onStart(previewDialog);
                    return;
                }
                return;
            }
            // Cases 1 to 10 differ only in the class cast to; each calls onStart with the dialog.
            case 1: {
                ToggleViewDialog toggleViewDialog = (ToggleViewDialog) this.target;
                DialogListener listener = toggleViewDialog.getListener();
                if (listener != null) {
                    listener.onStart(toggleViewDialog);
                    return;
                }
                return;
            }
            case 2: {
                PrivacySettingDialog privacySettingDialog = (PrivacySettingDialog) this.target;
                DialogListener listener = privacySettingDialog.getListener();
                if (listener != null) {
                    listener.onStart(privacySettingDialog);
                    return;
                }
                return;
            }
            case 3: {
                MessageDialog messageDialog = (MessageDialog) this.target;
                DialogListener listener = messageDialog.getListener();
                if (listener != null) {
                    listener.onStart(messageDialog);
                    return;
                }
                return;
            }
            case 4: {
                TitleButtonsDialog titleButtonsDialog = (TitleButtonsDialog) this.target;
                DialogListener listener = titleButtonsDialog.getListener();
                if (listener != null) {
                    listener.onStart(titleButtonsDialog);
                    return;
                }
                return;
            }
            case 5: {
                CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                DialogListener listener = commentInputDialog.getListener();
                if (listener != null) {
                    listener.onStart(commentInputDialog);
                    return;
                }
                return;
            }
            case 6: {
                ThreadActionDialog threadActionDialog = (ThreadActionDialog) this.target;
                DialogListener listener = threadActionDialog.getListener();
                if (listener != null) {
                    listener.onStart(threadActionDialog);
                    return;
                }
                return;
            }
            case 7: {
                BottomDialog2 bottomDialog2 = (BottomDialog2) this.target;
                DialogListener listener = bottomDialog2.getListener();
                if (listener != null) {
                    listener.onStart(bottomDialog2);
                    return;
                }
                return;
            }
            case 8: {
                SoftInputDialog softInputDialog = (SoftInputDialog) this.target;
                DialogListener listener = softInputDialog.getListener();
                if (listener != null) {
                    listener.onStart(softInputDialog);
                    return;
                }
                return;
            }
            case 9: {
                OptionsDialog optionsDialog = (OptionsDialog) this.target;
                DialogListener listener = optionsDialog.getListener();
                if (listener != null) {
                    listener.onStart(optionsDialog);
                    return;
                }
                return;
            }
            case 10: {
                DatePickerDialog datePickerDialog = (DatePickerDialog) this.target;
                DialogListener listener = datePickerDialog.getListener();
                if (listener != null) {
                    listener.onStart(datePickerDialog);
                    return;
                }
                return;
            }
            case 11: {
                // ActivityTipsDialog has a kind only here, not in DismissListenerAdapter or
                // ShowListenerAdapter.
                ActivityTipsDialog activityTipsDialog = (ActivityTipsDialog) this.target;
                DialogListener listener = activityTipsDialog.getListener();
                if (listener != null) {
                    listener.onCreate(activityTipsDialog);
                }
                return;
            }
            case 12: {
                VersionUpdateRemindDialog versionUpdateRemindDialog = (VersionUpdateRemindDialog) this.target;
                DialogListener listener = versionUpdateRemindDialog.getListener();
                if (listener != null) {
                    listener.onStart(versionUpdateRemindDialog);
                    return;
                }
                return;
            }
            case 13: {
                // Kind 13 handles ThreadActionDialog exactly as kind 6 does; both casts go to the
                // same class.
                ThreadActionDialog replyDialog = (ThreadActionDialog) this.target;
                DialogListener listener = replyDialog.getListener();
                if (listener != null) {
                    listener.onStart(replyDialog);
                    return;
                }
                return;
            }
            // Any kind above 13, and any negative kind, is cast to CommentInputDialog.
            default: {
                // Because this branch casts unconditionally, an unknown kind paired with another
                // dialog class ends in a ClassCastException on cancel.
                CommentInputDialog replyInputDialog = (CommentInputDialog) this.target;
                DialogListener listener = replyInputDialog.getListener();
                if (listener != null) {
                    listener.onStart(replyInputDialog);
                    return;
                }
                return;
            }
        }
    }
}
