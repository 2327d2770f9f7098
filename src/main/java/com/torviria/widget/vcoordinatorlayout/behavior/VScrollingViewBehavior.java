/*
 * Positions a scrolling view below the first VAppBarLayout it depends on and keeps it there as
 * that app bar moves. findHeader, getHeaderHeight and getOverlapRatio override the base class
 * hooks to supply the header, its scroll range and how far that range is still open.
 * onDependentViewChanged shifts the child to sit at the app bar's bottom plus offsetDelta and
 * verticalOffset, minus the overlap. When the app bar is removed, the parent loses its scroll
 * accessibility actions. A request to show a rectangle outside the parent is handed to the app
 * bar.
 */
package com.torviria.widget.vcoordinatorlayout.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import app.collapse.CollapseUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.resources.HeaderScrollingViewBehavior;

import java.util.List;

/**
 * 依赖VAppBarLayout的滚动视图的行为
 */
public class VScrollingViewBehavior extends HeaderScrollingViewBehavior {
    public VScrollingViewBehavior() {
        super();
    }

    public VScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Every VAppBarLayout in the coordinator becomes a dependency, so onDependentViewChanged
        // runs whenever any of them changes.
        return dependency instanceof VAppBarLayout;
    }

    @Override
    public final View findHeader(List dependencies) {
        // Returns the first VAppBarLayout in the list, or null when there is none.
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            View view = (View) dependencies.get(i);
            if (view instanceof VAppBarLayout) {
                return (VAppBarLayout) view;
            }
        }
        return null;
    }

    @Override
    public final float getOverlapRatio(View header) {
        // Maps the header offset to a ratio that runs from 1 when fully open to 0 at the end of
        // its range. With a range of 300, no down pre-scroll range and an offset of -150, the
        // result is -150 / 300 + 1 = 0.5.
        if (header instanceof VAppBarLayout) {
            final VAppBarLayout vAppBarLayout = (VAppBarLayout) header;
            final int totalScrollRange = vAppBarLayout.getTotalScrollRange();
            final int downNestedPreScrollRange = vAppBarLayout.getDownNestedPreScrollRange();
            int headerCurTop = 0;
            CoordinatorLayout.Behavior headerBehavior = ((CoordinatorLayout.LayoutParams) vAppBarLayout.getLayoutParams())
                    .getBehavior();
            // Without a VAppBarLayout.Behavior the offset stays 0, so the header is treated as
            // fully open.
            if (headerBehavior instanceof VAppBarLayout.Behavior) {
                final VAppBarLayout.Behavior vAppBarLayoutBehavior = (VAppBarLayout.Behavior) headerBehavior;
                headerCurTop = vAppBarLayoutBehavior.getTopBottomOffsetForScrollingSibling();
            }
            // With a range of 300 and a down pre-scroll range of 100, any offset at or below -200
            // counts as pinned. Above that the range used is 200, so an offset of -100 gives 0.5.
            if ((downNestedPreScrollRange != 0) && (totalScrollRange + headerCurTop <= downNestedPreScrollRange)) {
                // If we're in a pinned position, we don't want to apply any overlap
                return 0f;
            } else {
                final int scrollRange = totalScrollRange - downNestedPreScrollRange;
                // A remaining range of zero falls through to return 0 instead of dividing.
                if (scrollRange != 0) {
                    return headerCurTop / (float) scrollRange + 1f;
                }
            }
        }
        return 0f;
    }

    @Override
    public final int getHeaderHeight(View header) {
        if (header instanceof VAppBarLayout) {
            return ((VAppBarLayout) header).getTotalScrollRange();
        }
        return header.getMeasuredHeight();
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, View dependency) {
        // The cast assumes CoordinatorLayout layout params on the dependency, while the debug
        // block below checks the params before casting.
        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams())
                .getBehavior();
        if (behavior instanceof VAppBarLayout.Behavior) {
            StringBuffer sb = null;
            // The shift is relative to the child's current top. With the app bar bottom at 400,
            // the child top at 350 and zero delta, gap and overlap, the child moves down 50 to a
            // top of 400.
            int newOffset = (dependency.getBottom() - child.getTop()) +
                    ((VAppBarLayout.Behavior) behavior).offsetDelta + verticalOffset
                    - getOverlapOffset(dependency);
            // Debug-only trace of every term in the offset, tagged with the caller's stack frame.
            if (CollapseUtils.debugCollapse) {
                sb = new StringBuffer();
                sb.append("\n" + "newOffset  = " + newOffset + ";");
                sb.append("\n" + "dependency  = " + dependency + ";");

                sb.append("\n" + "child  = " + child + ";");
                ViewGroup.LayoutParams dependencyParams = dependency.getLayoutParams();
                sb.append("\n" + "dependencyBehaviro  = " + (dependencyParams instanceof CoordinatorLayout.LayoutParams ? ((CoordinatorLayout.LayoutParams) dependencyParams)
                        .getBehavior() : null) + ";");
                ViewGroup.LayoutParams childParams = child.getLayoutParams();
                sb.append("\n" + "childBehaviro  = " + (childParams instanceof CoordinatorLayout.LayoutParams ? ((CoordinatorLayout.LayoutParams) childParams)
                        .getBehavior() : null) + ";");
                sb.append("\n" + "dependency.getBottom()  = " + dependency.getBottom() + ";");
                sb.append("\n" + "child.getTop()  = " + child.getTop() + ";");
                sb.append("\n" + "getOffsetDelta()  = " + ((VAppBarLayout.Behavior) behavior).offsetDelta + ";");
                sb.append("\n" + "getVerticalLayoutGap()  = " + verticalOffset + ";");
                sb.append("\n" + "getOverlapPixelsForOffset()  = " + getOverlapOffset(dependency) + ";");
                TorviRiaLog.logDebug("VScrollingViewBehavior", "offsetChildAsNeeded: sb = " + sb.toString() + " ; " + new Exception().getStackTrace()[1]);
            }

            child.offsetTopAndBottom(newOffset);
        }
        if (dependency instanceof VAppBarLayout) {
            final VAppBarLayout appBarLayout = (VAppBarLayout) dependency;
            // Only app bars that opt in take their state from the child, and this runs whether or
            // not a VAppBarLayout.Behavior was found above.
            if (appBarLayout.syncWithScrollingChild) {
                appBarLayout.applyState(appBarLayout.resolveState(child));
            }
        }
        return false;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof VAppBarLayout) {
            // Removing the app bar strips the parent's scroll forward and backward actions and
            // clears its accessibility delegate.
            ViewCompat.removeAccessibilityAction(parent, AccessibilityActionCompat.ACTION_SCROLL_FORWARD.getId());
            ViewCompat.removeAccessibilityAction(parent, AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.getId());
            ViewCompat.setAccessibilityDelegate(parent, null);
        }
    }

    @Override
    public final boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        final List<View> dependencies = coordinatorLayout.getDependencies(child);
        VAppBarLayout abl = null;
        for (int i = 0, sz = dependencies.size(); i < sz; i++) {
            final View view = dependencies.get(i);
            if (view instanceof VAppBarLayout) {
                abl = (VAppBarLayout) view;
                break;
            }
        }
        if (abl != null) {
            // Convert the rectangle to the parent's coordinates
            rectangle.offset(child.getLeft(), child.getTop());

            // The shared containerRect is reused for the parent bounds and is overwritten on each
            // call.
            final Rect parentRect = this.containerRect;
            parentRect.set(0, 0, coordinatorLayout.getWidth(), coordinatorLayout.getHeight());

            if (!parentRect.contains(rectangle)) {
                // If the given rectangle is not within the parent's bounds,
                // update the app bar
                abl.setExpanded(-1, false, !immediate, true);
                // The request counts as handled only after it has gone to the app bar. If no app
                // bar is a dependency, or the rectangle already fits inside the parent, the method
                // returns false.
                return true;
            }
        }
        return false;
    }
}
