/*
 * Renders the comment block under one thread reply. bindData merges the reply's new and regular
 * comments. It shows all of them in all mode, or only the first three otherwise, and decides
 * whether an expand row with a count of hidden comments appears. Child CommentItemHolder views
 * live in mCommentViews and are added to commentContainer on demand. The pool only grows, and
 * children past the visible count are hidden rather than removed. Each visible child is rebound
 * with this holder's host, listener, callback and data, then gets its user row, nested reply
 * adapter, like state, metadata and a combined accessibility description.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import util.ViewInflater;
import app.thread.detail.ThreadActionListener;
import navigation.ActivityNavigator;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import text.span.StyleFlagSpan;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.utils.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class ThreadCommentsHolder extends BaseItemHolder {
    /**
     * Stored from bindData, but the divider's visibility is set from the parameter, not from this
     * field.
     */
    public boolean showDivider;

    /**
     * Pool of CommentItemHolder children, in the same order as their views in commentContainer.
     * Index i shows visible comment i.
     */
    public final ArrayList mCommentViews = new ArrayList();
    public final View dividerView;
    public final ViewGroup commentContainer;
    public final View expandContainer;
    public final TextView expandText;
    public final TextView headerView;
    /**
     * Recomputed on each bind. visibleCommentCount counts the comments shown, and
     * totalCommentCount counts new plus regular comments before the three-item cut.
     */
    public int visibleCommentCount;
    public int totalCommentCount;

    public ThreadCommentsHolder(ViewGroup p1) {
        super(2131558702, 1, p1);
        ActionClickListener cl = new ActionClickListener(11, this);
        this.headerView = (TextView) this.findView(R.id.share_item_title);

        this.expandContainer = this.findView(R.id.share_content_text);
        this.expandText = (TextView) this.findView(R.id.share_item_title_group);

        this.commentContainer = (ViewGroup) this.findView(R.id.score_scratch_card_left);
        this.dividerView = this.findView(R.id.rl_public);
        // The header starts hidden. Both the header and the expand text send clicks to the code 11
        // ActionClickListener.
        AppUtils.setViewVisibilityOrInvisible(this.headerView, false, false);
        AppUtils.setOnClickListenerClearTag(this.expandText, cl);
        AppUtils.setOnClickListenerClearTag(this.headerView, cl);
    }

    /**
     * Left empty, as is bindListeners. Binding goes through bindData(bean, listener, showDivider),
     * and listeners are set in the constructor.
     */
    @Override
    public final void onBindData() {
    }

    @Override
    public final void bindListeners() {
    }

    public final void bindData(ThreadSubUIData bean, ThreadActionListener listener, boolean showDivider) {
        // State is stored before the null checks. A null bean or reply then returns early and
        // leaves the children, the expand row and the divider as the previous bind set them.
        this.showDivider = showDivider;
        this.subUIData = bean;
        this.callback = listener;
        if (bean == null) {
            return;
        }
        ThreadReplyItemData replyData = bean.replyItemData;
        this.replyData = replyData;
        if (replyData == null) {
            return;
        }
        List results = new ArrayList();
        List visibleComments = new ArrayList();
        // New comments come first, then regular ones. With 2 new and 4 regular comments, results
        // holds 6 items in that order.
        List newComments = replyData.getC_new_comments();
        if (!(com.bumptech.glide.d_2.isEmpty(newComments))) {
            results.addAll(newComments);
        }
        List comments = replyData.getC_comments();
        // When the regular list is empty, the reply fills it through toC_comments and the list is
        // read again.
        if (com.bumptech.glide.d_2.isEmpty(comments)) {
            replyData.toC_comments();
            comments = replyData.getC_comments();
        }
        results.addAll(comments);
        // Outside all mode only the first three are shown. Six results give 3 visible, and 2
        // results give 2.
        if (replyData.isC_allmode()) {
            visibleComments.addAll(results);
        } else {
            visibleComments.addAll(results.subList(0, Math.min(3, results.size())));
        }
        this.visibleCommentCount = visibleComments.size();
        this.totalCommentCount = results.size();
        boolean showExpand = false;
        @SuppressWarnings("unchecked")
        List<ThreadCommentItemData> vis = (List<ThreadCommentItemData>) visibleComments;
        @SuppressWarnings("unchecked")
        List<ThreadCommentItemData> all = (List<ThreadCommentItemData>) results;
        List lastThreeComments = replyData.lastThreeComments;
        int replyCount = replyData.getReplyCount();
        this.visibleCommentCount = com.bumptech.glide.d_2.sizeOf(vis);
        this.totalCommentCount = com.bumptech.glide.d_2.sizeOf(all);
        int lastThreeSize = com.bumptech.glide.d_2.sizeOf(lastThreeComments);
        // The expand row needs at least three entries in lastThreeComments and a reply count above
        // the visible count. With lastThreeComments of size 3, replyCount 10 and 3 visible, it
        // shows.
        if (lastThreeSize >= 3 && replyCount > this.visibleCommentCount) {
            showExpand = true;
        }
        if (showExpand) {
            // The hidden count subtracts the merged total, not the visible count. A replyCount of
            // 10 with 6 merged comments formats 4 into the string resource.
            int hiddenCount = replyCount - this.totalCommentCount;
            String text = ActivityNavigator.getFormattedString(2131886463, hiddenCount);
            this.expandText.setText(text);
        }
        // Visibility is set on every bind, so expand text left from an earlier bind stays hidden
        // when showExpand is false.
        AppUtils.setViewVisibilityOrInvisible(this.expandContainer, showExpand, false);
        if ((com.bumptech.glide.d_2.isEmpty(vis))) {
            AppUtils.setViewVisibilityOrInvisible(this.commentContainer, false, false);
        } else {
            AppUtils.setViewVisibilityOrInvisible(this.commentContainer, true, false);
            int visibleSize = com.bumptech.glide.d_2.sizeOf(vis);
            int holderCount = com.bumptech.glide.d_2.sizeOf(this.mCommentViews);
            // Only the missing children are created. Each one is attached to commentContainer once
            // and kept for later binds.
            while (holderCount < visibleSize) {
                CommentItemHolder holder = new CommentItemHolder(this.commentContainer);
                holder.host = this.host;
                holder.listener = this.listener;
                this.commentContainer.addView(holder.itemView);
                this.mCommentViews.add(holder);
                holderCount++;
            }
            int totalHolders = com.bumptech.glide.d_2.sizeOf(this.mCommentViews);
            int index = 0;
            // Walks the whole pool. With 5 children and 3 visible comments, indices 0 to 2 are
            // bound and indices 3 and 4 are hidden.
            for (; index < totalHolders; ++index) {
                CommentItemHolder holder = (CommentItemHolder) this.mCommentViews.get(index);
                if (index < visibleSize) {
                    AppUtils.setViewVisibilityOrInvisible(holder.itemView, true, false);
                    ThreadCommentItemData comment = vis.get(index);
                    // Every field is reassigned because a pooled child may last have shown another
                    // reply's comment.
                    holder.host = this.host;
                    holder.listener = this.listener;
                    ThreadActionListener actionListener = this.callback;
                    holder.callback = actionListener;
                    holder.subUIData = bean;
                    holder.replyData = bean.replyItemData;
                    holder.comment = comment;
                    // A null comment leaves the child visible, with whatever its views held
                    // before.
                    if (comment != null) {
                        UserProfile user = comment.user;
                        TextView identifier = holder.verifiedBadge;
                        ImageView icon = holder.moreIcon;
                        TextView titleText = holder.titleView;
                        TextView nameText = holder.nicknameView;
                        ImageView avatarImg = holder.avatar;
                        // The user row, the author check and the name width are skipped when the
                        // comment has no user.
                        if (user != null) {
                            // The thread author's code; it stays null when there is no listener or
                            // no author, and isSelf then rests on equalsNullSafe alone.
                            String currentUserCode = null;
                            if (actionListener != null && actionListener.getUser() != null) {
                                currentUserCode = actionListener.getUser().getUserCode();
                            }
                            // isSelf compares the commenter's code with the code from the
                            // listener's user. It drives verifiedBadge and the larger reservation
                            // below.
                            boolean isSelf = CommonUtils.equalsNullSafe(user.getUserCode(), currentUserCode);
                            CommonUtils.loadImage(holder.getContext(), user.getAvatar(), avatarImg);
                            String userTitle = user.getTitleName();
                            String nickname = user.getNickname();
                            nameText.setText(nickname);
                            int minMargin = 42;
                            int maxAvatarMargin = com.bumptech.glide.e_2.dpToPx(holder.getContext(), minMargin);
                            // The getSpanCount() result serves as the total width the name row
                            // must fit in.
                            int screenWidth = holder.getSpanCount();
                            // The self case reserves 17 more units (136 against 119) for
                            // verifiedBadge, the author label, shown only for the thread's author.
                            int horizontalPadding = isSelf ? 136 : (119);
                            final var padding = com.bumptech.glide.e_2.dpToPx(holder.getContext(), horizontalPadding);
                            int availableWidth = screenWidth - padding;
                            int utf = UiUtils2.measureTextWidth(titleText.getPaint(), userTitle);
                            int nickPixelWidth = UiUtils2.measureTextWidth(nameText.getPaint(), nickname);
                            int remainingSpace = availableWidth - utf;
                            // The nickname wraps its content when it fits beside the title;
                            // otherwise it is fixed to remainingSpace, with the value derived from
                            // 42 as a floor. For example, an availableWidth of 600 and a title of
                            // 200 leave 400. A 350-wide name then wraps and a 450-wide one is set
                            // to 400. A title that leaves less room than the value from 42 makes
                            // that value the width.
                            if (nickPixelWidth < remainingSpace) {
                                nameText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                int computed = Math.max(maxAvatarMargin, remainingSpace);
                                nameText.getLayoutParams().width = computed;
                            }
                            CommonUtils.bindUserTitle(titleText, icon, user);
                            AppUtils.setViewVisibilityOrInvisible(identifier, isSelf, false);
                        }
                        // The nested reply adapter is created once per child and reused across
                        // binds.
                        if (holder.replyAdapter == null) {
                            holder.replyAdapter = new ThreadReplyAdapter();
                            holder.replyList.setAdapter(holder.replyAdapter);
                        }
                        holder.replyAdapter.setClickListener(holder.listener);
                        holder.replyAdapter.setLongClickListener(holder.host);
                        ThreadReplyAdapter replyAdapter = holder.replyAdapter;
                        replyAdapter.actionListener = holder.callback;
                        replyAdapter.replyItemData = holder.replyData;
                        // The new comment is assigned before the check, so updateData runs only
                        // when the comment is a different object from the one bound last time.
                        // Re-binding the same instance skips the reload.
                        ThreadCommentItemData old = replyAdapter.commentItemData;
                        replyAdapter.commentItemData = comment;
                        if (old != comment) {
                            replyAdapter.updateData(comment, true);
                        }
                        // refreshLikeState reads holder.comment, which was set above.
                        holder.refreshLikeState();
                        // Puts the Chinese "published at" label in front of the relative date
                        // text.
                        String timeLabel = "发布于" + CommonUtils.toStringOrEmpty(ClubUtils.formatRelativeDateString(comment.createdAt));
                        holder.timeView.setText(timeLabel);
                        String source = comment.getSource();
                        boolean hasSrc = !(CommonUtils.isNullOrEmpty(source));
                        // The description gets the Chinese word for device only when a source is
                        // present.
                        holder.sourceView.setContentDescription(
                                ViewInflater.createDescription(holder.sourceView, source)
                                        .append(CommonUtils.isNullOrEmpty(source) ? "" : "设备")
                                        .append(CommonUtils.toStringOrEmpty(source))
                                        .toString());
                        // Source and IP each show, with their divider, only when their text is
                        // non-empty.
                        AppUtils.setViewVisibilityOrInvisible(holder.sourceView, hasSrc, false);
                        AppUtils.setViewVisibilityOrInvisible(holder.sourceDivider, hasSrc, false);
                        String ip = comment.ipRegion;
                        boolean hasIp = !(CommonUtils.isNullOrEmpty(ip));
                        holder.ipView.setText(ip);
                        AppUtils.setViewVisibilityOrInvisible(holder.ipView, hasIp, false);
                        AppUtils.setViewVisibilityOrInvisible(holder.ipDivider, hasIp, false);
                        CharSequence sourceDesc = AccesibiltyUtil.getContentDescription(holder.sourceView);
                        // bufferA holds the time and source descriptions. It is used for ipView
                        // and moreArea and is appended at the end of the item's full description.
                        StringBuffer bufferA = new StringBuffer();
                        bufferA.append(AccesibiltyUtil.getContentDescription(holder.timeView));
                        bufferA.append(",");
                        bufferA.append(sourceDesc);
                        bufferA.append(",");
                        DimenUtils.setAccessibilityText(holder.ipView, bufferA);
                        AccesibiltyUtil.setContentDescription(holder.moreArea, bufferA);
                        // bufferB starts with the avatar and moreIcon descriptions. bufferC,
                        // bufferD and bufferE below are this same StringBuffer, because append
                        // returns the receiver, so each later append extends one shared
                        // description.
                        StringBuffer bufferB = new StringBuffer();
                        bufferB.append(AccesibiltyUtil.getContentDescription(holder.avatar));
                        bufferB.append(",");
                        bufferB.append(AccesibiltyUtil.getContentDescription(holder.moreIcon));
                        bufferB.append(",");
                        DimenUtils.setAccessibilityText(holder.nicknameView, bufferB);
                        DimenUtils.setAccessibilityText(holder.titleView, bufferB);
                        DimenUtils.setAccessibilityText(holder.verifiedBadge, bufferB);
                        StringBuffer bufferC = bufferB.append(AccesibiltyUtil.getContentDescription(holder.likeBar));
                        bufferC.append(",");
                        // When the comment answers another user, the reply-to string resource is
                        // followed by that user's nickname and a colon. A StyleFlagSpan colours
                        // the whole name.
                        SpannableStringBuilder replyBuilder = new SpannableStringBuilder();
                        int replyColor = ActivityNavigator.getColorById(2131099726);
                        UserProfile replyTo = holder.comment.getCommentToUser();
                        if (replyTo != null) {
                            String replyName = replyTo.getNickname() + ":";
                            replyBuilder.append(ActivityNavigator.getStringById(2131886472));
                            SpannableString nameSpan = new SpannableString(replyName);
                            nameSpan.setSpan(new StyleFlagSpan(replyColor), 0, nameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            replyBuilder.append(nameSpan);
                        }
                        bufferC.append(replyBuilder);
                        StringBuffer bufferD = bufferC.append(",");
                        // EmojiDescriptionProvider turns emoji elements into their name
                        // descriptions, so the spoken content reads them as words.
                        var converterElements = HtmlTextUtil.elementsToText(holder.comment
                                .getC_elements(), new EmojiDescriptionProvider(), -1, false);
                        // Adds the Chinese word for image unless comment.images passes the isEmpty
                        // check.
                        String imgDesc = com.bumptech.glide.d_2.isEmpty(holder.comment.images) ? "" : "图片";
                        bufferD.append(imgDesc).append(converterElements);
                        StringBuffer bufferE = bufferD;
                        bufferE.append(bufferA);
                        // The item's description runs in this order, separated by commas: avatar,
                        // moreIcon, like bar, reply-to prefix, image label, content text, then
                        // time and source.
                        AccesibiltyUtil.setContentDescription(holder.itemRoot, bufferD);
                    }
                } else {
                    // Children beyond the visible count are hidden, not removed, and stay in the
                    // pool for later binds.
                    AppUtils.setViewVisibilityOrInvisible(holder.itemView, false, false);
                }
            }
        }
        // Unlike the other visibility calls, this one passes true as its third argument. It runs
        // only when the bean and its reply are non-null.
        AppUtils.setViewVisibilityOrInvisible(this.dividerView, showDivider, true);
    }
}
