/*
 * Dialog listener for the thread reply fragment, where kind decides which dialog it serves: 0 the
 * comment input box, 1 a sort picker, 2 the thread options menu and 3 a date picker. Dismissing a
 * dialog applies the picked sort or sends a thread-manager request with the picked index and date.
 * onEvent posts replies or comments, checks the image permission, or routes a menu item's id to
 * the matching host action. Server calls go through CommunityApi with callbacks that hold the host
 * fragment and update it when the answer arrives.
 */
package app.thread;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;

import app.club.util.ClubUtils;
import app.dialog.CommentInputDialog;
import app.dialog.DatePickerDialog;
import app.dialog.OptionsDialog;
import app.dialog.SoftInputDialog;
import address.AddressListCallback;
import community.api.CommunityApi;
import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import dramevia.dialog.ActivityDestroyHandler;
import fragments.BaseListFragment;
import permissions.PermissionType;
import upload.Attachment;

public final class DialogActionListener extends d_2 {

    public final int kind;
    public final AbstractThreadReplyFragment host;

    public DialogActionListener(AbstractThreadReplyFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDismiss(Dialog dialog) {
        // This sort value is used when the picker has no items, so an empty list reports 0 to the
        // host.
        int index = 0;
        switch(this.kind) {
            case 1:
                SoftInputDialog dialog2 = (SoftInputDialog) dialog;
                if (!d_2.isEmpty(dialog2.items)) {
                    // The chosen position is mapped to the value stored in items; for example,
                    // items [0, 2, 5] with index 2 reports 5, not 2.
                    index =  ((Integer)dialog2.items.get(dialog2.index)).intValue();
                }
                AbstractThreadReplyFragment f1 = host;
                f1.onSortChanged(index);
                ClubUtils.dismissDialogSafely(dialog2);
                break;
            case 3:
                DatePickerDialog datePicker = (DatePickerDialog) dialog;
                // super.onDismiss runs first, and only then is the selection read from the picker's
                // fields.
                super.onDismiss(datePicker);
                int selectedIndex = datePicker.selectedIndex;
                String selectedDate = datePicker.selectedDate;
                AbstractThreadReplyFragment fragment = this.host;
                // Because of the && short-circuit, ensureLogin is called only after canStick
                // passes.
                if (fragment.canStick() && fragment.ensureLogin(true, null)) {
                    // The picked index and date go into the request, and AddressListCallback is
                    // built with the same pair and kind 1.
                    CommunityApi.threadDetails_threadManager(fragment, fragment.getThreadId(), selectedIndex, selectedDate, null, null, null, null, null, null, null, null, selectedDate, new AddressListCallback(fragment, selectedIndex, selectedDate, 1));
                }
                return;
            default:
                // Kinds 0 and 2 have no dismiss handling of their own and fall back to the
                // superclass.
                super.onDismiss(dialog);
        }
    }

    @Override
    public void onEvent(Dialog dialog, Object data, int action) {
        switch(this.kind) {
            case 0:
                CommentInputDialog inputDialog = (CommentInputDialog) dialog;
                String replyContent = (String) data;
                AbstractThreadReplyFragment f = this.host;
                // Action 1 posts the text, and action 2 checks the image-read permission through
                // the host's readMediaPermissionAgent; any other action is ignored.
                if (action != 1) {
                    if (action == 2) {
                        PermissionType writeReadPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                        PermissionUtil.checkSelfPermission(f.getActivity(), true, f.readMediaPermissionAgent, writeReadPermission);
                    }
                }
                else {
                    // While hasTarget is true, action 1 sends nothing.
                    if (!inputDialog.hasTarget) {
                        ThreadReplyOrCommentItem replyTarget = inputDialog.replyItem;
                        ThreadReplyOrCommentItem commentTarget = inputDialog.commentItem;
                        Attachment pendingComment = inputDialog.pendingComment;
                        // With a replyItem, the text goes out as a comment: cid is that reply's
                        // id, and srid is the answered comment's id, or 0 when there is none.
                        // Without a replyItem, it becomes a new reply to the thread through
                        // threadDetails_sendReply.
                        if (replyTarget != null) {
                            if (f.ensureLogin( true, null)) {
                                int pid = f.getThreadId();
                                int cid = replyTarget.id;
                                int srid = (commentTarget != null ? commentTarget.id : 0);
                                // The attachment's image id is sent only when an attachment with
                                // an image exists; otherwise the field is an empty string.
                                String mediaUrl = (pendingComment != null && pendingComment.image != null ? pendingComment.image.id : "");
                                CommunityApi.sendComment(f, pid, 0, cid, srid, replyContent, mediaUrl, new ResponseHandler(f, replyTarget, commentTarget, 3));
                            }
                        }
                        else {
                            if (f.ensureLogin( true, null)) {
                                int pid = f.getThreadId();
                                String imageId = (pendingComment != null && pendingComment.image != null ? pendingComment.image.id : "");
                                CommunityApi.threadDetails_sendReply(f, pid, 0, replyContent, imageId, new ResponseCallback(f, 0));
                            }
                        }
                    }
                }
                break;
            case 2:
                AbstractThreadReplyFragment actionhost = this.host;
                OptionsDialog actionDialog = (OptionsDialog) dialog;
                // Menu actions are handled only once the host's extraJsonData is loaded; while it
                // is null, every item is ignored.
                if (actionhost.extraJsonData != null) {
                    // Actions are menu item resource ids compared in turn; an id that matches none
                    // of them does nothing.
                    if (2131886845 == action) {
                        ClubUtils.dismissDialogSafely(actionDialog);
                        actionhost.showLoading(false, true);
                    }
                    else if (2131886858 == action || 2131886859 == action) {
                        AbstractThreadReplyFragment.showReplyActionDialog(actionhost);
                    }
                    else if (2131886846 == action) {
                        actionhost.toggleFollow(true, actionDialog);
                    }
                    else if (2131886841 == action) {
                        actionhost.toggleFollow(false, actionDialog);
                    }
                    else if (2131886847 == action) {
                        actionhost.toggleEssence(true);
                    }
                    else if (2131886860 == action) {
                        actionhost.toggleEssence(false);
                    }
                    else if (2131886850 == action) {
                        actionhost.refreshContent();
                        ClubUtils.dismissDialogSafely(actionDialog);
                    }
                    else if (2131886842 == action) {
                        // The menu closes first, and a new delete-reason fragment is created each
                        // time. On a BaseActivity2 that fragment is registered with the activity's
                        // destroy handlers. ThreadDialogCallback kind 0 then performs the delete
                        // once a reason arrives.
                        ClubUtils.dismissDialogSafely(actionDialog);
                        FragmentActivity activity2 = actionhost.getActivity();
                        ThreadDialogCallback callback2 = new ThreadDialogCallback(actionhost, actionDialog);
                        BaseListFragment delDialog = new EditFieldFragment();
                        if (activity2 instanceof BaseActivity2) {
                            ((BaseActivity2)activity2).addDestroyHandler(new ActivityDestroyHandler(19, delDialog));
                        }
                        delDialog.callback = callback2;
                        ClubUtils.showFragmentSafely(delDialog, actionhost.getChildFragmentManager(), "delete_thread");
                    }
                    else if (2131886844 == action) {
                        // Each toggle pair passes true for one id and false for the other, so the
                        // host method receives the requested state.
                        AbstractThreadReplyFragment.toggleLike(actionhost, false);
                    }
                    else if (2131886843 == action) {
                        AbstractThreadReplyFragment.toggleLike(actionhost, true);
                    }
                    else if (2131886853 == action) {
                        AbstractThreadReplyFragment.toggleDislike(actionhost, true);
                    }
                    else if (2131886854 == action) {
                        AbstractThreadReplyFragment.toggleDislike(actionhost, false);
                    }
                    else if (2131886848 == action) {
                        AbstractThreadReplyFragment.toggleCollect(actionhost, true);
                    }
                    else if (2131886849 == action) {
                        AbstractThreadReplyFragment.toggleCollect(actionhost, false);
                    }
                    else if (2131886856 == action) {
                        actionhost.toggleHot(false);
                    }
                    else if (2131886857 == action) {
                      actionhost.toggleHot(true);
                    }
                    else if (2131886851 == action) {
                        AbstractThreadReplyFragment.toggleRecommend(actionhost, true);
                     }
                    else if (2131886852 == action) {
                      AbstractThreadReplyFragment.toggleRecommend(actionhost, false);
                    }
                    else if (2131886855 == action) {
                        // The menu is closed before the login check, so it stays closed even when
                        // login fails. ThreadDialogCallback kind 1 sends the report once a reason
                        // is entered.
                        ClubUtils.dismissDialogSafely(actionDialog);
                        if (actionhost.ensureLogin( true, null)) {
                            // the report dialog is created once and reused
                            if (actionhost.popupHelper == null) {
                                FragmentActivity activity = actionhost.getActivity();
                                ThreadDialogCallback callback = new ThreadDialogCallback(actionhost);
                                EditFieldFragmentTwo reportDialog = new EditFieldFragmentTwo();
                                if (activity instanceof BaseActivity2) {
                                    ((BaseActivity2)activity).addDestroyHandler(new ActivityDestroyHandler(21, reportDialog));
                                }
                                reportDialog.callback = callback;
                                actionhost.popupHelper = reportDialog;
                            }
                            ClubUtils.showFragmentSafely(actionhost.popupHelper, actionhost.getChildFragmentManager(), "report");
                        }
                    }
                }
                // Kinds 1 and 3 match no case here and ignore events.
                return;
        }
    }

    @Override
    public void onResume(Dialog dialog) {
        switch(this.kind) {
            case 0:
                CommentInputDialog inputDialog = (CommentInputDialog) dialog;
        }
    }

}
