/*
 * Runnable that sets delayedFlag to true on the given behavior each time it runs, and never clears
 * it.
 */
package com.torviria.widget.vcoordinatorlayout;

public final class BehaviorFlagRunnable implements Runnable {

    public final VAppBarLayout.Behavior behavior;

    public BehaviorFlagRunnable(VAppBarLayout.Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void run() {
        this.behavior.delayedFlag = true;
    }
}
