package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a fade-in of a view: when the animator ends or is cancelled the view is left fully opaque and
 * this listener leaves the animator.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final Animator animator;

    public FadeAnimatorListener(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0f);
        animator.removeListener(this);
    }
}
