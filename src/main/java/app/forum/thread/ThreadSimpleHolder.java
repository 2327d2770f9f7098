package app.forum.thread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * 主题简化布局ViewHolder。
 */
public final class ThreadSimpleHolder extends RecyclerView.ViewHolder {
    /**
     * 用户头像
     */
    public final RoundedImageView avatar;
    /**
     * 用户昵称
     */
    public final TextView nameText;
    /**
     * 时间戳
     */
    public final TextView timeText;
    /**
     * 帖子内容
     */
    public final TextView content;
    /**
     * 关注按钮
     */
    public final RoundTextView followButton;

    /**
     * Every lookup uses the whole item view with no container. Each cast must match the real view
     * type or construction throws ClassCastException. A missing id leaves that field null.
     */
    public ThreadSimpleHolder(View view) {
        super(view);
        this.avatar = (RoundedImageView) view.findViewById(2131363620);
        view.findViewById(2131363619);
        this.nameText = (TextView) view.findViewById(2131363622);
        view.findViewById(2131363617);
        this.timeText = (TextView) view.findViewById(2131363621);
        view.findViewById(2131363616);
        view.findViewById(2131363623);
        this.followButton = (RoundTextView) view.findViewById(2131363618);
        this.content = (TextView) view.findViewById(2131363624);
    }
}
