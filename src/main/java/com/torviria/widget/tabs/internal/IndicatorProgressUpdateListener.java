/*
 * On each animation frame, copies the animator's Float value into both the indicator's
 * currentShadowRadius and the tab layout's indicatorShadowOffset. These are the same two writes
 * that IndicatorOffsetUpdateListener makes.
 */
package com.torviria.widget.tabs.internal;

import android.animation.ValueAnimator;

public final class IndicatorProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorProgressUpdateListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Requires Float animated values; the cast throws ClassCastException for any other type.
        this.indicator.currentShadowRadius = ((Float) animator.getAnimatedValue()).floatValue();
        this.indicator.tabLayout.indicatorShadowOffset = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
