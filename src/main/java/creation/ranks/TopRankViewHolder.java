/*
 * Holds the views of a top-ranked item, found once when the holder is built so binding can fill
 * the thumbnail, name, rank, icon, badge and action button directly.
 */
package creation.ranks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class TopRankViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final RoundedImageView thumbImage;
    public final TextView nameText;
    public final RoundTextView actionButton;
    public final ImageView iconImage;
    public final RoundTextView badgeButton;
    public final TextView rankText;

    public TopRankViewHolder(View view) {
        super(view);
        this.root = (ConstraintLayout)view.findViewById(R.id.item_creation_top_base);
        // Every child after root is searched inside root, so these views must sit under
        // item_creation_top_base; if root is not found, the next lookup throws
        // NullPointerException.
        this.iconImage = root.findViewById(R.id.item_creation_top_icon);
        this.thumbImage = (RoundedImageView)root.findViewById(R.id.item_creation_top_thumb);
        this.badgeButton = (RoundTextView)root.findViewById(R.id.item_creation_top_badge);
        this.nameText = (TextView)root.findViewById(R.id.item_creation_top_name);
        this.rankText = (TextView)root.findViewById(R.id.item_creation_top_rank);
        this.actionButton = (RoundTextView)root.findViewById(R.id.item_creation_top_action);
    }
}
