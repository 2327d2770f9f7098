/*
 * Adapts NestedScrollLayout to the typed nested-scrolling parent callbacks: each untyped callback
 * forwards to its typed overload with type 0, which this code handles as a touch scroll.
 * Pre-scroll deltas of every type go to consumePreScroll, and only type 0 scrolls reach the base
 * onNestedScroll. Accept and stop write or clear the axes per type in nestedScrollState, which
 * getNestedScrollAxes reports. A pre-fling starts the layout's own fling only while the content
 * rests at zero offset, and a stop that leaves a nonzero offset starts an overScroller spring from
 * that offset.
 */
package com.vivo.sybenix.nestedScroll;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

import android.view.View;
import android.widget.LinearLayout;

import app.rebound.ReboundOverScroller2;

import sybenix.SpringLog;

public class  NestedScrollLayout3 extends NestedScrollLayout implements NestedScrollingParent2, NestedScrollingParent3 {

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // The fling is not acted on here; the same velocities and consumed flag go to
        // nestedHelper.dispatchNestedFling, whose answer is returned.
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        SpringLog.verbose("NestedScrollLayout", "onNestedPreFling, velocityX = " + velocityX
                + ", velocityY = " + velocityY + ", moveDistance = " + moveDistance);
        // With an offset or a running spring, true is returned, telling the child its fling was
        // consumed by this parent.
        if (moveDistance == 0.0f && !this.isOverScrolling) {
            if (getOrientation() == LinearLayout.VERTICAL) {
                // A fling toward a disabled edge returns false without starting anything, for
                // example velocityY -3000 with topOverScrollEnabled false, leaving the child to
                // fling alone.
                if (!this.topOverScrollEnabled && velocityY < 0) {
                    return false;
                }
                if (!this.bottomOverScrollEnabled && velocityY > 0) {
                    return false;
                }
            } else {
                // Horizontally, negative velocityX is checked against the left edge and positive
                // against the right. This matches the top/bottom pairing above.
                if (!this.leftOverScrollEnabled && velocityX < 0) {
                    return false;
                }
                if (!this.rightOverScrollEnabled && velocityX > 0) {
                    return false;
                }
            }
            // The layout runs its own fling yet still returns false, so the child flings as well.
            startFling(velocityX, velocityY);
            return false;
        }
        return true;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        consumePreScroll(dx, dy, consumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        onNestedScrollAccepted(child, target, nestedScrollAxes, 0);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return this.onStartNestedScroll(child, target, nestedScrollAxes, 0);
    }

    @Override
    public final void onStopNestedScroll(View target) {
        this.onStopNestedScroll(target, 0);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Touch and non-touch pre-scrolls share consumePreScroll, and type is not looked at.
        consumePreScroll(dx, dy, consumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Type is passed on, so the seven-argument overload below forwards only touch scrolls to
        // the base class.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, windowOffset);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // Axes go into separate touch and non-touch slots, so a fling accepted during a touch
        // scroll does not overwrite the touch axes.
        super.onNestedScrollAccepted(child, target, axes);
        SpringLog.verbose("NestedScrollLayout", "onNestedScrollAccepted");
        // 1 为非触摸（惯性）滑动
        if (type == 1) {
            nestedScrollState.nonTouchAxes = axes;
        } else {
            nestedScrollState.touchAxes = axes;
        }
        // The latest accepted target is kept as targetView.
        targetView = target;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        SpringLog.verbose("NestedScrollLayout", "onStartNestedScroll2");
        // Only the orientation's axis counts and the type is ignored: a vertical layout accepts
        // any request with SCROLL_AXIS_VERTICAL set, even one that also sets the horizontal bit.
        if (getOrientation() == LinearLayout.VERTICAL) {
            return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
        } else {
            return (nestedScrollAxes & View.SCROLL_AXIS_HORIZONTAL) != 0;
        }
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        SpringLog.verbose("NestedScrollLayout", "onStopNestedScroll, mMoveDistance = " + moveDistance);
        // Only the stopping type's slot is cleared, so axes of the other type stay reported by
        // getNestedScrollAxes.
        if (type == 1) {
            nestedScrollState.nonTouchAxes = 0;
        } else {
            nestedScrollState.touchAxes = 0;
        }
        if (this.moveDistance != 0.0f) {
            // isOverScrolling is set before the spring starts; while it stays set,
            // onNestedPreFling returns true instead of starting a fling.
            this.isOverScrolling = true;
            if (getOrientation() == LinearLayout.VERTICAL) {
                // The offset is truncated toward zero, so 12.7 starts the spring from 12 and -12.7
                // from -12.
                this.overScroller.startFlingSpringY((int) this.moveDistance, 0, 0);
            } else {
                // deltaCurrTime is static, so refreshing it here changes the value seen by every
                // ReboundOverScroller2, not just this layout's scroller.
                ReboundOverScroller2 scroller = this.overScroller;
                int distance = (int) this.moveDistance;
                scroller.state = 1;
                // The frame interval is refreshed after mode is set to 1 and before scrollerX
                // starts, as the scroller's own spring starts do.
                ReboundOverScroller2.deltaCurrTime = scroller.getDeltaCurrTime();
                scroller.scrollerX.startScrollBack(distance, 0, 0, 1);
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (type == 0) {
            // 只监听手指滑动
            super.onNestedScroll(target,dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    /**
     * 获取 NestedScrollingChild 监听的滑动方向
     *
     * @return SCROLL_AXIS_NONE / SCROLL_AXIS_HORIZONTAL / SCROLL_AXIS_VERTICAL
     */
    @Override
    public int getNestedScrollAxes() {
        return nestedScrollState.getAxes();
    }

    protected NestedScrollLayout3() {
        super(null, null);
    }
}
