/*
 * Accessibility command that replays a vertical nested pre-scroll of dy on the app bar behavior,
 * as if the target view had scrolled, and always reports success.
 */
package com.torviria.widget.vcoordinatorlayout;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BehaviorPreScrollAction implements AccessibilityViewCommand {

    public final VAppBarLayout.Behavior behavior;

    public final CoordinatorLayout parent;

    public final VAppBarLayout child;

    public final View target;

    public final int dy;

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // A new two-slot array takes the x and y amounts the behavior consumes, and the result is
        // not read. The horizontal delta is passed as 0, with nested-scroll type 1, which androidx
        // defines as non-touch.
        int[] consumed = {0, 0};
        this.behavior.onNestedPreScroll(this.parent, this.child, this.target, 0, this.dy, consumed, 1);
        return true;
    }

    public BehaviorPreScrollAction(VAppBarLayout.Behavior behavior, CoordinatorLayout parent, VAppBarLayout child, View target, int dy) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
        this.target = target;
        this.dy = dy;
    }
}
