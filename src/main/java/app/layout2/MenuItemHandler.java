package app.layout2;

import com.torviria.widget.sidenavigation.menu.VMenuItem;

/**
 * Handles a tap on a toolbar menu item; returns true when the tap was consumed.
 */
public interface MenuItemHandler {
    boolean onMenuItemSelected(VMenuItem vMenuItem);
}
