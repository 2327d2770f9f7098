/*
 * Network result callback for several screens, with the branch picked by kind and target cast to
 * match it. onApiError shows the error, and for kinds 0 and 1 it also ends the list refresh.
 * handleResponse treats response code 0 as success before it reads result data. Kinds 0 and 1 fill
 * a user-list search adapter, kinds 2 and 3 finish publishing a thread from two publish fragments,
 * kind 4 completes a reply dialog, and kind 5 appends a sent private message. Any other kind,
 * including the 6 set by the ThreadDetailFragment constructor, posts the response to that
 * fragment's handler while its activity is still running.
 */
package app.callbacks;

import com.vivo.club.R;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.iqoo_sp.sp.SpPreferenceAgent;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.net_lib.response.MetaDateInfo;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;

import app.club.util.ClubUtils;
import app.media.TypedHolder;
import app.message.PrivateMessageAdapter;
import app.message.PrivateMessageFragment;
import app.message.ReplyInputDialog;
import app.page.BaseListAdapter;
import app.page.BaseLoadingFragment;
import app.thread.ThreadDetailFragment;
import app.webview.ThreadTaskRunnable;
import share.dialog.DialogActionHandler;

import retrofit2.Response;

public final class ResultCallback extends AppUtils {
    /**
     * Its meaning depends on kind: in kinds 0 and 1 it is the noMore flag passed to updateData, in
     * kinds 2 and 3 false forces the tips dialog, in kind 4 it picks the toast text, and in kind 5
     * it decides whether the input is cleared.
     */
    public final boolean dismissOnSuccess;
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, boolean dismissOnSuccess, int kind) {
        this.kind = kind;
        this.target = target;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    /**
     * The second boolean is not stored; kind 6 falls through to the default branch of both
     * callbacks.
     */
    public ResultCallback(ThreadDetailFragment T, boolean ignored, boolean dismissOnSuccess) {
        this.kind = 6;
        target = T;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    /**
     * This builds a kind 4 callback for a reply dialog.
     */
    public ResultCallback(boolean dismissOnSuccess, ReplyInputDialog R) {
        this.kind = 4;
        this.dismissOnSuccess = dismissOnSuccess;
        this.target = R;
    }

    @Override
    public final void onApiError(Throwable t) {
        switch (kind) {
            case 0:
                AppUtils.showErrorMessage(t);
                ((UserListController)target).finishRefresh();
                return;
            case 1:
                AppUtils.showErrorMessage(t);
                ((UserListController)target).finishRefresh();
                return;
            case 2:
                AppUtils.showErrorMessage(t);
                return;
            case 3:
                AppUtils.showErrorMessage(t);
                return;
            case 4:
                AppUtils.showErrorMessage(t);
                return;
            case 5:
                AppUtils.showErrorMessage(t);
                return;
            default: {
                ThreadDetailFragment I = (ThreadDetailFragment)target;
                if (ActivityUtil.isActivityFinishingOrFinished(I) == false) {
                    I.getClass();
                }
                return;
            }
        }

    }

    @Override
    public final void handleResponse(Response resp) {
        switch (kind) {
            case 0: {
                UserListController L = (UserListController)target;
                // Refresh ends before the code check, so it stops even when the server reports a
                // failure, and kind 0 then shows no message.
                L.finishRefresh();
                Object followResult = resp.body();
                if (ClubUtils.getResponseCode((IBaseResponse) followResult) == 0) {
                    PageData_New onlineList = (PageData_New)ClubUtils.getResultData((BaseResult) followResult);
                    BaseListAdapter M = L.searchAdapter;
                    boolean noMore = this.dismissOnSuccess;
                    // Kind 0 binds the adapter lazily when none exists; when one exists and noMore
                    // is true, it binds again after the update.
                    if (M == null) {
                        L.bindSearchAdapter();
                        L.searchAdapter.updateData(onlineList, noMore);
                    } else {
                        M.updateData(onlineList, noMore);
                        if (noMore) L.bindSearchAdapter();
                    }
                }
                return;
            }
            case 1: {
                UserListController L = (UserListController)target;
                L.finishRefresh();
                Object followResult = resp.body();
                if (ClubUtils.getResponseCode((IBaseResponse) followResult) == 0) {
                    PageData_New onlineList = (PageData_New)ClubUtils.getResultData((BaseResult) followResult);
                    BaseListAdapter M = L.searchAdapter;
                    boolean noMore = this.dismissOnSuccess;
                    if (M == null) {
                        // Kind 1 builds the adapter inline: it creates the adapter if missing,
                        // sets its selector to the controller's config, attaches it to the
                        // recycler view and then loads data, and it never rebinds an existing
                        // adapter.
                        if (L.searchAdapter == null) L.searchAdapter = new UserListAdapter();
                        L.searchAdapter.getClass();
                        L.searchAdapter.selector = L.config;
                        L.recyclerView.setAdapter(L.searchAdapter);
                        L.searchAdapter.updateData(onlineList, noMore);
                    } else {
                        M.updateData(onlineList, noMore);
                    }
                }
                return;
            }
            case 2: {
                Object followResult = resp.body();
                if (ClubUtils.getResponseCode((IBaseResponse) followResult) == 0) {
                    ThreadDetailsInfo detail = (ThreadDetailsInfo)ClubUtils
                            .getResultData((BaseResult<?>)followResult);
                    ThreadPublishFragment T = (ThreadPublishFragment)target;
                    PublishData d = T.publishData;
                    // The tips dialog is shown when the post came from a draft or when
                    // dismissOnSuccess is false; otherwise the activity is finished at once with
                    // code -1 and no data.
                    if (d.fromDraft || dismissOnSuccess == false) {
                        // The stored draft is removed only for a positive draft id; this kind uses
                        // the "mini" key and kind 3 uses "normal".
                        if (d.draftId > 0L) {
                            SpPreferenceAgent draftsAgent = SpAgents.getThreadDraftsAgent();
                            SpAgents.getThreadDraftsAgent();
                            draftsAgent.removeThreadDraft("mini");
                        }

                        // When the body is null, meta stays null and createDialog receives null.
                        MetaDateInfo metaDateInfo = null;
                        BaseResult abstractMapInfo = (BaseResult) followResult;
                        if (abstractMapInfo != null) {
                            metaDateInfo = abstractMapInfo.getMeta();
                        }

                        ActivityTipsDialog tipsDialog =
                                ActivityTipsDialog
                                        .createDialog(T.getActivity(), metaDateInfo,
                                                new DialogActionHandler(2, T, detail));
                        // The dialog gets the fragment's layout and key holders before it is
                        // shown.
                        tipsDialog.setScreenSizeCallback(T.globalLayoutHolder);
                        tipsDialog.setTagForUICallback(T.keyListenerHolder);
                        ClubUtils.showDialogSafely(tipsDialog);
                    } else {
                        ActivityUtil.finishActivity(T.getActivity(), -1, null);
                    }
                } else {
                    // On a non-zero code, the server's message appears as a warning toast and the
                    // screen stays open.
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) followResult));
                }
                return;
            }
            // This mirrors kind 2 for ThreadPublishFragment2 and uses the "normal" draft key.
            case 3: {
                Object followResult = resp.body();
                if (ClubUtils.getResponseCode((IBaseResponse) followResult) == 0) {
                    ThreadDetailsInfo detail = (ThreadDetailsInfo)ClubUtils
                            .getResultData((BaseResult<?>)followResult);
                    ThreadPublishFragment2 T = (ThreadPublishFragment2)target;
                    PublishData d = T.publishData;
                    if (d.fromDraft || dismissOnSuccess == false) {
                        if (d.draftId > 0L) {
                            SpPreferenceAgent draftsAgent = SpAgents.getThreadDraftsAgent();
                            SpAgents.getThreadDraftsAgent();
                            draftsAgent.removeThreadDraft("normal");
                        }

                        MetaDateInfo metaDateInfo = null;
                        BaseResult abstractMapInfo = (BaseResult) followResult;
                        if (abstractMapInfo != null) {
                            metaDateInfo = abstractMapInfo.getMeta();
                        }

                        ActivityTipsDialog tipsDialog =
                                ActivityTipsDialog
                                        .createDialog(T.getActivity(), metaDateInfo,
                                                new DialogActionHandler(2, T, detail));
                        tipsDialog.setScreenSizeCallback(T.globalLayoutHolder);
                        tipsDialog.setTagForUICallback(T.keyListenerHolder);
                        ClubUtils.showDialogSafely(tipsDialog);
                    } else {
                        ActivityUtil.finishActivity(T.getActivity(), -1, null);
                    }
                } else {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) followResult));
                }
                return;
            }
            case 4: {
                Object replyResult = resp.body();
                if (ClubUtils.getResponseCode((IBaseResponse) replyResult) == 0) {
                    ThreadReplyItemData replyData = (ThreadReplyItemData)ClubUtils.getResultData((BaseResult) replyResult);
                    // When dismissOnSuccess is true, the toast uses the message-sent text; when it
                    // is false, it uses the reply-posted text.
                    TypedHolder.showToastByCode(this.dismissOnSuccess
                            ? R.string.dialog_message_send_success : R.string.reply_post_thread_success);
                    ReplyInputDialog dialog = (ReplyInputDialog)target;
                    // The dialog's attachment, thread, reply, quote and input text are cleared
                    // before it is dismissed, so nothing from this reply stays on it.
                    if (dialog != null) {
                        dialog.clearAttachment();
                        dialog.threadData = null;
                        dialog.replyPost = null;
                        dialog.quotedPost = null;
                        dialog.inputField.setText((CharSequence)null);
                        ClubUtils.dismissDialogSafely(dialog);
                    }
                } else {
                    // On failure, the dialog keeps its state and stays open, so the user can
                    // retry.
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) replyResult));
                }
                return;
            }
            case 5: {
                Object messageResult = resp.body();
                // The success flag is computed once and drives both blocks below; dealMessageItem
                // runs on the result only when the code is 0.
                boolean success = ClubUtils.getResponseCode((IBaseResponse) messageResult) == 0;
                DialogMessageItem message = null;
                if (success == true) {
                    message = (DialogMessageItem)ClubUtils.getResultData((BaseResult) messageResult);
                    DialogMessageItem.dealMessageItem(message);
                }

                if (success == true) {
                    // The input field is cleared only when dismissOnSuccess is true.
                    if (dismissOnSuccess == true) {
                        ((PrivateMessageFragment)target).inputField.setText((CharSequence)null);
                    }

                    // The message is appended to the adapter, the list scrolls to the bottom, and
                    // a kind 11 task on the fragment is posted to run 500 ms later.
                    message = (DialogMessageItem)ClubUtils.getResultData((BaseResult) messageResult);
                    ((PrivateMessageAdapter) ((PrivateMessageFragment)target).adapter)
                            .addMessage(message);
                    ((PrivateMessageFragment)target).scrollToBottom();
                    ((PrivateMessageFragment)target).postDelayed(new MultiTaskRunnable(11,
                            (PrivateMessageFragment) target), 500L);
                } else {
                    // On failure, the server's message appears as a toast and nothing is added to
                    // the list.
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) messageResult));
                }
                return;
            }
            default: {
                // The response is wrapped in a kind 8 ThreadTaskRunnable and handled on the
                // fragment's handler; it is dropped once the activity is finishing or finished.
                BaseLoadingFragment loading = (ThreadDetailFragment) target;
                boolean valid = ActivityUtil
                        .isActivityFinishingOrFinished(loading) == false;
                if (valid) {
                    loading.postToHandler(new ThreadTaskRunnable(8, this, resp));
                }
                return;
            }
        }
    }
}
