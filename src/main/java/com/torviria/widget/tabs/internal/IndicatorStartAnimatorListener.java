/*
 * Counterpart of IndicatorEndAnimatorListener: when an animation starts, it calls
 * VTabLayoutInternal.applyEffectShowHide with true for the indicator's tab layout. End, cancel and
 * repeat are ignored.
 */
package com.torviria.widget.tabs.internal;

import android.animation.Animator;

public final class IndicatorStartAnimatorListener implements Animator.AnimatorListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorStartAnimatorListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Runs on every start, so an animator that is started again applies true again.
        VTabLayoutInternal.applyEffectShowHide(this.indicator.tabLayout, true);
    }
}
