/*
 * Looks up the icon, title and container views of one navigation row once, when the holder is
 * created, for NavigationAdapter to fill on each bind.
 */
package app.club.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NavigationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconIv;
    public final TextView titleTv;
    public final ConstraintLayout itemLayout;

    public NavigationViewHolder(View itemView) {
        super(itemView);
        this.iconIv = itemView.findViewById(2131362687);
        this.titleTv = itemView.findViewById(2131362688);
        this.itemLayout = itemView.findViewById(2131362689);
    }
}
