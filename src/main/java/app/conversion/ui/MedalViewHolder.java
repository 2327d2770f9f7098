/*
 * Holds one medal row's views, the medal picture and the in-use marker, looked up once by id so
 * that MedalAdapter's bind step reuses them without searching the layout again.
 */
package app.conversion.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;

public final class MedalViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbIv;
    public final ImageView usingIv;

    public MedalViewHolder(View view) {
        super(view);
        View thumbView = view.findViewById(R.id.recy_iuv);
        this.thumbIv = (ImageView) thumbView;
        View usingView = view.findViewById(R.id.recy_using_iuv);
        this.usingIv = (ImageView) usingView;
    }
}
