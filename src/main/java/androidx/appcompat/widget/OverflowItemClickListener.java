package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.popup.DropDownListItem;
import widget.MenuItemImpl;

/**
 * The item click listener of the action menu's overflow (store) popup, over the rows it was
 * shown with: the clicked row's menu item
 * is looked up among the stored and pending items by id and handed to the menu's item click
 * listener, and the popup closes.
 */
public final class OverflowItemClickListener implements AdapterView.OnItemClickListener {
    public final VActionMenuViewInternal menuView;
    public final List items;

    public OverflowItemClickListener(VActionMenuViewInternal menuView, List items) {
        this.menuView = menuView;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object row = position >= 0 && position < items.size() ? items.get(position) : null;
        if (menuView.overflowPopup != null) {
            menuView.overflowPopup.dismiss();
        }
        if (menuView.popupItemClickListener != null) {
            menuView.popupItemClickListener.onItemClick(parent, view, position, id);
        }
        if (!(row instanceof DropDownListItem) || menuView.onMenuItemClickListener == null) {
            return;
        }
        MenuItemImpl item = find(menuView.storeViews, ((DropDownListItem) row).itemId);
        if (item == null) {
            item = find(menuView.pendingRemovedViews, ((DropDownListItem) row).itemId);
        }
        if (item != null) {
            menuView.onMenuItemClickListener.onMenuItemClick(item);
        }
    }

    private static MenuItemImpl find(List list, int itemId) {
        for (Object o : list) {
            if (o instanceof MenuItemImpl && ((MenuItemImpl) o).itemId == itemId) {
                return (MenuItemImpl) o;
            }
        }
        return null;
    }
}
