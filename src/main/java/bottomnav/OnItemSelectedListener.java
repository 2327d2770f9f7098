package bottomnav;

import android.view.MenuItem;

/**
 * The listener VNavigationBarViewInternal asks before it selects a navigation item; returning
 * false keeps the current selection.
 */
public interface OnItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
