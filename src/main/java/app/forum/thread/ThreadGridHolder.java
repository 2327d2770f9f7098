/*
 * Holds the views of one grid-style thread item, looked up once so later code reaches them through
 * fields; ImageRatioCallback, for instance, posts its work on banner. Header and body views are
 * found inside two containers whose ids differ from those of the detail and video holders. The
 * child ids inside those containers are the same as in the other large holders, so only the
 * container and banner ids differ from ThreadDetailHolder.
 */
package app.forum.thread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.MarqueeTextview;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * 网格布局ViewHolder。
 */
public final class ThreadGridHolder extends RecyclerView.ViewHolder {
    /**
     * 作者头像
     */
    public final RoundedImageView headIv;
    /**
     * 作者认证标识
     */
    public final RoundedImageView titleMarkIv;
    /**
     * 作者昵称
     */
    public final TextView nicknameTv;
    /**
     * 作者头衔
     */
    public final TextView titleNameTv;
    /**
     * 发帖来源（设备）
     */
    public final TextView sourceTv;
    /**
     * 标签项布局容器
     */
    public final LinearLayout tagItemLayout;
    /**
     * 帖子标签图标（精华、置顶、热门、爆）
     */
    public final ImageView tagIv;
    /**
     * 悬赏标识
     */
    public final ImageView rewardIv;
    /**
     * 标签按钮布局容器
     */
    public final LinearLayout tagButtonLayout;
    /**
     * 关注状态按钮
     */
    public final RoundTextView followStateView;
    /**
     * 关注按钮
     */
    public final RoundTextView followBtn;
    /**
     * 帖子标题
     */
    public final TextView titleTv;
    /**
     * 帖子摘要
     */
    public final TextView summaryTv;
    /**
     * 话题列表
     */
    public final RecyclerView topicRv;
    /**
     * 置顶回复布局容器
     */
    public final RoundLinearLayout stickyPostLayout;
    /**
     * 置顶回复作者头像
     */
    public final RoundedImageView topConverHeadIv;
    /**
     * 置顶回复摘要（跑马灯）
     */
    public final MarqueeTextview stickySummaryTv;
    /**
     * 发帖时间
     */
    public final TextView timeTv;
    /**
     * 回复数量
     */
    public final TextView replyCountTv;
    /**
     * 点赞按钮布局容器
     */
    public final LinearLayout likeLayout;
    /**
     * 点赞图标
     */
    public final ImageView likeIv;
    /**
     * 点赞数量
     */
    public final TextView likeCountTv;
    /**
     * 收藏按钮布局容器
     */
    public final LinearLayout favoriteLayout;
    /**
     * 收藏图标
     */
    public final ImageView favoriteIv;
    /**
     * 收藏数量
     */
    public final TextView favoriteCountTv;
    /**
     * 主题背景图
     */
    public final RoundedImageView banner;
    /**
     * 帖子状态（审核中、已删除）布局
     */
    public final RoundConstraintLayout statusLayout;
    /**
     * 帖子状态文本
     */
    public final TextView statusTv;
    /**
     * 评论按钮布局容器
     */
    public final LinearLayout actionView;

    /**
     * Both containers must exist in the inflated view, or the first scoped lookup throws
     * NullPointerException. A missing child only leaves its field null, and a view of a different
     * class fails the cast with ClassCastException.
     */
    public ThreadGridHolder(View view) {
        super(view);
        // Header container: the eleven author, tag and follow fields below are searched only
        // within it, so matching ids elsewhere in the item are ignored.
        View findViewById = view.findViewById(2131363432);
        this.headIv = (RoundedImageView) findViewById.findViewById(2131362347);
        this.titleMarkIv = (RoundedImageView) findViewById.findViewById(2131362361);
        this.nicknameTv = (TextView) findViewById.findViewById(2131362348);
        this.titleNameTv = (TextView) findViewById.findViewById(2131362360);
        this.sourceTv = (TextView) findViewById.findViewById(2131362335);
        this.tagItemLayout = (LinearLayout) findViewById.findViewById(2131362352);
        this.tagIv = (ImageView) findViewById.findViewById(2131362354);
        this.rewardIv = (ImageView) findViewById.findViewById(2131362355);
        this.tagButtonLayout = (LinearLayout) findViewById.findViewById(2131362351);
        this.followStateView = (RoundTextView) findViewById.findViewById(2131362331);
        this.followBtn = (RoundTextView) findViewById.findViewById(2131362332);
        // Body container: title through favoriteCountTv, and actionView, are searched within it
        // using the same child ids the other large holders use.
        View findViewById2 = view.findViewById(2131363430);
        this.titleTv = (TextView) findViewById2.findViewById(2131362356);
        this.summaryTv = (TextView) findViewById2.findViewById(2131362333);
        this.topicRv = (RecyclerView) findViewById2.findViewById(2131362334);
        this.stickyPostLayout = (RoundLinearLayout) findViewById2.findViewById(2131362359);
        this.topConverHeadIv = (RoundedImageView) findViewById2.findViewById(2131362358);
        this.stickySummaryTv = (MarqueeTextview) findViewById2.findViewById(2131362357);
        this.timeTv = (TextView) findViewById2.findViewById(2131362349);
        this.replyCountTv = (TextView) findViewById2.findViewById(2131362341);
        this.likeLayout = (LinearLayout) findViewById2.findViewById(2131362346);
        this.likeIv = (ImageView) findViewById2.findViewById(2131362344);
        this.likeCountTv = (TextView) findViewById2.findViewById(2131362345);
        this.favoriteLayout = (LinearLayout) findViewById2.findViewById(2131362338);
        this.favoriteIv = (ImageView) findViewById2.findViewById(2131362336);
        this.favoriteCountTv = (TextView) findViewById2.findViewById(2131362337);
        // This banner id differs from the one used by ThreadBannerHolder and ThreadDetailHolder.
        // ImageRatioCallback posts its runnable on this view, so it must be non-null by the time a
        // ratio result arrives.
        this.banner = (RoundedImageView) view.findViewById(2131363433);
        // The status views come from the item root, with the same ids as in the other large
        // holders.
        this.statusLayout = (RoundConstraintLayout) view.findViewById(2131364107);
        this.statusTv = (TextView) view.findViewById(2131364109);
        // Still scoped to the body container, even though it is assigned after the root lookups.
        this.actionView = (LinearLayout) findViewById2.findViewById(2131362342);
    }
}
