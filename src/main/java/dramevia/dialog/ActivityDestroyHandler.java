/*
 * Cleans up a dialog, fragment or network call when the activity is destroyed. Each handler pairs
 * an int kind with one target object; onActivityDestroyed switches on kind, casts target to the
 * matching type, closes it through ClubUtils or its own dismiss, and then nulls the listener,
 * callback or back references it holds so the closed object keeps none of them. Kind and target
 * type must agree, because a mismatch fails at the cast when the activity is destroyed, not when
 * the handler is built. Kinds 0 to 28 name UI objects; any other kind treats target as a retrofit
 * Call.
 */
package dramevia.dialog;

import activity.lifecycle.ActivityLifecycleAdapter;

import app.callbacks.SearchFragment;
import app.club.util.ClubUtils;
import app.dialog.BottomDialog2;
import app.dialog.ActionDialog;
import app.dialog.CommentInputDialog;
import app.dialog.DatePickerDialog;
import app.dialog.ExchangeResultDialog;
import app.dialog.OptionPickerDialog;
import app.dialog.MessageDialog;
import app.dialog.OptionsDialog;
import app.dialog.PrivacySettingDialog;
import app.dialog.ProfileEditFragment;
import app.dialog.SoftInputDialog;
import app.dialog.ThreadActionDialog;
import app.dialog.TitleButtonsDialog;
import app.dialog.ToggleViewDialog;
import app.pages.TopicSelectorFragment;
import address.AddressEditFragment;
import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import goods2.GoodsDetailFragment;
import ui.click.DelegatingClickListener;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

import retrofit2.Call;

/**
 * Releases the dialog, fragment or request held for the given kind when the activity is destroyed.
 */
