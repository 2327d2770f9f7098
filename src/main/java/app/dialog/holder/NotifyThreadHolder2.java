/*
 * Fills one notification row. bind first clears every derived field and flag. It then works out
 * which comment, replied-to post, thread and activity the item points at, and from those sets the
 * time, the author (through bindUser), up to three body lines and the like state. onBindData
 * reruns bind with the stored item and listener. Every tap except the one on the like icon goes
 * through one shared ReplyClickListener wrapper. The like icon gets a ThreadActionListener. Both
 * listeners are built with this holder.
 */
package app.dialog.holder;

import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.message.NotifyTextBinder;
import navigation.ActivityNavigator;
import app.page.BaseViewHolder;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;
import syvorix.MessageListener;
import ui.click.DelegatingClickListener;

// 系统通知
public final class NotifyThreadHolder2 extends BaseViewHolder {
    public final TextView activityText;// 相关帖子或活动
    public final ImageView avatarView;// 用户头像
    public final ImageView badgeView;// 用户等级标识
    /**
     * Set only when the item's post has isComment true; that post's replyPost then becomes
     * replyPost.
     */
    public NotifyThreadItemDataNew.Post commentPost;// 回复评论
    public final ImageView likeIcon;// 是否点赞
    public final TextView nicknameText;// 用户昵称
    public NotifyThreadItemDataNew notifyItem;
    public final ImageView menuIcon;
    public final TextView replyText;// 被回复的评论
    /**
     * For a comment this is the comment's replyPost, otherwise the post itself; it is null when
     * the item has no post.
     */
    public NotifyThreadItemDataNew.Post replyPost;// 被回复的评论
    public final TextView statusText;// 用户称号
    public final ImageView shareIcon;
    public MessageListener actionListener;
    /**
     * The last user given to bindUser; null when the row has no author.
     */
    public UserProfile userInfo;
    public final TextView summaryText;// 通知正文
    /**
     * Resolved in bind as the first non-null value in a fallback chain; it can be set together
     * with activeData.
     */
    public NotifyThreadItemDataNew.ThreadData threadData;// 被回复的帖子
    public final TextView timeText;// item.created_at
    public NotifyThreadItemDataNew.ActiveData activeData;

    /**
     * Hold the boolean results of the NotifyTextBinder calls for the summary, reply and activity
     * lines, or true where bind sets the summary itself. anyBound is postBound || replyBound on
     * the branches that compute it and stays false on the rest.
     */
    public boolean postBound;
    public boolean replyBound;
    public boolean activityBound;
    public boolean anyBound;

    public NotifyThreadHolder2(ViewGroup parent) {
        super(parent, R.layout.notify_item_2);

        // Each wrapper is created once per holder and set on several views. The avatar, nickname,
        // title, menu icon, row and all three body lines go to the reply listener; only the like
        // icon goes to the thread-action listener.
        final DelegatingClickListener openPostHolder = new DelegatingClickListener(new ReplyClickListener(this));
        final DelegatingClickListener likeClick = new DelegatingClickListener(new ThreadActionListener(this));
        avatarView = (ImageView) findView(R.id.avatar);
        badgeView = (ImageView) findView(R.id.badge);
        likeIcon = (ImageView) findView(R.id.like_icon);
        shareIcon = (ImageView) findView(R.id.share_icon);
        menuIcon = (ImageView) findView(R.id.menu_icon);
        nicknameText = (TextView) findView(R.id.nickname_text);
        statusText = (TextView) findView(R.id.status_text);
        summaryText = (TextView) findView(R.id.summary_text);
        replyText = (TextView) findView(R.id.reply_text);
        activityText = (TextView) findView(R.id.activity_text);
        timeText = (TextView) findView(R.id.time_text);
        AppUtils.setOnClickListenerClearTag(avatarView, openPostHolder);
        AppUtils.setOnClickListenerClearTag(nicknameText, openPostHolder);
        AppUtils.setOnClickListenerClearTag(statusText, openPostHolder);
        AppUtils.setOnClickListenerClearTag(itemView, openPostHolder);
        AppUtils.setOnClickListenerClearTag(likeIcon, likeClick);
        AppUtils.setOnClickListenerClearTag(menuIcon, openPostHolder);
        AppUtils.setOnClickListenerClearTag(summaryText, openPostHolder);
        AppUtils.setOnClickListenerClearTag(replyText, openPostHolder);
        AppUtils.setOnClickListenerClearTag(activityText, openPostHolder);
        // Only the three body lines get the default UiUtils2 helper built around the shared
        // EmojiDatasUtil.EmojiLoaded_Listener, appended to their existing filters.
        EmojiSpanTag emojiSpanTag = EmojiDatasUtil.EmojiLoaded_Listener;
        UiUtils2.appendFilters(summaryText, UiUtils2.createDefaultHelper(summaryText, emojiSpanTag));
        UiUtils2.appendFilters(replyText, UiUtils2.createDefaultHelper(replyText, emojiSpanTag));
        UiUtils2.appendFilters(activityText, UiUtils2.createDefaultHelper(activityText, emojiSpanTag));
    }

