/*
 * Decides when the app bar follows its own touches and nested scrolls. Each intercepted touch
 * copies nonTouchScrolling into scrollSkipped, and while scrollSkipped is true, nested pre-scroll
 * and scroll calls never reach the base behavior. onStopNestedScroll clears both flags. The order
 * of events within one nested scroll therefore decides whether the app bar keeps moving with it.
 */
package com.torviria.widget.vcoordinatorlayout.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout;

/**
 * VAppBarLayout的行为
 */
public class VAppBarLayoutBehavior extends VAppBarLayout.Behavior<VAppBarLayout> {
    /**
     * Set by a non-touch pre-scroll and kept until onStopNestedScroll; it is only read when the
     * next touch is intercepted.
     */
    public boolean nonTouchScrolling;

    /**
     * While true, the base behavior gets no nested pre-scroll or scroll calls. A touch that
     * arrives during a non-touch scroll therefore holds the app bar still for the rest of that
     * scroll.
     */
    public boolean scrollSkipped;

    public VAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent ev) {
        VAppBarLayout vAppBarLayout = (VAppBarLayout) child;
        scrollSkipped = nonTouchScrolling;

        VCoordinatorLayout vCoordinatorLayout = (VCoordinatorLayout) coordinatorLayout;
        int action = ev.getActionMasked();
        // The base handler still sees every event, but its return value is ignored; only the check
        // below decides interception.
        super.onInterceptTouchEvent(coordinatorLayout, vAppBarLayout, ev);
        boolean retProvider = false;

        // 触点在标题栏内时，仅在滚动中或未完全折叠/展开时拦截
        if (vCoordinatorLayout.appbarLayoutBehaviorInterceptTouchEvent
                && coordinatorLayout.isPointInChildBounds(vAppBarLayout, (int) ev.getX(), (int) ev.getY())) {
            boolean isCollapsedOrExpaded = true;
            VAppBarLayout appBarLayout = vCoordinatorLayout.getAppBarLayout();
            // If the coordinator has no app bar, the flag stays true and the touch is not
            // intercepted.
            if (null != appBarLayout) {
                // There are ten pixels of slack at each end. With a scroll range of 200, offsets
                // from -210 to -190 count as collapsed and offsets from -10 to 10 count as
                // expanded, so an offset of -100 gets intercepted.
                boolean isCollapsed = Math.abs((float) appBarLayout.currentOffset - (-appBarLayout.getTotalScrollRange())) <= Math.abs(10.0f);
                boolean isExpaded = Math.abs(appBarLayout.currentOffset - 0.0f) <= Math.abs(10.0f);
                VAppBarLayout.Behavior behavior = appBarLayout.getVAppbarBehavior();
                boolean scrolling = behavior == null ? false : behavior.isScrolling();
                isCollapsedOrExpaded = (isCollapsed || isExpaded);
                if (scrolling) {
                    isCollapsedOrExpaded = false;
                }
            }

            retProvider = !isCollapsedOrExpaded;
        }

        return retProvider;
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, (VAppBarLayout) child, target, velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, (VAppBarLayout) child, target, velocityX, velocityY);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, VAppBarLayout vAppBarLayout, View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Type 1 is the non-touch nested scroll type used for flings. The flag set here only takes
        // effect at the next intercepted touch.
        if (type == 1) {
            nonTouchScrolling = true;
        }
        if (!scrollSkipped) {
            super.onNestedPreScroll(coordinatorLayout, vAppBarLayout, target, dx, dy, consumed, type);
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, VAppBarLayout vAppBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (!scrollSkipped) {
            super.onNestedScroll(coordinatorLayout, vAppBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull VAppBarLayout child, View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, VAppBarLayout vAppBarLayout, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, vAppBarLayout, target, type);
        // Both flags are cleared after the base stop, so the next nested scroll starts with the
        // app bar following it again.
        nonTouchScrolling = false;
        scrollSkipped = false;
    }
}
