/*
 * Feeds a RecyclerView with rows built from the v_linear_menu_item layout, one row per entry in a
 * public list of untyped items. onCreateViewHolder inflates a row and stores its root, extra and
 * badge views in a MenuItemViewHolder. onBindViewHolder looks up the entry at the bound position.
 * The adapter also keeps the VLinearMenuView it was built for.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.vlinearmenu.VLinearMenuView;
import com.vivo.club.R;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();
    public final VLinearMenuView menuView;

    public MenuAdapter(VLinearMenuView vLinearMenuView) {
        this.menuView = vLinearMenuView;
    }

    @Override
    public final int getItemCount() {
        return com.bumptech.glide.d_2.sizeOrZero(this.items);
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports view type 0, so RecyclerView treats all rows as one kind and can
        // reuse any holder at any position.
        return 0;
    }

    @Override
    public final void onBindViewHolder(MenuItemViewHolder menuItemViewHolder, int i) {
        androidx.activity.result.d_2.droppedCall(com.bumptech.glide.d_2.getOrNull(i, this.items));
    }

    @Override
    public final MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = VLinearMenuView.DEFAULT_VALUE;
        this.menuView.getClass();
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.v_linear_menu_item, viewGroup, false);
        MenuItemViewHolder itemHolder = new MenuItemViewHolder(inflate);
        ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.v_linear_menu_item_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.v_linear_menu_item_title);
        itemHolder.contentView = inflate;
        itemHolder.extraView = inflate.findViewById(R.id.v_linear_menu_item_extra);
        itemHolder.badgeView = inflate.findViewById(R.id.v_linear_menu_item_badge);
        return itemHolder;
    }
}
