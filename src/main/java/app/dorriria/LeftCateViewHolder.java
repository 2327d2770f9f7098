/*
 * Caches the name TextView of a category row, found once by tv_name, for LeftCateAdapter to fill.
 */
package app.dorriria;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;

public final class LeftCateViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;

    public LeftCateViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.tv_name);
    }
}
