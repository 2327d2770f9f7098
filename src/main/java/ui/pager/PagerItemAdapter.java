/*
 * PagerAdapter over a list of PagerItem holders that bindPager fills from parseItems.
 * instantiateItem reuses the object cached on a holder, or creates one, then passes it to
 * attachItem. destroyItem removes the object but leaves it cached while saveState holds. The
 * ViewPager receives holders, not views, so isViewFromObject matches a view through getView.
 * setPrimaryItem forwards to bindItem.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.ui.contract.Metrics;

import java.util.ArrayList;

public abstract class PagerItemAdapter extends PagerAdapter implements Linkable {

    /**
     * Set to true by the only constructor, so holders keep their objects across destroy and
     * re-instantiate.
     */
    public final boolean saveState;

    public final ArrayList items = new ArrayList<>();

    public Metrics pagerListener;

    public ActivityContextProvider stateListener;

    public PagerItemAdapter() {
        saveState = true;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        PagerItem holder = (PagerItem) object;
        // With no holder, or an empty one, nothing is removed.
        if ((holder != null ? holder.item : null) != null) {
            removeItem(container, holder);
        }
        // With saveState true the item stays on the holder, ready for instantiateItem to reattach.
        if (!saveState) {
            holder.item = null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position must be one that getItem resolves to a holder, because the holder is used
        // without a null check.
        PagerItem holder = getItem(position);
        boolean saveState = this.saveState;
        Object item;
        boolean attached;
        // Example: the first visit to page 0 finds holder.item null, so createItem runs and
        // attached is false. After the page is destroyed and shown again, the cached item is
        // reused and attached is true.
        if (saveState) {
            if (saveState) {
                item = holder.item;
            } else {
                item = null;
            }
            if (item != null) {
                attached = true;
            } else {
                item = createItem(container, position);
                attached = false;
            }
        } else {
            item = createItem(container, position);
            attached = false;
        }

        holder.item = item;
        attachItem(container, position, holder, attached);
        // The holder is the pager's key object, which is why destroyItem and isViewFromObject cast
        // to PagerItem.
        return holder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((PagerItem) object).getView();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        bindItem(container, position, (PagerItem) object);
    }

    public final PagerItem getItem(int position) {
        // Positions that fail this check give null instead of throwing.
        return position < com.bumptech.glide.d_2.sizeOf(items) ? (PagerItem) items.get(position) : null;
    }

    /**
     * Replaces every holder with the result of parseItems. With a null pager only the list
     * changes. Otherwise the adapter is set after the list is filled, and page 0 is selected only
     * when there is at least one item.
     */
    public final void bindPager(ViewPager pager, Object obj) {
        items.clear();
        items.addAll(parseItems(obj));
        if (pager != null) {
            pager.setAdapter(this);
            if (getCount() > 0) {
                pager.setCurrentItem(0);
            }
        }
    }

    public abstract void bindItem(ViewGroup container, int position, PagerItem item);

    public abstract Object createItem(ViewGroup container, int position);

    public abstract void removeItem(ViewGroup container, PagerItem item);

    public abstract void attachItem(ViewGroup container, int position, PagerItem item, boolean attached);

    public abstract ArrayList parseItems(Object obj);
}
