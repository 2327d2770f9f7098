/*
 * Runnable that stores a target header offset, a velocity and flags. When it runs, it asks the
 * behavior to animate the app bar to that offset with those values. All values are fixed at
 * construction, so a posted instance uses the state from when it was created.
 */
package com.torviria.widget.vcoordinatorlayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BehaviorScrollRunnable implements Runnable {

    public final VAppBarLayout.Behavior behavior;

    public final CoordinatorLayout parent;

    public final VAppBarLayout child;

    public final int offset;

    public final float velocity;

    public final int flags;

    @Override
    public final void run() {
        this.behavior.animateOffsetTo(this.parent, this.child, this.offset, this.velocity, this.flags);
    }

    public BehaviorScrollRunnable(VAppBarLayout.Behavior behavior, CoordinatorLayout parent, VAppBarLayout child, int offset, float velocity, int flags) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
        this.offset = offset;
        this.velocity = velocity;
        this.flags = flags;
    }
}
