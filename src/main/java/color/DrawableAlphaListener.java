package color;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Update listener that sets a drawable's alpha from the animated fraction (0..1) and redraws the
 * view that shows it. Mode 0 is the about view's image span press fade.
 */
public final class DrawableAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;
    public final Drawable drawable;

    public DrawableAlphaListener(int mode, View view, Drawable drawable) {
        this.mode = mode;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float alpha = (float) animator.getAnimatedValue();
        drawable.setAlpha((int) (alpha * 255.0f));
        view.invalidate();
    }
}
