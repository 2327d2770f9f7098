package app.tabs.callbacks;

import com.torviria.widget.tabs.internal.TabData;

/**
 * Each callback receives the affected tab. ViewPagerTabSelector reads the page index from its d
 * field.
 */
public interface OnTabSelectedListener {
    void onTabSelected(TabData tab);

    void onTabReselected(TabData tab);
}
