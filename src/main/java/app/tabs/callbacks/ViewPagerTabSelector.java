/*
 * Moves a ViewPager to the selected tab's page, using the tab's position as the page index.
 * Reselecting does nothing, and unselect keeps the interface default.
 */
package app.tabs.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.torviria.widget.tabs.internal.TabData;

public final class ViewPagerTabSelector implements PagerTabSelectedListener {
    public final ViewPager pager;

    public ViewPagerTabSelector(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override // app.tabs.callbacks.OnTabSelectedListener
    public final void onTabSelected(TabData tab) {
        ViewPager viewPager = this.pager;
        // The comparison skips setCurrentItem when the pager is already on that page.
        if (viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    @Override // app.tabs.callbacks.OnTabSelectedListener
    public final void onTabReselected(TabData tab) {
    }
}
