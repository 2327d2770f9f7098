/*
 * Swaps a button's text under a fade-in: on start the text progress is set to 0 and the new text
 * applied with setTextWithReset(text, false), each update forwards the animator's "alpha" value,
 * and the end pins the progress at 1.
 */
package app.share2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.torviria.widget.toolbar.VEditLayoutButton;

public final class ButtonTextAnimatorListener implements AnimatorCallback {
    public final VEditLayoutButton button;
    public final CharSequence text;
    public ButtonTextAnimatorListener(final VEditLayoutButton button, final CharSequence text) {
        this.button = button;
        this.text = text;
    }
    @Override
    public final void onAnimationEnd(final Animator animator) {
        VEditLayoutButton.applyAlphaProgress(this.button, 1.0f);
    }
    @Override
    public final void onAnimationStart(final Animator animator) {
        final VEditLayoutButton button = this.button;
        VEditLayoutButton.applyAlphaProgress(button, 0.0f);
        // The text is replaced only after the progress is zeroed, so the new text starts from the
        // transparent end of the fade.
        button.setTextWithReset(this.text, false);
    }
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float floatValue = (float)valueAnimator.getAnimatedValue("alpha");
        VEditLayoutButton.applyAlphaProgress(this.button, floatValue);
    }
}
