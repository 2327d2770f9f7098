/*
 * Handles the result of a network request for one of several screens, with the int type choosing
 * which screen's handling runs in both onApiError and onResponse. The constructors fix type at 0
 * or 1, or take it from the caller. They also store the screen or item holder in target,
 * per-request data in extra, and a flag in toggle. Each callback casts target and extra to the
 * classes its branch expects, so type must match what was stored. Most branches reset the screen's
 * refresh state, check for response code 0, then merge the new page data or update the item, and
 * show a toast or message on failure.
 */
package app.pages;

import app.adapter.DialogActionHandler;
import app.adapter.GoodDetailFragment;
import app.callback.DismissRunnable;
import app.club.util.ClubUtils;
import app.dialog.ExchangeResultDialog;
import app.dialog.OptionsDialog;
import app.feed.holders.BaseItemHolder;
import app.feed.holders.CommentItemHolder;
import app.feed.holders.ThreadSubReplyHolder;
import app.media.TypedHolder;
import app.message.LikesFragment;
import app.message.NotifyThreadAdapter;
import app.message.PrivateMessageAdapter2;
import app.message.PrivateMessageFragment;
import app.message.PrivateMessageFragment2;
import app.message.RelatedListAdapter;
import app.message.RelatedPageFragment;
import app.message.ReplyListAdapter;
import app.message.RepliedFragment;
import app.message.RepliedRelatedFragment;
import app.message.ThreadNotifyAdapter;
import app.message.ThreadNotifyFragment;
import app.page.BaseListAdapter;
import app.page.BaseLoadingFragment;
import app.share2.ResourceDispatcher;
import app.task.TaskRunner;
import app.thread.AbstractThreadReplyFragment;

import android.view.View;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;
import com.vivo.dramevia.utils.ListHolder;
import com.vivo.dramevia.utils.PageUtils;

import java.util.List;

import retrofit2.Response;

/**
 * Request callback shared by several screens; {@link #type} selects the screen-specific handling.
 */
public final class RequestCallback extends AppUtils {

    /**
     * Picks the branch in both callbacks. Values 0 and 1 come from their own constructors. Values
     * from 2 through 11 are handled case by case, and any other value falls into the default
     * branches.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, for example TopicSelectorFragment for type 0 or
     * ThreadSubReplyHolder for type 10, so a mismatched object fails with ClassCastException when
     * the callback runs.
     */
    public final Object target;
    /**
     * Meaning depends on type: refresh versus load-more for 0 and 3 to 8, fall back to the cached
     * list for 1, passed to the result dialog for 2, the new liked state for 10 and 11, and the
     * prohibited state for the default branch.
     */
    public final boolean toggle;
    /**
     * Holds the earlier page data to merge with (0, 3 to 8), the ResourceDispatcher (1), the View
     * to re-enable (2), the liked item (10, 11), or the OptionsDialog (default).
     */
    public final Object extra;

    private final void logQuietly(Throwable throwable) {}

    private final void logSilently(Throwable throwable) {}

    public RequestCallback(TopicSelectorFragment topicSelectorFragment, boolean flag, PageData_New pageData) {
        super();
        type = 0;
        target = topicSelectorFragment;
        toggle = flag;
        extra = pageData;
    }

    /**
     * toggle is fixed at true, so a type 1 callback made here always hands the cached ListHolder
     * items to the dispatcher when the request fails.
     */
    public RequestCallback(ListHolder listHolder, ResourceDispatcher dispatcher) {
        super();
        type = 1;
        target = listHolder;
        extra = dispatcher;
        toggle = true;
    }

    /**
     * Serves every fragment-based type from 2 upward, so the caller must pass a fragment and data
     * whose classes match the casts in that type's branches.
     */
    public RequestCallback(BaseLoadingFragment fragment, Object data, boolean flag, int type) {
        super();
        this.type = type;
        target = fragment;
        extra = data;
        toggle = flag;
    }

