/*
 * Shows a vertical list of choice rows and reuses their holders. refreshViews gets the adapter
 * from getItemProvider, which builds it on first use through the subclass's createItemProvider. It
 * asks the adapter for one holder per data item still missing a row and adds each as a child. It
 * then binds the rows that have data, hides the leftover ones and notifies the adapter's listener.
 * Replacing the adapter drops every child and holder. The selection is read back from the adapter
 * according to whether it is a single-select or a multi-select kind.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ChoiceAdapter;
import app.choice.ItemViewHolder;
import app.choice.MultiSelectAdapter;
import app.choice.SelectionListener;
import app.choice.SingleSelectAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.ObjectUtils;
import com.vivo.iqoo_corel.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChoiceGroupView<T> extends LinearLayout {

    /**
     * Callers set this directly, and refreshViews must run afterwards before the rows show the new
     * list.
     */
    public List<T> dataItems;
    /**
     * Holders are kept in the same order as the child views, and holder i shows dataItems[i] while
     * i is below the data count.
     */
    public final ArrayList<ItemViewHolder> uiItems = new ArrayList<>();
    public ChoiceAdapter itemProvider;

    public BaseChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract ChoiceAdapter createItemProvider();

    /**
     * Holders only grow. With 3 holders and 5 items, two holders are created and all five are
     * bound. With 5 holders and 2 items, rows 0 and 1 are bound and rows 2 to 4 are hidden but
     * stay attached.
     */
    public final void refreshViews() {
        ChoiceAdapter itemProvider = getItemProvider();
        if (itemProvider == null) {
            return;
        }
        int countData = ObjectUtils.sizeOf(this.dataItems);
        List<ItemViewHolder> uiItems = this.uiItems;
        int countUI = uiItems.size();//将uiitem扩容

        for (int i = countUI; i < countData; i++) {
            ItemViewHolder holder = itemProvider.createViewHolder(this);
            addView(holder.getItemView(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);//将视图添加进去
            uiItems.add(holder);
        }

        // The count is taken again after growing so the loop also reaches surplus holders left
        // from an earlier, longer list.
        countUI = ObjectUtils.sizeOf(uiItems);
        for (int i = 0; i < countUI; i++) {
            ItemViewHolder holder = (ItemViewHolder) ObjectUtils.getListItemOrNull(i, uiItems);
            if (i < countData) {//不断更新、绑定的是数据
                AppUtils.setViewVisibilityOrInvisible(holder.getItemView(), true, false);
                itemProvider.bindViewHolder(
                        holder,
                        ObjectUtils.getListItemOrNull(i, this.dataItems),
                        i
                );
            } else {
                AppUtils.setViewVisibilityOrInvisible(holder.getItemView(), false, false);
            }
        }

        // 回调监听器
        SelectionListener listener = itemProvider.getListener();
        // The listener is called after every refresh, even when the selection itself did not
        // change.
        if (listener != null) {
            listener.onSelectionChanged();
        }

    }

    /**
     * A single-select adapter yields a new list with zero or one item. A multi-select adapter
     * returns its own selectedItems list, so changes to it reach the adapter. Any other adapter
     * gives null.
     */
    public List<T> getSelectedItems() {
        ChoiceAdapter provider = getItemProvider();
        //单选，将item转入0位
        if (provider instanceof SingleSelectAdapter) {
            SingleSelectAdapter singleSelectProvider = (SingleSelectAdapter) provider;
            ArrayList<T> items = new ArrayList<>();
            if (singleSelectProvider.selectedItem != null) {
                items.add((T) singleSelectProvider.selectedItem);
            }
            return items;
        } else if (provider instanceof MultiSelectAdapter) {
            return ((MultiSelectAdapter) provider).selectedItems;
        }
        return null;
    }

    public int getDataCount() {
        return ObjectUtils.sizeOf(this.dataItems);
    }

    public List<T> getItemDatas() {
        return this.dataItems;
    }

    public int getUIItemCount() {
        return ObjectUtils.sizeOf(this.uiItems);
    }

    public ChoiceAdapter getItemProvider() {
        // The first call empties the view so that every row is built by the newly created adapter.
        if (this.itemProvider == null) {
            setItemProvider(createItemProvider());
            removeAllViews();
            this.uiItems.clear();
        }
        return this.itemProvider;
    }

    /**
     * Existing children and holders are discarded because the previous adapter built them, and the
     * next refreshViews rebuilds them.
     */
    public void setItemProvider(ChoiceAdapter provider) {
        this.itemProvider = provider;
        removeAllViews();
        this.uiItems.clear();
    }

}
