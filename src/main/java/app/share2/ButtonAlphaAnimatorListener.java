/*
 * Drives one VEditLayoutButton from a single animator: onAnimationStart writes a fixed starting
 * value, each update forwards the animator's "alpha" value, and onAnimationEnd writes a fixed
 * final value, all routed by mode to either the drawable or the text-progress setter.
 */
package app.share2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.torviria.widget.toolbar.VEditLayoutButton;

/**
 * Mode 0 fades the icon out (applyDrawableAlpha, removed at the end) and mode 1 the text (applyAlphaProgress,
 * cleared at the end). Any other mode fades the icon in, from 0 to 1.
 */
public final class ButtonAlphaAnimatorListener implements AnimatorCallback {
    /**
     * Fixed at construction; only 0 and 1 have their own branches, and every other value takes the
     * default branch in all three callbacks.
     */
    public final int mode;
    public final VEditLayoutButton button;

    public ButtonAlphaAnimatorListener(final VEditLayoutButton button, final int mode) {
        this.mode = mode;
        this.button = button;
    }
    /**
     * Modes 0 and 1 finish by passing -1.0f instead of an alpha, so the final state comes from how
     * the button treats that value, not from the last update.
     */
    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (mode) {
            case 0: {
                VEditLayoutButton.applyDrawableAlpha(this.button, -1.0f);
                return;
            }
            case 1: {
                VEditLayoutButton.applyAlphaProgress(this.button, -1.0f);
                return;
            }
            default: {
                VEditLayoutButton.applyDrawableAlpha(this.button, 1.0f);
            }
        }
    }
    /**
     * Sets the state before the first update: 1.0f for modes 0 and 1, 0.0f otherwise; the
     * animator's range is expected to start at the same value, or the first update jumps.
     */
    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (mode) {
            case 0: {
                VEditLayoutButton.applyDrawableAlpha(this.button, 1.0f);
                return;
            }
            case 1: {
                VEditLayoutButton.applyAlphaProgress(this.button, 1.0f);
                return;
            }
            default: {
                VEditLayoutButton.applyDrawableAlpha(this.button, 0.0f);
            }
        }
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (mode){
            case 0:{
                // Reads the property holder named "alpha"; the animator must carry a float holder
                // under that name, since a missing one yields null and the float cast then throws.
                float floatValue = (float) valueAnimator.getAnimatedValue("alpha");
                VEditLayoutButton.applyDrawableAlpha(this.button, floatValue);
                return;
            }
            // Same value as mode 0, but sent to the text progress instead of the drawable.
            case 1:
                float floatValue = (float) valueAnimator.getAnimatedValue("alpha");
                VEditLayoutButton.applyAlphaProgress(this.button, floatValue);
                return;
            default:
                float floatValue1 = (float) valueAnimator.getAnimatedValue("alpha");
                VEditLayoutButton.applyDrawableAlpha(this.button, floatValue1);
        }
    }
}
