package androidx.appcompat.widget;

import widget.MenuItemImpl;

/**
 * Told when an item of the toolbar's action menu is clicked; true when it handled the click.
 */
public interface OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItemImpl item);
}
