/*
 * Forwards ViewPager2 page callbacks into a SlidingTabLayout by writing its currentTab and offset
 * fields directly, then asking it to scroll, redraw or reselect. Scroll events move the indicator
 * while a drag is in progress; a settled selection updates the tab highlight and then notifies the
 * layout's index listener, if one is set.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.listener.OnIndexChangedListener;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Keeps the tab strip in step with a {@link ViewPager2}:
 * the page/offset drive the indicator and the selected tab.
 */
public final class TabPageListener extends ViewPager2.OnPageChangeCallback {

    public final SlidingTabLayout layout;

    public TabPageListener(SlidingTabLayout tabLayout) {
        layout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        SlidingTabLayout tab = layout;
        // Position and fractional offset are written before the scroll and invalidate calls, so
        // those calls run with this frame's values already in the layout.
        tab.currentTab = position;
        tab.currentPositionOffset = positionOffset;
        tab.scrollToCurrentTab();
        tab.invalidate();
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        SlidingTabLayout tab = layout;
        tab.currentTab = position;
        tab.updateTabSelection(position);
        // The index listener is optional; with none set, the tab selection is still updated.
        OnIndexChangedListener e = tab.onIndexChangedListener;
        if (e != null) {
            e.onIndexChanged(position);
        }
    }
}
