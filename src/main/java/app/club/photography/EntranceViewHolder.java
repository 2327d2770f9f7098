/*
 * Holds the nine child views of an entrance card, each looked up once by resource id when the
 * holder is created. EntranceAdapter can then restyle them on every bind without searching the
 * tree again.
 */
package app.club.photography;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class EntranceViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView cover;
    public final TextView countText;
    public final RoundLinearLayout container;
    public final TextView info;
    public final TextView name;
    public final TextView stats;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final RoundTextView actionButton;

    /**
     * Each cast assumes the inflated layout has a view of that type at that id. A missing id
     * yields null, and a view of the wrong type throws ClassCastException.
     */
    public EntranceViewHolder(View itemView) {
        super(itemView);
        this.cover = (RoundedImageView) itemView.findViewById(2131362482);
        this.container = (RoundLinearLayout) itemView.findViewById(2131362489);
        this.name = (TextView) itemView.findViewById(2131362491);
        this.info = (TextView) itemView.findViewById(2131362490);
        this.stats = (TextView) itemView.findViewById(2131362492);
        this.actionButton = (RoundTextView) itemView.findViewById(2131362483);
        this.statusText = (TextView) itemView.findViewById(2131362488);
        this.statusIcon = (ImageView) itemView.findViewById(2131362487);
        this.countText = (TextView) itemView.findViewById(2131362486);
    }
}
