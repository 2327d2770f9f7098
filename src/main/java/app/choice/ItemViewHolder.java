/*
 * Base row holder that builds its view once, in the constructor, through the subclass's initView,
 * and exposes it afterwards.
 */
package app.choice;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemViewHolder {

    public final View itemView;

    public ItemViewHolder(ViewGroup parent) {
        this.itemView = initView(parent);
    }

    public abstract View initView(ViewGroup parent);

    public final View getItemView() {
        return itemView;
    }
}
