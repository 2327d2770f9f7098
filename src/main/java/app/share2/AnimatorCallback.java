/*
 * Merges the animator lifecycle, pause and update listener interfaces into one type, with empty
 * defaults for cancel, pause, repeat and resume so implementers only write start, end and update.
 */
package app.share2;

import android.animation.Animator;
import android.animation.ValueAnimator;

 public interface AnimatorCallback extends Animator.AnimatorListener, Animator.AnimatorPauseListener, ValueAnimator.AnimatorUpdateListener{
    @Override
    default void onAnimationCancel(final Animator animator) {
    }
    @Override
    default void onAnimationPause(final Animator animator) {
    }
    @Override
    default void onAnimationRepeat(final Animator animator) {
    }
    @Override
    default void onAnimationResume(final Animator animator) {
    }
}
