package loveanim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies one animated property to a heart and redraws the view: 0 the wait before it starts (hidden), 1 its size,
 * 2 its alpha, 3 its sideways sway (-1..1 maps to a full swing either way), 4 its rise.
 */
public final class ParticleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoveParticle particle;
    public final View view;
    public final int kind;

    public ParticleUpdateListener(LoveParticle particle, View view, int kind) {
        this.particle = particle;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                particle.alpha = 0f;
                break;
            case 1:
                particle.scale = value;
                break;
            case 2:
                particle.alpha = value;
                break;
            case 3:
                particle.angle = value * 2f;
                break;
            default:
                particle.lift = value;
                break;
        }
        view.invalidate();
    }
}
