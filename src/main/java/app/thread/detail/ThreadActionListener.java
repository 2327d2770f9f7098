/*
 * Declares the thread-detail screen's callback contract, in which every member is a default
 * method, so an implementer compiles without overriding anything. The members fall into bind calls
 * that take a holder and usually the data it shows, queries about the thread, its author, its
 * counts and list state, and reports of clicks and state changes. No member keeps state or calls
 * another member, so any shared state and any order of calls belong to the implementers. Every
 * default either does nothing or returns false, 0 or null, so a missing override shows up as a
 * blank, a zero or a null rather than as an error.
 */
package app.thread.detail;

import app.feed.holders.BaseItemHolder;
import app.feed.holders.CommentItemHolder;
import app.feed.holders.LotteryHolder;
import app.feed.holders.ThreadAuthorHolder;
import app.feed.holders.ThreadCommentsHolder;
import app.feed.holders.ThreadFormHolder;
import app.feed.holders.ThreadSubReplyHolder;
import app.velvino.model.AuctionGoods;
import android.view.View;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.Lottery;
import com.vivo.dramevia.bean.RecommendThreadCollection;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.UserProfile;
import android.widget.ImageView;
import java.util.List;

/**
 * Callbacks of the thread-detail screen: its holders bind data through it, ask about the thread and report
 * clicks. {@link ThreadDetailProxy} hands each call on to the listener that takes it; a screen overrides only
 * what it handles, the rest does nothing and answers false, 0 or null.
 */
public interface ThreadActionListener {
    /**
     * The bind calls pass the holder being bound, and for most the data it shows; the defaults
     * leave the holder untouched.
     */
    default void bindAuthor(ThreadAuthorHolder threadAuthorHolder) {}

    default void bindBaseItem(BaseItemHolder baseItemHolder) {}

    default void bindCommentContainer(ThreadCommentsHolder threadCommentsHolder, ThreadReplyItemData threadReplyItemData) {}

    default void bindCommentItem(CommentItemHolder commentItemHolder, ThreadCommentItemData threadCommentItemData) {}

    default void bindForm(ThreadFormHolder threadFormHolder, ThreadForm threadForm) {}

    default void bindGoods(AuctionGoods auctionGoods) {}

    default void bindLottery(LotteryHolder lotteryHolder, Lottery lottery) {}

    default void bindRecommendCollection(RecommendThreadCollection recommendThreadCollection) {}

    default void bindReply(ThreadSubReplyHolder threadSubReplyHolder, ThreadReplyItemData threadReplyItemData) {}

    default void bindUserHeader(UserProfile userProfile) {}

    default void bindUserProfile(UserProfile userProfile) {}

    /**
     * False unless overridden, so any caller that gates replying on this answer refuses replies on
     * a screen that keeps the default.
     */
    default boolean canReply() { return false; }

    /**
     * The default is null, not an empty list, so a caller must check for null before iterating
     * unless the screen overrides this.
     */
    default List getFormItems() { return null; }

    default int getItemCount() { return 0; }

    default String getTitle() { return null; }

    default boolean hasMoreComments() { return false; }

    default boolean hasNextPage() { return false; }

    default boolean isAnonymous() { return false; }

    /**
     * isCollapsed and isExpanded both default to false, so with neither overridden both are false
     * at once; neither can be read as the other's negation.
     */
    default boolean isCollapsed() { return false; }

    default boolean isCommentVisible() { return false; }

    default boolean isDeleted() { return false; }

    default boolean isExpanded() { return false; }

    default boolean isMoreAvailable() { return false; }

    default boolean isOwnPost() { return false; }

    default boolean isRefreshing() { return false; }

    default boolean isReplyVisible() { return false; }

    default boolean isSourceVisible() { return false; }

    default boolean isVideo() { return false; }

    default boolean isWelfare() { return false; }

    default void loadMoreComments() {}

