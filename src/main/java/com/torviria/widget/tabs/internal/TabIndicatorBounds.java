/*
 * Computes the rectangle for the selected-tab indicator in the parent's coordinates. With
 * tabIndicatorFullWidth, or for a view that is not a TabView, it returns the view's own bounds.
 * Otherwise it returns a box the size of the content, centred on the TabView and at least 24 dp
 * wide.
 */
package com.torviria.widget.tabs.internal;

import android.graphics.RectF;
import android.view.View;

import app.club.util.DimenUtils;

public class TabIndicatorBounds {
    public static RectF computeIndicatorRect(VTabLayoutInternal tabLayout, View activeTabView, float indicatorWidth) {
        // A null tab gives an empty RectF whose edges are all zero.
        if (activeTabView == null) {
            return new RectF();
        }
        int left = activeTabView.getLeft();
        int right = activeTabView.getRight();
        if (!tabLayout.tabIndicatorFullWidth && (activeTabView instanceof VTabLayoutInternal.TabView)) {
            VTabLayoutInternal.TabView tabView = (VTabLayoutInternal.TabView) activeTabView;
            int tabViewContentWidth = tabView.getContentWidth();
            // A negative indicatorWidth keeps the content width. Otherwise the width is multiplied
            // by indicatorWidth and divided by the custom view's scaleX; for example, 100 * 0.5 /
            // 1.0 = 50.
            if (!(indicatorWidth < 0.0f)) {
                View customView = tabView.customView;
                float customViewScale;
                if (customView == null) {
                    customViewScale = 1.0f;
                } else {
                    customViewScale = customView.getScaleX();
                }
                tabViewContentWidth = (int) ((tabViewContentWidth * indicatorWidth) / customViewScale);
            }
            int tabViewContentHeight = tabView.getContentHeight();
            int minIndicatorWidth = DimenUtils.dpToPx(24);
            // The minimum is applied after scaling. For example, if 24 dp converts to 48 px, a 30
            // px content width becomes 48.
            if (tabViewContentWidth < minIndicatorWidth) {
                tabViewContentWidth = minIndicatorWidth;
            }
            int contentLeft = tabView.getLeft();
            int centerX = (tabView.getRight() + contentLeft) / 2;
            int contentTop = tabView.getTop();
            int centerY = (tabView.getBottom() + contentTop) / 2;
            // Halving uses integer division: width 49 with centerX 100 gives edges 76 and 124, a
            // width of 48.
            int halfWidth = tabViewContentWidth / 2;
            int top = centerY - tabViewContentHeight / 2;
            // the bottom edge is offset from the vertical center by half the content height
            int bottom = tabViewContentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, top, halfWidth + centerX, bottom);
        }
        return new RectF((float) left, (float) activeTabView.getTop(), (float) right, (float) activeTabView.getBottom());
    }
}
