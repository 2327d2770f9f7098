/*
 * Animator listener that acts only when an animation ends: it calls
 * VTabLayoutInternal.applyEffectShowHide with false for the indicator's tab layout. Start, cancel
 * and repeat do nothing.
 */
package com.torviria.widget.tabs.internal;

import android.animation.Animator;

public final class IndicatorEndAnimatorListener implements Animator.AnimatorListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorEndAnimatorListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The Animator contract also delivers onAnimationEnd after a cancel, so false is applied
        // after cancelled animations too.
        VTabLayoutInternal.applyEffectShowHide(this.indicator.tabLayout, false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
