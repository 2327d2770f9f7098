/*
 * Keeps the indicator's selected position and moving flag in step with a move animation. The
 * target position is set as soon as the animation starts. On end or cancel, the last indicator
 * bounds are recorded and isIndicatorMoving is cleared.
 */
package com.torviria.widget.tabs.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorPositionAnimatorListener extends AnimatorListenerAdapter {
    public final int targetPosition;
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorPositionAnimatorListener(VTabLayoutInternal.SlidingTabIndicator indicator, int targetPosition) {
        this.indicator = indicator;
        this.targetPosition = targetPosition;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.indicator.updateLastIndicatorBounds();
        this.indicator.isIndicatorMoving = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The target is assigned again before bounds are recorded, so updateLastIndicatorBounds
        // sees the target even if selectedPosition changed meanwhile. Per the Animator contract
        // this also runs after a cancel.
        int i = this.targetPosition;
        VTabLayoutInternal.SlidingTabIndicator slidingTabIndicator = this.indicator;
        slidingTabIndicator.selectedPosition = i;
        slidingTabIndicator.updateLastIndicatorBounds();
        this.indicator.isIndicatorMoving = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.indicator.selectedPosition = this.targetPosition;
    }
}
