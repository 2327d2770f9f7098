/*
 * RecyclerView adapter whose rows are ItemViewTypeData objects held in the ArrayList behind
 * items.data. updateData and updatePageData both clear the list on a full replace and call
 * onBeforeUpdate. They then call prepareData, add what buildItems returns through insertItems and
 * redraw every row. updateData passes -1 and calls onAfterUpdate, while updatePageData passes 0
 * and skips that hook. Each row's view type is its itemType.
 */
package app.page;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.BlurCallback;
import app.listing.ItemProvider;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.ui.contract.Metrics;
import app.viewtype.ItemViewTypeData;

import com.vivo.dramevia.bean.PageListData;

import java.util.ArrayList;

public abstract class BaseListAdapter extends RecyclerView.Adapter implements Linkable, ItemProvider {
    public final BlurCallback items;
    public ActivityContextProvider longClickListener;
    public Metrics clickListener;

    public BaseListAdapter() {
        BlurCallback itemList = new BlurCallback((byte) 0, 7);
        itemList.owner = this;
        items = itemList;
    }

    /**
     * Out-of-range positions, such as -1 or size(), give null instead of throwing; getItemViewType
     * turns that null into type 0.
     */
    public final ItemViewTypeData getItem(int position) {
        ArrayList list = (ArrayList) items.data;
        return position >= 0 && position < list.size() ?
                (ItemViewTypeData) list.get(position) : null;
    }

    public void onBeforeUpdate() {
    }

    public void onAfterUpdate() {
    }

    public final BaseListAdapter setLongClickListener(ActivityContextProvider listener) {
        longClickListener = listener;
        // Returns getNext() cast to BaseListAdapter, so setter calls can be chained.
        return (BaseListAdapter) getNext();
    }

    public final BaseListAdapter setClickListener(Metrics listener) {
        clickListener = listener;
        return (BaseListAdapter) getNext();
    }

    public final void updateData(Object data, boolean isFullReplace) {
        BlurCallback itemList = items;
        if (isFullReplace) {
            ArrayList list = (ArrayList) itemList.data;
            list.clear();
            onBeforeUpdate();
        }
        prepareData(data, isFullReplace);
        itemList.insertItems(-1, buildItems(data));
        onAfterUpdate();
        // notifyDataSetChanged rebinds all rows, even when data was only appended.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) items.data).size();
    }

    @Override
    public final int getItemViewType(int position) {
        ItemViewTypeData item = getItem(position);
        return item == null ? 0 : item.itemType;
    }

    public final void updatePageData(PageListData data, boolean isFullReplace) {
        BlurCallback itemList = items;
        if (isFullReplace) {
            ArrayList list = (ArrayList) itemList.data;
            list.clear();
            onBeforeUpdate();
        }
        prepareData(data, isFullReplace);
        itemList.insertItems(0, buildItems(data));
        notifyDataSetChanged();
    }
}
