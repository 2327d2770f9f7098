/*
 * View holder for the nested row layout. It looks up the avatar, photo, follow button and three
 * text views by id, but only the inner RecyclerView is kept in a field, which NestedListAdapter
 * uses to attach its card list.
 */
package app.follow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public NestedListViewHolder(View itemView) {
        super(itemView);
        RoundedImageView roundedImageView = (RoundedImageView) itemView.findViewById(R.id.riv_follow_avatar);
        RoundedImageView imageView2 = (RoundedImageView) itemView.findViewById(R.id.iv_follow_photo);
        RoundTextView roundTextView = (RoundTextView) itemView.findViewById(R.id.rtv_follow);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_follow_album_name);
        TextView textView2 = (TextView) itemView.findViewById(R.id.tv_follow_album);
        TextView textView3 = (TextView) itemView.findViewById(R.id.tv_follow_content);
        // findViewById returns null if the layout lacks rv_follow_album, which would make
        // NestedListAdapter throw when it sets the layout manager on bind.
        this.recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_follow_album);
    }
}
