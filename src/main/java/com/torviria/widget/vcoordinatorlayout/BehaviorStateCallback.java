/*
 * Spring end listener that passes a stored state value and app bar to the behavior's
 * onSpringAnimationEnd. It ignores the spring item and the canceled flag, so a canceled spring is
 * reported the same way as a finished one.
 */
package com.torviria.widget.vcoordinatorlayout;

import spring.SpringEndListener;
import spring.SpringItem;

public final class BehaviorStateCallback implements SpringEndListener {

    public final VAppBarLayout.Behavior behavior;

    public final int value;

    public final VAppBarLayout appBarLayout;

    @Override
    public final void onAnimationEnd(SpringItem item, boolean canceled) {
        int stateTemp = this.value;
        VAppBarLayout appBarLayout = this.appBarLayout;
        this.behavior.onSpringAnimationEnd(stateTemp, appBarLayout);
    }

    public BehaviorStateCallback(VAppBarLayout.Behavior behavior, int value, VAppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.value = value;
        this.appBarLayout = appBarLayout;
    }
}
