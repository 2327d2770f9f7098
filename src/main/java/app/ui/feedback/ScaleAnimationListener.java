/*
 * Applies the "scaleX" and "scaleY" values of a running ValueAnimator to a VShadowLayout on each
 * frame, scaling it about its centre and then redrawing it. Both branches of the mode switch do
 * the same work, so the mode given to the constructor does not change the result.
 */
package app.ui.feedback;

import android.animation.ValueAnimator;

import com.torviria.widget.button.VShadowLayout;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final VShadowLayout layout;

    public ScaleAnimationListener(VShadowLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VShadowLayout layout = this.layout;
        switch (mode) {
            case 0:
                int i = VShadowLayout.DEFAULT_VALUE;
                // Halving by a right shift keeps the pivot an integer at the centre, e.g. a width
                // of 201 gives a pivot of 100.
                layout.setPivotX(layout.getWidth() >> 1);
                layout.setPivotY(layout.getHeight() >> 1);
                // The animator must carry Float values named "scaleX" and "scaleY"; a missing name
                // makes getAnimatedValue return null, and unboxing it throws a
                // NullPointerException.
                layout.setScaleX(((Float) valueAnimator.getAnimatedValue("scaleX")).floatValue());
                layout.setScaleY(((Float) valueAnimator.getAnimatedValue("scaleY")).floatValue());
                layout.invalidate();
                break;
            default:
                int j = VShadowLayout.DEFAULT_VALUE;
                layout.setPivotX(layout.getWidth() >> 1);
                layout.setPivotY(layout.getHeight() >> 1);
                layout.setScaleX(((Float) valueAnimator.getAnimatedValue("scaleX")).floatValue());
                layout.setScaleY(((Float) valueAnimator.getAnimatedValue("scaleY")).floatValue());
                layout.invalidate();
                break;
        }
    }
}
