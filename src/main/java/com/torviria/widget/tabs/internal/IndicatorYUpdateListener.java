/*
 * On each animation frame, stores the animator's Float value in the indicator's scaleFactor. This
 * is the same write that IndicatorYAnimationListener makes, with no clamping and no redraw.
 */
package com.torviria.widget.tabs.internal;

import android.animation.ValueAnimator;

public final class IndicatorYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;

    public IndicatorYUpdateListener(VTabLayoutInternal.SlidingTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.indicator.scaleFactor = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
