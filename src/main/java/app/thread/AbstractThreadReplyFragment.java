/*
 * Base fragment for a thread detail page that shows a paged list of replies. Subclasses supply the
 * thread's data, its owner and the viewer's permissions. This class loads reply pages through the
 * network service and turns clicks from the list's item holders into navigation, like and follow
 * requests, moderation dialogs and the reply input dialog, including picking and uploading an
 * image. The adapter's page data, sortType and the single reusable replyInputDialog are shared by
 * these paths. onCreate points every replyState listener slot at this fragment and onDestroy
 * clears them, so the callbacks reach the page only while it is alive.
 */
package app.thread;

import android.view.Window;
import app.pages.ActionDispatcher;
import app.pages.RequestCallback;
import app.api.ApiClient;
import upload.Attachment;
import upload.FileInfo;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.competition.ClickRouter;
import app.competition.ResponseCallback;
import app.dialog.CommentInputDialog;
import app.dialog.DatePickerDialog;
import app.dialog.OptionsDialog;
import app.dialog.SoftInputDialog;
import app.dialog.ThreadActionDialog;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;
import goods2.EditFieldFragmentTwo;
import app.feed.holders.BaseItemHolder;
import app.feed.holders.CommentItemHolder;
import app.feed.holders.LotteryHolder;
import app.feed.holders.PlayerHolder;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadAuthorHolder;
import app.feed.holders.ThreadCommentsHolder;
import app.feed.holders.ThreadFormHolder;
import app.feed.holders.ThreadSubReplyHolder;
import app.datepicker.MonthLayoutManager;
import app.velvino.model.AuctionGoods;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import permissions.PermissionType;
import app.placeholder.PlaceholderDrawables;
import app.player.view.ContentSource;
import app.publish.holder.ResponseHandler;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.thread.detail.ThreadActionListener;
import app.thread.detail.ThreadActionListener2;
import app.thread.detail.ThreadDetailProxy;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import video.player.InlineVideoController;
import app.viewutils.ViewUtils;
import app.zoom.TransitionCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.j0_2;
import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.Lottery;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PermissionsForReply;
import com.vivo.dramevia.bean.RecommendThreadCollection;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.pre_pages.widget.ThreadActionControllerView;

import java.util.ArrayList;
import java.util.List;

/**
 * TD is the raw page payload: loadData casts the cached extraJsonData to it and bindPageData hands
 * it to the header, the footer and the adapter.
 */
public abstract class AbstractThreadReplyFragment<TD> extends BaseSmartRefreshFragment<TD, ThreadSubUIData, ThreadAdapter> implements ThreadActionListener, ContentSource, TransitionCallback {
    /**
     * allowsBack reads this flag; while it is true and the adapter has a player holder, the back
     * press is consumed.
     */
    public boolean autoClickPending;
    public ThreadActionControllerView actionControllerView;
    public EditFieldFragmentTwo popupHelper;
    public OptionsDialog replyTarget;
    public boolean replyTag;
    /**
     * Filled from the "reply_id" fragment argument in parseArguments.
     */
    public int replyId;
    public CommentInputDialog replyInputDialog;
    /**
     * The default 2 makes the first reply request use the "id" order. loadReplyPage accepts only
     * the values 1 to 6.
     */
    public int sortType = 2;
    /**
     * Read from the "image_index" argument and returned by getImageIndex.
     */
    public int imageIndex = 0;
    /**
     * Written only through setLoadMoreDisabled, which also updates the refresh layout.
     * loadReplyPage reads it to refuse paging loads, and onReloadClick sets it back to false.
     */
    public boolean isLoadDisabled;
    /**
     * Every assignment in this class sets it to true, through markDataLoaded or onReloadClick.
     * hasLoadedData reports it.
     */
    public boolean isDataLoaded;
    public boolean isInitialized;

    /**
     * Both agents share ThreadPermissionCallback and differ only by the 0 or 1 they pass.
     * onPermissionTaskResult sends request 12002 to this one and 12022 to the write-storage one.
     */
    public final PermissionUtil.PermissionCallbackAgent readMediaPermissionAgent = new PermissionUtil.PermissionCallbackAgent()
            .setCallback(new ThreadPermissionCallback(this, 0));

    /**
     * Its listener slots point at this fragment between onCreate and onDestroy.
     * onThreadCollectClick reads the favourite state from it, and showReplyActionDialog checks it
     * before filling the date dialog.
     */
    public final ThreadDetailProxy replyState = new ThreadDetailProxy();

    /**
     * initView hands it to the action controller view. Its payload refers to this fragment from
     * onCreate until onDestroy sets it back to null.
     */
    public final j0_2 replyActionCallback = new j0_2(10, false);

    /**
     * Used by handlePermissionTask for request 12022. The callback mode 1 is what sets it apart
     * from the read-media agent.
     */
    public final PermissionUtil.PermissionCallbackAgent writeStoragePermissionAgent = new PermissionUtil.PermissionCallbackAgent()
            .setCallback(new ThreadPermissionCallback(this, 1));


    public abstract void refreshContent();

    @Override
    public abstract int getRewardType();

    /**
     * loadData calls this with (true, false) when no cached page data exists yet.
     */
    public abstract void showLoading(boolean z, boolean z2);

    // The thread action bar reports onAnimateIn, onUpdateImages and onShowImages; the other
    // transition steps leave a thread page as it is.
    @Override
    public void onHide() {
    }

    @Override
    public void onShowImages(View v, ImageView imageView1, ImageView imageView2) {
    }

    @Override
    public void onAnimateOut(View v, ImageView imageView1, ImageView imageView2) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onReset() {
    }

    /**
     * The id sent with every reply-list request and every thread manager toggle.
     */
    public abstract int getThreadId();

    public abstract void bindPageHeader(Object data);

    public abstract void bindPageFooter(Object data);

    /**
     * Supplies the amounts shown in the reward dialog. Only the first six are shown, because the
     * dialog has six option slots.
     */
    public abstract List getDataList();

    public abstract View getHeaderView();

    /** The thread's state and the viewer's permissions on it, which the thread actions read and set. */
    public abstract UserProfile getUser();

    public abstract boolean isLike();

    public abstract boolean isSticky();

    /**
     * showReplyActionDialog uses this as the dialog's initial selected index. showRewardDialog
     * also reads it before deciding whether to call isSticky.
     */
    public abstract int getStickValue();

