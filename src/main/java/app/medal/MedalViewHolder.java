/*
 * Holds one medal row's thumbnail, status icon, name and description views. They are looked up
 * once by resource id when the holder is built, so MedalAdapter's binding can set them without
 * searching the view tree again.
 */
package app.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MedalViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbIv;
    public final ImageView statusIv;
    public final TextView nameTv;
    public final TextView descTv;

    public MedalViewHolder(View view) {
        super(view);
        thumbIv = (ImageView) view.findViewById(2131363220);
        statusIv = (ImageView) view.findViewById(2131363223);
        nameTv = (TextView) view.findViewById(2131363222);
        descTv = (TextView) view.findViewById(2131363221);
    }
}
