/*
 * Animator listener that sets a badge's starting scale and alpha when an animation starts, and
 * passes cancel, end and start events on to an optional delegate.
 */
package app.badge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BadgeAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorListenerAdapter delegate;
    public final int direction;
    public final BadgeDrawable badge;

    /**
     * Always sets direction 0 and no delegate, so start gives full scale with zero alpha and
     * nothing is passed on.
     */
    public BadgeAnimatorListener(BadgeDrawable badge) {
        this.direction = 0;
        this.badge = badge;
        this.delegate = null;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (this.delegate != null) {
            this.delegate.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.delegate != null) {
            this.delegate.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Direction 1 starts fully opaque at zero scale; any other direction starts at full scale
        // but transparent.
        if (this.direction == 1) {
            this.badge.setAlphaFraction(1.0f);
            this.badge.setScale(0.0f);
        } else {
            this.badge.setScale(1.0f);
            this.badge.setAlphaFraction(0.0f);
        }
        if (this.delegate != null) {
            this.delegate.onAnimationStart(animation);
        }
    }
}
