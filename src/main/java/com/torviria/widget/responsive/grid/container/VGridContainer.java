/*
 * A FrameLayout acting as a GridContainerDelegate. It overrides only configuration handling,
 * running FrameLayout's version first, and keeps the superclass measuring.
 */
package com.torviria.widget.responsive.grid.container;

import android.content.res.Configuration;
import android.widget.FrameLayout;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.ViewBreakPointListener;

public class VGridContainer extends FrameLayout implements GridContainerDelegate {
    protected VGridContainer() {
        super(null);
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        // A new ViewBreakPointListener around this view is returned on each call.
        return new ViewBreakPointListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        throw null;
    }
}
