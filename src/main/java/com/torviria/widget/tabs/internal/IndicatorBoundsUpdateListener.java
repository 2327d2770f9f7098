/*
 * Drives the selected-tab indicator drawable from one tab to another during a ValueAnimator. On
 * each frame it interpolates the left and right edges from the indicator's last recorded edges
 * toward the rect computed for the end view, and keeps the drawable's top and bottom. After moving
 * the drawable it calls the tab layout's updateIndicatorBounds, then asks the indicator to redraw.
 */
package com.torviria.widget.tabs.internal;



import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;


public final class IndicatorBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayoutInternal.SlidingTabIndicator indicator;
    public final View startView;
    public final View endView;

    public IndicatorBoundsUpdateListener(VTabLayoutInternal.SlidingTabIndicator indicator, View startView, View endView) {
        this.indicator = indicator;
        this.startView = startView;
        this.endView = endView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // While animationSkipFlag is set, a frame changes nothing; not even a redraw is posted.
        if (this.indicator.animationSkipFlag) {
            return;
        }
        float fraction = animator.getAnimatedFraction();
        VTabLayoutInternal vTabLayoutInternal = this.indicator.tabLayout;
        // Interpolation needs a start view that has a width. A null or zero-width start view
        // instead puts both the left and right edges of the drawable at -1.
        if (this.startView != null && this.startView.getWidth() > 0) {
            int left = this.indicator.lastIndicatorLeft;
            int right = this.indicator.lastIndicatorRight;
            Drawable targetDrawable = vTabLayoutInternal.selectedIndicator;
            // A width of -1 makes computeIndicatorRect keep the unscaled content width.
            RectF tabRect = TabIndicatorBounds.computeIndicatorRect(vTabLayoutInternal, this.endView, -1.0f);
            int targetLeft = (int) tabRect.left;
            int targetRight = (int) tabRect.right;
            // Example: last left 100, target left 300 and fraction 0.25 give round(200 * 0.25) +
            // 100 = 150. The right edge is interpolated the same way from lastIndicatorRight.
            targetDrawable.setBounds(Math.round((targetLeft - left) * fraction) + left, targetDrawable.getBounds().top, Math.round((targetRight - right) * fraction) + right, targetDrawable.getBounds().bottom);
            VTabLayoutInternal.updateIndicatorBounds(vTabLayoutInternal);
        } else {
            Drawable targetDrawable2 = vTabLayoutInternal.selectedIndicator;
            targetDrawable2.setBounds(-1, targetDrawable2.getBounds().top, -1, vTabLayoutInternal.selectedIndicator.getBounds().bottom);
        }
        this.indicator.postInvalidateOnAnimation();
    }
}
