/*
 * Routes the results of many unrelated network calls through one callback class. The integer type
 * given at construction picks the branch, and that branch casts the stored target to the matching
 * screen, dialog or holder. A call succeeds when ClubUtils reports a response code of zero; its
 * payload is read with getResultData and written into the target's fields and views. Nonzero codes
 * usually show the server message, while onApiError handles failures without a usable response. A
 * type and target that do not match fail with a ClassCastException at the cast.
 */
package app.publish.holder;

import android.view.View;
import com.vivo.club.R;

import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ReportResultData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.pages.message_notify.MessagePrivateActivity;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.dramevia.utils.UserCallback;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.VideoUploadPreparer;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.pre_pages.widget.ThreadActionControllerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.dialog.BottomDialog2;
import app.dialog.CommentInputDialog;
import app.dialog3.DialogListener;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadEmptyViewHolder;
import app.media.TypedHolder;
import app.page.BaseListAdapter;
import app.photography2.PhotographyDetailFragment;
import app.thread.ThreadDetailFragment;
import app.thread.ThreadShareProvider;
import app.callback.DismissRunnable;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.message.MessageTabFragment;
import navigation.ActivityNavigator;
import app.userlist.UserListBaseFragment;
import goods2.EditFieldFragmentTwo;
import org.greenrobot.eventbus.EventBus;
import photography.UploadFragment;
import upload.Attachment;

public final class ResponseHandler extends AppUtils {
    /**
     * Selects the branch in both callbacks. Values 0 to 12 have explicit cases, and any other
     * value falls to the default share-count branch.
     */
    public final int type;
    /**
     * The object the branch updates; its runtime class must match the class the branch for this
     * type casts it to.
     */
    public final Object target;

    public ResponseHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void logError(Throwable throwable) {
    }

    private final void reportError(Throwable throwable) {
    }

