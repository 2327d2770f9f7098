package app.layout2;

import android.view.MenuItem;

/**
 * Handles a tap on a toolbar menu item; returns true when the tap was consumed.
 */
public interface MenuItemHandler {
    boolean onMenuItemSelected(MenuItem menuItem);
}
