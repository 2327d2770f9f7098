/*
 * Spring update listener that moves the app bar header between two fixed offsets as the spring
 * advances. Each step is written through the behavior with the widest int bounds, so no clamping
 * is asked for.
 */
package com.torviria.widget.vcoordinatorlayout;

import spring.SpringUpdateListener;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BehaviorOffsetAnimator implements SpringUpdateListener {

    public final VAppBarLayout.Behavior behavior;

    public final int from;

    public final int to;

    public final CoordinatorLayout parent;

    public final VAppBarLayout child;

    @Override
    public final void onAnimationUpdate(float progress) {
        // Linear step rounded to an int. For example, with from 0, to -200 and progress 0.5,
        // round(0 - (0 - -200) * 0.5) gives -100.
        int newOffset = Math.round(this.from - (this.from - this.to) * progress);
        this.behavior.setHeaderTopBottomOffset(this.parent, this.child, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public BehaviorOffsetAnimator(VAppBarLayout.Behavior behavior, int from, int to, CoordinatorLayout parent, VAppBarLayout child) {
        this.behavior = behavior;
        this.from = from;
        this.to = to;
        this.parent = parent;
        this.child = child;
    }
}
