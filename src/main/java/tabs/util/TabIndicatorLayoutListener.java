/*
 * Waits for the next global layout and then restyles one tab's custom view as selected, applying
 * text color and size with zero duration. It removes itself first so it runs only once.
 */
package tabs.util;

import android.view.ViewTreeObserver;

import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.TabData;

public final class TabIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VTabLayout tabLayout;
    public final TabData tabItem;
    public final int tabIndex;

    public TabIndicatorLayoutListener(VTabLayout tabLayout, TabData tabItem, int tabIndex) {
        this.tabLayout = tabLayout;
        this.tabItem = tabItem;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onGlobalLayout() {
        VTabLayout layout = this.tabLayout;
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TabData current = layout.getTabAt(this.tabIndex);
        TabData tab = this.tabItem;
        // This is a reference comparison. If the stored index now holds a different TabData
        // object, no styling is applied.
        if (tab != current) {
            return;
        }
        layout.animateTextColor(tab.customView, true, 0L);
        layout.animateTextSize(tab.customView, true, 0L);
    }
}
