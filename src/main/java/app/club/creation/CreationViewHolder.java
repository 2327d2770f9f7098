/*
 * Holds the child views of one creation row. Each is looked up once by id from the inflated item
 * view, so binding code and callbacks such as CreationImageCallback reach it without repeated
 * findViewById calls. Each cast assumes the view with that id has the matching type. A mismatch
 * throws ClassCastException when the holder is built, and an id absent from the layout leaves the
 * field null.
 */
package app.club.creation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class CreationViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView titleText;
    /**
     * CreationImageCallback posts its ratio result through this view, so it must be attached for
     * the posted work to run.
     */
    public final RoundedImageView coverImage;
    public final LinearLayout rootLayout;
    public final RoundTextView commentButton;
    public final RoundTextView shareButton;
    public final TextView nameText;
    public final RoundTextView voteButton;
    public final RoundTextView tagText;
    public final RoundLinearLayout userLayout;
    public final RoundTextView rankButton;

    /**
     * Field names do not always mirror the ids. badgeImage is bound to new_creation_manager_iv,
     * avatarImage to new_creation_head, and rankButton to new_creation_rank_num.
     */
    public CreationViewHolder(View view) {
        super(view);
        this.rootLayout = (LinearLayout) view.findViewById(R.id.new_creation_root);
        this.coverImage = (RoundedImageView) view.findViewById(R.id.new_creation_image);
        this.voteButton = (RoundTextView) view.findViewById(R.id.new_creation_vote);
        this.rankButton = (RoundTextView) view.findViewById(R.id.new_creation_rank_num);
        this.titleText = (TextView) view.findViewById(R.id.new_creation_title);
        this.avatarImage = (RoundedImageView) view.findViewById(R.id.new_creation_head);
        this.nameText = (TextView) view.findViewById(R.id.new_creation_name);
        this.commentButton = (RoundTextView) view.findViewById(R.id.new_creation_comment);
        this.shareButton = (RoundTextView) view.findViewById(R.id.new_creation_share);
        this.userLayout = (RoundLinearLayout) view.findViewById(R.id.new_creation_user_container);
        this.tagText = (RoundTextView) view.findViewById(R.id.new_creation_tag);
        this.badgeImage = (ImageView) view.findViewById(R.id.new_creation_manager_iv);
    }
}
