/*
 * On each animation frame, writes the animator's current Float value to two places: the
 * indicator's currentShadowRadius and the tab layout's indicatorShadowOffset. After every frame
 * both fields hold the same number.
 */
package com.torviria.widget.tabs.internal;

import android.animation.ValueAnimator;

public final class IndicatorOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorOffsetUpdateListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedValue is read twice, and both reads return the same frame's value.
        this.indicator.currentShadowRadius = ((Float) animator.getAnimatedValue()).floatValue();
        this.indicator.tabLayout.indicatorShadowOffset = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
