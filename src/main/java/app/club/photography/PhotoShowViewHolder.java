/*
 * Caches the five child views of an exhibition row, each found once by id in the constructor.
 */
package app.club.photography;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * 影展列表 ViewHolder
 */
public final class PhotoShowViewHolder extends RecyclerView.ViewHolder {
    public final RoundTextView actionButton;
    public final TextView count;
    public final TextView date;
    public final RoundedImageView cover;
    public final TextView name;

    public PhotoShowViewHolder(View itemView) {
        super(itemView);
        // The ids for the cover, name, count and action button are the same ones
        // EntranceViewHolder uses for its cover, name, stats and action button.
        this.cover = (RoundedImageView) itemView.findViewById(2131362482);
        this.name = (TextView) itemView.findViewById(2131362491);
        this.date = (TextView) itemView.findViewById(2131362485);
        this.count = (TextView) itemView.findViewById(2131362492);
        this.actionButton = (RoundTextView) itemView.findViewById(2131362483);
    }
}
