/*
 * Routes the thread detail page's action calls to one of several delegates held in public fields,
 * chosen per method. Most thread state and author actions go to mainListener. Reply and comment
 * binding, taps, sorting and reply paging go to replyListener. A few calls go to the topic,
 * recommend, goods, refresh or comment listener. Delegates are assigned from outside and may be
 * null; a method with no delegate does nothing or returns false, 0, null, or an empty list for
 * getTopics. hasVote, getThreadDetailsInfo and getPublishTime are derived from getDetailsInfo.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the delegate fields, and no method here assigns them.
 */
public final class ThreadDetailProxy implements ThreadActionListener {
    /**
     * Only onTopicSelected reads it; it stays null until assigned from outside.
     */
    public ThreadActionListener topicListener;
    /**
     * Target of most getters, of the author, form and lottery rows, and of the thread-level state
     * setters. While it is null, those calls return false, 0 or null.
     */
    public ThreadActionListener mainListener = null;
    /**
     * Target of reply and comment binding, reply taps and long presses, likes, sort order, reply
     * paging and the fold state of the reply list.
     */
    public ThreadActionListener replyListener = null;
    /**
     * Only bindRecommendCollection reads it.
     */
    public ThreadActionListener recommendListener = null;
    /**
     * Receives bindGoods and onGoodsClick.
     */
    public ThreadActionListener goodsListener = null;
    /**
     * Only refreshThreadDetail reads it.
     */
    public ThreadActionListener refreshListener = null;
    /**
     * The thread page's own state (a separate listener type): onVoteSubmit, isTop and isRecommended reach it.
     */
    public ThreadActionListener2 commentListener = null;

