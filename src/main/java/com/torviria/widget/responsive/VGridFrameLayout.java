/*
 * A FrameLayout that takes part in the responsive grid as a GridContainerDelegate. Both the
 * measure and configuration-change overrides run FrameLayout's own handling first.
 */
package com.torviria.widget.responsive;

import android.content.res.Configuration;
import android.widget.FrameLayout;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.ViewBreakPointListener;

public class VGridFrameLayout extends FrameLayout implements GridContainerDelegate {
    protected VGridFrameLayout() {
        super(null);
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        throw null;
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        // Each call wraps this view in a fresh ViewBreakPointListener, and no listener is cached.
        return new ViewBreakPointListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        throw null;
    }
}
