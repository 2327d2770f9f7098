/*
 * Inflates an item layout without attaching it, since RecyclerView adds item views itself, gives
 * the holder a ViewCache and tags the item view with the holder.
 */
package app.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cache.ViewCache;
import app.viewholder.CachedViewHolder;

public abstract class BaseViewHolder extends CachedViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutResId) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false));
        this.viewCache = new ViewCache(3);
        itemView.setTag(this);
    }

    public void onBindData() {
    }
}
