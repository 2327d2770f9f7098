/*
 * Redraws a view on every animator frame, with kind choosing how the animated value is read. Kinds
 * 0 and 1 expect a Float and every other kind an Integer; a mismatch throws ClassCastException
 * before invalidate().
 */
package app.animation.listeners;

import resource.AnimatedPart;

import app.media.TypedHolder;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TypedHolder holder;
    public final View view;

    public AnimatedViewInvalidator(int i, TypedHolder typedHolder, View view) {
        this.kind = i;
        this.holder = typedHolder;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TypedHolder typedHolder = this.holder;
        View view = this.view;
        switch (this.kind) {
            case 0:
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // For kind 0, secondary must be an AnimatedPart[] of length at least 5, or the
                // cast or the fixed five-step loop throws.
                AnimatedPart[] animatedPartArr = (AnimatedPart[]) typedHolder.secondary;
                for (int i = 0; i < 5; i++) {
                    AnimatedPart part = animatedPartArr[i];
                }
                // Calling getClass() on a null holder throws NullPointerException, so the view is
                // then not invalidated.
                typedHolder.getClass();
                view.invalidate();
                return;
            case 1:
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                typedHolder.getClass();
                view.invalidate();
                return;
            default:
                ((Integer) valueAnimator.getAnimatedValue()).intValue();
                typedHolder.getClass();
                view.invalidate();
                return;
        }
    }
}
