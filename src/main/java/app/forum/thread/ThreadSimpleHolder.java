/*
 * Holds the avatar, nickname, content, time and post title views of one reply item, each found
 * once from the item root in the constructor.
 */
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
     * 回复者头像
     */
    public final RoundedImageView userHeadIv;
    /**
     * 回复者昵称
     */
    public final TextView nicknameTv;
    /**
     * 回复内容
     */
    public final TextView contentTv;
    /**
     * 回复时间
     */
    public final TextView timeTv;
    /**
     * 所回复的帖子标题
     */
    public final RoundTextView postTitleTv;

    /**
     * Each stored lookup must match the view's class, or the cast throws ClassCastException, while
     * an id missing from the layout leaves its field null.
     */
    public ThreadSimpleHolder(View view) {
        super(view);
        this.userHeadIv = (RoundedImageView) view.findViewById(2131363620);
        view.findViewById(2131363619);
        this.nicknameTv = (TextView) view.findViewById(2131363622);
        view.findViewById(2131363617);
        this.contentTv = (TextView) view.findViewById(2131363621);
        view.findViewById(2131363616);
        view.findViewById(2131363623);
        this.postTitleTv = (RoundTextView) view.findViewById(2131363618);
        this.timeTv = (TextView) view.findViewById(2131363624);
    }
}
