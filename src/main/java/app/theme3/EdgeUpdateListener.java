/*
 * Forwards each frame of an integer animation to one edge of the host's content view: mode 0 moves
 * the left edge and any other mode moves the right edge. The animated value must be an Integer, or
 * the cast fails.
 */
package app.theme3;

import android.animation.ValueAnimator;

public final class EdgeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final VFastScroller host;

    public EdgeUpdateListener(VFastScroller host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        switch (mode) {
            case 0:
                host.contentView.setLeft(value);
                break;
            default:
                host.contentView.setRight(value);
                break;
        }
    }
}
