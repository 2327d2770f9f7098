/*
 * After the tab view's next layout pass, moves the indicator to the selected tab and, under
 * certain layout settings, applies the selected text style to that tab's text view. It removes
 * itself before doing anything, so it runs once per registration.
 */
package tabs.util;

import android.view.ViewTreeObserver;

import app.viewutils.ViewUtils;

import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;

import java.lang.reflect.Method;

public final class TabSelectLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VTabLayout tabLayout;
    public final VTabLayoutInternal.TabView tabView;

    public TabSelectLayoutListener(VTabLayout tabLayout, VTabLayoutInternal.TabView tabView) {
        this.tabLayout = tabLayout;
        this.tabView = tabView;
    }

    @Override
    public final void onGlobalLayout() {
        tabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Method method = VTabLayout.disableFLayoutMethod;
        VTabLayout layout = this.tabLayout;
        // In freeform mode it animates to the selected tab and recomputes the tab margins.
        // Otherwise it jumps there with a position offset of 0.
        if (VTabLayout.isFreeformMode(layout.contextBridge)) {
            layout.animateToTab(layout.getSelectedTabPosition());
            layout.updateTabMargins();
        } else {
            layout.setScrollPosition(layout.getSelectedTabPosition(), 0.0F, false, false);
        }

        // && binds tighter than ||, so the style applies when the app is not overseas, tabs are
        // not fixed and moveType is not 1, or when tabLayoutType is 10 and moveType is not 1. In
        // both cases moveType 1 prevents it.
        if (!ViewUtils.isOverSeas() && !layout.fixedTabsMode && layout.moveType != 1 || layout.tabLayoutType == 10 && layout.moveType != 1) {
            layout.updateTextStyle(this.tabView.getTextView(), true);
        }

    }
}
