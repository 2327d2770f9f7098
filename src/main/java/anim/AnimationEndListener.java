package anim;

import android.animation.Animator;

/**
 * Told when an animation ends: the search bar's button animations pass the Animator, the dialog's
 * dim animation passes the dim amount it ended at and whether it was animated.
 */
public interface AnimationEndListener {
    default void onAnimationStart(Animator animation) {
    }

    default void onAnimationEnd(Animator animation) {
    }

    default void onAnimationEnd(float dimAmount, boolean animate) {
    }
}
