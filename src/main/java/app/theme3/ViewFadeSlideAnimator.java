/*
 * Fades and slides views with View.animate(). Two flags gate the calls in pairs: isVisible for
 * fadeIn and slideOut, and isShowing for fadeInWithUpdate and fadeOut. Each call therefore
 * animates only on a change of state, and repeated calls do nothing.
 */
package app.theme3;

import android.view.View;
import android.view.animation.PathInterpolator;

import app.tabs.callbacks.TranslationAnimatorListener;

public final class ViewFadeSlideAnimator implements ViewAnimator {
    public static final PathInterpolator FADE_INTERPOLATOR = new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F);
    public static final PathInterpolator EMPHASIS_INTERPOLATOR = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);
    public static final PathInterpolator SLIDE_INTERPOLATOR = new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F);
    /**
     * Reference view for slideOut; its layout direction and width decide the slide.
     */
    public final View view;
    public boolean isAnimating;
    public boolean isShowing = false;
    public boolean isVisible = true;

    public ViewFadeSlideAnimator(View view) {
        this.view = view;
    }

    public void fadeIn(final View view) {
        if (this.isVisible) return;
        this.isVisible = true;

        view.animate()
                .alpha(1f)
                .translationX(0)
                .setDuration(150)
                .setInterpolator(SLIDE_INTERPOLATOR)
                .start();
    }

    public void fadeOut(final View view) {
        if (!this.isShowing) return;
        this.isShowing = false;

        view.animate()
                .alpha(0f)
                .translationX(0)
                .setDuration(200)
                .setInterpolator(FADE_INTERPOLATOR)
                .start();
    }

    public void slideOut(final View view) {
        if (!this.isVisible) return;

        this.isVisible = false;
        final View parent = this.view;
        final boolean isRtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In LTR the view slides right by its width only when its right edge equals the reference
        // width. For example, a right edge of 400 in a 400px parent with width 30 gives 30; in
        // other cases the view only fades. RTL mirrors this with left == 0 and -width.
        final int width = Math.max(view.getWidth(), view.getWidth());

        // Slides out only when the view touches the parent's edge on its side
        view.animate()
                .alpha(0f)
                .translationX(isRtl ? (view.getLeft() == 0 ? (-width) : 0) : (view.getRight() == parent.getWidth() ? width : 0))
                .setDuration(150)
                .setInterpolator(SLIDE_INTERPOLATOR)
                .start();
    }

    public void fadeInWithUpdate(final View view) {
        if (this.isShowing) {
            return;
        }
        this.isShowing = true;

        // View.animate() returns the same animator for a view, so this update listener stays on
        // later animations of that view until it is replaced.
        view.animate().alpha(1f).translationX(0).setDuration(200).setInterpolator(FADE_INTERPOLATOR).setUpdateListener(new TranslationAnimatorListener(this, view, 1)).start();
    }

}
