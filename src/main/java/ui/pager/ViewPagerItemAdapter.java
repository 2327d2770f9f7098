/*
 * Overrides page creation so each ViewItem keeps both a view and a data object. createData runs
 * only when the holder has no data, and createItem only when it has no view. The attached flag
 * passed on to attachItem is true when a cached view was reused.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerItemAdapter extends PagerItemAdapter {

    /**
     * Set to true by the only constructor. ViewPagerAdapterBase reads it to decide on rebinding.
     */
    public final boolean reuse;

    public ViewPagerItemAdapter() {
        reuse = true;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ViewItem holder = (ViewItem) getItem(position);
        boolean attached = false;
        boolean saveState = this.saveState;
        if (saveState) {
            View item = null;
            // 获取缓存条目
            Object data;
            if (saveState) {
                data = holder.data;
            } else {
                data = null;
            }
            // The default createData returns null, so data stays null and the call is repeated on
            // every instantiate.
            holder.data = data == null ? createData(container, position) : data;
            if (saveState) {
                item = (View) holder.item;
            }

            // A cached view skips createItem. Only such a view is passed on with attached set to
            // true.
            if (item == null) {
                item = (View) createItem(container, position);
            } else {
                attached = true;
            }
            holder.item = item;
        } else {
            holder.data = createData(container, position);
            holder.item = (View) createItem(container, position);
        }

        attachItem(container, position, holder, attached);
        return holder;
    }

    public Object createData(ViewGroup container, int position) {
        return null;
    }
}