    /**
     * Binds the author row through the main listener. While that listener is null the holder is
     * left as it was.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindAuthor(ThreadAuthorHolder threadAuthorHolder) {
        // The field is read once into a local, so the null check and the call use the same
        // delegate even if the field is reassigned in between. Every forwarding method here
        // follows this pattern.
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindAuthor(threadAuthorHolder);
    }

    /**
     * Base item rows bind through the reply listener, not the main one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindBaseItem(BaseItemHolder baseItemHolder) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindBaseItem(baseItemHolder);
    }

    /**
     * A reply's comment container binds through the reply listener, together with that reply's
     * data.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindCommentContainer(ThreadCommentsHolder threadCommentsHolder, ThreadReplyItemData threadReplyItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindCommentContainer(threadCommentsHolder, threadReplyItemData);
    }

    /**
     * Each comment row binds through the reply listener with its own comment data.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindCommentItem(CommentItemHolder commentItemHolder, ThreadCommentItemData threadCommentItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindCommentItem(commentItemHolder, threadCommentItemData);
    }

    /**
     * The form card binds through the main listener, which also receives onFormClick.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindForm(ThreadFormHolder threadFormHolder, ThreadForm threadForm) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindForm(threadFormHolder, threadForm);
    }

    /**
     * Nothing is bound while no goods listener is set.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindGoods(AuctionGoods auctionGoods) {
        ThreadActionListener threadActionListener = this.goodsListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindGoods(auctionGoods);
    }

    /**
     * The lottery card binds through the main listener; hasLottery and getLotteryStatus ask the
     * same listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindLottery(LotteryHolder lotteryHolder, Lottery lottery) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindLottery(lotteryHolder, lottery);
    }

    /**
     * Recommended threads bind through recommendListener; the collection is dropped while that
     * listener is null.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindRecommendCollection(RecommendThreadCollection recommendThreadCollection) {
        ThreadActionListener threadActionListener = this.recommendListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindRecommendCollection(recommendThreadCollection);
    }

    /**
     * Sub-reply rows bind through the reply listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindReply(ThreadSubReplyHolder threadSubReplyHolder, ThreadReplyItemData threadReplyItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindReply(threadSubReplyHolder, threadReplyItemData);
    }

    /**
     * The user header binds through the reply listener, while getUserProfile and getUser ask the
     * main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindUserHeader(UserProfile userProfile) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindUserHeader(userProfile);
    }

    /**
     * Goes to the same reply listener as bindUserHeader, under its own interface method.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void bindUserProfile(UserProfile userProfile) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.bindUserProfile(userProfile);
    }

    /**
     * Replying is reported as not allowed while no reply listener is attached.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean canReply() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.canReply();
    }

    /**
     * Returns null, not an empty list, while no main listener is attached, unlike getTopics.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final List getFormItems() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getFormItems();
    }

    /**
     * Zero items while no main listener is attached.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final int getItemCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getItemCount();
    }

    /**
     * Title from the main listener, or null without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final String getTitle() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getTitle();
    }

    /**
     * Asks the reply listener, while hasNextPage asks the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasMoreComments() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.hasMoreComments();
    }

    /**
     * Paging of the thread itself belongs to the main listener; false without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasNextPage() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.hasNextPage();
    }

    /**
     * False without a main listener, so the thread reads as not anonymous.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isAnonymous() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isAnonymous();
    }

    /**
     * isCollapsed and isExpanded are separate queries to the main listener. Without that listener
     * both are false, so the thread reads as neither collapsed nor expanded.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isCollapsed() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isCollapsed();
    }

    /**
     * Comment visibility comes from the reply listener, while isReplyVisible asks the main one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isCommentVisible() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isCommentVisible();
    }

    /**
     * A missing main listener reads as not deleted.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isDeleted() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isDeleted();
    }

    /**
     * Kept separate from isCollapsed; the proxy does not derive one from the other.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isExpanded() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isExpanded();
    }

    /**
     * The main listener's answer, or false without one; hasMoreComments asks the reply listener
     * instead.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isMoreAvailable() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isMoreAvailable();
    }

    /**
     * Own-post check by the main listener. isCurrentUser is a separate query to the same listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isOwnPost() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isOwnPost();
    }

    /**
     * Pairs with setRefreshing, both handled by the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isRefreshing() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isRefreshing();
    }

    /**
     * The main listener's reply visibility, or false without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isReplyVisible() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isReplyVisible();
    }

    /**
     * False without a main listener, so the source reads as hidden.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isSourceVisible() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isSourceVisible();
    }

    /**
     * Video check on the main listener; false without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isVideo() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isVideo();
    }

    /**
     * Welfare flag from the main listener; false without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isWelfare() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isWelfare();
    }

    /**
     * This no-argument form goes to the main listener, while onLoadMoreComments with a holder goes
     * to the reply listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void loadMoreComments() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.loadMoreComments();
    }

    /**
     * A comment tap, with its parent reply, goes to the reply listener's onCommentClick, unlike
     * onReplyClick, which goes through onReply.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onCommentClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onCommentClick(threadReplyItemData, threadCommentItemData);
    }

    /**
     * Forwarded to commentListener (the vote card's submit); dropped while it is null.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onVoteSubmit(int type, List list) {
        ThreadActionListener2 threadActionListener2 = this.commentListener;
        if (threadActionListener2 != null) {
            threadActionListener2.onVoteSubmit(type, list);
        }
    }

    /** A tap on a reply, on a comment or in its text answers it: the reply listener opens the input. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReply(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, int type) {
        // The reply listener receives this as onReplyMenuAction, with the tapped reply, comment
        // and type passed on as given.
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onReplyMenuAction(threadReplyItemData, threadCommentItemData, type);
        }
    }

    /**
     * Takes the same route as onReply, so changing onReply changes this too.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReplyClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, int type) {
        onReply(threadReplyItemData, threadCommentItemData, type);
    }

    /**
     * Another alias of onReply with the same arguments.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void replyComment(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, int type) {
        onReply(threadReplyItemData, threadCommentItemData, type);
    }

    /** A long press on a reply or a comment opens the reply listener's action menu. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReplyLongClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData) {
        // The listener's method name differs from the interface's: showReplyActionMenu receives
        // both items unchanged.
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.showReplyActionMenu(threadReplyItemData, threadCommentItemData);
        }
    }

    /**
     * Comments share the replies' long-press path through onReplyLongClick.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onCommentLongClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData) {
        onReplyLongClick(threadReplyItemData, threadCommentItemData);
    }

    /** The form card opens the form through the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onFormClick(ThreadFormHolder threadFormHolder, ThreadForm threadForm) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener != null) {
            threadActionListener.onFormClick(threadFormHolder, threadForm);
        }
    }

    /** The author row's nickname, title and avatar open the author's page through the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onOwnerAvatarClick() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener != null) {
            threadActionListener.onOwnerAvatarClick();
        }
    }

    /** The author row's follow views follow or unfollow the author through the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onFollowClick(ThreadAuthorHolder threadAuthorHolder) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener != null) {
            threadActionListener.onFollowClick(threadAuthorHolder);
        }
    }

    /** The thread's author, whom the author row shows, from the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final UserProfile getUser() {
        ThreadActionListener threadActionListener = this.mainListener;
        return threadActionListener == null ? null : threadActionListener.getUser();
    }

    /** A reply's like bar likes or unlikes it through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReplyLikeClick(ThreadSubReplyHolder threadSubReplyHolder, ThreadReplyItemData threadReplyItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onReplyLikeClick(threadSubReplyHolder, threadReplyItemData);
        }
    }

    /** A comment's like bar likes or unlikes it through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onCommentLikeClick(CommentItemHolder commentItemHolder, ThreadCommentItemData threadCommentItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onCommentLikeClick(commentItemHolder, threadCommentItemData);
        }
    }

    /** A reply's "show all comments" loads more of them through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onLoadMoreComments(ThreadCommentsHolder threadCommentsHolder, ThreadReplyItemData threadReplyItemData) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onLoadMoreComments(threadCommentsHolder, threadReplyItemData);
        }
    }

    /** A reply's or a comment's user opens that user's page through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onUserClick(UserProfile userProfile) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onUserClick(userProfile);
        }
    }

    /** A sort tab reloads the replies in its order through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onSortTypeSelected(int sortType) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onSortTypeSelected(sortType);
        }
    }

    /** The sort tab that shows as selected: the reply listener's order. */
    @Override // app.thread.detail.ThreadActionListener
    public final int getSortType() {
        ThreadActionListener threadActionListener = this.replyListener;
        // Returns 0 while no reply listener is attached.
        return threadActionListener == null ? 0 : threadActionListener.getSortType();
    }