    @Override
    public final void onBindData() {
        bind(notifyItem, actionListener);
    }

    public final void bind(NotifyThreadItemDataNew notifyItem, MessageListener actionListener) {
        // 初始化界面状态
        this.notifyItem = notifyItem;
        this.actionListener = actionListener;
        // Clearing everything first keeps a recycled holder from showing the previous row's posts
        // or flags when the new item has fewer parts.
        commentPost = null;
        replyPost = null;
        threadData = null;
        activeData = null;
        postBound = false;
        replyBound = false;
        activityBound = false;
        anyBound = false;

        if (notifyItem.data != null) {
            // For "related" items, data.type picks the source. "thread" or "active" copies just
            // that object and leaves both posts null, any other non-"post" value leaves all four
            // fields null, and "post" runs the post resolution. Every other notification type runs
            // the post resolution whatever data.type holds.
            if (CommonUtils.equalsNullSafe("related", notifyItem.type)) {
                if (!CommonUtils.equalsNullSafe(notifyItem.data.type, "post")) {
                    if (CommonUtils.equalsNullSafe(notifyItem.data.type, "thread")) {
                        threadData = notifyItem.data.thread;
                    } else if (CommonUtils.equalsNullSafe(notifyItem.data.type, "active")) {
                        activeData = notifyItem.data.activity;
                    }
                } else {
                    final NotifyThreadItemDataNew.Post post = notifyItem.data.post;
                    if (post != null) {
                        // Example: a post with isComment=true and replyPost=P gives
                        // commentPost=post and replyPost=P. A post with isComment=false gives
                        // commentPost=null and replyPost=post.
                        final boolean isComment = post.isComment;
                        commentPost = isComment ? post : null;
                        replyPost = isComment ? post.replyPost : post;
                        // 帖子、活动依次从通知数据、评论、被回复内容中取
                        threadData = notifyItem.data.thread;
                        // Example: data.thread is null, the comment has no thread and the target
                        // has postable T, so threadData becomes T. Thread and activity are
                        // resolved independently, so both can end up set.
                        threadData = threadData != null ? threadData : commentPost != null ? commentPost.thread : null;
                        threadData = threadData != null ? threadData : replyPost != null ? replyPost.postable : null;
                        threadData = threadData != null ? threadData : replyPost != null ? replyPost.thread : null;
                        activeData = notifyItem.data.activity;
                        activeData = activeData != null ? activeData : commentPost != null ? commentPost.activity : null;
                        activeData = activeData != null ? activeData : replyPost != null ? replyPost.activity : null;
                    }
                }
            } else {
                // Same resolution as the related "post" case, applied to every non-related item; a
                // null post leaves all four fields null.
                final NotifyThreadItemDataNew.Post post = notifyItem.data.post;
                if (post != null) {
                    final boolean isComment = post.isComment;
                    commentPost = isComment ? post : null;
                    replyPost = isComment ? post.replyPost : post;
                    threadData = notifyItem.data.thread;
                    threadData = threadData != null ? threadData : commentPost != null ? commentPost.thread : null;
                    threadData = threadData != null ? threadData : replyPost != null ? replyPost.postable : null;
                    threadData = threadData != null ? threadData : replyPost != null ? replyPost.thread : null;
                    activeData = notifyItem.data.activity;
                    activeData = activeData != null ? activeData : commentPost != null ? commentPost.activity : null;
                    activeData = activeData != null ? activeData : replyPost != null ? replyPost.activity : null;
                }
            }
        }

        // With no data, the body views are hidden and the like is cleared; time, avatar,
        // nickname and title are cleared on this path.
        if (notifyItem.data == null) {
            timeText.setText(null);
            bindUser(null);
            AppUtils.setViewVisibilityOrInvisible(summaryText, false, false);
            AppUtils.setViewVisibilityOrInvisible(replyText, false, false);
            AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
            likeIcon.setSelected(false);
            return;
        }

        // String concatenation always yields a String here, so a null result from
        // formatRelativeDateString would show as the text "null".
        String s = "" + ClubUtils.formatRelativeDateString(notifyItem.createdAt);
        timeText.setText(s);

        // 设置头像、昵称、称号
        final UserProfile UserProfile = commentPost != null ? commentPost.user
                : replyPost != null ? replyPost.user
                : threadData != null ? threadData.user
                : activeData != null ? activeData.user
                : notifyItem.data != null ? notifyItem.data.user : null;
        bindUser(UserProfile);

        // 设置正文/相关活动展示
        AppUtils.setViewVisibilityOrInvisible(summaryText, false, false);
        AppUtils.setViewVisibilityOrInvisible(replyText, false, false);
        AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
        if (CommonUtils.equalsNullSafe("related", notifyItem.type)) {
            // Three lines: the comment formatted with the reply-content string, the body of the
            // replied post, and the thread title. The activity title is used only when threadData
            // is null. The like state follows the comment.
            if (commentPost != null) {
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, true, false);
                postBound = NotifyTextBinder.bindPostContent(summaryText, commentPost, R.string.t_7_2_1_text_reply_content);
                replyBound = NotifyTextBinder.bindPostBody(replyText, replyPost);
                activityBound = threadData != null ? NotifyTextBinder.bindThreadTitle(activityText, threadData) : NotifyTextBinder.bindActiveTitle(activityText, activeData);
                anyBound = postBound || replyBound;
                likeIcon.setSelected(commentPost.isLiked);
                return;
            } else if (replyPost != null) {
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
                postBound = NotifyTextBinder.bindPostSnippet(summaryText, replyPost, R.string.t_7_2_1_text_reply_content);
                replyBound = activeData != null ? NotifyTextBinder.bindActiveTitle(replyText, activeData) : NotifyTextBinder.bindThreadTitle(replyText, threadData);
                anyBound = postBound || replyBound;
                likeIcon.setSelected(replyPost.isLiked);
                return;
            } else {
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
                // Activity is checked before thread here, so when both are set the activity wins,
                // unlike the comment case above, which prefers the thread.
                if (activeData != null) {
                    if (NotifyTextBinder.isActiveDataDeleted(activeData)) {
                        summaryText.setText(R.string.t_7_2_1_text_has_deleted);
                    } else {
                        CharSequence summary = HtmlTextUtil.htmlToText(activeData.summary);
                        // Only a summary that CommonUtils.isEmpty does not report as empty goes
                        // through getFormattedString; an empty one is set unchanged. postBound
                        // turns true only on this non-deleted path.
                        summary = CommonUtils.isEmpty(summary) ? summary
                                : ActivityNavigator.getFormattedString(R.string.t_7_2_1_text_reply_content, summary);
                        summaryText.setText(summary);
                        postBound = true;
                    }
                    replyBound = NotifyTextBinder.bindActiveTitle(replyText, activeData);
                    likeIcon.setSelected(activeData.isLiked);
                    return;
                } else if (threadData != null) {
                    if (NotifyTextBinder.isThreadDataDeleted(threadData)) {
                        summaryText.setText(R.string.t_7_2_1_text_has_deleted);
                    } else if (!DimenUtils.isTrue(threadData.isApproved)) {
                        summaryText.setText(R.string.t_7_2_1_text_thread_need_approve);
                    } else {
                        CharSequence summary = HtmlTextUtil.htmlToText(threadData.summary);
                        summary = CommonUtils.isEmpty(summary) ? summary
                                : ActivityNavigator.getFormattedString(R.string.t_7_2_1_text_reply_content, summary);
                        summaryText.setText(summary);
                        postBound = true;
                    }
                    replyBound = NotifyTextBinder.bindThreadTitle(replyText, threadData);
                    likeIcon.setSelected(threadData.isLiked);
                    return;
                }
            }
        } else {
            // Same three-line layout as the related case but with the comment-content string, and
            // the activity title is preferred over the thread title.
            if (commentPost != null) {
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, true, false);
                postBound = NotifyTextBinder.bindPostContent(summaryText, commentPost, R.string.t_7_2_1_text_comment_content);
                replyBound = NotifyTextBinder.bindPostBody(replyText, replyPost);
                activityBound = activeData != null ? NotifyTextBinder.bindActiveTitle(activityText, activeData) : NotifyTextBinder.bindThreadTitle(activityText, threadData);
                anyBound = postBound || replyBound;
                likeIcon.setSelected(commentPost.isLiked);
                return;
            } else if (replyPost != null) {
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
                postBound = NotifyTextBinder.bindPostSnippet(summaryText, replyPost, R.string.t_7_2_1_text_reply_content_snippet);
                replyBound = activeData != null ? NotifyTextBinder.bindActiveTitle(replyText, activeData) : NotifyTextBinder.bindThreadTitle(replyText, threadData);
                likeIcon.setSelected(replyPost.isLiked);
                return;
            } else {
                // Reached with both posts null; the two lines are still shown, their text is left
                // to NotifyTextBinder, and the activity title is preferred over the thread title.
                AppUtils.setViewVisibilityOrInvisible(summaryText, true, false);
                AppUtils.setViewVisibilityOrInvisible(replyText, true, false);
                AppUtils.setViewVisibilityOrInvisible(activityText, false, false);
                postBound = NotifyTextBinder.bindPostSnippet(summaryText, replyPost, R.string.t_7_2_1_text_reply_content_snippet);
                replyBound = activeData != null ? NotifyTextBinder.bindActiveTitle(replyText, activeData) : NotifyTextBinder.bindThreadTitle(replyText, threadData);
            }
        }

        // Reached only when no branch above returned: a "related" item with no posts, thread or
        // activity, or a non-related item with neither commentPost nor replyPost.
        likeIcon.setSelected(false);
    }

    /**
     * With null, loadImage gets a null URL, the nickname is cleared and bindUserTitle gets null;
     * bind uses this to blank the author when the item has no data.
     */
    public final void bindUser(UserProfile userInfo) {
        this.userInfo = userInfo;
        String s = userInfo != null ? userInfo.getAvatar() : null;
        CommonUtils.loadImage(getContext(), s, avatarView);
        s = userInfo != null ? userInfo.getNickname() : null;
        nicknameText.setText(s);
        CommonUtils.bindUserTitle(statusText, badgeView, userInfo);
    }
}