    default void onCommentClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData) {}

    /**
     * The list is a raw List with no element type, so an implementer must cast its elements
     * itself.
     */
    default void onCommentsLoaded(int type, List list) {}

    /**
     * choices is a raw List as well; the default drops the vote.
     */
    default void onVoteSubmit(int voteId, List choices) {}

    default void onFeedbackClick(View view, FeedbackData feedbackData) {}

    default void onLoadFailed() {}

    default void onPageChanged(int page) {}

    default void onReplyItemClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, int position) {}

    default void onStart() {}

    default void onTopicSelected(ITopicItem iTopicItem) {}

    default void onValueChanged(int type, String value) {}

    default void refreshThreadDetail() {}

    default void setCommentEnabled(boolean enabled) {}

    default void setCommentsLoading(boolean loading) {}

    /**
     * setExpanded and setExpandedState are separate defaults, so overriding one leaves the other a
     * no-op.
     */
    default void setExpanded(boolean expanded) {}

    default void setExpandedState(boolean expanded) {}

    /**
     * The default stores nothing, so isFollowed keeps answering false until both are overridden
     * together.
     */
    default void setFollowState(boolean followed) {}

    default void setHeaderVisible(boolean visible) {}

    default void setKeyword(String keyword) {}

    /**
     * Like setFollowState, this default leaves isLiked at false unless both are overridden.
     */
    default void setLiked(boolean liked) {}

    /**
     * The default stores nothing, so isLoadingMore still answers false afterwards.
     */
    default void setLoadingMore(boolean loading) {}

    /**
     * The default stores nothing, so isRefreshing still answers false afterwards.
     */
    default void setRefreshing(boolean refreshing) {}

    default void setTopVisible(boolean visible) {}

    default void updateReply(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, boolean flag) {}

    default boolean hasImages() { return false; }

    default boolean hasLottery() { return false; }

    /**
     * Like getFormItems, these list getters default to null rather than to an empty list.
     */
    default List getImages() { return null; }

    default List getTags() { return null; }

    default List getTopics() { return null; }

    default String getAuthorId() { return null; }

    /**
     * getCommentCount, getReplyCount and getReplyCountValue are separate defaults that each return
     * 0; overriding one does not change the others.
     */
    default int getCommentCount() { return 0; }

    default int getLikeCount() { return 0; }

    default int getLotteryStatus() { return 0; }

    default int getPageIndex() { return 0; }

    /** The image the gallery opens at on its first bind; a negative value opens the first. */
    default int getInitialPosition() { return 0; }

    default int getRecommendCount() { return 0; }

    default int getReplyCount() { return 0; }

    default int getShareCount() { return 0; }

    default int getTotalCount() { return 0; }

    default int getViewCount() { return 0; }

    default String getContentText() { return null; }

    default String getSource() { return null; }

    default String getSubtitle() { return null; }

    default boolean isCurrentUser() { return false; }

    default boolean isCommentsLoaded() { return false; }

    default boolean isFavorite() { return false; }

    default boolean isFollowed() { return false; }

    default boolean isHot() { return false; }

    default boolean isImageLoaded() { return false; }

    default boolean isLiked() { return false; }

    default boolean isLoggedIn() { return false; }

    default boolean isPinned() { return false; }

    default boolean isReady() { return false; }

    default boolean isSubscribed() { return false; }

    default boolean isTopicOpen() { return false; }

    /**
     * getDetailsInfo, getThreadDetails and getThreadDetailsInfo each return null by default,
     * independently, so overriding one leaves the other two null.
     */
    default ThreadDetailsInfo getDetailsInfo() { return null; }

    /**
     * getUserProfile, getUser and getCurrentUser are separate getters that each default to null; a
     * caller gets a profile only from the one the screen overrides.
     */
    default UserProfile getUserProfile() { return null; }

    default UserProfile getUser() { return null; }
    default UserProfile getCurrentUser() { return null; }
    /**
     * Also null by default, like getImages, so the same null check applies.
     */
    default List getImageElements() { return null; }
    default String getIpRegion() { return null; }
    default int getLikeType() { return 0; }
    default int getLikeUserCount() { return 0; }
    default List getLikeUsers() { return null; }
    default int getMarkCount() { return 0; }
    default int getPosition() { return 0; }
    default String getPublishTime() { return null; }
    default int getPublishType() { return 0; }
    default int getReplyCountValue() { return 0; }
    default int getStatus() { return 0; }
    default ThreadDetailsInfo getThreadDetails() { return null; }
    default ThreadDetailsInfo getThreadDetailsInfo() { return null; }
    default int getThreadType() { return 0; }
    default int getTopOffset() { return 0; }
    default int getVoteCount() { return 0; }
    default boolean hasMark() { return false; }
    default boolean hasVote() { return false; }
    default boolean isAuthorPost() { return false; }
    default boolean isEssence() { return false; }
    default boolean isFlagged() { return false; }
    default boolean isJingPin() { return false; }
    default boolean isLoadingMore() { return false; }
    default boolean isRecommended() { return false; }
    default boolean isReplyEmpty() { return false; }
    default boolean isReplyHeaderHidden() { return false; }
    default boolean isSinkFolded() { return false; }
    default boolean isSortTabHidden() { return false; }
    default boolean isTop() { return false; }
    default void onCommentLongClick(ThreadReplyItemData reply, ThreadCommentItemData comment) {}
    default void onContentBound() {}
    default void onCountdownClick(AuctionGoods goods) {}
    default void onExpandClick(BaseItemHolder holder) {}
    default void onFormClick(ThreadFormHolder holder, ThreadForm form) {}
    default void onItemBound() {}
    default void onMoreClick() {}
    default void onReply(ThreadReplyItemData reply, ThreadCommentItemData comment, int type) {}
    default void onReplyClick(ThreadReplyItemData reply, ThreadCommentItemData comment, int type) {}
    default void onReplyLongClick(ThreadReplyItemData reply, ThreadCommentItemData comment) {}
    default void refreshReplyList() {}
    default void refreshTags() {}
    default void setSinkVisible(boolean visible) {}
    default void replyComment(ThreadReplyItemData reply, ThreadCommentItemData comment, int type) {}
    default int getRewardType() { return 0; }
    default void onContentRefresh() {}
    default void onDetailReady() {}
    /**
     * 0 unless overridden.
     */
    default int getHeaderOffset() { return 0; }
    /**
     * Always 0 by default, whatever onSortTypeSelected was given, since that default stores
     * nothing.
     */
    default int getSortType() { return 0; }
    default boolean isPreviewMode() { return false; }
    default boolean hasLoadedData() { return false; }
    /**
     * The default records nothing, so hasLoadedData keeps answering false unless both are
     * overridden together.
     */
    default void markDataLoaded() {}
    default boolean isLoadMoreDisabled() { return false; }
    /**
     * The default stores nothing, so isLoadMoreDisabled stays false after this call unless both
     * are overridden.
     */
    default void setLoadMoreDisabled(boolean disabled) {}
    /**
     * rawData is an untyped List and flag has no meaning fixed here; both depend on the
     * implementer.
     */
    default void onPageDataLoaded(int flag, List rawData) {}
    default void onReloadClick(BaseItemHolder holder) {}
    default void scrollToTargetReply() {}
    default int getImageIndex() { return 0; }
    default void openReplyInput() {}
    default void onLotteryClick(LotteryHolder holder, Lottery lottery) {}
    default void onThreadFormClick(ThreadFormHolder holder, ThreadForm form) {}
    default void onRecommendCollectionClick(RecommendThreadCollection selected) {}
    default void onTopicClick(ITopicItem detail) {}
    default void onAuthorClick(UserProfile profile) {}
    default void onOwnerAvatarClick() {}
    /**
     * The holder is passed so an implementer can update it; the default ignores the click.
     */
    default void onFollowClick(ThreadAuthorHolder inputBar) {}
    default void showReplyActionMenu(ThreadReplyItemData targetReply, ThreadCommentItemData targetComment) {}
    default void showRewardDialog() {}
    /**
     * anchor and the two image views reach the implementer as given; the default ignores them.
     */
    default void onThreadLikeClick(View anchor, ImageView left, ImageView right) {}
    default void onThreadCollectClick(View anchor, ImageView left, ImageView right) {}
    /**
     * The comment's holder comes with its data so the implementer can update that row; the default
     * ignores both.
     */
    default void onCommentLikeClick(CommentItemHolder comment, ThreadCommentItemData data) {}
    default void onLoadMoreComments(ThreadCommentsHolder receiver, ThreadReplyItemData data) {}
    default void onUserClick(UserProfile profile) {}
    default void onGoodsClick(AuctionGoods goods) {}
    /**
     * The default ignores the click and leaves the holder as bound.
     */
    default void onReplyLikeClick(ThreadSubReplyHolder threadSubReplyHolder, ThreadReplyItemData data) {}
    default void openUserProfile(String userCode) {}
    /**
     * actionType is an int whose values are not defined here; the default ignores every action.
     */
    default void onReplyMenuAction(ThreadReplyItemData replyData, ThreadCommentItemData commentData, int actionType) {}
    /**
     * The default keeps nothing, so getSortType does not reflect the selection unless both are
     * overridden.
     */
    default void onSortTypeSelected(int newSortType) {}
    /** The reward row's count: how many times the thread was rewarded. */
    default int getRewardedCount() { return 0; }
    /** The reward row's avatars: the image urls of the thread's last rewarders, newest first. */
    default List getLastRewardedUsers() { return null; }
}
