/*
 * Row holder for the user list. It looks up its six child views once, in the constructor, so
 * binding code can use the fields without repeated findViewById calls.
 */
package recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView avatarView;
    public final ConstraintLayout contentLayout;
    public final ImageView levelIcon;
    public final RoundTextView followButton;
    public final TextView nameText;
    public final RoundTextView unfollowButton;

    public UserViewHolder(View itemView) {
        super(itemView);
        // Each ID must belong to a view of the cast type in the row layout; a view of another type
        // throws ClassCastException here, and an absent ID leaves the field null.
        View findViewById = itemView.findViewById(2131364483);
        this.contentLayout = (ConstraintLayout) findViewById;
        View findViewById2 = itemView.findViewById(2131364480);
        this.avatarView = (RoundedImageView) findViewById2;
        View findViewById3 = itemView.findViewById(2131364478);
        this.levelIcon = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(2131364479);
        this.followButton = (RoundTextView) findViewById4;
        View findViewById5 = itemView.findViewById(2131364481);
        this.nameText = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(2131364482);
        this.unfollowButton = (RoundTextView) findViewById6;
    }
}
