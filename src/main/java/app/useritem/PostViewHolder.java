/*
 * Holds the views of one item_postcontent row, found by id once per holder so PostListAdapter and
 * ItemClickListener can reach them while binding and on click.
 */
package app.useritem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view with id double_user_icon; PostListAdapter shows or hides it from the author's
     * titleMark.
     */
    public final RoundedImageView badge;
    public final TextView content;
    public final RoundedImageView avatar;
    public final TextView nickname;
    /**
     * Button-style text at how_focus_btn that shows the thread or activity status and takes its
     * own click.
     */
    public final RoundTextView statusText;
    public final TextView timeText;

    public PostViewHolder(View view) {
        super(view);
        this.avatar = (RoundedImageView) view.findViewById(R.id.user_icon);
        this.badge = (RoundedImageView) view.findViewById(R.id.double_user_icon);
        this.nickname = (TextView) view.findViewById(R.id.user_nickName);
        TextView focusListText = (TextView) view.findViewById(R.id.tv_focus_list);
        this.content = (TextView) view.findViewById(R.id.item_content);
        RecyclerView feedList = (RecyclerView) view.findViewById(R.id.feed_recyclerView);
        RoundedImageView feedImage = (RoundedImageView) view.findViewById(R.id.feed_img);
        this.statusText = (RoundTextView) view.findViewById(R.id.how_focus_btn);
        this.timeText = (TextView) view.findViewById(R.id.tv_feedback_date);
    }
}