    /**
     * Feedback taps pass the tapped view and its data to the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onFeedbackClick(View view, FeedbackData feedbackData) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onFeedbackClick(view, feedbackData);
    }

    /**
     * Load failures are reported to the main listener, and dropped without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onLoadFailed() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onLoadFailed();
    }

    /**
     * Page changes go to the reply listener, while getPageIndex reads the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onPageChanged(int page) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onPageChanged(page);
    }

    /**
     * Item taps carry their position to the reply listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReplyItemClick(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, int position) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onReplyItemClick(threadReplyItemData, threadCommentItemData, position);
    }

    /**
     * Only the reply listener is told about start; the main listener is not.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onStart() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onStart();
    }

    /**
     * Topic picks reach topicListener alone and are dropped while it is null.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onTopicSelected(ITopicItem iTopicItem) {
        ThreadActionListener threadActionListener = this.topicListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onTopicSelected(iTopicItem);
    }

    /**
     * Value changes, a type plus a string, go to the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void onValueChanged(int type, String value) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.onValueChanged(type, value);
    }

    /**
     * Only refreshListener receives refresh requests; this call does nothing while it is null.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void refreshThreadDetail() {
        ThreadActionListener threadActionListener = this.refreshListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.refreshThreadDetail();
    }

    /**
     * Comment enabling is set on the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setCommentEnabled(boolean enabled) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setCommentEnabled(enabled);
    }

    /**
     * Main listener, while setLoadingMore goes to the reply listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setCommentsLoading(boolean loading) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setCommentsLoading(loading);
    }

    /**
     * setExpanded and setExpandedState are separate calls to the main listener, each passing its
     * flag on as given.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setExpanded(boolean expanded) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setExpanded(expanded);
    }

    @Override // app.thread.detail.ThreadActionListener
    public final void setExpandedState(boolean expanded) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setExpandedState(expanded);
    }

    /**
     * Follow state is pushed to the main listener, which also handles onFollowClick and
     * isFollowed.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setFollowState(boolean followed) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setFollowState(followed);
    }

    /**
     * Header visibility goes to the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setHeaderVisible(boolean visible) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setHeaderVisible(visible);
    }

    /**
     * The keyword goes to the main listener and is dropped without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setKeyword(String keyword) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setKeyword(keyword);
    }

    /**
     * Like state of the thread goes to the main listener; replies and comments are liked through
     * the reply listener instead.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setLiked(boolean liked) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setLiked(liked);
    }

    // Forwards the value passed in.
    @Override // app.thread.detail.ThreadActionListener
    public final void setLoadingMore(boolean loading) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setLoadingMore(loading);
    }

    /**
     * Pairs with isRefreshing on the same main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setRefreshing(boolean refreshing) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setRefreshing(refreshing);
    }

    /**
     * Top-area visibility goes to the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final void setTopVisible(boolean visible) {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.setTopVisible(visible);
    }

    // Forwards the flag passed in.
    @Override // app.thread.detail.ThreadActionListener
    public final void updateReply(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, boolean flag) {
        // Reply updates go to the main listener, not to the reply listener that binds reply rows.
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return;
        }
        threadActionListener.updateReply(threadReplyItemData, threadCommentItemData, flag);
    }

    /**
     * hasImages asks the reply listener, while getImages reads the main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasImages() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.hasImages();
    }

    /**
     * Lottery presence from the main listener; false without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasLottery() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.hasLottery();
    }

    /**
     * Null without a main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final List getImages() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getImages();
    }

    /**
     * Null without a main listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final List getTags() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getTags();
    }

    /**
     * The only list getter with a non-null default: a new empty ArrayList on each call while no
     * main listener is set.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final List getTopics() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return new ArrayList();
        }
        return threadActionListener.getTopics();
    }

    /**
     * Author id from the main listener, or null without one.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final String getAuthorId() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getAuthorId();
    }

    /**
     * The count getters from here through getViewCount all answer 0 while no main listener is
     * attached.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final int getCommentCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getCommentCount();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final int getLikeCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getLikeCount();
    }

    /**
     * Lottery status is 0 without a main listener, the same default as the counts.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final int getLotteryStatus() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getLotteryStatus();
    }

    /**
     * Read from the main listener, although onPageChanged goes to the reply listener.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final int getPageIndex() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getPageIndex();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final int getRecommendCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getRecommendCount();
    }

    /**
     * Also backs getReplyCountValue.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final int getReplyCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getReplyCount();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final int getShareCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getShareCount();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final int getTotalCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getTotalCount();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final int getViewCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return 0;
        }
        return threadActionListener.getViewCount();
    }

    /**
     * Content text, source and subtitle are main-listener strings, each null without it.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final String getContentText() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getContentText();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final String getSource() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getSource();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final String getSubtitle() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getSubtitle();
    }

    /**
     * The flags from here through isTopicOpen are main-listener queries that answer false without
     * it.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isCurrentUser() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isCurrentUser();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isCommentsLoaded() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isCommentsLoaded();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isFavorite() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isFavorite();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isFollowed() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isFollowed();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isHot() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isHot();
    }

    /**
     * A main-listener flag, separate from hasImages on the reply side.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isImageLoaded() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isImageLoaded();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isLiked() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isLiked();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isLoggedIn() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isLoggedIn();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isPinned() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isPinned();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isReady() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isReady();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isSubscribed() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isSubscribed();
    }

    @Override // app.thread.detail.ThreadActionListener
    public final boolean isTopicOpen() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return false;
        }
        return threadActionListener.isTopicOpen();
    }

    /** Whether the replies are shown in full (the expand row tapped, or a first page too short to fold): the reply listener's. */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasLoadedData() {
        ThreadActionListener threadActionListener = this.replyListener;
        return threadActionListener != null && threadActionListener.hasLoadedData();
    }

