/*
 * Redraws a view on each animator frame. All three kind branches do the same steps: read the
 * animated value as a Float, touch the part, and invalidate the view.
 */
package app.animation.listeners;

import resource.AnimatedPart;

import android.animation.ValueAnimator;
import android.view.View;

public final class ValueViewInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedPart part;
    public final View view;

    /**
     * Here kind comes last, unlike in AnimatedViewInvalidator's constructor.
     */
    public ValueViewInvalidator(AnimatedPart animatedPart, View view, int i) {
        this.kind = i;
        this.part = animatedPart;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A non-Float animated value throws ClassCastException, and a null part throws
        // NullPointerException from getClass(); both happen before invalidate().
        switch (this.kind) {
            case 0:
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.part.getClass();
                this.view.invalidate();
                return;
            case 1:
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.part.getClass();
                this.view.invalidate();
                return;
            default:
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.part.getClass();
                this.view.invalidate();
                return;
        }
    }
}
