/*
 * Copies a ValueAnimator's current float into one edge of a RingProgressDrawable, whose draw reads
 * that edge to place the progress bar.
 */
package app.widget;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public final int index;
    public final RingProgressDrawable owner;

    public ProgressUpdateListener(RingProgressDrawable ringProgressDrawable, int i) {
        this.index = i;
        this.owner = ringProgressDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.index;
        // The cast needs an animator built with float values, as initAnimators sets up; int values
        // would throw ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            // Index 0 moves the left edge, any other index the right edge.
            switch (kind) {
                default:
                    this.owner.rightEdge = floatValue;
                    return;
                case 0:
                    this.owner.leftEdge = floatValue;
                    return;
            }
    }
}
