/*
 * Shows a reply row with an avatar, name, title, time and like bar. Name, title and avatar clicks
 * go to a ReplyClickListener, which reads this holder's replyData and callback. The like bar goes
 * to an ActionClickListener with code 13. refreshLikeState redraws the like icon, the selected
 * state and the count from the reply held in subUIData.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.bean.ThreadSubUIData;
import app.club.util.DimenUtils;

public final class ThreadSubReplyHolder extends BaseItemHolder {
    public final View itemRoot;
    public final ImageView avatar;
    public final TextView nicknameView;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView likeCountView;
    public final ImageView likeIcon;
    public final ImageView moreIcon;
    public final View likeBar;

    public ThreadSubReplyHolder(ViewGroup parent) {
        super(2131558706, 1, parent);
        ReplyClickListener replyClick = new ReplyClickListener(this);
        ActionClickListener actionClick = new ActionClickListener(13, this);

        this.itemRoot = this.findView(R.id.catch_color);
        this.avatar = (ImageView) this.findView(R.id.down_size);
        this.nicknameView = (TextView) this.findView(R.id.updating_software_text);
        this.titleView = (TextView) this.findView(R.id.update_product_content_panel);
        // timeView uses the id that CommentItemHolder uses for verifiedBadge.
        this.timeView = (TextView) this.findView(R.id.share_item_content_text);
        this.likeBar = this.findView(R.id.line_popup_confirm);
        this.likeCountView = (TextView) this.findView(R.id.speed_increase_text);
        this.moreIcon = (ImageView) this.findView(R.id.product_content_text);
        this.likeIcon = (ImageView) this.findView(R.id.armlab_score);
        ImageView likeNewIcon = (ImageView) this.findView(2131362948);

        // ReplyClickListener matches these three ids and reports the reply's user.
        AppUtils.setOnClickListenerClearTag(this.nicknameView, replyClick);
        AppUtils.setOnClickListenerClearTag(this.titleView, replyClick);
        AppUtils.setOnClickListenerClearTag(this.avatar, replyClick);
        AppUtils.setOnClickListenerClearTag(this.likeBar, actionClick);
    }

    public final void refreshLikeState(){
        ThreadSubUIData subUIData = this.subUIData;
        // Reads the reply through subUIData.replyItemData, not through the replyData field, so it
        // does nothing until subUIData is set.
        if (subUIData == null) {
            return;
        }
        ThreadReplyOrCommentItem replyData = subUIData.replyItemData;
        if (replyData == null) {
            return;
        }
        boolean isLiked = replyData.getIsLiked();
        this.likeIcon.setImageResource((isLiked != false) ? 2131231656 : 2131231657);
        this.likeBar.setSelected(replyData.getIsLiked());
        int likeCount = replyData.getLikeCount();
        // Negative counts clamp to 0. A count of 0 hides the count label, and a count of 8 shows
        // the formatted 8. Unlike in CommentItemHolder, no content description is set on the like
        // bar.
        int effectiveCount = likeCount > 0 ? likeCount : 0;
        String formatted = DimenUtils.formatCount(effectiveCount, true);
        boolean hasLike = effectiveCount > 0;
        AppUtils.setViewVisibilityOrInvisible(this.likeCountView, hasLike, false);
        this.likeCountView.setText(formatted);
    }
}
