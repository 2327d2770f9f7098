/*
 * Caches the views of one recommended user card once per holder: the rounded container that
 * carries the accessibility description, the avatar, nickname, title name, follow button and title
 * badge. RecommendUserAdapter sets all of them on full binds and touches only the follow button on
 * payload binds.
 */
package app.club.cover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class RecommendUserViewHolder extends RecyclerView.ViewHolder {

    public final RoundConstraintLayout container;
    public final RoundedImageView headIv;
    public final TextView nicknameTv;
    public final TextView titleNameTv;
    public final RoundTextView followBtn;
    public final RoundedImageView titleMarkIv;

    public RecommendUserViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(2131362366);
        this.headIv = itemView.findViewById(2131362364);
        this.nicknameTv = itemView.findViewById(2131362365);
        this.titleNameTv = itemView.findViewById(2131362367);
        this.followBtn = itemView.findViewById(2131362362);
        this.titleMarkIv = itemView.findViewById(2131362363);
    }
}
