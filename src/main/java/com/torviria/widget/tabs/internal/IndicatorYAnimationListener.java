/*
 * On each animation frame, stores the animator's Float value in the indicator's scaleFactor. It
 * neither clamps the value nor requests a redraw.
 */
package com.torviria.widget.tabs.internal;

import android.animation.ValueAnimator;

public final class IndicatorYAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorYAnimationListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.indicator.scaleFactor = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
