/*
 * Copies each frame's animated value of a VMoveBoolButton animator into one float field of the
 * button, chosen by the constructor's property: 0 writes E0, 1 writes F0, any other value writes
 * X0.
 */
package ui.switches;

import android.animation.ValueAnimator;

import com.vivo.common.widget.components.switches.VMoveBoolButton;

public final class MoveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int property;
    public final VMoveBoolButton button;

    public MoveAnimatorUpdateListener(VMoveBoolButton migrateTarget, int property) {
        this.property = property;
        this.button = migrateTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        VMoveBoolButton target;
        float animatedValue;
        switch (this.property) {
            case 0:
                // The cast needs an animator that yields Float values, as ValueAnimator.ofFloat
                // does; any other type throws ClassCastException.
                animatedValue = (Float) value.getAnimatedValue();
                target = button;

                target.E0 = animatedValue;

                // e is called after each write only while W0 is true, the same in all three cases.
                if (target.W0) {
                    target.e();
                }
                break;
            case 1:
                animatedValue = (Float) value.getAnimatedValue();
                target = button;

                target.F0 = animatedValue;

                if (target.W0) {
                    target.e();
                }
                break;
            default:
                animatedValue = (Float) value.getAnimatedValue();
                target = button;

                target.X0 = animatedValue;

                if (target.W0) {
                    target.e();
                }
        }
    }

}
