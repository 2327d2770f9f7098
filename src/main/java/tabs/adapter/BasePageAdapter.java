package tabs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.observer.PageObserver;
import app.tabs.TabStyleProvider;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for pager tab adapters. Subclasses supply item storage and lifecycle, and this class
 * builds each tab view from the items list.
 */
public abstract class BasePageAdapter implements TabStyleProvider {

    /**
     * These are held as Object and cast where used. createTabView casts inflater to LayoutInflater
     * and items to List, and getTabSpacing casts context to Context.
     */
    public Object inflater;
    public Object context;
    public Object items;

    public BasePageAdapter() {
        context = new float[2];
        items = new int[1];
    }

    /**
     * Compares sets by size plus containsAll. If containsAll throws NullPointerException or
     * ClassCastException, the sets count as unequal instead of the exception spreading. A non-Set
     * argument is never equal.
     */
    public static boolean equalsSet(Set set, Object o) {
        boolean z = true;
        if (set == o) {
            return true;
        }
        if (o instanceof Set) {
            Set other = (Set) o;
            try {
                if (set.size() == other.size() && set.containsAll(other)) {
                    return z;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    // Drops every key that the collection does not contain; returns whether the map changed.
    public static boolean retainAllKeys(Map map, Collection collection) {
        // The size is read before iterating. Removing through the key-set iterator also removes
        // the entry from the map.
        int size = map.size();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return size != map.size();
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract Object getItemData(int index, int position);

    public abstract Map getItemMap();

    public abstract int indexOfItem(Object item);

    public abstract int getItemCount();

    public abstract void putItem(Object key, Object value);

    public abstract void removeItem(int index);

    public abstract Object replaceItem(int index, Object item);

    public abstract void clearItems();

    public abstract void setObserver(PageObserver observer);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract int positionOfItem(Object item);

    @Override
    public int getTabSpacing() {
        return com.bumptech.glide.e_2.y((Context) context, 1.0F);
    }

    @Override
    public float getSelectedScale() {
        return 0.25F;
    }

    @Override
    public View createTabView(ViewGroup parent, int position, PagerAdapter pagerAdapter) {
        List items = (List) this.items;
        // A position past the last item gets no tab view, and the caller receives null.
        if (position > com.bumptech.glide.d_2.D(items) - 1) {
            return null;
        }
        DefaultPageFactory baseBottomBean = (DefaultPageFactory) items.get(position);
        View bottomItemView = ((LayoutInflater) inflater).inflate(2131558632, parent, false);
        ImageView itemImg = (ImageView) bottomItemView.findViewById(2131362835);
        itemImg.setVisibility(View.VISIBLE);
        itemImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // This is an override point. The default ignores the bean and always shows one fixed
        // drawable.
        this.bindImage(baseBottomBean, itemImg);
        return bottomItemView;
    }

    public void bindImage(DefaultPageFactory bean, ImageView itemImg) {
        itemImg.setImageResource(2131231647);
    }

    // Fills the array with the entries of the given position, growing it when it is too small.
    public Object[] fillArray(int position, Object[] array) {
        int currentSize = this.getItemCount();
        // This follows the Collection.toArray(T[]) contract. An array that is too small is
        // replaced by a new one with the same component type, sized to getItemCount(). A larger
        // array gets null right after the last entry. Example: with 3 items and an array of length
        // 5, slots 0 to 2 are filled, slot 3 becomes null and slot 4 is left as it was.
        Object[] result = array.length < currentSize ? (Object[]) Array.newInstance(array.getClass().getComponentType(), currentSize) : array;

        for (int i = 0; i < currentSize; ++i) {
            result[i] = this.getItemData(i, position);
        }

        if (result.length > currentSize) {
            result[currentSize] = null;
        }

        return result;
    }

    public BasePageAdapter(int i) {}
}