public final class ActivityDestroyHandler implements ActivityLifecycleAdapter {
    /**
     * Chooses the branch in onActivityDestroyed. The numbering is its own: ToggleViewDialog, for
     * example, is kind 6 here, 1 in the cancel and dismiss adapters and 2 in the show adapter.
     */
    public final int kind;
    /**
     * The object to release; its runtime type must be the one its kind's branch casts to. The Call
     * branch is the only one that checks it for null.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing is checked until the activity is destroyed.
     */
    public ActivityDestroyHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Each branch closes the target before it clears the target's listener, callback or
        // references, and returns at once, so only one branch runs per call.
        switch (this.kind) {
            // Kind 0 is the PreviewDialog that ShowListenerAdapter kind 0 sets up.
            case 0:
                PreviewDialog previewDialog = (PreviewDialog) this.target;
                ClubUtils.dismissDialogSafely(previewDialog);
                previewDialog.setListener(null);
                return;
            case 1:
                // Wheel-picker dialogs (kinds 1, 18, 27 and 28) are only dismissed; no listener is
                // cleared on them here.
                ClubUtils.dismissDialogSafely((DatimePicker) this.target);
                return;
            case 2:
                TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.target;
                ClubUtils.dismissFragmentSafely(topicSelectorFragment);
                // The search watcher, the list's selection holder and the view event handler point
                // back at the fragment through their targets. Clearing them along with callback
                // drops every reference this fragment hands out.
                topicSelectorFragment.searchWatcher.target = null;
                topicSelectorFragment.compositeHolder.target = null;
                topicSelectorFragment.viewEventHandler.target = null;
                topicSelectorFragment.callback = null;
                return;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                ClubUtils.dismissFragmentSafely(searchFragment);
                searchFragment.callback = null;
                // The click listener may be absent, so its inner listener is cleared only when one
                // exists; callback is cleared either way.
                DelegatingClickListener delegatingClickListener = searchFragment.clickListener;
                if (delegatingClickListener != null) {
                    delegatingClickListener.listener = null;
                    return;
                }
                return;
            case 4:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                // This fragment is closed through its own dismiss rather than
                // dismissFragmentSafely.
                profileEditFragment.dismiss();
                profileEditFragment.callback = null;
                return;
            case 5:
                // Kinds 5 to 16 and 22 to 25 follow one pattern: dismiss through ClubUtils, then
                // set the dialog's listener to null.
                ExchangeResultDialog exchangeResultDialog = (ExchangeResultDialog) this.target;
                ClubUtils.dismissDialogSafely(exchangeResultDialog);
                exchangeResultDialog.setListener(null);
                return;
            case 6:
                ToggleViewDialog toggleViewDialog = (ToggleViewDialog) this.target;
                ClubUtils.dismissDialogSafely(toggleViewDialog);
                toggleViewDialog.setListener(null);
                return;
            case 7:
                PrivacySettingDialog privacySettingDialog = (PrivacySettingDialog) this.target;
                ClubUtils.dismissDialogSafely(privacySettingDialog);
                privacySettingDialog.setListener(null);
                return;
            case 8:
                OptionPickerDialog optionPickerDialog = (OptionPickerDialog) this.target;
                ClubUtils.dismissDialogSafely(optionPickerDialog);
                optionPickerDialog.setListener(null);
                return;
            case 9:
                MessageDialog messageDialog = (MessageDialog) this.target;
                ClubUtils.dismissDialogSafely(messageDialog);
                messageDialog.setListener(null);
                return;
            case 10:
                TitleButtonsDialog titleButtonsDialog = (TitleButtonsDialog) this.target;
                ClubUtils.dismissDialogSafely(titleButtonsDialog);
                titleButtonsDialog.setListener(null);
                return;
            case 11:
                CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                ClubUtils.dismissDialogSafely(commentInputDialog);
                commentInputDialog.setListener(null);
                return;
            case 12:
                ThreadActionDialog threadActionDialog = (ThreadActionDialog) this.target;
                ClubUtils.dismissDialogSafely(threadActionDialog);
                threadActionDialog.setListener(null);
                return;
            case 13:
                BottomDialog2 bottomDialog2 = (BottomDialog2) this.target;
                ClubUtils.dismissDialogSafely(bottomDialog2);
                bottomDialog2.setListener(null);
                return;
            case 14:
                SoftInputDialog softInputDialog = (SoftInputDialog) this.target;
                ClubUtils.dismissDialogSafely(softInputDialog);
                softInputDialog.setListener(null);
                return;
            case 15:
                ActionDialog actionDialog = (ActionDialog) this.target;
                ClubUtils.dismissDialogSafely(actionDialog);
                actionDialog.setListener(null);
                return;
            case 16:
                OptionsDialog optionsDialog = (OptionsDialog) this.target;
                ClubUtils.dismissDialogSafely(optionsDialog);
                optionsDialog.setListener(null);
                return;
            case 17:
                DatePickerDialog datePickerDialog = (DatePickerDialog) this.target;
                ClubUtils.dismissDialogSafely(datePickerDialog);
                datePickerDialog.setListener(null);
                // DatePickerDialog also holds the activity itself, which is cleared so the dialog
                // no longer refers to the destroyed activity.
                datePickerDialog.activity = null;
                return;
            case 18:
                ClubUtils.dismissDialogSafely((DatePicker) this.target);
                return;
            case 19:
                // Fragment kinds 19 and 21 drop their callback after dismissal; kind 20 has no
                // field cleared.
                EditFieldFragment editFieldFragment = (EditFieldFragment) this.target;
                ClubUtils.dismissFragmentSafely(editFieldFragment);
                editFieldFragment.callback = null;
                return;
            case 20:
                ClubUtils.dismissFragmentSafely((GoodsDetailFragment) this.target);
                return;
            case 21:
                EditFieldFragmentTwo editFieldFragmentTwo = (EditFieldFragmentTwo) this.target;
                ClubUtils.dismissFragmentSafely(editFieldFragmentTwo);
                editFieldFragmentTwo.callback = null;
                return;
            case 22:
                ActivityTipsDialog activityTipsDialog = (ActivityTipsDialog) this.target;
                ClubUtils.dismissDialogSafely(activityTipsDialog);
                activityTipsDialog.setListener(null);
                return;
            case 23:
                VersionUpdateRemindDialog versionUpdateRemindDialog = (VersionUpdateRemindDialog) this.target;
                ClubUtils.dismissDialogSafely(versionUpdateRemindDialog);
                versionUpdateRemindDialog.setListener(null);
                return;
            case 24:
                // Kinds 24 and 25 treat the same classes as kinds 12 and 11, in the same way.
                ThreadActionDialog replyDialog = (ThreadActionDialog) this.target;
                ClubUtils.dismissDialogSafely(replyDialog);
                replyDialog.setListener(null);
                return;
            case 25:
                CommentInputDialog replyInputDialog = (CommentInputDialog) this.target;
                ClubUtils.dismissDialogSafely(replyInputDialog);
                replyInputDialog.setListener(null);
                return;
            case 26:
                // Here target is the AddressEditFragment, not the picker; only its addressPicker
                // field is dismissed and the fragment itself is left open.
                ClubUtils.dismissDialogSafely(((AddressEditFragment) this.target).addressPicker);
                return;
            case 27:
                ClubUtils.dismissDialogSafely((SexPicker) this.target);
                return;
            case 28:
                ClubUtils.dismissDialogSafely((BirthdayPicker) this.target);
                return;
            default:
                // Every kind not listed above, negatives included, falls through to here. target
                // may be null, and the call is cancelled only when it is non-null and not yet
                // cancelled.
                Call call = (Call) this.target;
                if (call != null && !call.isCanceled()) {
                    call.cancel();
                    return;
                }
                return;
        }
    }
}
