/*
 * Handles View pages. attachItem adds the view to the container and binds it with true. removeItem
 * takes the view out. bindItem, called for the primary page, binds it again with false when reuse
 * is set or the position is 0.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapterBase extends ViewPagerItemAdapter {
    @Override
    public final void bindItem(ViewGroup viewGroup, int i, PagerItem pagerItem) {
        ViewItem viewItem = (ViewItem) pagerItem;
        boolean z = i == 0;
        View content = (View) viewItem.item;
        // reuse is always true from the ViewPagerItemAdapter constructor, so every primary page is
        // bound again here.
        if (this.reuse || z) {
            bindItemView(viewGroup, viewItem, false);
        }
    }

    @Override
    public final void removeItem(ViewGroup viewGroup, PagerItem pagerItem) {
        viewGroup.removeView((View) ((ViewItem) pagerItem).item);
    }

    @Override
    public final void attachItem(ViewGroup viewGroup, int i, PagerItem pagerItem, boolean z) {
        ViewItem viewItem = (ViewItem) pagerItem;
        viewGroup.addView((View) viewItem.item);
        bindItemView(viewGroup, viewItem, true);
    }

    public abstract void bindItemView(ViewGroup viewGroup, ViewItem viewItem, boolean z);
}
