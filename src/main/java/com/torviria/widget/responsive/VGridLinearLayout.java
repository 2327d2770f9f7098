/*
 * A LinearLayout backed by a GridDelegate, which it also returns as its grid container. After each
 * superclass measure it compares its outer width with the width the delegate last recorded. On a
 * change it switches the delegate to window breakpoints and refreshes the indent. Configuration
 * changes reach the same delegate after LinearLayout has handled them.
 */
package com.torviria.widget.responsive;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;
import responsive.grid.GridDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.ViewBreakPointListener;

public class VGridLinearLayout extends LinearLayout implements GridContainerDelegate {
    /**
     * Built in the constructor from this view's context and attributes; both measuring and
     * configuration changes update it.
     */
    public final GridDelegate gridHelper;

    @Override
    public GridContainer getGridContainer() {
        return this.gridHelper;
    }

    public VGridLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.gridHelper = new GridDelegate(this, context, attributeSet, 0);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        GridDelegate gridDelegate = this.gridHelper;
        // No width check runs while mNeedsIndentRefresh is set; this method sets that flag itself
        // just before calling refreshIndent.
        if (!gridDelegate.mNeedsIndentRefresh) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // Outer width is the measured width plus both horizontal margins, e.g. 1000 + 24 + 24
            // = 1048. The cast requires the parent to supply MarginLayoutParams, or it throws
            // ClassCastException.
            int measuredWidth = getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            if (gridDelegate.mWindowWidth != measuredWidth) {
                gridDelegate.mUseWindowBreakpoints = true;
                gridDelegate.mNeedsIndentRefresh = true;
                gridDelegate.mWindowWidth = measuredWidth;
                gridDelegate.refreshIndent();
            }
        }
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return new ViewBreakPointListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.gridHelper.onConfigurationChanged(configuration);
    }
}
