/*
 * Records the system bar insets the search view should fit, and asks it to refresh its padding
 * when they change.
 */
package com.torviria.widget.search;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class SearchWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final VSearchView3 searchView;

    public SearchWindowInsetsListener(VSearchView3 vSearchView) {
        this.searchView = vSearchView;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // When the view is not set to fit the system bar width, insets pass through untouched and
        // the stored rect is not updated.
        if (!searchView.mIsVSearchFitSystemBarWidth) {
            return insets;
        }

        Rect systemWindowInsetsNew = null;

        // From Android R, only visible navigation bar insets count; a hidden bar leaves the rect
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                android.graphics.Insets tmpInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                systemWindowInsetsNew = new Rect(tmpInsets.left, tmpInsets.top, tmpInsets.right, tmpInsets.bottom);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Android Q reads all system window insets as one Insets object; older versions read
            // each side separately.
            Insets tmpInsets = insets.getSystemWindowInsets();
            systemWindowInsetsNew = new Rect(tmpInsets.left, tmpInsets.top, tmpInsets.right, tmpInsets.bottom);
        } else {
            systemWindowInsetsNew = new Rect(insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom());
        }

        // Padding is refreshed when the stored rect is null or differs from the new one, so while
        // the rect stays null each callback refreshes again.
        if (null == searchView.mInsetRect || !searchView.mInsetRect.equals(systemWindowInsetsNew)) {
            searchView.mInsetRect = systemWindowInsetsNew;
            searchView.refreshPadding();
        }

        // The insets are returned unconsumed, so they can still reach child views.
        return insets;
    }
}