    /** A first page too short to fold marks the replies shown in full through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void markDataLoaded() {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.markDataLoaded();
        }
    }

    /** Whether loading more replies is off, as it is while the expand row folds the rest: the reply listener's. */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isLoadMoreDisabled() {
        ThreadActionListener threadActionListener = this.replyListener;
        return threadActionListener != null && threadActionListener.isLoadMoreDisabled();
    }

    /** The expand row, folding the rest of the page, turns loading more off through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void setLoadMoreDisabled(boolean disabled) {
        // isLoadMoreDisabled asks the same reply listener.
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.setLoadMoreDisabled(disabled);
        }
    }

    /** The expand and collapse rows rebuild the replies in full through the reply listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onReloadClick(BaseItemHolder baseItemHolder) {
        ThreadActionListener threadActionListener = this.replyListener;
        if (threadActionListener != null) {
            threadActionListener.onReloadClick(baseItemHolder);
        }
    }

    /** A countdown row's goods go to the goods listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final void onGoodsClick(AuctionGoods auctionGoods) {
        ThreadActionListener threadActionListener = this.goodsListener;
        if (threadActionListener != null) {
            threadActionListener.onGoodsClick(auctionGoods);
        }
    }

    /** The thread is top (置顶), as the author row's title and a mini thread's text mark it: the thread page's isSticky. */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isTop() {
        // Reads commentListener, the ThreadActionListener2, rather than mainListener; false
        // without it.
        ThreadActionListener2 page = this.commentListener;
        return page != null && page.isSticky();
    }

