/*
 * Plain holder that pairs a fixed integer item type with a mutable data object, and acts as its
 * own next link.
 */
package app.viewtype;

import androidx.annotation.NonNull;

import app.ui.contract.Linkable;

public final class ItemViewTypeData implements Linkable {

    public final int itemType;

    public Object itemData;

    public ItemViewTypeData(int type){
        this.itemType = type;
    }

    @Override
    public Linkable getNext() {
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "BaseItemViewTypeData{" +
                "itemType=" + itemType +
                ", itemData=" + itemData +
                ", itemSourceData=" + null +
                ", itemMsg='" + null + '\'' +
                '}';
    }
}
