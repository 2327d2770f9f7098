package bottomnav;

import android.view.MenuItem;

/**
 * The listener VNavigationBarViewInternal calls when the item that is already selected is selected again.
 */
public interface OnItemReselectedListener {
    void onNavigationItemReselected(MenuItem item);
}
