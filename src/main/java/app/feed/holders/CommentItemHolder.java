/*
 * Presents one comment under a thread reply. The constructor finds the avatar, name, title, like
 * bar, time, source, IP and nested reply-list views and wires click listeners.
 * ThreadCommentsHolder then fills the public fields and sets comment before it calls
 * refreshLikeState. Name, title and avatar clicks go to a UserClickListener, and the like bar goes
 * to an ActionClickListener with code 12. Reply and long-click events go to the
 * ThreadActionListener in callback, together with the parent reply in replyData and this comment.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.club.util.DimenUtils;
import app.ui.text.UiUtils2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

public final class CommentItemHolder extends BaseItemHolder {
    public final ImageView avatar;
    public final TextView nicknameView;
    public final ImageView moreIcon;
    public final TextView titleView;
    public final TextView verifiedBadge;
    public final View moreArea;
    public final View likeBar;
    public final ImageView likeIcon;
    public final TextView likeCountView;
    public final TextView timeView;
    public final TextView sourceView;
    public final View sourceDivider;
    public final TextView ipView;
    public final View ipDivider;
    public final RecyclerView replyList;
    public final View itemRoot;
    /**
     * Created by ThreadCommentsHolder the first time this child binds a comment, then reused on
     * later binds.
     */
    public ThreadReplyAdapter replyAdapter;
    /**
     * Set by ThreadCommentsHolder on each bind. refreshLikeState and UserClickListener do nothing
     * while it is null.
     */
    public ThreadCommentItemData comment;

    public CommentItemHolder(ViewGroup parentView){
        super(2131558703, 2, parentView);
        UserClickListener userClick = new UserClickListener(this);
        ActionClickListener actionClick = new ActionClickListener(12, this);
        this.itemRoot = this.findView(R.id.catch_color);
        this.moreArea = this.findView(R.id.catch_description);
        this.replyList = (RecyclerView) this.findView(R.id.share_content_text_describe);
        RecyclerView rv = this.replyList;
        // A vertical, non-reversed list, so nested replies stack in order under the comment.
        rv.setLayoutManager(new LinearLayoutManager(parentView.getContext(), RecyclerView.VERTICAL, false));
        this.avatar = (ImageView) this.findView(R.id.down_size);
        this.likeIcon = (ImageView) this.findView(R.id.armlab_score);
        this.moreIcon = (ImageView) this.findView(R.id.product_content_text);
        this.nicknameView = (TextView) this.findView(R.id.updating_software_text);
        this.titleView = (TextView) this.findView(R.id.update_product_content_panel);
        this.verifiedBadge = (TextView) this.findView(R.id.share_item_content_text);
        this.likeBar = this.findView(R.id.line_popup_confirm);
        this.likeCountView = (TextView) this.findView(R.id.speed_increase_text);
        this.timeView = (TextView) this.findView(R.id.share_bar_confim);
        this.sourceView = (TextView) this.findView(R.id.rd_share_select_all);
        this.sourceDivider = this.findView(R.id.public_title_font);
        this.ipView = (TextView) this.findView(R.id.equity_progress_container);
        this.ipDivider = this.findView(R.id.product_description_overlay_gradient_view);
        // The comment text view gets the combining-mark filter and the emoji helper, then receives
        // false from setViewVisibilityOrInvisible. It is not kept in a field.
        TextView textViewComment=(TextView)this.findView(R.id.sub_content_expand);
        UiUtils2.setFiltersIfNeeded(textViewComment,
                new CombiningMarkFilter(),
                UiUtils2.createFullHelper(textViewComment, EmojiDatasUtil.EmojiLoaded_Listener));
        AppUtils.setViewVisibilityOrInvisible(textViewComment, false, false);
        AppUtils.setOnClickListenerClearTag(this.nicknameView, userClick);
        AppUtils.setOnClickListenerClearTag(this.titleView, userClick);
        AppUtils.setOnClickListenerClearTag(this.avatar, userClick);
        AppUtils.setOnClickListenerClearTag(this.likeBar, actionClick);
    }

    @Override
    public final void onReplyClick() {
        // Passes the parent reply, this comment and code 3. ReplyClickListener passes a null
        // comment and code 0 for the reply row instead.
        if(this.callback != null){
            this.callback.onReplyClick(this.replyData, this.comment, 3);
        }
    }

    @Override
    public final void onItemLongClick() {
        if(this.callback != null){
            this.callback.onCommentLongClick(this.replyData, this.comment);
        }
    }

    public final void refreshLikeState(){
        ThreadReplyOrCommentItem item = this.comment;
        if(item != null){
            boolean liked = item.getIsLiked();
            this.likeIcon.setImageResource((liked != false) ? 2131231656 : 2131231657);
            this.likeBar.setSelected(item.getIsLiked());
            int likelevel = item.getLikeCount();
            // Negative counts clamp to 0, so -2 gives an empty, hidden count. A count of 12 is
            // formatted by DimenUtils.formatCount and shown.
            int likeAmount = likelevel > 0 ? likelevel : 0;
            final int i = likeAmount;
            String countText = DimenUtils.formatCount(likeAmount, true);
            this.likeCountView.setText(countText);
            AppUtils.setViewVisibilityOrInvisible(this.likeCountView, likeAmount > 0, false);
            // The spoken text is the Chinese like-count label, then the number, then a liked
            // marker only when liked. A count of 5 gives 点赞数5,已点赞, when liked and 点赞数5,, when not.
            String contextDesc = "点赞数" + i + "," + (liked ? "已点赞" : "") + ",";
            AccesibiltyUtil.setContentDescription(this.likeBar, new StringBuffer().append(contextDesc));
        }
    }
}
