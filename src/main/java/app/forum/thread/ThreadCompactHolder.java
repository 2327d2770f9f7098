/*
 * Holds the views of a compact thread item, each found once in the constructor directly from the
 * item root, with none of the container-scoped lookups the larger holders use.
 */
package app.forum.thread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * 主题精简版ViewHolder。
 */
public final class ThreadCompactHolder extends RecyclerView.ViewHolder {
    /**
     * 用户头像
     */
    public final RoundedImageView avatar;
    /**
     * 内容布局容器
     */
    public final RoundLinearLayout contentLayout;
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
     * 关注按钮
     */
    public final RoundTextView followButton;
    /**
     * 帖子标题
     */
    public final TextView title;
    /**
     * 图标
     */
    public final ImageView icon;

    /**
     * Each lookup must match a view of the cast type, or the cast throws ClassCastException. An id
     * that is not in the layout leaves its field null instead, and any later use of that field
     * would throw.
     */
    public ThreadCompactHolder(View view) {
        super(view);
        this.avatar = (RoundedImageView) view.findViewById(2131364669);
        this.contentLayout = (RoundLinearLayout) view.findViewById(2131364668);
        this.nameText = (TextView) view.findViewById(2131364671);
        this.timeText = (TextView) view.findViewById(2131364670);
        this.likeCount = (TextView) view.findViewById(2131364672);
        this.followButton = (RoundTextView) view.findViewById(2131364664);
        this.title = (TextView) view.findViewById(2131364667);
        this.icon = (ImageView) view.findViewById(2131364666);
    }
}