    @Override
    public final void onApiError(Throwable throwable) {
        switch (this.type) {
            case 0: {
                AppUtils.showErrorMessage(throwable);
                ImageItemHolder2 holder2 = (ImageItemHolder2) this.target;
                // Notifies the holder's listener with onItemAdded and then onOrderChanged, the
                // same pair that the nonzero-code path in onResponse uses. Nothing happens when no
                // listener is attached.
                ItemListener listener = holder2.listener2;
                if (listener != null) {
                    listener.onItemAdded(holder2);
                    listener.onOrderChanged();
                    return;
                }
                return;
            }
            case 1: {
                CommentInputDialog dialog = (CommentInputDialog) this.target;
                // Resets the dialog and then clears the pending attachment's uploading flag; a
                // null pending attachment is skipped.
                dialog.reset();
                Attachment pending = dialog.pendingComment;
                if (pending != null) {
                    pending.uploading = false;
                }
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 2: {
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 3: {
                UploadFragment fragment = (UploadFragment) this.target;
                // Dismisses loading, shows a fixed warning toast and clears the uploading flag,
                // matching the nonzero-code path of type 3.
                fragment.dismissLoading();
                com.bumptech.glide.e_2.showWarningToast("上传失败");
                fragment.setUploading(false);
                return;
            }
            case 4: {
                // Hides the tips header content on failure; a successful load instead decides its
                // visibility from the page data.
                AppUtils.setViewVisibilityOrInvisible(((ActivityTipsDialog) this.target).headerHolder.contentContainer, false, false);
                return;
            }
            case 5: {
                // The manager's callback list is copied before iterating, so the loop reads a
                // snapshot even if the shared list changes while it runs.
                ArrayList<UserCallback> kontext = (ArrayList<UserCallback>) UserInfoManager.getInstance().callbacks;
                ArrayList callbacks = new ArrayList();
                callbacks.addAll(kontext);
                Iterator it = callbacks.iterator();
                // The error is shown at most once. The loop stops at the first callback whose
                // isSilent() returns true, and shows nothing if none does.
                while (it.hasNext()) {
                    UserCallback callback = (UserCallback) it.next();
                    if (callback.isSilent()) {
                        AppUtils.showErrorMessage(throwable);
                        break;
                    }
                }
                // Every waiting callback is told with a null result and a null user.
                // receiverRegistered is then cleared, as on the success path, so the flag does not
                // stay set after a failed fetch.
                UserInfoManager.notifyCallbacks(null, null);
                UserInfoManager.getInstance().receiverRegistered = false;
                return;
            }
            case 6: {
                VideoUploadPreparer preparer = (VideoUploadPreparer) this.target;
                // Ends the preparer's lifecycle before showing the error, the same onFinish call
                // its nonzero-code path makes.
                preparer.lifecycle.onFinish();
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 7: {
                // Failures of the unread-count request are ignored and show no message.
                return;
            }
            case 8: {
                // The private message screen closes on failure, as it does when no valid room
                // comes back.
                AppUtils.showErrorMessage(throwable);
                ((MessagePrivateActivity) this.target).finish();
                return;
            }
            case 9: {
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 10: {
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 11: {
                AppUtils.showErrorMessage(throwable);
                return;
            }
            case 12: {
                AppUtils.showErrorMessage(throwable);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onResponse(Response response) {
        switch (this.type) {
            case 0: {
                IBaseResponse<UploadResult> baseResponse = (IBaseResponse) response.body();
                int responseCode = ClubUtils.getResponseCode(baseResponse);
                ImageItemHolder2 holder2 = (ImageItemHolder2) this.target;
                // A nonzero code shows the server message and notifies the listener as the
                // transport-failure path does. The progress bar and the item stay untouched.
                if (responseCode != 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg(baseResponse));
                    ItemListener listener = holder2.listener2;
                    if (listener != null) {
                        listener.onItemAdded(holder2);
                        listener.onOrderChanged();
                        return;
                    }
                    return;
                }
                // On success the progress bar is hidden and the upload result is stored on the
                // attachment. The live photo view then gets the attachment's image, read after
                // setResult.
                AppUtils.setViewVisibility(View.GONE, holder2.progressBar);
                UploadResult result = (UploadResult) ClubUtils.getResultData((BaseResult) baseResponse);
                holder2.getClass();
                Attachment item = holder2.item;
                item.setResult(result);
                Image image = item.image;
                LivePhotoView livePhotoView = holder2.livePhotoView;
                livePhotoView.setImageForVideo(image);
                // The listener hears onItemBound before onOrderChanged, the same order used in the
                // failure pair.
                ItemListener listener2 = holder2.listener2;
                if (listener2 != null) {
                    listener2.onItemBound(item, holder2);
                    listener2.onOrderChanged();
                    return;
                }
                return;
            }
            case 1: {
                CommentInputDialog dialog = (CommentInputDialog) this.target;
                // The uploading flag is cleared before the code check, so it is false on both
                // outcomes; the failure path clears it again after reset.
                Attachment attachment = dialog.pendingComment;
                if (attachment != null) {
                    attachment.uploading = false;
                }
                IBaseResponse<UploadResult> baseResponse2 = (IBaseResponse) response.body();
                if (ClubUtils.getResponseCode(baseResponse2) != 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg(baseResponse2));
                    dialog.reset();
                    Attachment pending = dialog.pendingComment;
                    if (pending != null) {
                        pending.uploading = false;
                    }
                    return;
                }
                // On success the progress bar is hidden, and the result is stored only when a
                // pending attachment exists.
                AppUtils.setViewVisibility(View.GONE, dialog.progressBar);
                UploadResult uploadResult = (UploadResult) ClubUtils.getResultData((BaseResult) baseResponse2);
                dialog.getClass();
                Attachment pending2 = dialog.pendingComment;
                if (pending2 != null) {
                    pending2.setResult(uploadResult);
                }
                // Send-enabled state is updated before the listener receives event 3. Without a
                // listener the update still happens.
                DialogListener listener3 = dialog.getListener();
                dialog.updateSendEnabled();
                if (listener3 != null) {
                    listener3.onEvent(dialog, null, 3);
                    return;
                }
                return;
            }
            case 2: {
                // Warnings show the server message. On success the composition detail is kept in
                // extraJsonData before bindDetail draws it.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) != 0) {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                    return;
                }
                PhotographyCompositionDetail detail = (PhotographyCompositionDetail) ClubUtils.getResultData((BaseResult) response.body());
                PhotographyDetailFragment fragment2 = (PhotographyDetailFragment) this.target;
                fragment2.extraJsonData = detail;
                fragment2.bindDetail(detail);
                return;
            }
            case 3: {
                // Both outcomes dismiss loading and clear the uploading flag; only success opens
                // the new composition.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) != 0) {
                    UploadFragment fragment3 = (UploadFragment) this.target;
                    fragment3.dismissLoading();
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                    fragment3.setUploading(false);
                    return;
                }
                PhotographyCompositionDetail photographyCompositionDetail = (PhotographyCompositionDetail) ClubUtils.getResultData((BaseResult) response.body());
                UploadFragment fragment = (UploadFragment) this.target;
                fragment.dismissLoading();
                com.bumptech.glide.e_2.showDoneToast("上传成功");
                fragment.setUploading(false);
                // The composition screen opens only when the payload is non-null, using its id.
                if (photographyCompositionDetail != null) {
                    ActivityNavigator.openPhotographyComposition(fragment.getActivity(), photographyCompositionDetail.id);
                }
                // An event with code 60021 is posted on the default EventBus after the screen
                // opens. A dismiss task is then posted to the worker with a 1000 ms delay.
                Event event = new Event(60021, null);
                CollectionUtils.getInstance().getClass();
                EventBus.getDefault().post(event);
                DismissRunnable dismiss = new DismissRunnable(21, this);
                fragment.postToWorkerDelayed(dismiss, 1000L);
                return;
            }
            case 4: {
                Object body = response.body();
                // Only a zero code does anything; otherwise the header keeps its current
                // visibility.
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                    ActivityTipsDialog dialog2 = (ActivityTipsDialog) this.target;
                    // The header content is shown when the page data list is non-empty and hidden
                    // otherwise. The adapter, when present, receives the whole page with true as
                    // its second argument.
                    boolean empty = com.bumptech.glide.d_2.isEmpty(pageData.data);
                    AppUtils.setViewVisibilityOrInvisible(dialog2.headerHolder.contentContainer, !empty, false);
                    BaseListAdapter adapter = dialog2.adapter;
                    if (adapter != null) {
                        adapter.updateData(pageData, true);
                    }
                }
                return;
            }
            case 5: {
                IBaseResponse<UserOfMine> response4 = (IBaseResponse) response.body();
                int responseCode2 = ClubUtils.getResponseCode(response4);
                UserInfoManager manager = (UserInfoManager) this.target;
                UserOfMine userOfMine = null;
                // The fetched user is written to the singleton's context field and read back from
                // it. On a nonzero code userOfMine stays null.
                if (responseCode2 == 0) {
                    UserOfMine result2 = (UserOfMine) ClubUtils.getResultData((BaseResult) response4);
                    UserInfoManager.getInstance().context = result2;
                    UserOfMine cached = (UserOfMine) UserInfoManager.getInstance().context;
                    manager.getClass();
                    userOfMine = cached;
                }
                // Callbacks always receive the raw response, with a null user on failure, and
                // receiverRegistered is cleared afterwards in both cases.
                UserInfoManager.notifyCallbacks((BaseResult) response4, userOfMine);
                UserInfoManager.getInstance().receiverRegistered = false;
                return;
            }
            case 6: {
                IBaseResponse<VideoUploadPrepareInfo> baseResponse4 = (IBaseResponse) response.body();
                // A nonzero code ends the preparer's lifecycle with onFinish. Success stores
                // prepareInfo first, so code run from onStart can read it.
                if (ClubUtils.getResponseCode(baseResponse4) != 0) {
                    VideoUploadPreparer preparer2 = (VideoUploadPreparer) this.target;
                    preparer2.lifecycle.onFinish();
                    TypedHolder.showToastText(ClubUtils.getResponseMsg(baseResponse4));
                    return;
                }
                VideoUploadPrepareInfo data = (VideoUploadPrepareInfo) ClubUtils.getResultData((BaseResult) baseResponse4);
                VideoUploadPreparer preparer = (VideoUploadPreparer) this.target;
                preparer.prepareInfo = data;
                preparer.lifecycle.onStart();
                return;
            }
            case 7: {
                IBaseResponse<UnReadMessageCount> infoResponse = (IBaseResponse) response.body();
                // Only a successful count is stored and shown; a nonzero code leaves the tab
                // unchanged.
                if (ClubUtils.getResponseCode(infoResponse) == 0) {
                    UnReadMessageCount info = (UnReadMessageCount) ClubUtils.getResultData((BaseResult) infoResponse);
                    MessageTabFragment tab = (MessageTabFragment) this.target;
                    tab.unreadCount = info;
                    tab.showUnreadCount(info);
                    return;
                }
                return;
            }
            case 8: {
                IBaseResponse<Map<String, Integer>> baseResponse5 = (IBaseResponse) response.body();
                int responseCode3 = ClubUtils.getResponseCode(baseResponse5);
                MessagePrivateActivity activity = (MessagePrivateActivity) this.target;
                // The room is rejected when the code is nonzero or roomId is not positive; for
                // example, roomId 0 shows the server message and closes the activity. A missing
                // roomId key fails when the null Integer is unboxed.
                if (responseCode3 != 0 || ((Integer) ((Map) ClubUtils.getResultData((BaseResult) baseResponse5)).get("roomId")).intValue() <= 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) baseResponse5));
                    activity.finish();
                    return;
                }
                // roomId is assigned before loadContentFragment is called.
                int intValue = ((Integer) ((Map) ClubUtils.getResultData((BaseResult) baseResponse5)).get("roomId")).intValue();
                activity.roomId = intValue;
                activity.loadContentFragment();
                return;
            }
            case 9: {
                // Success clears the input field and dismisses the fragment only when the target
                // is non-null. The success toast is shown in either case.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) != 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                    return;
                }
                ReportResultData data4 = (ReportResultData) ClubUtils.getResultData((BaseResult) response.body());
                EditFieldFragmentTwo fragment5 = (EditFieldFragmentTwo) this.target;
                if (fragment5 != null) {
                    fragment5.inputField.setText(null);
                    ClubUtils.dismissFragmentSafely(fragment5);
                }
                TypedHolder.showToastByCode(R.string.Messages_Success);
                return;
            }
            case 10: {
                Object body = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    UserListBaseFragment fragment = (UserListBaseFragment) this.target;
                    // On success the window background, container, refresh layout and error view
                    // switch to the result state before the list is filled.
                    fragment.getActivity().getWindow().setBackgroundDrawableResource(R.drawable.page_empty_background_2);
                    AppUtils.setViewVisibilityOrInvisible(fragment.container, true, false);
                    AppUtils.setViewVisibilityOrInvisible(fragment.refreshLayout, false, false);
                    AppUtils.setViewVisibilityOrInvisible(fragment.errorView, false, false);
                    // The empty-state holder is built lazily, once, and added to the footer with
                    // width -1 and height -2, the layout values for match-parent and wrap-content.
                    if (fragment.loadingView == null) {
                        fragment.loadingView = new ThreadEmptyViewHolder(fragment.footerContainer);
                        fragment.footerContainer.addView(fragment.loadingView.itemView, -1, -2);
                    }
                    ThreadEmptyViewHolder emptyViewHolder = fragment.loadingView;
                    // Its image and text are set on every successful load, whether or not the page
                    // has data.
                    emptyViewHolder.emptyImage.setImageResource(R.drawable.club_empty);
                    emptyViewHolder.emptyText.setText("这里是空的~");
                    PageData_New pageData3 = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                    boolean hasData = !com.bumptech.glide.d_2.isEmpty(pageData3.data);
                    AppUtils.setViewVisibilityOrInvisible(fragment.emptyView, hasData, false);
                    fragment.adapter2.updateData(pageData3, true);
                    return;
                }
                return;
            }
            case 11: {
                // Same flow as type 9 but for a bottom dialog: clear its input, dismiss it if
                // present, and show a done toast by resource id.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) != 0) {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                    return;
                }
                ReportResultData data3 = (ReportResultData) ClubUtils.getResultData((BaseResult) response.body());
                BottomDialog2 dismissiblePopupWindow2 = (BottomDialog2) this.target;
                if (dismissiblePopupWindow2 != null) {
                    dismissiblePopupWindow2.input.setText(null);
                    ClubUtils.dismissDialogSafely(dismissiblePopupWindow2);
                }
                com.bumptech.glide.e_2.showDoneToast(2131886892);
                return;
            }
            case 12: {
                Object body = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) body) != 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    return;
                }
                // The thread's vote list is replaced by a one-element list holding the returned
                // vote, and the adapter is then refreshed with the whole thread. Nothing changes
                // when the fragment has no thread data.
                ThreadVote vote = (ThreadVote) ClubUtils.getResultData((BaseResult) body);
                ThreadDetailFragment threadDetailfragment2 = (ThreadDetailFragment) this.target;
                ThreadDetailsInfo threadData = (ThreadDetailsInfo) threadDetailfragment2.extraJsonData;
                if (threadData != null) {
                    ArrayList<ThreadVote> votes = new ArrayList<>();
                    votes.add(vote);
                    threadData.votes = votes;
                    ThreadAdapter adapter2 = (ThreadAdapter) threadDetailfragment2.adapter;
                    adapter2.updateData(threadData, true);
                    return;
                }
                return;
            }
            default: {
                // Any type outside 0 to 12 lands here and treats the target as a share provider
                // whose fragment holds the thread.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailFragment threadDetailfragment = ((ThreadShareProvider) this.target).fragment;
                    ThreadDetailsInfo info = (ThreadDetailsInfo) threadDetailfragment.extraJsonData;
                    // The share count is raised locally after a successful share; for example, 4
                    // becomes 5. The new value goes to the action controller view when one exists.
                    int shareCount = info.shareCount + 1;
                    info.shareCount = shareCount;
                    ThreadActionControllerView actionControllerView = threadDetailfragment.actionControllerView;
                    if (actionControllerView != null) {
                        actionControllerView.updateLikeCount(shareCount);
                    }
                    return;
                }
                return;
            }
        }
    }
}
