/*
 * A FrameLayout that sizes itself to the incoming measure specs and, with fewer than two children,
 * sets every child's width param to WRAP_CONTENT. With two or more children, onLayout places them
 * in a row from the left edge, using their measured sizes. applyLayoutPriority performs the width
 * writes for onMeasure.
 */
package com.torviria.widget.responsive.priority;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.ViewBreakPointListener;

import layout.delegate.LayoutCalculator;

public class VLayoutConstraint extends FrameLayout implements GridContainerDelegate {
    protected VLayoutConstraint() {
        super(null);
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The size parts of both specs become this view's size whatever their mode; an AT_MOST 720
        // by EXACTLY 1280 pair yields 720 by 1280.
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        if (getChildCount() >= 2) {
            throw null;
        }
        // With null child and params, applyLayoutPriority takes its loop branch and writes -2 into
        // every child that has params.
        applyLayoutPriority(-2, null, null);
        setMeasuredDimension(size, size2);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        // With fewer than two children, nothing is positioned here.
        if (childCount >= 2) {
            // Places the children side by side, starting at the left edge.
            int index = 0;
            int left = 0;
            while (index < childCount) {
                View childAt = getChildAt(index);
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                // Each right edge becomes the next left edge: widths 100 and 250 give spans 0–100
                // and 100–350, both at top 0 with their own measured heights.
                int right = measuredWidth + left;
                childAt.layout(left, 0, right, measuredHeight);
                index++;
                left = right;
            }
        }
    }

    /**
     * Gives the children the width width (-2 is WRAP_CONTENT) in their layout params: only child,
     * with params, when one is given; otherwise every child. The params are set directly, without
     * a new layout request, since this runs while measuring.
     */
    public final void applyLayoutPriority(int width, View child, ViewGroup.LayoutParams params) {
        // Both arguments must be non-null for the single-child branch; if only one is given, the
        // loop below changes every child instead.
        if (child != null && params != null) {
            params.width = width;
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams childParams = getChildAt(i).getLayoutParams();
            // Children without layout params are skipped rather than given new ones.
            if (childParams != null) {
                childParams.width = width;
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
        throw null;
    }

    public LayoutCalculator getIAutoLayout() {
        return null;
    }
}
