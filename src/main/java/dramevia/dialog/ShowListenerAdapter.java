/*
 * Prepares a dialog when Android reports it shown and tells the dialog's DialogListener through
 * onCancel. onShow switches on kind, casts target to the matching class, in several kinds restyles
 * the window first, then passes the dialog to its listener if one is set. Kind 0 does more: it
 * sets up the PreviewDialog views from its fields and sends the full-form request, whose answer
 * FullFormCallback applies to the same dialog. Kind 1 is not a dialog but forwards the event to a
 * show listener kept by a ComponentHost.
 */
package dramevia.dialog;

import vdialog.ComponentHost;

import app.api.ApiClient;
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
import app.ui.text.CommonUtils;
import community.api.CommunityApi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.FullForm;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

import retrofit2.Call;

public final class ShowListenerAdapter implements DialogInterface.OnShowListener {
    /**
     * The numbering is one higher than DismissListenerAdapter's from ToggleViewDialog on, and kind
     * 1 is ComponentHost: ToggleViewDialog is 2 here and 1 there.
     */
    public final int kind;
    /**
     * Held as Object; kind 1 stores a ComponentHost in it, the other kinds a dialog.
     */
    public final Object target;

    /**
     * Takes kind first, unlike the cancel and dismiss adapters.
     */
    public ShowListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The DialogInterface argument is only used by kind 1; every other branch works on target.
        switch (this.kind) {
            case 0: {
                PreviewDialog previewDialog = (PreviewDialog) this.target;
                // Kind 0 runs its steps in a set order: window style, then the selected states,
                // then the share view and title, which both read actionView's selected state, so
                // setting actionView must come before them.
                previewDialog.updateStyle(previewDialog.getWindow());
                previewDialog.iconView.setSelected(previewDialog.selected);
                // Example: when CommonUtils.isNullOrEmpty reports the title empty, actionView
                // stays unselected, so the share-view call gets false and applyTitle attaches no
                // tagStyle handler; any other title selects it and both take the true case.
                previewDialog.actionView.setSelected(!CommonUtils.isNullOrEmpty(previewDialog.title));
                AppUtils.setViewVisibilityOrInvisible(previewDialog.shareView, AppUtils.isViewSelected(previewDialog.actionView), false);
                PreviewDialog.applyTitle(previewDialog);
                // The listener hears of the show through onCancel, and only after the views are
                // set up.
                DialogListener listener = previewDialog.getListener();
                if (listener != null) {
                    listener.onCancel(previewDialog);
                }
                // The UI tag is read before the request is built and is what the call is bound to
                // below.
                Context uiTag = previewDialog.getUITag();
                FullFormCallback fullFormCallback = new FullFormCallback(previewDialog);
                // A new request goes out on every show, so showing the dialog again asks again;
                // its answer goes to a callback holding this dialog.
                Call<BaseResult<FullForm>> call = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).fullForum();
                call.enqueue(fullFormCallback);
                // Ties the request to the dialog's UI so it can be cancelled with it
                CommunityApi.bindToLifecycle(uiTag, call);
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) dialogInterface;
                ComponentHost componentHost = (ComponentHost) this.target;
                // The ComponentHost's stored listener is cast to OnShowListener and called with
                // the original DialogInterface; if none is stored nothing happens.
                DialogInterface.OnShowListener showListener = (DialogInterface.OnShowListener) componentHost.showListener;
                if (showListener != null) {
                    showListener.onShow(dialogInterface);
                }
                return;
            }
            case 2: {
                ToggleViewDialog toggleViewDialog = (ToggleViewDialog) this.target;
                // Kinds 2, 3, 7, 8 and 13 restyle the window through updateStyle before telling
                // the listener.
                toggleViewDialog.updateStyle(toggleViewDialog.getWindow());
                DialogListener listener = toggleViewDialog.getListener();
                if (listener != null) {
                    listener.onCancel(toggleViewDialog);
                    return;
                }
                return;
            }
            case 3: {
                PrivacySettingDialog privacySettingDialog = (PrivacySettingDialog) this.target;
                privacySettingDialog.updateStyle(privacySettingDialog.getWindow());
                DialogListener listener = privacySettingDialog.getListener();
                if (listener != null) {
                    listener.onCancel(privacySettingDialog);
                    return;
                }
                return;
            }
            case 4: {
                // Kinds 4, 5 and 9 to 12 do no window work and only notify the listener, casting
                // target once for the lookup and again to BaseDialog2 for the call.
                DialogListener listener = ((MessageDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 5: {
                DialogListener listener = ((TitleButtonsDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 6: {
                CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                // CommentInputDialog sets up its window through setupWindow instead, and only kind
                // 6 also calls updateSendEnabled; the default branch for the same class skips it.
                commentInputDialog.setupWindow(commentInputDialog.getWindow());
                commentInputDialog.updateSendEnabled();
                DialogListener listener = commentInputDialog.getListener();
                if (listener != null) {
                    listener.onCancel(commentInputDialog);
                    return;
                }
                return;
            }
            case 7: {
                ThreadActionDialog threadActionDialog = (ThreadActionDialog) this.target;
                threadActionDialog.updateStyle(threadActionDialog.getWindow());
                DialogListener listener = threadActionDialog.getListener();
                if (listener != null) {
                    listener.onCancel(threadActionDialog);
                    return;
                }
                return;
            }
            case 8: {
                BottomDialog2 bottomDialog2 = (BottomDialog2) this.target;
                bottomDialog2.updateStyle(bottomDialog2.getWindow());
                DialogListener listener = bottomDialog2.getListener();
                if (listener != null) {
                    listener.onCancel(bottomDialog2);
                    return;
                }
                return;
            }
            case 9: {
                DialogListener listener = ((SoftInputDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 10: {
                DialogListener listener = ((OptionsDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 11: {
                DialogListener listener = ((DatePickerDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 12: {
                DialogListener listener = ((VersionUpdateRemindDialog) this.target).getListener();
                if (listener != null) {
                    listener.onCancel((BaseDialog2) this.target);
                    return;
                }
                return;
            }
            case 13: {
                ThreadActionDialog replyDialog = (ThreadActionDialog) this.target;
                replyDialog.updateStyle(replyDialog.getWindow());
                DialogListener listener = replyDialog.getListener();
                if (listener != null) {
                    listener.onCancel(replyDialog);
                    return;
                }
                return;
            }
            // Any kind above 13, and any negative kind, is cast to CommentInputDialog.
            default: {
                // A target of another class fails at this cast with a ClassCastException when the
                // dialog shows; no kind check guards it.
                CommentInputDialog replyInputDialog = (CommentInputDialog) this.target;
                replyInputDialog.setupWindow(replyInputDialog.getWindow());
                DialogListener listener = replyInputDialog.getListener();
                if (listener != null) {
                    listener.onCancel(replyInputDialog);
                    return;
                }
                return;
            }
        }
    }
}
