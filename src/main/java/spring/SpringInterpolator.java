package spring;

import android.view.animation.Interpolator;

import physics.SpringModel;

/**
 * A spring from startValue to endValue that settles in about duration seconds, with bounce 0
 * (no overshoot) up to 1 (damping ratio 0.5). As an interpolator it maps the animation's
 * fraction to the spring's progress; the animation runs for getDuration() milliseconds.
 */
public final class SpringInterpolator implements Interpolator {
    public final float startValue;
    public final float endValue;
    public final float duration;
    public final float dampingRatio;
    public final float naturalFrequency;
    /** The thresholds at which the spring counts as at rest; made by its user. */
    public SpringModel springModel;

    public SpringInterpolator(float startValue, float endValue, float duration, float bounce) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.dampingRatio = Math.min(1.0f, 1.0f / (1.0f + bounce));
        if (this.dampingRatio >= 1.0f) {
            this.naturalFrequency = (float) (Math.PI * 2 / (duration * Math.log(2)));
        } else {
            double ratio = this.dampingRatio;
            this.naturalFrequency = (float) (Math.log(ratio / (0.001 * Math.sqrt(1 - ratio * ratio))) / (ratio * duration));
        }
    }

    /** The animation's length in milliseconds. */
    public float getDuration() {
        return this.duration * 1000.0f;
    }

    /** The spring's position at time t seconds, 0 at the start and 1 at rest. */
    public float progressAt(float t) {
        double w = this.naturalFrequency;
        double z = this.dampingRatio;
        double x;
        if (z >= 1.0) {
            x = 1 - Math.exp(-w * t) * (1 + w * t);
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            x = 1 - Math.exp(-z * w * t) * (Math.cos(wd * t) + z * w / wd * Math.sin(wd * t));
        }
        return (float) x;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return this.endValue;
        }
        return this.startValue + (this.endValue - this.startValue) * progressAt(input * this.duration);
    }
}
