/*
 * On each animation frame, copies the animator's current Float value into the indicator's
 * shadowOffsetY. It does not invalidate any view itself.
 */
package com.torviria.widget.tabs.internal;

import android.animation.ValueAnimator;

public final class IndicatorMotionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorMotionUpdateListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires Float animated values, as ValueAnimator.ofFloat produces; any other
        // type throws ClassCastException.
        this.indicator.shadowOffsetY = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
