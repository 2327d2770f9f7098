/*
 * Animator update listener whose owner type depends on a mode fixed at construction. Mode 0 moves
 * the view vertically to each animated Float, with the owner VTabLayoutInternal's contextBridge
 * deciding whether the move applies. Any other mode treats the owner as a ViewFadeSlideAnimator.
 */
package app.tabs.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import app.theme3.ViewFadeSlideAnimator;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;
    /**
     * Cast according to mode: VTabLayoutInternal for mode 0, ViewFadeSlideAnimator otherwise.
     */
    public final Object owner;

    public TranslationAnimatorListener(Object obj, View view, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values. A frame value of -12.5 sets translationY
                // to -12.5 pixels.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) this.owner;
                // While d_2.isRomVersionAtLeast16 holds for the layout's context, frames still arrive but the view is not moved.
                if (!com.bumptech.glide.d_2.isRomVersionAtLeast16(vTabLayoutInternal.contextBridge)) {
                    this.view.setTranslationY(fFloatValue);
                    break;
                }
                break;
            default:
                View view = this.view;
                // The owner is touched only for a VISIBLE view whose alpha is above 0.
                if (view.getVisibility() == View.VISIBLE && view.getAlpha() > 0.0f) {
                    ((ViewFadeSlideAnimator) this.owner).getClass();
                    break;
                }
                break;
        }
    }
}