    /** The thread is recommended (推荐), as a mini thread's text marks it: the thread page's isRecommend. */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean isRecommended() {
        // Same source and default as isTop.
        ThreadActionListener2 page = this.commentListener;
        return page != null && page.isRecommend();
    }

    /** The thread holds a vote (投票), as a mini thread's text marks it: from the main listener's details. */
    @Override // app.thread.detail.ThreadActionListener
    public final boolean hasVote() {
        ThreadDetailsInfo info = getDetailsInfo();
        // False both without details and when the details' hasVote flag is false.
        return info != null && info.hasVote;
    }

    /**
     * Shared source of hasVote, getThreadDetailsInfo and getPublishTime. It is null without a main
     * listener, and each of those methods handles the null.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final ThreadDetailsInfo getDetailsInfo() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getDetailsInfo();
    }

    /** The rows' name for the thread (the form card reads its form from it): the main listener's details. */
    @Override // app.thread.detail.ThreadActionListener
    public final ThreadDetailsInfo getThreadDetailsInfo() {
        return getDetailsInfo();
    }

    /** The footer's publish time: when the thread was created. */
    @Override // app.thread.detail.ThreadActionListener
    public final String getPublishTime() {
        ThreadDetailsInfo info = getDetailsInfo();
        // createdAt of the details, or null when there are no details.
        return info == null ? null : info.createdAt;
    }

    /** The reply list's title count, the main listener's reply count. */
    @Override // app.thread.detail.ThreadActionListener
    public final int getReplyCountValue() {
        // Alias of getReplyCount, so 0 without a main listener.
        return getReplyCount();
    }

    /**
     * Profile from the main listener, queried separately from getUser.
     */
    @Override // app.thread.detail.ThreadActionListener
    public final UserProfile getUserProfile() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener == null) {
            return null;
        }
        return threadActionListener.getUserProfile();
    }

    /** The reward row's more button opens the main listener's reward dialog. */
    @Override // app.thread.detail.ThreadActionListener
    public final void showRewardDialog() {
        ThreadActionListener threadActionListener = this.mainListener;
        if (threadActionListener != null) {
            threadActionListener.showRewardDialog();
        }
    }

    /** The main listener's reward type; -1 hides the reward row's more button. */
    @Override // app.thread.detail.ThreadActionListener
    public final int getRewardType() {
        ThreadActionListener threadActionListener = this.mainListener;
        // Defaults to 0, not -1, without a main listener.
        return threadActionListener == null ? 0 : threadActionListener.getRewardType();
    }

    /** The reward row's count, from the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final int getRewardedCount() {
        ThreadActionListener threadActionListener = this.mainListener;
        // 0 without a main listener.
        return threadActionListener == null ? 0 : threadActionListener.getRewardedCount();
    }

    /** The reward row's avatar urls, from the main listener. */
    @Override // app.thread.detail.ThreadActionListener
    public final List getLastRewardedUsers() {
        ThreadActionListener threadActionListener = this.mainListener;
        // Null, not an empty list, without a main listener.
        return threadActionListener == null ? null : threadActionListener.getLastRewardedUsers();
    }
}
