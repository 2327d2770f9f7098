/*
 * Shows one forum thread and its replies. The thread record parsed into extraJsonData is the
 * shared state that nearly every method reads. While it is null, getters fall back to false, 0,
 * null or empty values. loadData either binds a cached record or fetches one through showLoading,
 * and then loads the first reply page. bindPageData refreshes the floating form button,
 * bindPageHeader fills the bottom action bar and bindPageFooter fills the author header. Likes,
 * favourites, votes and rewards go out as JSON bodies, and where shown the local record is patched
 * through setters such as setLike and setFavorite.
 */
package app.thread;

import com.vivo.club.R;

import app.feed.holders.LotteryHolder;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadContentViewHolder;
import app.feed.holders.ThreadDetailItemsProvider;
import app.feed.holders.ThreadFormHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callbacks.ResultCallback;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.dialog.OptionsDialog;
import app.core.events.EventListener;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.publish.holder.ResponseHandler;
import app.thread.detail.ThreadActionListener2;
import app.ui.text.CommonUtils;
import app.viewutils.ViewUtils;
import app.zoom.ScreenClickListener;
import address.AddressResultCallback;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.Lottery;
import com.vivo.dramevia.bean.PermissionsForThread;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.widget.HostHeadView;
import com.vivo.pre_pages.widget.ThreadActionControllerView;
import community.api.CommunityApi;
import net.cytalix.HttpBodies;
import share.dialog.ShareType;
import splash.PageEventHandler;
import ui.click.DelegatingClickListener;
import widget.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ThreadDetailFragment extends AbstractThreadReplyFragment<ThreadDetailsInfo> implements ThreadActionListener2 {
    /**
     * Read from the "thread_id" argument in parseArguments. Loading, liking, favouriting,
     * rewarding and the form page all use it, and it is returned as both the thread id and the
     * content id.
     */
    public int threadId;
    public View headerContainer;
    public View replyView;
    public ViewGroup replyContainer;
    /**
     * A ThreadContentViewHolder whose item view initView adds to replyContainer. The container and
     * the holder's contentView both start hidden.
     */
    public ThreadContentViewHolder replyAdapter;
    public View bottomView;
    public HostHeadView hostHeadView;
    public View typeView;
    public View formButton;
    public View commentView;
    public View extraView;
    public TextView formStatusText;
    public View closeView;
    /**
     * When true, updateFormState hides the form button whatever state the form is in.
     */
    public boolean formClosed = false;
    public boolean loaded;
    /**
     * One listener is shared by the bottom bar, the author header's views, the comment view and
     * the close view. It passes clicks to a ScreenClickListener built with 26 and this fragment,
     * and onDestroy clears its delegate.
     */
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(26, this));
    /** The bottom "write a reply" field opens the reply input for the thread. */
    public final View.OnClickListener replyClickListener = v -> openReplyInput();

    @Override
    public final boolean isDisplayed() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isDisplay;
        }
        return false;
    }

    @Override
    public final String getCreatedAt() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.createdAt;
    }

    @Override
    public final void setupLayoutManager(RecyclerView recyclerView) {
        // The scroll listener is added after the base setup, on the same RecyclerView whose
        // visible items updateFormState inspects.
        super.setupLayoutManager(recyclerView);
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public final ThreadDetailsInfo getDetailsInfo() {
        return (ThreadDetailsInfo) this.extraJsonData;
    }

    @Override
    public final boolean isSink() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isSink();
        }
        return false;
    }

    @Override
    public final void setHidden(boolean isHidden) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return;
        }
        threadDetailsInfo.isHidden = isHidden;
    }

    @Override
    public final void setSticky(int value, String time) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.setIsStick(value);
            threadDetailsInfo.stickyExpiredAt = time;
        }
    }

    @Override
    public final int getAigcStatus() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return 0;
        }
        return threadDetailsInfo.aigcStatus;
    }

    @Override
    public final void setHot(boolean isHot) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            // The hot flag is kept as a string: true stores "1" and false stores "0". isHot reads
            // it back through DimenUtils.toBoolean.
            threadDetailsInfo.isHot = Integer.valueOf(isHot ? 1 : 0).toString();
        }
    }

    /**
     * Each can* permission getter follows one pattern: no record or no permissions object gives
     * false. Moderation options therefore stay hidden until the details arrive.
     */
    @Override
    public final boolean canStick() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canSticky;
    }

    @Override
    public final List getLastRewardedUsers() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.getC_lastRewardedUsers();
    }

    @Override
    public final int getDefaultSort() {
        return 0;
    }

    /**
     * A missing record reads as hidden (true), which is the opposite default to the other state
     * getters.
     */
    @Override
    public final boolean isThreadHidden() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return true;
        }
        return threadDetailsInfo.isHidden;
    }

    @Override
    public final void setSink(boolean isSink) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.setIsSink(isSink);
        }
    }

    @Override
    public final boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public final void refreshContent() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        // Builds the share link by appending the thread id to the normal thread share URL and
        // adding the thread's code as the "code" query parameter. The link is then handed to
        // copyToClipboard with the share-link string resource. No data is reloaded here.
        String shareCurrentUrl = ActivityNavigator.appendQueryParameter((ShareType.SHARE_THTREAD_NORMAL.buildUrl() + threadDetailsInfo.id), "code", threadDetailsInfo.code);
        com.bumptech.glide.e_2.copyToClipboard(ActivityNavigator.appContext, R.string.vivoshare_share_link, shareCurrentUrl);
    }

    @Override
    public final int getRewardedCount() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return 0;
        }
        return threadDetailsInfo.rewardedCount;
    }

    @Override
    public final View getHeaderView() {
        return this.headerContainer;
    }

    @Override
    public final boolean canRecommend() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canRecommend;
    }

    @Override
    public final int getThreadId() {
        return this.threadId;
    }

    @Override
    public final int getThreadType() {
        Object obj = this.extraJsonData;
        return obj == null ? 0 : ((ThreadDetailsInfo) obj).type;
    }

    @Override
    public final List getDataList() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            // With no record this returns the immutable empty list; otherwise it returns the
            // record's rewardScoreList as it stands.
            return Collections.emptyList();
        }
        return threadDetailsInfo.rewardScoreList;
    }

    @Override
    public final String getIpRegion() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            // Returns an empty string here, where getSource and getTitle return null.
            return "";
        }
        return threadDetailsInfo.ipRegion;
    }

    @Override
    public final List getImages() {
        return ((ThreadDetailsInfo) this.extraJsonData).images;
    }

    /**
     * Submits a vote: itemType is the vote id and data holds the chosen ThreadVote.VoteOptItem
     * entries. onVoteSubmit and onPageDataLoaded both route here.
     */
    @Override
    public final void onPageDataChanged(int itemType, List data) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return;
        }
        // The vote is sent only for an approved thread (isApproved flag set) that is not deleted
        // and has a logged-in user. Each failed guard returns without a message.
        if (!DimenUtils.isFlagSet(threadDetailsInfo.isApproved)) {
            return;
        }
        if (!CommonUtils.isEmpty(threadDetailsInfo.deletedAt)) {
            return;
        }
        if (!ensureLogin(true, null)) {
            return;
        }
        // Collects the chosen option ids in order; for example, options 5 and 9 become
        // {"ids":[5,9]}. An empty selection shows the empty-vote warning toast and sends nothing.
        ArrayList arrayList = new ArrayList();
        int size = com.bumptech.glide.d_2.sizeOf(data);
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(((ThreadVote.VoteOptItem) data.get(i)).id));
        }
        if (com.bumptech.glide.d_2.isEmpty(arrayList)) {
            TypedHolder.showToastByCode(R.string.pb_vote_empty_warn);
            return;
        }
        FragmentActivity activity = getActivity();
        // A ResponseHandler built with 12 receives the vote result.
        ResponseHandler handler = new ResponseHandler(12, this);
        HashMap hashMap = new HashMap();
        hashMap.put("ids", arrayList);
        VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        String encryptedConfig = HttpBodies.INSTANCE.getEncodedText();
        // The body is the map serialised by AccountHelper.toJson2 and wrapped by
        // HttpBodies.buildJsonBody. The call is enqueued and then also handed to
        // CommunityApi.enqueueCall along with the activity.
        retrofit2.Call<BaseResult<ThreadVote>> call = api.opts_toVote(itemType, HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
        call.enqueue(handler);
        CommunityApi.enqueueCall(activity, call);
    }

    @Override
    public final String getStickyExpiredAt() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.stickyExpiredAt;
        }
        return null;
    }

    @Override
    public final void setFavorite(boolean isFavorite) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return;
        }
        threadDetailsInfo.isFavorite = isFavorite;
        // The count follows the flag by one: 10 becomes 11 on favouriting and goes back to 10 on
        // unfavouriting. Call this once per real change, or the count drifts.
        threadDetailsInfo.favoriteCount += isFavorite ? 1 : -1;
    }

    @Override
    public final int getPostCount() {
        Object obj = this.extraJsonData;
        return obj == null ? 0 : ((ThreadDetailsInfo) obj).postCount;
    }

    @Override
    public final void showLoading(boolean isShow, boolean isRefresh) {
        // Both flags are passed into ResultCallback. loadData passes (true, false) for a first
        // load, and dispatchActivityResult passes (false, false) for a silent reload.
        CommunityApi.loadThreadDetails(this, this.threadId, new ResultCallback(this, isShow, isRefresh));
    }

    @Override
    public final int getStickValue() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isStickValue();
        }
        return 0;
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 18);
    }

    /** The vote card's submit, through the proxy's comment listener. */
    @Override
    public final void onVoteSubmit(int voteId, List choices) {
        onPageDataChanged(voteId, choices);
    }

    /**
     * A thread detail takes rewards as type 0, the listener's default; -1 would block the reward
     * dialog.
     */
    @Override
    public final int getRewardType() {
        return 0;
    }

    @Override
    public final boolean isReward() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return DimenUtils.toBoolean(threadDetailsInfo.isReward);
        }
        return false;
    }

    /**
     * Sends a score reward for this thread. sortValue is sent as "scoreReward", the device's
     * machine type as "source", and an AddressResultCallback built with sortValue and 1 receives
     * the reply.
     */
    @Override
    public final void onSortChanged(int sortValue) {
        FragmentActivity activity = getActivity();
        int id = this.threadId;
        AddressResultCallback callback = new AddressResultCallback(this, sortValue, 1);
        HashMap hashMap = new HashMap();
        MathUtils.putPair(id, hashMap, "id", 0, "type");
        hashMap.put("scoreReward", Integer.valueOf(sortValue));
        hashMap.put("source", SpAgents.getSpAgent().getMachineType());
        VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        String encryptedConfig = HttpBodies.INSTANCE.getEncodedText();
        retrofit2.Call<BaseResult<ThreadReplyItemData>> call = api.threadDetails_sendReward(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
        call.enqueue(callback);
        CommunityApi.enqueueCall(activity, call);
    }

    /**
     * The loaded thread binds the bottom action bar (reply field, like, favourite, share and reply
     * counts).
     */
    @Override
    public final void bindPageHeader(Object header) {
        updateActionBar((ThreadDetailsInfo) header);
    }

    @Override
    public final void bindPageFooter(Object footer) {
        // The author comes from the stored record, not from footer; footer supplies only the
        // device source text. If either one is missing, the whole author header is hidden.
        ThreadDetailsInfo info = (ThreadDetailsInfo) footer;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        UserProfile userProfile = threadDetailsInfo == null ? null : threadDetailsInfo.user;
        if (info != null && userProfile != null) {
            HostHeadView headView = this.hostHeadView;
            String source = info.source;
            CommonUtils.loadImage(headView.getContext(), userProfile.getAvatar(), headView.leadingIcon);
            headView.titleText.setText(userProfile.getNickname());
            // The follow and menu views are mutually exclusive. The viewer's own thread shows
            // neither, a non-follower sees the follow view, and a follower sees the menu view.
            boolean isSelf = UserInfoManager.isCurrentUser(userProfile.getUserCode());
            AppUtils.setViewVisibilityOrInvisible(headView.actionView, !isSelf && !userProfile.isFollow(), false);
            AppUtils.setViewVisibilityOrInvisible(headView.menuView, !isSelf && userProfile.isFollow(), false);
            CommonUtils.bindUserTitle(headView.summaryText, headView.trailingIcon, userProfile);
            headView.layoutTitle(userProfile.getNickname(), userProfile.getTitleName());
            // The source line is shown only when source is non-empty. Its accessibility label is
            // the source prefixed by a fixed label.
            AppUtils.setViewVisibilityOrInvisible(headView.extraText, !CommonUtils.isEmpty(source), false);
            headView.extraText.setText(source);
            AccesibiltyUtil.setContentDescription(headView.extraText, "设备" + source);
            AppUtils.setViewVisibilityOrInvisible(this.hostHeadView.headerView, true, false);
            return;
        }
        AppUtils.setViewVisibilityOrInvisible(this.hostHeadView.headerView, false, false);
    }

    @Override
    public final boolean canHide() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return false;
        }
        PermissionsForThread permissionsForThread = threadDetailsInfo.permissions;
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canHide;
    }

    @Override
    public final void onDestroy() {
        this.clickListener.listener = null;
        super.onDestroy();
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        this.threadId = com.bumptech.glide.c_2.getBundleInt(bundle, "thread_id");
        super.parseArguments(bundle);
    }

    @Override
    public final boolean canHot() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canHot;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_thread_detail;
    }

    @Override
    public final void updateActionBar(ThreadDetailsInfo extra) {
        ThreadDetailsInfo threadDetailsInfo;
        ThreadActionControllerView threadActionControllerView = this.actionControllerView;
        if (threadActionControllerView != null) {
            // A null record hides the bar entirely (GONE). Otherwise the bar is visible only for
            // an approved thread, that is isApproved == 1.
            if (extra == null) {
                threadActionControllerView.setVisibility(View.GONE);
                return;
            }
            boolean z = false;
            AppUtils.setViewVisibilityOrInvisible(threadActionControllerView, extra.isApproved == 1, false);
            boolean isProhibited = isProhibited();
            String userUuid = SpAgents.getUserSettingsAgent().getUserCode();
            Object obj = this.extraJsonData;
            String str = null;
            if (obj == null) {
                threadDetailsInfo = null;
            } else {
                threadDetailsInfo = (ThreadDetailsInfo) obj;
            }
            // str receives the author's user code and stays null when the record has no author.
            UserProfile userProfile = threadDetailsInfo == null ? null : threadDetailsInfo.user;
            if (userProfile != null) {
                obj = this.extraJsonData;
                if (obj != null) {
                    userProfile = ((ThreadDetailsInfo) obj).user;
                }
                str = userProfile.getUserCode();
            }
            // z marks replying as blocked: the thread is prohibited and the viewer is not its
            // logged-in author. For example, the author of a prohibited thread still sees the
            // write-reply text. Anyone else sees the prohibited text and a disabled field.
            if ((!ensureLogin(false, null) || CommonUtils.isEmpty(userUuid) || !CommonUtils.equalsNullSafe(userUuid, str)) && isProhibited) {
                z = true;
            }
            int shareCount = extra.shareCount;
            int favoriteCount = extra.favoriteCount;
            boolean isFavorite = extra.isFavorite;
            // The reply count comes from the stored record through getPostCount, not from extra,
            // so increments made by onPostAdded show up here.
            int replyCount = getPostCount();
            int likeCount = extra.likeCount;
            boolean isThreadLike = extra.isLike();
            // The view fields do not match what they show. shareCount goes to updateLikeCount, the
            // "more" views show favorites, likedIcon, commentCountView and shareButton show likes,
            // and shareCountView the reply count. Keep this mapping when editing.
            threadActionControllerView.updateLikeCount(shareCount);
            String formattedReplyCount = DimenUtils.formatCount(replyCount, true);
            threadActionControllerView.shareCountView.setText(formattedReplyCount);
            StringBuilder sb = new StringBuilder();
            // Accessibility labels are the string resource followed by the raw count, while the
            // visible text uses formatCount. For example, the comment label becomes the resource
            // text followed by 1200.
            sb.append(ActivityNavigator.getStringById(R.string.btn_content_comment)).append(replyCount);
            AccesibiltyUtil.setContentDescription(threadActionControllerView.commentButton, sb.toString());
            threadActionControllerView.moreIcon.setSelected(isFavorite);
            threadActionControllerView.moreIcon.setImageResource(isFavorite ? R.drawable.ds_btn_collect : R.drawable.ds_btn_collect_normal);
            threadActionControllerView.moreLabel.setSelected(isFavorite);
            threadActionControllerView.moreLabel.setText(DimenUtils.formatCount(favoriteCount, true));
            StringBuilder sb2 = new StringBuilder();
            sb2.append(ActivityNavigator.getStringById(R.string.feed_action_collect)).append(favoriteCount);
            // A fixed suffix is added to the label only while the thread is favourited; the like
            // label below does the same for liked.
            sb2.append(isFavorite ? "已收藏" : "");
            AccesibiltyUtil.setContentDescription(threadActionControllerView.moreButton, sb2.toString());
            threadActionControllerView.likedIcon.setSelected(isThreadLike);
            threadActionControllerView.likedIcon.setImageResource(isThreadLike ? R.drawable.ds_btn_share_new : R.drawable.ds_btn_share_normal_new);
            threadActionControllerView.commentCountView.setSelected(isThreadLike);
            threadActionControllerView.commentCountView.setText(DimenUtils.formatCount(likeCount, true));
            StringBuilder sb3 = new StringBuilder();
            sb3.append(ActivityNavigator.getStringById(R.string.abbr_share)).append(likeCount);
            sb3.append(isThreadLike ? "已点赞" : "");
            AccesibiltyUtil.setContentDescription(threadActionControllerView.shareButton, sb3.toString());
            int i = R.string.write_reply;
            if (z) {
                i = R.string.reply_prohibited;
            }
            // The text and the enabled state both follow z, so a blocked field shows why and
            // cannot be tapped.
            threadActionControllerView.replyView.setText(i);
            threadActionControllerView.replyView.setEnabled(!z);
            threadActionControllerView.replyView.setEnabled(!z);
        }
    }

    @Override
    public final void onActiveClick(LotteryHolder holder, Lottery data) {
        // Only shows a fixed toast text; no request is made.
        TypedHolder.showToastText("onThreadActiveClick");
    }

    @Override
    public final int getContentId() {
        return threadId;
    }

    public final void updateFormState() {
        // Returns early while the activity is finishing or finished, so late calls after teardown
        // touch no views.
        if (ActivityUtil.isActivityFinishingOrFinished(getActivity())) {
            return;
        }
        View view = this.formButton;
        if (view == null) {
            return;
        }
        // The checks hide the button, with true as the third argument, in this order: formClosed,
        // no record, no form, then a deleted thread, hasForm being false or no RecyclerView.
        if (this.formClosed) {
            AppUtils.setViewVisibilityOrInvisible(view, false, true);
            return;
        }
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            AppUtils.setViewVisibilityOrInvisible(view, false, true);
            return;
        }
        ThreadForm threadForm = threadDetailsInfo.form;
        if (threadForm == null) {
            AppUtils.setViewVisibilityOrInvisible(view, false, true);
            return;
        }
        boolean isDeleted = !CommonUtils.isEmpty(threadDetailsInfo.deletedAt);
        boolean hasForm = threadDetailsInfo.hasForm;
        if (!isDeleted && hasForm) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The scan is skipped when the layout manager or adapter is missing, or when the
                // manager is not linear. The form's phase then decides on its own.
                if (layoutManager != null && adapter != null && (layoutManager instanceof LinearLayoutManager)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // The floating form button stays hidden while the form item itself is on screen
                    while (position <= lastVisibleItem) {
                        View findViewByPosition = linearLayoutManager.findViewByPosition(position);
                        // Positions without a view that has a parent are skipped.
                        if (findViewByPosition != null && findViewByPosition.getParent() != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(findViewByPosition);
                            if (viewHolder instanceof ThreadFormHolder) {
                                AppUtils.setViewVisibilityOrInvisible(this.formButton, false, true);
                                return;
                            }
                        }
                        position++;
                    }
                }
                // There are three phases. Before the start, the button hides and the status shows
                // a fixed not-yet-started text. While running, the button shows, labelled to view
                // the form if already submitted or to reply otherwise. After the end, the button
                // hides and the status text is disabled with the end string.
                boolean isSubmit = threadForm.isSubmitted;
                boolean isStarted = ThreadForm.isStarted(threadForm);
                if (!isStarted) {
                    AppUtils.setViewVisibilityOrInvisible(this.formButton, false, true);
                    AppUtils.setViewEnabled(this.formStatusText, true);
                    this.formStatusText.setText("即将开始");
                    return;
                } else if (!ThreadForm.isEnded(threadForm)) {
                    AppUtils.setViewVisibilityOrInvisible(this.formButton, true, false);
                    AppUtils.setViewEnabled(this.formStatusText, true);
                    TextView textView = this.formStatusText;
                    int i;
                    if (isSubmit) {
                        i = R.string.view_thread_form;
                    } else {
                        i = R.string.btn_thread_reply;
                    }
                    textView.setText(i);
                    return;
                } else {
                    AppUtils.setViewVisibilityOrInvisible(this.formButton, false, true);
                    AppUtils.setViewEnabled(this.formStatusText, false);
                    this.formStatusText.setText(R.string.end);
                    return;
                }
            }
        }
        AppUtils.setViewVisibilityOrInvisible(this.formButton, false, true);
    }

    @Override
    public final boolean isLike() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        return threadDetailsInfo != null ? threadDetailsInfo.isLike() : false;
    }

    @Override
    public final boolean canEssence() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canEssence;
    }

    @Override
    public final void bindPageData(ThreadDetailsInfo data) {
        // The form button is refreshed after the base binding, every time a record is bound.
        super.bindPageData(data);
        updateFormState();
    }

    @Override
    public final boolean isProhibited() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isProhibited;
        }
        return false;
    }

    @Override
    public final List collectImages() {
        // Returns a new list on each call, holding the first element of each image group in
        // content order. Groups that are null, not of type "group_type_image", or empty add
        // nothing. For example, groups [image(a,b), text, image(c)] give [a, c].
        ArrayList arrayList = new ArrayList();
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return arrayList;
        }
        List<HtmlElementGroup> c_iqooElementGroups = threadDetailsInfo.getC_iqooElementGroups();
        int size = com.bumptech.glide.d_2.sizeOf(c_iqooElementGroups);
        for (int i = 0; i < size; i++) {
            HtmlElementGroup iqooElementGroup = c_iqooElementGroups.get(i);
            if (iqooElementGroup != null && CommonUtils.equalsNullSafe(iqooElementGroup.elementGroupType, "group_type_image")) {
                if (com.bumptech.glide.d_2.sizeOf(iqooElementGroup.elements) > 0) {
                    arrayList.add(iqooElementGroup.elements.get(0));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void loadData() {
        // An existing record is bound without a request; otherwise the details are fetched with
        // the loading view. The first reply page loads in both cases.
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            showLoading(true, false);
        } else {
            bindPageData(threadDetailsInfo);
        }
        loadReplyPage(true);
    }

    @Override
    public final void setRecommend(boolean z) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            // Recommend is stored as the string "true" or "false" and read back by isRecommend
            // through DimenUtils.toBoolean.
            threadDetailsInfo.isRecommend = z ? "true" : "false";
        }
    }

    @Override
    public final boolean canEdit() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canEdit;
    }

    @Override
    public final String getSource() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.source;
    }

    @Override
    public final String getTitle() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.title;
    }

    @Override
    public final boolean hasFixedCode() {
        ThreadDetailsInfo c_threadDetails = (ThreadDetailsInfo) this.extraJsonData;
        if (c_threadDetails == null) {
            return false;
        }
        // True only when both fixedAt and code are non-empty.
        return (CommonUtils.isEmpty(c_threadDetails.fixedAt) || CommonUtils.isEmpty(c_threadDetails.code)) ? false : true;
    }

    @Override
    public final List getTopics() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.topics;
    }

    @Override
    public final void initView(View view) {
        // The base initView runs first because actionControllerView, used a few lines below, must
        // be non-null by then.
        super.initView(view);
        this.headerContainer = getCachedView(R.id.layout_header_container);
        AppUtils.showStatusBar(this.headerContainer);
        this.replyView = getCachedView(R.id.btn_submit_reply);
        AppUtils.setOnClickListenerClearTag(this.replyView, this.replyClickListener);
        // The action bar's "write a reply" text takes the same path.
        AppUtils.setOnClickListenerClearTag(this.actionControllerView.replyView, this.replyClickListener);
        this.bottomView = getCachedView(R.id.bottom_controller);
        this.hostHeadView = (HostHeadView) getCachedView(R.id.layout_hot_header);
        this.typeView = getCachedView(R.id.img_thread_type);
        this.formButton = getCachedView(R.id.layout_thread_form);
        this.commentView = getCachedView(R.id.img_thread_comment);
        this.extraView = getCachedView(R.id.img_thread_extra);
        this.formStatusText = (TextView) getCachedView(R.id.tv_form_status);
        this.closeView = getCachedView(R.id.img_thread_controller);
        // The form button starts hidden until updateFormState decides. The type view shows only
        // for thread type 1, and getThreadType gives 0 while there is no record.
        AppUtils.setViewVisibilityOrInvisible(this.formButton, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.typeView, getThreadType() == 1, false);
        ViewGroup viewGroup = (ViewGroup) getCachedView(R.id.layout_reply_container);
        this.replyContainer = viewGroup;
        AppUtils.setViewVisibilityOrInvisible(viewGroup, false, false);
        // The holder is built on replyContainer and its item view is added to it. Container and
        // contentView both start hidden.
        ThreadContentViewHolder threadContentViewHolder = new ThreadContentViewHolder(this.replyContainer);
        this.replyAdapter = threadContentViewHolder;
        this.replyContainer.addView(threadContentViewHolder.itemView);
        AppUtils.setViewVisibilityOrInvisible(this.replyAdapter.contentView, false, false);
        // Each of these views gets the same clickListener, so a single delegate handles all of
        // them.
        AppUtils.setOnClickListenerClearTag(this.bottomView, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.hostHeadView.summaryText, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.hostHeadView.titleText, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.hostHeadView.leadingIcon, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.hostHeadView.actionView, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.hostHeadView.menuView, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.commentView, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.closeView, this.clickListener);
    }

    /**
     * The thread's options, from its option view: one dialog, made once and kept in replyTarget (the
     * manage answers dismiss it). Report, copy link and refresh are always there; each manage option
     * shows when the viewer may use it, and of a set/unset pair the one that changes the state.
     */
    public final void showThreadOptions() {
        if (this.replyTarget == null) {
            this.replyTarget = OptionsDialog.create(getActivity(), new DialogActionListener(this, 2));
        }
        OptionsDialog dialog = this.replyTarget;
        showPair(dialog.skipBtn, dialog.detailText, canStick(), isSticky());
        showPair(dialog.tvAdditionNeck, dialog.toggle_fps_indicator, canDisableReply(), isProhibited());
        showPair(dialog.tvClean, dialog.tvImport, canHide(), isThreadHidden());
        // Delete is a single option rather than a pair, shown whenever canDelete is true.
        AppUtils.setViewVisibilityOrInvisible(dialog.title, canDelete(), false);
        showPair(dialog.progress_medium, dialog.checkBox, canSink(), isSink());
        showPair(dialog.resetBtn, dialog.shareBtn, canEssence(), isEssence());
        showPair(dialog.copySettingsBtn, dialog.buttonApply, canHot(), isHot());
        showPair(dialog.negativeBtn, dialog.buttonResetDefault, canDisplay(), isDisplayed());
        showPair(dialog.positiveBtn, dialog.smoothAcceSet, canRecommend(), isRecommend());
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Shows at most one view of a set/unset pair: set when allowed and not yet set, unset when
     * allowed and already set, and neither when not allowed. For example, canSink true with isSink
     * false shows only the sink view.
     */
    private static void showPair(View set, View unset, boolean allowed, boolean isSet) {
        AppUtils.setViewVisibilityOrInvisible(set, allowed && !isSet, false);
        AppUtils.setViewVisibilityOrInvisible(unset, allowed && isSet, false);
    }

    @Override
    public final boolean isHot() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return DimenUtils.toBoolean(threadDetailsInfo.isHot);
        }
        return false;
    }

    @Override
    public final void setProhibited(boolean isProhibited) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.isProhibited = isProhibited;
        }
    }

    @Override
    public final boolean isDeleted() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        // A thread counts as deleted when deletedAt is non-empty; with no record it is not
        // deleted.
        return threadDetailsInfo != null && !CommonUtils.isEmpty(threadDetailsInfo.deletedAt);
    }

    @Override
    public final boolean canSink() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo c_threadDetails = (ThreadDetailsInfo) this.extraJsonData;
        if (c_threadDetails == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = c_threadDetails.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canSink;
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10001 is the form page opened by onFormClick, and 11040 is also handled here.
        // For both, RESULT_OK (-1) reloads the details without the loading view, and the result is
        // consumed (true) whatever the result code. Any other request goes to the base class.
        if (requestCode != 10001) {
            if (requestCode != 11040) {
                return super.dispatchActivityResult(requestCode, resultCode, data);
            }
            if (resultCode == -1) {
                showLoading(false, false);
            }
            return true;
        } else if (resultCode == -1) {
            showLoading(false, false);
        }
        return true;
    }

    @Override
    public final boolean canDelete() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canDelete;
    }

    @Override
    public final boolean canDisplay() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canDisplay;
    }

    @Override
    public final boolean isEssence() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isEssence;
        }
        return false;
    }

    @Override
    public final UserProfile getUser() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return null;
        }
        return threadDetailsInfo.user;
    }

    @Override
    public final void setLike(boolean isLike) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.setIsLike(isLike);
            // The like count moves by one with the flag, for example 4 to 5 on liking. Like
            // setFavorite, call it once per real change.
            threadDetailsInfo.likeCount += isLike ? 1 : -1;
        }
    }

    @Override
    public final boolean canDisableReply() {
        PermissionsForThread permissionsForThread;
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            permissionsForThread = null;
        } else {
            permissionsForThread = threadDetailsInfo.permissions;
        }
        if (permissionsForThread == null) {
            return false;
        }
        return permissionsForThread.canDisableReply;
    }

    @Override
    public final boolean isRecommend() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return DimenUtils.toBoolean(threadDetailsInfo.isRecommend);
        }
        return false;
    }

    @Override
    public final Object parseExtraJson(String extra) {
        // Parses the JSON string into a ThreadDetailsInfo through AccountHelper.fromJson2; every
        // getter here casts extraJsonData to this type.
        return (ThreadDetailsInfo) AccountHelper.fromJson2(extra, ThreadDetailsInfo.class);
    }

    @Override
    public final void onAnimateIn(View view, ImageView normalIcon, ImageView selectedIcon) {
        // When ensureLogin fails nothing is sent, and without a record no request is made either.
        if (ensureLogin(true, null)) {
            ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
            if (threadDetailsInfo == null) {
                return;
            }
            // Like toggle: the new state is the opposite of the current one. DetailsCallback gets 0
            // here and 1 for favorites.
            boolean isLike = !isLike();
            DetailsCallback callback = new DetailsCallback(this, isLike, threadDetailsInfo, 0);
            CommunityApi.likeThread(this, this.threadId, isLike, callback);
        }
    }

    @Override
    public final boolean isBoom() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return DimenUtils.toBoolean(threadDetailsInfo.isBoom);
        }
        return false;
    }

    @Override
    public final void onPageDataLoaded(int itemType, List dataList) {
        // Routes to onPageDataChanged, as onVoteSubmit does, so every vote path passes the same
        // guards.
        onPageDataChanged(itemType, dataList);
    }

    @Override
    public final void setEssence(boolean isEssence) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.isEssence = isEssence;
        }
    }

    @Override
    public final void onPostAdded(ThreadReplyItemData replyItem, ThreadCommentItemData data, boolean isNew) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            // isNew true adds one to postCount and false removes one. updateActionBar runs even
            // without a record, and in that case it hides the bar.
            threadDetailsInfo.postCount += isNew ? 1 : -1;
        }
        updateActionBar(threadDetailsInfo);
    }

    @Override
    public final void onFormClick(ThreadFormHolder holder, ThreadForm data) {
        if (!ensureLogin(true, null)) {
            return;
        }
        // A form that has not started always shows a warning. An ended form warns only if the user
        // has not submitted, so submitters can still open it after the end. Request code 10001
        // brings the result back to dispatchActivityResult.
        if (!ThreadForm.isStarted(data)) {
            com.bumptech.glide.e_2.showWarningToast("活动未开始");
            return;
        }
        if (ThreadForm.isEnded(data) && !data.isSubmitted) {
            com.bumptech.glide.e_2.showWarningToast("活动已结束");
            return;
        }
        ActivityNavigator.openFormPage(getActivity(), this.threadId, 10001);
    }

    @Override
    public final void setDisplayed(boolean isDisplayed) {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            threadDetailsInfo.isDisplay = isDisplayed;
        }
    }

    @Override
    public final void onUpdateImages(View view, ImageView normalIcon, ImageView selectedIcon) {
        if (ensureLogin(true, null)) {
            ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
            if (threadDetailsInfo == null) {
                return;
            }
            // Favorite toggle, read like the like toggle.
            boolean isFavorite = !isFavorite();
            // Passes the normal collect drawable before the collected one when favouriting, and
            // the two swapped when unfavouriting.
            ViewUtils.animateImageClick(normalIcon, selectedIcon, isFavorite ? R.drawable.ds_btn_collect_normal : R.drawable.ds_btn_collect, !isFavorite ? R.drawable.ds_btn_collect_normal : R.drawable.ds_btn_collect);
            int id = this.threadId;
            DetailsCallback callback = new DetailsCallback(this, isFavorite, threadDetailsInfo, 1);
            // The body is {"id": threadId, "type": "thread", "isFavorite": new state}, and a
            // DetailsCallback built with 1 handles the reply. This call is handed to
            // CommunityApi.enqueueCall with the fragment, whereas the vote and reward calls pass
            // the activity.
            HashMap hashMap = new HashMap();
            hashMap.put("id", Integer.valueOf(id));
            hashMap.put("type", "thread");
            hashMap.put("isFavorite", Boolean.valueOf(isFavorite));
            VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
            String encryptedConfig = HttpBodies.INSTANCE.getEncodedText();
            retrofit2.Call<BaseResult<JSONObject>> call = api.opts_Favorite(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
            call.enqueue(callback);
            CommunityApi.enqueueCall(this, call);
        }
    }

    @Override
    public final boolean isFavorite() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        return threadDetailsInfo == null ? false : threadDetailsInfo.isFavorite;
    }

    /** The action bar's share button (its likeButton) opens the share sheet. */
    @Override
    public final void onShowImages(View view, ImageView normalIcon, ImageView selectedIcon) {
        onShareClick();
    }

    @Override
    public final void onShareClick() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo == null) {
            return;
        }
        // Without a record no share sheet opens; ThreadShareProvider receives the current record.
        com.bumptech.glide.e_2.showShareDialog(getActivity(), new ThreadShareProvider(this, threadDetailsInfo));
    }

    @Override
    public final BaseListAdapter createAdapter() {
        ThreadDetailItemsProvider adapter = new ThreadDetailItemsProvider();
        // The content source and the action listener (the page's fan-out proxy) must be set before
        // the adapter is returned, because the list is bound with it right after.
        adapter.contentSource = this;
        adapter.actionListener = this.replyState;
        adapter.setClickListener(this.globalLayoutHolder).setLongClickListener(this.keyListenerHolder);
        return adapter;
    }

    @Override
    public final boolean isSticky() {
        ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) this.extraJsonData;
        if (threadDetailsInfo != null) {
            return threadDetailsInfo.isSticky();
        }
        return false;
    }

    @Override
    public final void bindAdapter(BaseListAdapter adapter) {
        // The cast requires createAdapter's adapter to be a ThreadAdapter. After the base binding,
        // the stored record, which may still be null, is pushed to it with true.
        ThreadAdapter threadAdapter = (ThreadAdapter) adapter;
        super.bindAdapter(threadAdapter);
        threadAdapter.updateData(this.extraJsonData, true);
    }
}
