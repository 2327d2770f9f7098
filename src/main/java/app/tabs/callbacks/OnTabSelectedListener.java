package app.tabs.callbacks;

import com.torviria.widget.tabs.internal.m_2;

/**
 * Each callback receives the affected tab. ViewPagerTabSelector reads the page index from its d
 * field.
 */
public interface OnTabSelectedListener {
    void onTabSelected(m_2 tab);

    void onTabReselected(m_2 tab);
}
