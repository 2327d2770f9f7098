/*
 * Measures and lays out a view placed under a header that CoordinatorLayout lists among its
 * dependencies; subclasses supply findHeader to pick that header. onMeasureChild sizes a
 * MATCH_PARENT or WRAP_CONTENT child from the parent height, adjusted by getHeaderHeight.
 * layoutChild places the child inside the parent's padding and margins at the header's current y,
 * shifted up by a share of headerOffsetRange. The distance from the header's bottom is then stored
 * in childOffset. Without a header, both steps leave the work to CoordinatorLayout's default
 * handling.
 */
package com.torviria.widget.sidenavigation.vslidecoordinatorlayout.resources;

import behavior.ViewOffsetBehavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.CommonUtils;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior<View> {
    /**
     * Filled by Gravity.apply with the child's frame and reused on each layout.
     */
    public final Rect outBounds = new Rect();
    public final Rect childBounds = new Rect();
    /**
     * Upward shift in pixels applied in layoutChild; zero disables the shift.
     */
    public int headerOffsetRange;
    /**
     * After layout, the gravity-placed top minus the header's bottom, or 0 when no header was
     * found.
     */
    public int childOffset = 0;
    /**
     * Always true, so the child's top follows dependency.getY() rather than the header's bottom.
     */
    public final boolean topAligned = true;

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(Context context, AttributeSet attributeSet) {
        super(0);
    }

    /**
     * Scales headerOffsetRange in layoutChild; the default 1 applies the full range.
     */
    public float getOverlapRatio(View header) {
        return 1f;
    }

    public abstract View findHeader(List deps);

    /**
     * With this default, the term cancels out in onMeasureChild; an override changes the child's
     * height by the difference from the measured height.
     */
    public int getHeaderHeight(View header) {
        return header.getMeasuredHeight();
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View dependency = this.findHeader(parent.getDependencies(child));
        int offset = 0;
        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int availWidth = parent.getWidth();
            int availHeight = parent.getHeight();
            int childLeft = parent.getPaddingLeft() + lp.leftMargin;
            // The top is the parent's padding and margin plus the header's current y, so it tracks
            // the header when it is translated.
            int childTop =  topAligned ? parent.getPaddingTop() + lp.topMargin + (int)dependency.getY(): dependency.getBottom() + lp.topMargin;
            int childRight = availWidth - parent.getPaddingRight() - lp.rightMargin;
            int childBottom = availHeight - parent.getPaddingBottom() - lp.bottomMargin;
            this.childBounds.set(childLeft, childTop, childRight, childBottom);
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            // Horizontal insets are applied only when the parent fits system windows and the child
            // does not.
            if (insets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                childBounds.left += insets.getSystemWindowInsetLeft();
                childBounds.right -= insets.getSystemWindowInsetRight();
            }

            int absoluteGravity = lp.gravity;
            // Gravity 0 means none was set; START|TOP pins the child to the top-start corner of
            // childBounds.
            if (absoluteGravity == 0) {
                absoluteGravity = Gravity.START | Gravity.TOP;
            }

            Gravity.apply(absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), this.childBounds, this.outBounds, layoutDirection);
            if (this.headerOffsetRange != 0) {
                float overlapRatio = getOverlapRatio(dependency);
                // For example, range 120 with ratio 0.5 passes 60, together with bounds 0 and 120.
                offset = CommonUtils.clampInt((int)(overlapRatio * (float)this.headerOffsetRange), 0, this.headerOffsetRange);
            }

            // Both edges move up by offset, so the measured height is kept.
            child.layout(this.outBounds.left, this.outBounds.top - offset, this.outBounds.right, this.outBounds.bottom - offset);
            // Uses the top before the shift; a top of 200 with a header bottom of 180 records 20.
            offset = this.outBounds.top - dependency.getBottom();
        } else {
            parent.onLayoutChild(child, layoutDirection);
        }

        this.childOffset = offset;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; fixed heights return false, so
        // CoordinatorLayout measures them itself.
        if (childLpHeight == -1 || childLpHeight == -2) {
            View header = this.findHeader(parent.getDependencies(child));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                int heightMode = View.MeasureSpec.AT_MOST;
                // A non-positive size in the spec falls back to the parent's current height.
                if (availableHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            // When the header fits system windows, the top and bottom system
                            // insets are added back to the available height.
                            availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }

                // For example, an available height of 1000 with getHeaderHeight 300 against a
                // measured height of 200 gives 1100; with the default getHeaderHeight it stays
                // 1000.
                int height = availableHeight + getHeaderHeight(header) - header.getMeasuredHeight();
                // MATCH_PARENT children are measured exactly, WRAP_CONTENT ones at most
                if (childLpHeight == -1) {
                    heightMode = View.MeasureSpec.EXACTLY;
                }

                // heightUsed is passed as 0, so the header's space is not subtracted from the
                // child's height.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, heightMode), 0);
                return true;
            }
        }

        return false;
    }

}
