/*
 * A ConstraintLayout that joins the responsive grid through GridContainerDelegate. Its measure and
 * configuration-change overrides both run the ConstraintLayout superclass step first.
 */
package com.torviria.widget.responsive;

import android.content.res.Configuration;

import androidx.constraintlayout.widget.ConstraintLayout;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.ViewBreakPointListener;

public class VGridConstraintLayout extends ConstraintLayout implements GridContainerDelegate {
    protected VGridConstraintLayout() {
        super(null, null);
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
        // Builds a new ViewBreakPointListener around this view on every call, so two calls never
        // return the same instance.
        return new ViewBreakPointListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        throw null;
    }
}
