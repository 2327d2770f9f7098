/*
 * Finds the avatar, nickname and badge views of a user row once, at construction, and keeps them
 * in final fields for binding.
 */
package searchresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;

/** A user row of the search results: avatar, nickname and the title badge. */
public final class RecommendUserViewHolder extends RecyclerView.ViewHolder {
    public final ImageView headIv;
    public final TextView nicknameTv;
    public final ImageView badgeIv;

    public RecommendUserViewHolder(View itemView) {
        // super stores itemView before the lookups below search inside it.
        super(itemView);
        this.headIv = itemView.findViewById(R.id.recommend_user_head);
        this.nicknameTv = itemView.findViewById(R.id.recommend_user_nickname);
        this.badgeIv = itemView.findViewById(R.id.recommend_user_badge);
    }
}
