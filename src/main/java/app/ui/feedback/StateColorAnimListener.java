package app.ui.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a state button's colour animation: which 0 settles the fill colour, 1 the text colour, on
 * the target value, and the styler counts as no longer animating.
 */
public final class StateColorAnimListener extends AnimatorListenerAdapter {
    public final VButtonStyler styler;
    public final int color;
    public final int which;

    public StateColorAnimListener(VButtonStyler styler, int color, int which) {
        this.styler = styler;
        this.color = color;
        this.which = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (which == 0) {
            styler.setFillColor(color);
        } else {
            styler.setTextColor(color);
        }
        styler.animating = false;
    }
}
