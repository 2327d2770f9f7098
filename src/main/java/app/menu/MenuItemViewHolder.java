/*
 * Holds a menu row's content, extra and badge views, which MenuAdapter assigns right after
 * constructing it.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public View badgeView;
    public View contentView;
    public View extraView;

    public MenuItemViewHolder(View view) {
        super(view);
    }
}
