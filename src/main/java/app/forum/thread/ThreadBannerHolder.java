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
 * 主题横幅ViewHolder。
 */
public final class ThreadBannerHolder extends RecyclerView.ViewHolder {
    /**
     * 用户头像
     */
    public final RoundedImageView avatar;
    /**
     * 用户徽章
     */
    public final RoundedImageView badge;
    /**
     * 用户昵称
     */
    public final TextView nameText;
    /**
     * 时间戳
     */
    public final TextView timeText;
    /**
     * 点赞数量
     */
    public final TextView likeCount;
    /**
     * 点赞按钮图标
     */
    public final ImageView likeIcon;
    /**
     * 评论图标
     */
    public final ImageView commentIcon;
    /**
     * 点赞按钮布局容器
     */
    public final LinearLayout likeLayout;
    /**
     * 评论按钮布局容器
     */
    public final LinearLayout commentLayout;
    /**
     * 关注按钮
     */
    public final RoundTextView followButton;
    /**
     * 回复按钮
     */
    public final RoundTextView replyButton;
    /**
     * 帖子标题
     */
    public final TextView title;
    /**
     * 回复数量
     */
    public final TextView replyCount;
    /**
     * 图片列表
     */
    public final RecyclerView imageList;
    /**
     * 内容布局容器
     */
    public final RoundLinearLayout contentLayout;
    /**
     * 封面图片
     */
    public final RoundedImageView cover;
    /**
     * 跑马灯文本视图
     */
    public final MarqueeTextview marqueeText;
    /**
     * 帖子内容
     */
    public final TextView subtitle;
    /**
     * 底部文本
     */
    public final TextView footerText;
    /**
     * 底部布局容器
     */
    public final LinearLayout footerLayout;
    /**
     * 底部图标
     */
    public final ImageView footerIcon;
    /**
     * 底部标签
     */
    public final TextView footerLabel;
    /**
     * 标签布局容器
     */
    public final LinearLayout tagLayout;
    /**
     * 标签图标
     */
    public final ImageView tagIcon;
    /**
     * 标签文本
     */
    public final TextView tagText;
    /**
     * 根布局
     */
    public final RoundConstraintLayout rootLayout;
    /**
     * 状态文本
     */
    public final TextView statusText;
    /**
     * 操作栏布局容器
     */
    public final LinearLayout actionLayout;
    /**
     * 主题横幅图片
     */
    public final RoundedImageView banner;

    /**
     * Uses the same container and child ids as ThreadDetailHolder, so both expect one layout
     * structure. Each child is resolved inside its header or body container so identical ids do
     * not collide.
     */
    public ThreadBannerHolder(View view) {
        super(view);
        // Header container. A layout without it makes every nested lookup below throw
        // NullPointerException.
        View findViewById = view.findViewById(2131363324);
        this.avatar = (RoundedImageView) findViewById.findViewById(2131362347);
        this.badge = (RoundedImageView) findViewById.findViewById(2131362361);
        this.nameText = (TextView) findViewById.findViewById(2131362348);
        this.timeText = (TextView) findViewById.findViewById(2131362360);
        this.likeCount = (TextView) findViewById.findViewById(2131362335);
        this.likeIcon = (ImageView) findViewById.findViewById(2131362354);
        this.commentIcon = (ImageView) findViewById.findViewById(2131362355);
        this.likeLayout = (LinearLayout) findViewById.findViewById(2131362352);
        this.commentLayout = (LinearLayout) findViewById.findViewById(2131362351);
        this.followButton = (RoundTextView) findViewById.findViewById(2131362331);
        this.replyButton = (RoundTextView) findViewById.findViewById(2131362332);
        // Body container. Title, counts, media, footer, tag and action views all come from inside
        // it.
        View findViewById2 = view.findViewById(2131363321);
        this.title = (TextView) findViewById2.findViewById(2131362356);
        this.replyCount = (TextView) findViewById2.findViewById(2131362333);
        this.imageList = (RecyclerView) findViewById2.findViewById(2131362334);
        this.contentLayout = (RoundLinearLayout) findViewById2.findViewById(2131362359);
        this.cover = (RoundedImageView) findViewById2.findViewById(2131362358);
        this.marqueeText = (MarqueeTextview) findViewById2.findViewById(2131362357);
        this.subtitle = (TextView) findViewById2.findViewById(2131362349);
        this.footerText = (TextView) findViewById2.findViewById(2131362341);
        this.footerLayout = (LinearLayout) findViewById2.findViewById(2131362346);
        this.footerIcon = (ImageView) findViewById2.findViewById(2131362344);
        this.footerLabel = (TextView) findViewById2.findViewById(2131362345);
        this.tagLayout = (LinearLayout) findViewById2.findViewById(2131362338);
        this.tagIcon = (ImageView) findViewById2.findViewById(2131362336);
        this.tagText = (TextView) findViewById2.findViewById(2131362337);
        // Root layout, status text and banner are resolved from the full item view, so their ids
        // must be unique across it.
        this.rootLayout = (RoundConstraintLayout) view.findViewById(2131364107);
        this.statusText = (TextView) view.findViewById(2131364109);
        this.actionLayout = (LinearLayout) findViewById2.findViewById(2131362342);
        this.banner = (RoundedImageView) view.findViewById(2131364116);
    }
}
