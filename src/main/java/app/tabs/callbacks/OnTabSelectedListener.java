package app.tabs.callbacks;

import com.torviria.widget.tabs.internal.TabData;

/**
 * Each callback receives the affected tab. ViewPagerTabSelector reads the page index from its
 * position field. A listener that has nothing to do on unselect or reselect leaves those out.
 */
public interface OnTabSelectedListener {
    void onTabSelected(TabData tab);

    default void onTabUnselected(TabData tab) {
    }

    default void onTabReselected(TabData tab) {
    }
}
