/*
 * Caches the container, name, tag and check views of one hot category row, looked up by resource
 * ID when the holder is built. HotCategoryAdapter can then restyle them on every bind without
 * looking them up again.
 */
package app.club.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;

public final class HotCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RoundLinearLayout container;
    public final TextView nameTv;
    public final ImageView tagIv;
    public final ImageView checkIv;

    public HotCategoryViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(2131362800);
        this.nameTv = itemView.findViewById(2131362798);
        this.tagIv = itemView.findViewById(2131362799);
        this.checkIv = itemView.findViewById(2131362802);
    }
}