    /**
     * Used by the like toggles: the holder becomes target and the reply or comment item becomes
     * extra.
     */
    public RequestCallback(ThreadReplyOrCommentItem item, boolean flag, BaseItemHolder holder, int type) {
        super();
        this.type = type;
        extra = item;
        toggle = flag;
        target = holder;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        switch (type) {
            case 0:
                ((TopicSelectorFragment) target).refreshAll();
                showErrorMessage(throwable);
                return;
            case 1:
                {
                    // With toggle set, no message is shown and the dispatcher gets the earlier
                    // list, for example one kept from an earlier success. Without it, the
                    // dispatcher gets null after the message.
                    boolean keepCached = toggle;
                    if (!keepCached) {
                        showErrorMessage(throwable);
                    }
                    ResourceDispatcher dispatcher = (ResourceDispatcher) extra;
                    if (dispatcher != null) {
                        dispatcher.setTopics(keepCached ? ((ListHolder) target).items : null);
                    }
                    return;
                }
            case 2:
                // Only re-enables the View held in extra, with no message. The success path does
                // the same after handling the response.
                setViewEnabled((View) extra, true);
                return;
            case 3:
                {
                    PrivateMessageFragment2 fragment = (PrivateMessageFragment2) target;
                    // On error the adapter receives null data as a refresh, but only when toggle
                    // marks this as a refresh. A failed load-more leaves the list as it was.
                    fragment.isLoading = true;
                    fragment.resetRefreshState();
                    if (toggle) {
                        ((PrivateMessageAdapter2) fragment.adapter).updateData(null, true);
                    }
                    showErrorMessage(throwable);
                    return;
                }
            case 4:
                ((LikesFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 5:
                ((RelatedPageFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 6:
                ((RepliedFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 7:
                ((RepliedRelatedFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 8:
                ((ThreadNotifyFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 9:
                ((PrivateMessageFragment) target).resetRefreshState();
                showErrorMessage(throwable);
                return;
            case 10:
            case 11:
                // Like toggles fail silently.
                break;
            // Covers the default branch's type values, which get the plain error message.
            default:
                showErrorMessage(throwable);
                break;
        }
    }

    @Override
    public final void onResponse(Response response) {
        // Every branch except 9 reads the body from response.body() and treats code 0 as success.
        switch (type) {
            case 0:
                {
                    TopicSelectorFragment fragment = (TopicSelectorFragment) target;
                    // refreshAll runs before the code check, so it happens even when the server
                    // returns a non-zero code, which shows nothing here.
                    fragment.refreshAll();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        boolean refresh = toggle;
                        // A load-more merges the previous page held in extra with the new one. A
                        // refresh replaces it outright. The merged or new value becomes the
                        // fragment's pageData either way.
                        if (!refresh) {
                            pageData = PageUtils.mergePageData((PageData_New) extra, pageData);
                        }
                        fragment.pageData = pageData;
                        if (refresh) {
                            fragment.recyclerAdapter.updateData(pageData, true);
                            // Only a refresh also posts a DismissRunnable of kind 2 after 100 ms.
                            fragment.recyclerView.postDelayed(new DismissRunnable(2, this), 100L);
                        } else {
                            fragment.recyclerAdapter.updateData(pageData, true);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Object body = response.body();
                    int code = ClubUtils.getResponseCode((IBaseResponse) body);
                    ResourceDispatcher dispatcher = (ResourceDispatcher) extra;
                    ListHolder holder = (ListHolder) target;
                    List data;
                    // The new list is stored in the holder before the dispatcher check, so the
                    // cache is updated even when no dispatcher was given.
                    if (code == 0) {
                        data = ((PageData_New) ClubUtils.getResultData((BaseResult) body)).data;
                        holder.items = data;
                        if (dispatcher == null) {
                            return;
                        }
                    } else {
                        if (dispatcher == null) {
                            return;
                        }
                        // On a non-zero code, toggle decides between the cached items from the
                        // last successful load and null.
                        if (toggle) {
                            data = holder.items;
                        } else {
                            data = null;
                        }
                    }
                    dispatcher.setTopics(data);
                    return;
                }
            case 2:
                {
                    Object body = response.body();
                    int code = ClubUtils.getResponseCode((IBaseResponse) body);
                    boolean flag = toggle;
                    GoodDetailFragment fragment = (GoodDetailFragment) target;
                    ExchangeResultDialog dialog;
                    if (code == 0) {
                        GoodDetailOfNormalData goodDetail = fragment.goodDetail;
                        // Quota and stock drop by one only when detail data is loaded and quota is
                        // positive. For example, remaining_quota 3 and goods_stock 10 become 2 and
                        // 9, and then the view is redrawn.
                        if (goodDetail != null && goodDetail.quota > 0) {
                            goodDetail.remaining_quota--;
                            goodDetail.goods_stock--;
                            fragment.updateView(goodDetail);
                        }
                        dialog = ExchangeResultDialog.create(fragment.getActivity(), true, flag, new DialogActionHandler(this, 0));
                        fragment.confirmDialog = dialog;
                        ClubUtils.showDialogSafely(dialog);
                    } else if (code != -14005) {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    } else {
                        dialog = ExchangeResultDialog.create(fragment.getActivity(), false, flag, new DialogActionHandler(this, 1));
                        fragment.confirmDialog = dialog;
                        ClubUtils.showDialogSafely(dialog);
                    }
                    // Runs for every response code, so the view is usable again whatever the
                    // outcome.
                    setViewEnabled((View) extra, true);
                    return;
                }
            case 3:
                {
                    PrivateMessageFragment2 fragment = (PrivateMessageFragment2) target;
                    // Unlike the error path, the refresh state is reset before the loading flag is
                    // set. Both paths set isLoading to true.
                    fragment.resetRefreshState();
                    fragment.isLoading = true;
                    Object body = response.body();
                    int code = ClubUtils.getResponseCode((IBaseResponse) body);
                    boolean refresh = toggle;
                    if (code == 0) {
                        PageListData data = (PageListData) ClubUtils.getResultData((BaseResult) body);
                        // pageInfo always takes the merge of the earlier page list in extra with
                        // the new one, while the adapter gets only the new page and the refresh
                        // flag.
                        fragment.pageInfo = PageUtils.mergePageList((PageListData) extra, data);
                        ((PrivateMessageAdapter2) fragment.adapter).updateData(data, refresh);
                    } else {
                        if (refresh) {
                            ((PrivateMessageAdapter2) fragment.adapter).updateData(null, true);
                        }
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 4:
                {
                    LikesFragment fragment = (LikesFragment) target;
                    fragment.resetRefreshState();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        fragment.pageInfo = PageUtils.mergePageData((PageData_New) extra, pageData);
                        boolean refresh = toggle;
                        // A refresh always reaches the adapter. A load-more whose data fails the
                        // d_2.isEmpty check skips the adapter, but pageInfo is still merged above. Cases
                        // 5 to 8 follow the same rule.
                        if (refresh || !com.bumptech.glide.d_2.isEmpty(pageData.data)) {
                            ((NotifyThreadAdapter) fragment.adapter).updateData(pageData, refresh);
                        }
                    } else {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 5:
                {
                    RelatedPageFragment fragment = (RelatedPageFragment) target;
                    fragment.resetRefreshState();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        PageData_New merged = PageUtils.mergePageData((PageData_New) extra, pageData);
                        // hasPendingLoad is set only in this branch, and only on success, before
                        // pageInfo takes the merged page.
                        fragment.hasPendingLoad = true;
                        fragment.pageInfo = merged;
                        boolean refresh = toggle;
                        if (refresh || !com.bumptech.glide.d_2.isEmpty(pageData.data)) {
                            ((BaseListAdapter) fragment.adapter).updateData(pageData, refresh);
                        }
                    } else {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 6:
                {
                    RepliedFragment fragment = (RepliedFragment) target;
                    fragment.resetRefreshState();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        fragment.pageInfo = PageUtils.mergePageData((PageData_New) extra, pageData);
                        boolean refresh = toggle;
                        if (refresh || !com.bumptech.glide.d_2.isEmpty(pageData.data)) {
                            ((BaseListAdapter) fragment.adapter).updateData(pageData, refresh);
                        }
                    } else {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 7:
                {
                    RepliedRelatedFragment fragment = (RepliedRelatedFragment) target;
                    fragment.resetRefreshState();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        fragment.pageInfo = PageUtils.mergePageData((PageData_New) extra, pageData);
                        boolean refresh = toggle;
                        if (refresh || !com.bumptech.glide.d_2.isEmpty(pageData.data)) {
                            ((BaseListAdapter) fragment.adapter).updateData(pageData, refresh);
                        }
                    } else {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 8:
                {
                    ThreadNotifyFragment fragment = (ThreadNotifyFragment) target;
                    fragment.resetRefreshState();
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        PageData_New pageData = (PageData_New) ClubUtils.getResultData((BaseResult) body);
                        fragment.pageInfo = PageUtils.mergePageData((PageData_New) extra, pageData);
                        boolean refresh = toggle;
                        if (refresh || !com.bumptech.glide.d_2.isEmpty(pageData.data)) {
                            ((ThreadNotifyAdapter) fragment.adapter).updateData(pageData, refresh);
                        }
                    } else {
                        TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
            case 9:
                {
                    PrivateMessageFragment fragment = (PrivateMessageFragment) target;
                    // The body is not read here. The whole response is passed to a TaskRunner of
                    // kind 26 on the fragment's handler, and is dropped if the activity is already
                    // finishing or finished.
                    if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                        fragment.postToHandler(new TaskRunner(26, this, response));
                    }
                    return;
                }
            case 10:
                // Nothing changes unless the server returns 0, so a failed like leaves the item
                // and holder untouched.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadReplyOrCommentItem item = (ThreadReplyItemData) extra;
                    boolean liked = toggle;
                    item.setIsLiked(liked);
                    // The count moves by one toward the new state and is clamped at zero. For
                    // example, liking at 4 gives 5, and unliking at 0 gives -1, which is stored as
                    // "0".
                    int likeCount = item.getLikeCount() + (liked ? 1 : -1);
                    item.likeCount = Integer.valueOf(likeCount <= 0 ? 0 : likeCount).toString();
                    ((ThreadSubReplyHolder) target).refreshLikeState();
                }
                return;
            case 11:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    // Same as the sub-reply branch, but the item is ThreadCommentItemData and the
                    // holder is CommentItemHolder.
                    ThreadReplyOrCommentItem item = (ThreadCommentItemData) extra;
                    boolean liked = toggle;
                    item.setIsLiked(liked);
                    int likeCount = item.getLikeCount() + (liked ? 1 : -1);
                    item.likeCount = Integer.valueOf(likeCount <= 0 ? 0 : likeCount).toString();
                    ((CommentItemHolder) target).refreshLikeState();
                }
                return;
            default:
                {
                    Object body = response.body();
                    if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                        // On success the options dialog is dismissed first. Then the toast text
                        // and the setProhibited value both follow toggle, and the header is
                        // rebound from extraJsonData so it shows the new state.
                        ClubUtils.dismissDialogSafely((OptionsDialog) extra);
                        boolean liked = toggle;
                        com.bumptech.glide.e_2.showDoneToast(liked ? 2131886878 : 2131886885);
                        AbstractThreadReplyFragment fragment = (AbstractThreadReplyFragment) target;
                        fragment.setProhibited(liked);
                        fragment.bindPageHeader(fragment.extraJsonData);
                    } else {
                        // Failure keeps the dialog open and shows the server message as a warning
                        // toast.
                        com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                    }
                    return;
                }
        }
    }

}
