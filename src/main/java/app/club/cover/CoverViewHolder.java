/*
 * Holds the cover image, icon and layout views of one cover row. They are looked up once by
 * resource ID when the holder is created, so binding code can reuse them without searching the
 * view tree again.
 */
package app.club.cover;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundedImageView;

public final class CoverViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView coverIv;
    public final ImageView iconIv;
    public final ConstraintLayout itemLayout;

    public CoverViewHolder(View itemView) {
        super(itemView);
        this.coverIv = itemView.findViewById(2131362368);
        this.iconIv = itemView.findViewById(2131362369);
        this.itemLayout = itemView.findViewById(2131362370);
    }
}
