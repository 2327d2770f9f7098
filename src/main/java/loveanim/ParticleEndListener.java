/*
 * When a heart's animation ends, sets its alpha to 0 and redraws the view, so the heart stays
 * hidden rather than showing its last animated frame.
 */
package loveanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a heart once its flight is over.
 */
public final class ParticleEndListener extends AnimatorListenerAdapter {
    public final LoveParticle particle;
    public final View view;

    public ParticleEndListener(LoveParticle particle, View view) {
        this.particle = particle;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        particle.alpha = 0f;
        view.invalidate();
    }
}