    public abstract String getStickyExpiredAt();

    public abstract int getRewardedCount();

    public abstract int getPostCount();

    /**
     * Each permission below gates exactly one toggle: canSink gates toggleLike, canEssence gates
     * toggleDislike, canDisplay gates toggleHot, canRecommend gates toggleRecommend, canHot gates
     * toggleCollect, canHide gates toggleEssence and canDisableReply gates toggleFollow.
     */
    public abstract boolean canStick();

    public abstract boolean canSink();

    public abstract boolean canEssence();

    public abstract boolean canDisplay();

    public abstract boolean canRecommend();

    public abstract boolean canHot();

    public abstract boolean canHide();

    public abstract boolean canDisableReply();

    public abstract boolean canDelete();

    public abstract void setSink(boolean isSink);

    public abstract void setEssence(boolean isEssence);

    public abstract void setDisplayed(boolean isDisplayed);

    public abstract void setRecommend(boolean isRecommend);

    public abstract void setHot(boolean isHot);

    public abstract void setHidden(boolean isHidden);

    public abstract void setProhibited(boolean isProhibited);

    public abstract void onPostAdded(ThreadReplyItemData replyItem, ThreadCommentItemData data, boolean isNew);


    /**
     * A null reply is ignored. A reply without a permissions object is treated as allowed. The
     * login check runs only after the permission passes, so a denied reply never reaches
     * ensureLogin. The flag goes in the first flag slot as "true" or "false", and callback mode 1
     * marks this as the sticky change.
     */
    public static void setReplySticky(AbstractThreadReplyFragment fragment, ThreadActionDialog dialog, boolean sticky, ThreadReplyItemData data) {
        if (data != null) {
            PermissionsForReply permissions = data.permissions;
            if ((permissions == null || permissions.canSticky) && fragment.ensureLogin(true, null)) {
                int id = data.id;
                ReplyStateCallback callback = new ReplyStateCallback(fragment, dialog, sticky, data, 1);
                CommunityApi.threadDetails_replyManager(fragment, id, Boolean.valueOf(sticky).toString(), null, null, null, callback);
            }
        }
    }

    /**
     * Same checks as setReplySticky, but the flag goes in the second slot and callback mode 0
     * marks the result as a sink change.
     */
    public static void setReplySink(AbstractThreadReplyFragment fragment, ThreadActionDialog dialog, boolean sink, ThreadReplyItemData data) {
        if (data != null) {
            PermissionsForReply permissions = data.permissions;
            if ((permissions == null || permissions.canSink) && fragment.ensureLogin(true, null)) {
                int id = data.id;
                ReplyStateCallback callback = new ReplyStateCallback(fragment, dialog, sink, data, 0);
                CommunityApi.threadDetails_replyManager(fragment, id, null, Boolean.valueOf(sink).toString(), null, null, callback);
            }
        }
    }

