package menu;

import android.view.View;

import java.util.List;

import widget.MenuItemImpl;

/**
 * A row that shows a menu item's expanded action view (the toolbar row VToolbarInternal or its
 * action menu VActionMenuViewInternal): it puts the action view in, parks the views the item hides
 * in its hidden list, and puts them back when the item collapses.
 */
public interface ActionViewHost {
    void onItemExpanded(MenuItemImpl item);

    void collapseItem(MenuItemImpl item);

    List<View> getHiddenViews();
}