    /**
     * Runs after the base class has parsed its own arguments. With a null bundle, replyTag falls
     * back to false.
     */
    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        this.replyId = com.bumptech.glide.c_2.getBundleInt(arguments, "reply_id");
        this.replyTag = arguments != null && arguments.getBoolean("reply_tag", false);
        this.imageIndex = com.bumptech.glide.c_2.getBundleInt(arguments, "image_index");
    }

    /**
     * Final, so every thread page uses this same listener for refresh and load-more gestures.
     */
    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(9, this);
    }

    /**
     * The header offset decoration is added to the list. The action controller view is optional in
     * the layout, and the reply callback is attached only when the lookup finds it.
     */
    @Override
    public void initView(View content) {
        super.initView(content);
        this.recyclerView.addItemDecoration(new HeaderOffsetDecoration(this));
        ThreadActionControllerView controller = (ThreadActionControllerView) getCachedView(2131363735);
        this.actionControllerView = controller;
        if (controller != null) {
            controller.setReplyActionCallback(this.replyActionCallback);
        }
    }


    /**
     * Cached page data is shown at once when present; otherwise the loading state is shown. In
     * both cases the first reply page is requested with reset set to true.
     */
    @Override
    public void loadData() {
        Object value = extraJsonData;
        if (value == null) {
            showLoading(true, false);
        } else {
            bindPageData((TD) value);
        }
        loadReplyPage(true);
    }


    @Override
    public final void onContentRefresh() {
    }

    @Override
    public void onDetailReady() {
    }

    /**
     * super.onCreate runs before the proxy's slots are filled. From then on, every listener slot
     * and the callback payload refer to this fragment.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThreadDetailProxy state = this.replyState;
        state.mainListener = this;
        state.replyListener = this;
        state.topicListener = this;
        state.recommendListener = this;
        state.goodsListener = this;
        state.refreshListener = this;
        // Only a page that is also a ThreadActionListener2 (the thread page) takes the comments.
        if (this instanceof ThreadActionListener2) {
            state.commentListener = (ThreadActionListener2) this;
        }
        this.replyActionCallback.payload = this;
    }

    /**
     * Clears every slot that onCreate filled, plus commentListener. A callback that arrives after
     * destruction therefore finds null instead of the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.replyActionCallback.payload = null;
        this.replyState.mainListener = null;
        this.replyState.replyListener = null;
        this.replyState.topicListener = null;
        this.replyState.recommendListener = null;
        this.replyState.goodsListener = null;
        this.replyState.refreshListener = null;
        this.replyState.commentListener = null;
    }

    @Override
    public void setupLayoutManager(RecyclerView recyclerView) {
        getContext();
        recyclerView.setLayoutManager(new MonthLayoutManager(1, 2));
    }

    @Override
    public int getHeaderOffset() {
        return 0;
    }

    @Override
    public final int getSortType() {
        return this.sortType;
    }

    @Override
    public boolean isPreviewMode() {
        return false;
    }

    @Override
    public final boolean hasLoadedData() {
        return this.isDataLoaded;
    }

    @Override
    public final void markDataLoaded() {
        this.isDataLoaded = true;
    }

    @Override
    public final boolean isLoadMoreDisabled() {
        return this.isLoadDisabled;
    }

    /**
     * Keeps the flag and the refresh layout's load-more switch in step. For example, disabling
     * sets enableLoadMore(false) as well as the flag. A missing layout only skips the mirroring.
     */
    @Override
    public final void setLoadMoreDisabled(boolean disabled) {
        this.isLoadDisabled = disabled;
        VSmartRefreshLayout layout = getRefreshLayout();
        if (layout != null) {
            layout.setEnableLoadMore(!disabled);
        }
    }

    /**
     * With resetData false and paging disabled, only the refresh state is reset and no request is
     * sent. This ends a pending load-more gesture without fetching anything.
     */
    public final void loadReplyPage(boolean resetData) {
        if (!resetData && isLoadMoreDisabled()) {
            resetRefreshState();
            return;
        }
        ThreadAdapter adapter = (ThreadAdapter) this.adapter;
        // A reset, or a missing adapter, passes null instead of the adapter's current page data.
        // The page number then does not depend on earlier pages.
        int pageNo = PageUtils.getNextPageNumber(resetData || adapter == null ? null : adapter.pageData);
        FragmentActivity activityCtx = getActivity();
        int tid = this.getThreadId();
        // Maps the selected sort type to the reply list's order parameter.
        String orderBy;
        // For example, after onSortTypeSelected(3) this picks "-id", and after
        // onSortTypeSelected(1) it picks "-likeCount".
        switch (this.sortType) {
            case 1:
                orderBy = "-likeCount";
                break;
            case 2:
                orderBy = "id";
                break;
            case 3:
                orderBy = "-id";
                break;
            case 4:
                orderBy = "3";
                break;
            case 5:
                orderBy = "1";
                break;
            case 6:
                orderBy = "4";
                break;
            default:
                // Any sortType outside 1 to 6 ends here and throws a NullPointerException, so
                // callers must keep it in that range.
                throw null;
        }
        // The callback receives resetData and the page number, so it knows whether the response
        // replaces the list or extends it.
        LoadCallback responseCb = new LoadCallback(this, resetData, pageNo);
        VivoNewApi service = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        // Requests up to 20 replies per page for this thread, with 0 as the second argument and
        // the chosen order.
        retrofit2.Call<BaseResult<PageData_New<ThreadReplyItemData>>> call = service.threadDetails_replyList(tid, 0, orderBy, pageNo, 20);
        call.enqueue(responseCb);
        CommunityApi.enqueueCall(activityCtx, call);
    }

    /**
     * The header and footer are bound even when the adapter is not created yet; only the adapter
     * update is skipped.
     */
    public void bindPageData(TD rawData) {
        bindPageHeader(rawData);
        bindPageFooter(rawData);
        BaseListAdapter adapter = (ThreadAdapter) this.adapter;
        if (adapter != null) {
            adapter.updateData(rawData, true);
        }
    }

    public void onPageDataChanged(int position, List dataList) {
    }

    public void onSortChanged(int newValue) {
    }


    /**
     * Forwards straight to the onPageDataChanged hook, which does nothing here and is meant for
     * subclasses.
     */
    @Override
    public void onPageDataLoaded(int flag, List rawData) {
        this.onPageDataChanged(flag, rawData);
    }

    /**
     * Re-enables loading more, marks data as loaded and pushes extraJsonData back into the
     * adapter. Unlike bindPageData, this needs the adapter to exist.
     */
    @Override
    public final void onReloadClick(BaseItemHolder holder) {
        setLoadMoreDisabled(false);
        this.isDataLoaded = true;
        ThreadAdapter adapter = (ThreadAdapter) this.adapter;
        adapter.updateData(extraJsonData, true);
    }

    /**
     * Scrolls so that the row just before the first reply sits at the top. For example, a
     * replyStartIndex of 3 scrolls to position 2 with offset 0. An index of 0 stays at 0.
     */
    @Override
    public final void scrollToTargetReply() {
        RecyclerView recyclerView = this.recyclerView;
        ThreadAdapter adapter = (ThreadAdapter) this.adapter;
        if (recyclerView == null || adapter == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int toPos = adapter.replyStartIndex;
        if (toPos >= 0 && toPos > 0) {
            toPos -= 1;
        }
        lm.scrollToPositionWithOffset(toPos, 0);
    }

    /**
     * Returns true only when autoClickPending is set and the adapter has a player holder. If that
     * player is in fullscreen, its toggle is clicked to leave fullscreen first. The back press is
     * reported as handled even when the player was not fullscreen.
     */
    @Override
    public final boolean allowsBack() {
        if (this.autoClickPending) {
            ThreadAdapter adapter = (ThreadAdapter) this.adapter;
            if (adapter != null) {
                PlayerHolder playerHolder = adapter.playerHolder;
                if (playerHolder != null) {
                    InlineVideoController controller = playerHolder.player;
                    if (controller != null) {
                        View fullscreenButton = controller.fullscreenToggle;
                        if (fullscreenButton != null && controller.fullscreen) {
                            fullscreenButton.performClick();
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public final int getImageIndex() {
        return this.imageIndex;
    }

    /**
     * Falls back to 0 when the adapter or its page data is missing. Otherwise it returns the
     * server's total, not the number of rows loaded.
     */
    @Override
    public final int getReplyCount() {
        ThreadAdapter adapter = (ThreadAdapter) this.adapter;
        if (adapter == null) {
            return 0;
        }
        PageData_New data = adapter.pageData;
        if (data == null) {
            return 0;
        } else {
            return data.getTotalCount();
        }
    }

    /**
     * Passing two nulls opens the input aimed at the thread itself instead of at a reply or
     * comment.
     */
    @Override
    public final void openReplyInput() {
        bindReplyInput(null, null);
    }

    @Override
    public final void onFeedbackClick(View receiver, FeedbackData data) {
    }

    @Override
    public void onLotteryClick(LotteryHolder holder, Lottery lottery) {
    }

    @Override
    public void onThreadFormClick(ThreadFormHolder holder, ThreadForm form) {
    }

    /**
     * Type 1 opens the thread details and type 3 opens them with type 0. Type 2, any other type
     * and a null selection do nothing.
     */
    @Override
    public final void onRecommendCollectionClick(RecommendThreadCollection selected) {
        if (selected == null) {
            return;
        }
        switch (selected.type) {
            case 1:
                ActivityNavigator.openThreadDetails(getActivity(), selected.id);
                return;
            case 2:
                return;
            case 3:
                ActivityNavigator.openThreadDetailsWithType(getActivity(), selected.id, 0);
        }
    }

    /**
     * Opens the topic detail screen only when the shared event handler has a target and the
     * activity still exists. The id travels under the "hot_Conver_id" key.
     */
    @Override
    public final void onTopicClick(ITopicItem detail) {
        if (detail == null) {
            return;
        }
        ViewEventHandler handler = ViewEventHandler.getInstance();
        Context activity = getActivity();
        int id = detail.getId();
        if (handler.target != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("hot_Conver_id", id);
            if (activity != null) {
                Intent intent = new Intent(activity, HotConversionDetailMainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Opens the tapped profile by user code; a null profile is ignored.
     */
    @Override
    public final void onAuthorClick(UserProfile profile) {
        if (profile == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        ActivityNavigator.openUserProfile(activity, profile.getUserCode());
    }

    /**
     * Uses the thread owner from getUser, not a tapped profile.
     */
    @Override
    public final void onOwnerAvatarClick() {
        if (getUser() == null) {
            return;
        }
        ActivityNavigator.openUserProfile(getActivity(), getUser().getUserCode());
    }


    /**
     * The owner's current follow state chooses the request: an existing follow is cancelled with
     * callback mode 0, and otherwise a follow is sent with mode 1. The holder is passed along so
     * the callback can update it.
     */
    @Override
    public final void onFollowClick(ThreadAuthorHolder inputBar) {
        UserProfile profile = getUser();
        if (profile == null) {
            return;
        }
        if (!ensureLogin(true, null)) {
            return;
        }
        if (profile.isFollow()) {
            CommunityApi.cancelFollow(
                    this, profile.getUserCode(),
                    new FollowCallback(this, profile, inputBar, 0));
        } else {
            CommunityApi.follow(
                    this, profile.getUserCode(),
                    new FollowCallback(this, profile, inputBar, 1));
        }
    }

    /**
     * Builds a new action dialog each time, after the login check. The ThreadOptionsListener in
     * mode 1 receives the chosen action together with the reply and comment stored on the dialog.
     */
    @Override
    public final void showReplyActionMenu(ThreadReplyItemData targetReply, ThreadCommentItemData targetComment) {
        if (!ensureLogin(true, null)) {
            return;
        }
        FragmentActivity activity = getActivity();
        ThreadOptionsListener menuListener = new ThreadOptionsListener(this, targetReply, targetComment, 1);
        ThreadActionDialog dialog = new ThreadActionDialog(activity, 1);
        DismissListenerAdapter dismissListener = new DismissListenerAdapter(dialog, 6);
        CancelListenerAdapter cancelListener = new CancelListenerAdapter(dialog, 6);
        ShowListenerAdapter showListener = new ShowListenerAdapter(7, dialog);
        ClickRouter listener = new ClickRouter(15, dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558553);
        dialog.updateStyle(dialog.getWindow());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.contentView = dialog.findViewById(2131364321);
        dialog.replyButton = dialog.findViewById(2131362145);
        dialog.copyButton = dialog.findViewById(2131362100);
        dialog.shareButton = dialog.findViewById(2131362134);
        dialog.stickyButton = dialog.findViewById(2131362152);
        dialog.unstickyButton = dialog.findViewById(2131362153);
        dialog.sinkButton = dialog.findViewById(2131362104);
        dialog.unsinkButton = dialog.findViewById(2131362105);
        dialog.deleteButton = dialog.findViewById(2131362102);
        dialog.blockButton = dialog.findViewById(2131362099);
        dialog.reportButton = dialog.findViewById(2131362989);
        // Nine buttons share one click router and are told apart by the tag set here. The block
        // button instead has its tag cleared.
        AppUtils.setOnClickListenerWithTag(dialog.reportButton, 2131886828, listener);
        AppUtils.setOnClickListenerWithTag(dialog.shareButton, 2131886838, listener);
        AppUtils.setOnClickListenerWithTag(dialog.replyButton, 2131886833, listener);
        AppUtils.setOnClickListenerWithTag(dialog.copyButton, 2131886834, listener);
        AppUtils.setOnClickListenerWithTag(dialog.stickyButton, 2131886839, listener);
        AppUtils.setOnClickListenerWithTag(dialog.unstickyButton, 2131886840, listener);
        AppUtils.setOnClickListenerWithTag(dialog.sinkButton, 2131886836, listener);
        AppUtils.setOnClickListenerWithTag(dialog.unsinkButton, 2131886837, listener);
        AppUtils.setOnClickListenerWithTag(dialog.deleteButton, 2131886835, listener);
        AppUtils.setOnClickListenerClearTag(dialog.blockButton, listener);
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnShowListener(showListener);
        dialog.setOnCancelListener(cancelListener);
        // When the host is a BaseActivity2, the dialog is registered with the activity's destroy
        // handler.
        Object base = activity;
        if (base instanceof BaseActivity2) {
            ActivityDestroyHandler handler =
                    new ActivityDestroyHandler(
                            12, dialog);
            ((BaseActivity2) base).addDestroyHandler(handler);
        }
        // The targets are set on the dialog before it is shown, so the options listener can read
        // them on the first click.
        dialog.replyItem = targetReply;
        dialog.commentItem = targetComment;
        dialog.setListener(menuListener);
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Requires login and a reward type other than -1. The amounts come from getDataList, and
     * DialogActionListener mode 1 handles the choice.
     */
    @Override
    public final void showRewardDialog() {
        if (ensureLogin(true, null) && getRewardType() != -1 && ensureLogin(true, null)) {
            if (getStickValue() <= 0) {
                isSticky();
            }
            getRewardedCount();
            getPostCount();
            isHot();
            FragmentActivity activity = getActivity();
            List dataList = getDataList();
            DialogActionListener dialogAction = new DialogActionListener(this, 1);
            SoftInputDialog dialog = new SoftInputDialog(activity, 1);
            dialog.items = null;
            ArrayList options = new ArrayList<>();
            dialog.options = options;
            ArrayList selections = new ArrayList<>();
            dialog.selections = selections;
            // An index of -1 means no amount is selected, so the confirm button below starts
            // disabled.
            dialog.index = -1;
            DismissListenerAdapter dismissListener = new DismissListenerAdapter(dialog, 8);
            CancelListenerAdapter cancelListener = new CancelListenerAdapter(dialog, 8);
            ShowListenerAdapter showListener = new ShowListenerAdapter(9, dialog);
            ClickRouter listener = new ClickRouter(17, dialog);
            dialog.listener = listener;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558555);
            dialog.updateStyle(dialog.getWindow());
            dialog.header = dialog.findViewById(2131363032);
            TextView maxBalance = dialog.findViewById(2131364361);
            dialog.container = dialog.findViewById(2131362996);
            View footer = dialog.footer = dialog.findViewById(2131362135);
            TextView amount1 = dialog.findViewById(2131364329);
            View divider = dialog.divider = dialog.findViewById(2131362136);
            TextView amount2 = dialog.findViewById(2131364330);
            View closeButton = dialog.closeButton = dialog.findViewById(2131362137);
            TextView amount3 = dialog.findViewById(2131364331);
            View clearButton = dialog.clearButton = dialog.findViewById(2131362138);
            TextView amount4 = dialog.findViewById(2131364332);
            View actionView = dialog.actionView = dialog.findViewById(2131362139);
            TextView amount5 = dialog.findViewById(2131364333);
            View sendView = dialog.sendView = dialog.findViewById(2131362140);
            TextView amount6 = dialog.findViewById(2131364334);

            // options and selections are parallel lists: the amount text at index i belongs to the
            // selectable view at index i.
            options.add(amount1);
            options.add(amount2);
            options.add(amount3);
            options.add(amount4);
            options.add(amount5);
            options.add(amount6);

            selections.add(footer);
            selections.add(divider);
            selections.add(closeButton);
            selections.add(clearButton);
            selections.add(actionView);
            selections.add(sendView);

            TextView confirmButton = dialog.findViewById(2131362147);
            dialog.confirmButton = confirmButton;
            TextView cancelButton = dialog.cancelButton = dialog.findViewById(2131362099);
            AppUtils.setOnClickListenerClearTag(confirmButton, listener);
            AppUtils.setOnClickListenerClearTag(cancelButton, listener);
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            dialog.setOnCancelListener(cancelListener);
            int index = dialog.index;
            // Confirm is enabled only once an amount is selected; index starts at -1, so it starts
            // disabled.
            AppUtils.setViewEnabled(confirmButton, index >= 0);
            Object base = activity;
            if (base instanceof BaseActivity2) {
                ActivityDestroyHandler handler =
                        new ActivityDestroyHandler(
                                14, dialog);
                ((BaseActivity2) base).addDestroyHandler(handler);
            }
            dialog.items = dataList;
            int size = selections.size();

            // Each slot with a matching amount shows that amount followed by "V币", uses the amount
            // as its click tag and takes the amount's description. Extra slots are hidden. For
            // example, with four amounts, slots 0 to 3 show and slots 4 and 5 are GONE. No slot
            // starts selected because index is -1.
            for (int i = 0; i < size; i++) {
                View item = (View) selections.get(i);
                TextView amount = (TextView) dialog.options.get(i);
                if (i < com.bumptech.glide.d_2.sizeOf(dialog.items)) {
                    item.setSelected(i == dialog.index);
                    amount.setText(dialog.items.get(i) + "V币");
                    AppUtils.setOnClickListenerWithTag(item, dialog.items.get(i), dialog.listener);
                    AccesibiltyUtil.setContentDescription(item, AccesibiltyUtil.getContentDescription(amount));
                    AccesibiltyUtil.setFocus(amount, false);
                    AppUtils.setViewVisibilityOrInvisible(item, true, false);
                } else {
                    item.setSelected(false);
                    item.setVisibility(View.GONE);
                }
            }

            // Builds one description for the header: every slot's description followed by a comma,
            // then each slot again, prefixed with the selected marker when that slot is selected.
            StringBuffer contentBuf = new StringBuffer();
            StringBuffer stateBuf = new StringBuffer();
            int selectionCount = selections.size();

            for (int i = 0; i < selectionCount; i++) {
                View item = (View) selections.get(i);
                CharSequence desc = AccesibiltyUtil.getContentDescription(item);
                contentBuf.append(desc);
                contentBuf.append(",");
                stateBuf.append(AppUtils.isViewSelected(item) ? "已选中" : "");
                stateBuf.append(desc);
            }

            StringBuffer combined = contentBuf.append(stateBuf);
            AccesibiltyUtil.setContentDescription(dialog.header, combined);
            dialog.setListener(dialogAction);
            ClubUtils.showDialogSafely(dialog);
        }
    }

    /**
     * Only animates the icons: the target state is the opposite of isLike, and the first drawable
     * passed is the one for that new state.
     */
    @Override
    public final void onThreadLikeClick(View anchor, ImageView left, ImageView right) {
        if (!ensureLogin(true, null)) {
            return;
        }

        boolean enabled = !isLike();
        ViewUtils.animateImageClick(left, right, enabled ? 2131231658 : 2131231655, !enabled ? 2131231658 : 2131231655);
    }

    /**
     * Same icon swap as the like button, but the current state comes from the proxy's favourite
     * flag.
     */
    @Override
    public final void onThreadCollectClick(View anchor, ImageView left, ImageView right) {
        if (!ensureLogin(true, null)) {
            return;
        }

        boolean enabled = !replyState.isFavorite();
        ViewUtils.animateImageClick(left, right, enabled ? 2131231654 : 2131231653, !enabled ? 2131231654 : 2131231653);
    }

    /**
     * Login is checked before the null check, so a null comment may still trigger the login flow.
     * The request asks for the opposite of the current like state, and RequestCallback mode 11
     * gets the comment holder to update.
     */
    @Override
    public final void onCommentLikeClick(CommentItemHolder comment, ThreadCommentItemData data) {
        if (!ensureLogin(true, null)) {
            return;
        }

        if (data == null) {
            return;
        }

        boolean nextState = !data.getIsLiked();
        CommunityApi.userOpts_Priase(this, data.id, nextState,
                new RequestCallback(data, nextState, comment, 11));
    }

    /**
     * Comments are paged by the smallest comment id already held. A positive minimum asks for the
     * next 5 after it, and otherwise the first 5 are fetched. The callback receives the reply so
     * the results can attach to it.
     */
    @Override
    public final void onLoadMoreComments(ThreadCommentsHolder receiver, ThreadReplyItemData data) {
        if (data == null) {
            return;
        }
        int pid = data.id;
        int commentId = data.getMinCommentId();

        ResponseCallback callback = new ResponseCallback(8, this, data);
        VivoNewApi service = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        retrofit2.Call<BaseResult<PageData_New<ThreadCommentItemData>>> call;
        if (commentId > 0) {
            call = service.threadDetails_commentList(pid, commentId, 5);
        } else {
            call = service.threadDetails_commentList(pid, 5);
        }
        call.enqueue(callback);
        CommunityApi.enqueueCall(this, call);
    }

    @Override
    public final void onUserClick(UserProfile profile) {
        if (profile == null) {
            return;
        }

        FragmentActivity activity = getActivity();
        ActivityNavigator.openUserProfile(activity, profile.getUserCode());
    }

    @Override
    public final void onGoodsClick(AuctionGoods goods) {
    }

    /**
     * Mirrors onCommentLikeClick for a reply. RequestCallback mode 10 updates the sub-reply
     * holder.
     */
    @Override
    public final void onReplyLikeClick(ThreadSubReplyHolder threadSubReplyHolder, ThreadReplyItemData data) {
        if (!ensureLogin(true, null)) {
            return;
        }

        if (data == null) {
            return;
        }
        boolean nextState = !data.getIsLiked();
        CommunityApi.userOpts_Priase(this, data.id, nextState,
                new RequestCallback(data, nextState, threadSubReplyHolder, 10));
    }

    @Override
    public final void openUserProfile(String userCode) {
        ActivityNavigator.openUserProfile(getActivity(), userCode);
    }

    /**
     * Every action opens the input on the given targets first. Actions 1 and 2 then post a
     * ClickDispatcher with that mode to run 500 ms later, after the input has been set up. Unknown
     * action types just open the input.
     */
    @Override
    public final void onReplyMenuAction(ThreadReplyItemData replyData, ThreadCommentItemData commentData, int actionType) {
        if (!ensureLogin(true, null)) {
            return;
        }

        switch (actionType) {
            case 0:
                bindReplyInput(replyData, commentData);
                break;
            case 1:
                bindReplyInput(replyData, commentData);
                postToWorkerDelayed(new ClickDispatcher(this, 1), 500L);
                break;
            case 2:
                bindReplyInput(replyData, commentData);
                postToWorkerDelayed(new ClickDispatcher(this, 2), 500L);
                break;
            default:
                bindReplyInput(replyData, commentData);
        }
    }

    /**
     * Changing the sort reloads from the first page, discarding the current list. The new value
     * must be 1 to 6 or loadReplyPage throws.
     */
    @Override
    public final void onSortTypeSelected(int newSortType) {
        sortType = newSortType;

        loadReplyPage(true);
    }

    /**
     * Only the first picked attachment is used, and an empty or null list is ignored.
     * replyInputDialog must already exist, because it is used without a null check; bindReplyInput
     * is what creates it.
     */
    public final void onImagesPicked(ArrayList<Attachment> pickedFiles) {
        if (com.bumptech.glide.d_2.isEmpty(pickedFiles)) {
            return;
        }

        CommentInputDialog dialog = this.replyInputDialog;
        Attachment picked = pickedFiles.get(0);
        dialog.pendingComment = picked;
        dialog.updateImageButton();
        if (picked != null) {
            Context uiTag = dialog.getUITag();
            int placeholderRes = PlaceholderDrawables.PLACEHOLDER_RES_ID;
            int errorRes = PlaceholderDrawables.FALLBACK_RES_ID;
            // The preview is loaded as a centre-cropped 104 by 104 dp image, with placeholder and
            // error drawables.
            int width = com.bumptech.glide.e_2.dpToPx(dialog.getContext(), 104.0F);
            int height = com.bumptech.glide.e_2.dpToPx(dialog.getContext(), 104.0F);
            ImageView preview = dialog.imagePreview;
            CommonUtils.loadCenterCropUri(uiTag, picked.uri, placeholderRes, errorRes, width, height, preview);
            AppUtils.setViewVisibilityOrInvisible(dialog.progressBar, true, false);
        }

        CommentInputDialog inputDialog = this.replyInputDialog;
        if (inputDialog.pendingComment != null) {
            AppUtils.setViewVisibilityOrInvisible(inputDialog.emojiPanel, true, false);
            ProgressBar progressBar = inputDialog.progressBar;
            AppUtils.setViewVisibilityOrInvisible(progressBar, true, false);
            inputDialog.updateImageButton();
            // An attachment that already has an upload result just hides the progress bar.
            // Otherwise the send state is refreshed and the attachment is marked as uploading
            // before the upload starts. The request is kept on the dialog as its pending request.
            if (inputDialog.pendingComment.uploadResult != null) {
                AppUtils.setViewVisibilityOrInvisible(progressBar, false, false);
            } else {
                inputDialog.updateSendEnabled();
                Attachment comment = inputDialog.pendingComment;
                comment.uploading = true;
                inputDialog.pendingRequest = AccountHelper.uploadFile(1, 0, comment, new ResponseHandler(1, inputDialog));
            }
        }
    }


    /**
     * 12002 checks image read access through the read-media agent, and 12022 checks write storage
     * through the write agent. Other request codes are ignored.
     */
    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask task) {
        switch (task.requestCode) {
            case 12002:
                PermissionType permissionType = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                PermissionUtil.checkSelfPermission(getActivity(), false, this.readMediaPermissionAgent, permissionType);
                break;
            case 12022:
                PermissionType writePermission = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
                PermissionUtil.checkSelfPermission(getActivity(), false, this.writeStoragePermissionAgent, writePermission);
        }
    }


    /**
     * Each code handled here returns true whether or not a file was used. Only unknown codes go to
     * the base class.
     */
    @Override
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A single pick: a cancelled result, missing data, an empty path or an unresolvable
            // file each end quietly. Otherwise one attachment is passed to onImagesPicked.
            case 11001:
                if (resultCode != Activity.RESULT_OK) {
                    return true;
                } else if (data == null) {
                    return true;
                } else {
                    Uri fileUri = data.getData();
                    if (fileUri == null || CommonUtils.isNullOrEmpty(fileUri.getPath())) {
                        return true;
                    }
                    FileInfo fileInfo = AppUtils.queryFileInfo(fileUri);
                    if (fileInfo == null) {
                        return true;
                    }
                    ArrayList<Attachment> fileList = new ArrayList<>();
                    fileList.add(new Attachment(fileInfo));
                    onImagesPicked(fileList);
                }
                return true;
            // A multi-pick arrives as ClipData when several items were chosen.
            case 11002:
                if (resultCode != Activity.RESULT_OK) {
                    return true;
                } else if (data == null) {
                    return true;
                } else {
                    Uri fileUri;
                    ClipData clipData = data.getClipData();
                    ArrayList<Attachment> fileList;
                    // Items with no usable path or file info are skipped. If none survive,
                    // onImagesPicked receives an empty list and returns without doing anything.
                    if (clipData != null) {
                        fileList = new ArrayList<>();
                        for (int i = 0; i < clipData.getItemCount(); ++i) {
                            fileUri = clipData.getItemAt(i).getUri();
                            if (fileUri != null && !CommonUtils.isNullOrEmpty(fileUri.getPath())) {
                                FileInfo fileInfo = AppUtils.queryFileInfo(fileUri);
                                if (fileInfo == null) {
                                    continue;
                                }
                                Attachment attachment = new Attachment(fileInfo);
                                fileList.add(attachment);
                            }
                        }
                    } else {
                        // Without ClipData, the result falls back to the single data URI. An empty
                        // path shows a warning toast and records the device model in the system
                        // settings.
                        fileUri = data.getData();
                        if (fileUri == null || CommonUtils.isNullOrEmpty(fileUri.getPath())) {
                            com.bumptech.glide.e_2.showWarningToast(2131886764);
                            SpAgents.getSystemSettingsAgent().setDeviceModel(Build.MODEL);
                            return true;
                        }
                        FileInfo fileInfo = AppUtils.queryFileInfo(fileUri);
                        if (fileInfo == null) {
                            return true;
                        }
                        Attachment attachment = new Attachment(fileInfo);
                        fileList = new ArrayList<>();
                        fileList.add(attachment);
                    }
                    onImagesPicked(fileList);
                }
                return true;
            // Returning from the settings screen with this code checks read-media access again,
            // the same way handlePermissionTask does.
            case 12002:
                PermissionType permissionType = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                PermissionUtil.checkSelfPermission(getActivity(), false, this.readMediaPermissionAgent, permissionType);
                return true;
        }
        return super.dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * The stick value is read before isSticky runs and the sticky expiry after it.
     * Swapping these calls changes what the dialog starts with.
     */
    public static void showReplyActionDialog(AbstractThreadReplyFragment holder) {
        // Unlike the other dialogs, this one is built from a static method that receives the
        // fragment. DialogActionListener mode 3 handles its result, and the tab, date and two text
        // buttons share one click router.
        FragmentActivity activity = holder.getActivity();
        DialogActionListener dialogAction = new DialogActionListener(holder, 3);
        DatePickerDialog dialog = new DatePickerDialog(activity, 1);
        DismissListenerAdapter dismissListener = new DismissListenerAdapter(dialog, 10);
        CancelListenerAdapter cancelListener = new CancelListenerAdapter(dialog, 10);
        ShowListenerAdapter showListener = new ShowListenerAdapter(11, dialog);
        dialog.displayText = null;
        ClickRouter listener = new ClickRouter(20, dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558563);
        dialog.updateStyle(dialog.getWindow());
        dialog.leftPanel = dialog.findViewById(2131363044);
        dialog.dateView = dialog.findViewById(2131364366);
        dialog.confirmView = dialog.findViewById(2131363039);
        dialog.tabOne = dialog.findViewById(2131364204);
        dialog.tabTwo = dialog.findViewById(2131364201);
        dialog.tabThree = dialog.findViewById(2131364202);
        dialog.cancelView = dialog.findViewById(2131363045);
        dialog.closeView = dialog.findViewById(2131364367);
        dialog.dateText = dialog.findViewById(2131364203);
        TextView offsetView = dialog.findViewById(2131362099);
        TextView todayView = dialog.findViewById(2131362147);
        AppUtils.setOnClickListenerClearTag(dialog.tabOne, listener);
        AppUtils.setOnClickListenerClearTag(dialog.tabTwo, listener);
        AppUtils.setOnClickListenerClearTag(dialog.tabThree, listener);
        AppUtils.setOnClickListenerClearTag(dialog.dateText, listener);
        AppUtils.setOnClickListenerClearTag(offsetView, listener);
        AppUtils.setOnClickListenerClearTag(todayView, listener);
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnShowListener(showListener);
        dialog.setOnCancelListener(cancelListener);
        Object base = activity;
        if (base instanceof BaseActivity2) {
            ActivityDestroyHandler handler =
                    new ActivityDestroyHandler(
                            17, dialog);
            ((BaseActivity2) base).addDestroyHandler(handler);
        }
        dialog.setListener(dialogAction);
        dialog.activity = activity;
        // The initial selection and expiry date are filled only when the proxy is present, and the
        // accessibility text is then refreshed to match them.
        ThreadDetailProxy state = holder.replyState;
        if (state != null) {
            dialog.selectedIndex = holder.getStickValue();
            holder.isSticky();
            dialog.selectedDate = holder.getStickyExpiredAt();
            dialog.updateAccessibility();
        }
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Login is required. The input dialog is created on the first call and then reused, so a draft
     * and its targets survive between openings.
     */
    public final void bindReplyInput(ThreadReplyItemData replyData, ThreadCommentItemData commentData) {
        if (!ensureLogin(true, null)) return;

        if (replyInputDialog == null) {
            FragmentActivity activity = getActivity();
            DialogActionListener dialogAction = new DialogActionListener(this, 0);
            CommentInputDialog dialog = new CommentInputDialog(activity);
            if (activity instanceof BaseActivity2) {
                ((BaseActivity2) activity).addDestroyHandler(
                        new ActivityDestroyHandler(11, dialog));
            }
            dialog.setScreenSizeCallback(globalLayoutHolder);
            dialog.setTagForUICallback(keyListenerHolder);
            dialog.setListener(dialogAction);
            AppUtils.setViewVisibilityOrInvisible(dialog.imageButton, true, false);
            replyInputDialog = dialog;
        }

        // isCommentMode ends up true only when replying is allowed and the logged-in user is not
        // the thread owner. For example, with canReply false it is false and the input stays
        // enabled; for the logged-in owner it is also false.
        boolean canReply = canReply();
        String loggedUserCode = SpAgents.getUserSettingsAgent().getUserCode();
        UserProfile profile = getUser();
        String currentUserCode = profile != null ? profile.getUserCode() : null;
        boolean isCommentMode;
        if (ensureLogin(false, null) && !CommonUtils.isNullOrEmpty(loggedUserCode) && CommonUtils.equalsNullSafe(loggedUserCode, currentUserCode) || !canReply) {
            isCommentMode = false;
        } else {
            isCommentMode = true;
        }
        CommentInputDialog dialog = replyInputDialog;
        dialog.isCommentMode = isCommentMode;
        // Send, text input and the emoji toggle are all disabled in comment mode and enabled
        // otherwise.
        AppUtils.setViewEnabled(dialog.sendButton, !isCommentMode);
        AppUtils.setViewEnabled(dialog.inputEditText, !isCommentMode);
        AppUtils.setViewEnabled(dialog.emojiToggle, !isCommentMode);
        // Reopens the input as it was when it still targets the same reply and comment.
        if (!dialog.hasTarget
                && dialog.replyItem == replyData
                && dialog.commentItem == commentData) {
            AppUtils.setViewVisibilityOrInvisible(dialog.emojiSelector, false, false);
            AppUtils.setViewVisibilityOrInvisible(dialog.emojiToggle, true, false);
            ClubUtils.showDialogSafely(dialog);
            UiUtils2.showKeyboard(dialog.inputEditText);
        } else {
            // A new target replaces the old one. Both nulls mean a reply to the thread itself: the
            // dialog is reset with empty text and shown with the comment-mode hint or the dialog's
            // own hint.
            dialog.hasTarget = false;
            dialog.replyItem = replyData;
            dialog.commentItem = commentData;
            int hintRes = dialog.hintResId;
            if (commentData == null && replyData == null) {
                dialog.replyItem = null;
                dialog.commentItem = null;
                dialog.hasTarget = false;
                dialog.reset();
                dialog.inputEditText.setText(null);
                dialog.inputEditText.setHint(dialog.isCommentMode ? 2131886657 : hintRes);
                AppUtils.setViewVisibilityOrInvisible(dialog.emojiSelector, false, false);
                AppUtils.setViewVisibilityOrInvisible(dialog.emojiToggle, true, false);
                ClubUtils.showDialogSafely(dialog);
                UiUtils2.showKeyboard(dialog.inputEditText);
            } else if (commentData != null) {
                dialog.prepareReply(replyData, commentData);
            } else {
                dialog.prepareReply(replyData, null);
            }
        }
    }

    public void onSortOptionChanged(int newValue) {
    }

    /**
     * Each thread toggle checks its own permission before login. It sends -1 and the flag as a
     * "true" or "false" string in the argument slot for that flag, with the other slots null, so
     * moving the flag to another position changes which setting is sent. The slots are the thread
     * manager's flags: toggleLike sends isSink, toggleDislike isEssence, toggleHot isDisplay,
     * toggleRecommend isRecommend, toggleCollect isHot, toggleFollow isProhibited and
     * toggleEssence isHidden. The callback mode tells the toggles apart: 0 sink, 1 essence, 2 hot,
     * 3 display, 4 hidden, 5 recommend.
     */
    public static void toggleLike(AbstractThreadReplyFragment fragment, boolean newState) {
        // Permission is checked before login, so a viewer without canSink is never asked to log
        // in. The new state goes in the second flag slot, and callback mode 0 reports the result.
        if (fragment.canSink() && fragment.ensureLogin(true, null)) {
            int currentId = fragment.getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(fragment, newState, 0);
            CommunityApi.threadDetails_threadManager(fragment, currentId, -1,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    listener);
        }
    }


    /**
     * Gated by canHot. The flag goes in the sixth slot, and callback mode 2 reports the result.
     */
    public static void toggleCollect(AbstractThreadReplyFragment fragment, boolean newState) {
        if (fragment.canHot() && fragment.ensureLogin(true, null)) {
            int currentId = fragment.getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(fragment, newState, 2);
            CommunityApi.threadDetails_threadManager(fragment, currentId, -1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null,
                    null,
                    null,
                    null,
                    listener);
        }
    }

    /**
     * Gated by canDisplay. The flag goes in the fourth slot, and callback mode 3 reports the
     * result.
     */
    public final void toggleHot(boolean newState) {
        if (!canDisplay()) {
            return;
        }

        if (ensureLogin(true, null)) {
            int currentId = getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(this, newState, 3);
            CommunityApi.threadDetails_threadManager(this, currentId, -1,
                    null,
                    null,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    listener);
        }
    }


    /**
     * Gated by canHide. The flag goes in the eighth slot, and callback mode 4 reports the result.
     */
    public final void toggleEssence(boolean newState) {
        if (!canHide()) {
            return;
        }

        if (ensureLogin(true, null)) {
            int currentId = getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(this, newState, 4);
            CommunityApi.threadDetails_threadManager(this, currentId, -1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null,
                    null,
                    listener);
        }
    }

    /**
     * Gated by canRecommend. The flag goes in the fifth slot, and callback mode 5 reports the
     * result.
     */
    public static void toggleRecommend(AbstractThreadReplyFragment fragment, boolean newState) {
        if (fragment.canRecommend() && fragment.ensureLogin(true, null)) {
            int currentId = fragment.getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(fragment, newState, 5);
            CommunityApi.threadDetails_threadManager(fragment, currentId, -1,
                    null,
                    null,
                    null,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null, null, null, null, null,
                    listener);
        }
    }

    /**
     * Gated by canEssence. The flag goes in the third slot, and callback mode 1 reports the
     * result.
     */
    public static void toggleDislike(AbstractThreadReplyFragment fragment, boolean newState) {
        if (fragment.canEssence() && fragment.ensureLogin(true, null)) {
            int currentId = fragment.getThreadId();
            CommentToggleCallback listener = new CommentToggleCallback(fragment, newState, 1);
            CommunityApi.threadDetails_threadManager(fragment, currentId, -1,
                    null,
                    null,
                    Boolean.valueOf(newState).toString(),
                    null,
                    null,
                    null, null, null, null, null,
                    listener);
        }
    }

    /**
     * Gated by canDisableReply. The flag goes in the seventh slot. Unlike the other toggles, this
     * uses RequestCallback mode 12 and passes the options dialog along so the result can be shown
     * on it.
     */
    public final void toggleFollow(boolean newState, OptionsDialog target) {
        if (!canDisableReply()) {
            return;
        }

        if (ensureLogin(true, null)) {
            int currentId = getThreadId();
            RequestCallback listener = new RequestCallback(this, target, newState, 12);
            CommunityApi.threadDetails_threadManager(this, currentId, -1,
                    null, null, null, null, null, null,
                    Boolean.valueOf(newState).toString(),
                    null, null, null,
                    listener);
        }
    }
}
