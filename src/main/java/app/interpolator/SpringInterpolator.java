/*
 * Maps animation progress to an output value in one of three modes picked by state. Mode 0 samples
 * a SplineScroller spring, mode 1 applies a scaled viscous-fluid curve, and any other value
 * returns the input unchanged. The constructor calls configure, so the spring is already started
 * before the first getInterpolation call.
 */
package app.interpolator;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import spline.SplineScroller;
import spring.SpringConfig;

import sybenix.SpringLog;

import widget.MathUtils;

import androidx.activity.result.d_2;

public final class SpringInterpolator implements Interpolator {
    /**
     * Time span sampled across progress 0..1: the spring's duration plus 20. getInterpolation
     * multiplies it by progress and divides by 1000.
     */
    public float targetValue;
    public float lastValue;
    public final SpringConfig config;
    public int state;
    public final SplineScroller spring;

    /**
     * Scales computeCurve so that its value at input 1 becomes 1.
     */
    public static final float normalizer = 1.0f / computeCurve(1.0f);
    /**
     * Float rounding residual of computeCurve(1) * normalizer. It is added to positive outputs so
     * that input 1 lands on 1.
     */
    public static final float offset = 1.0f - (computeCurve(1.0f) * normalizer);

    public SpringInterpolator() {
        this.config = new SpringConfig(90.0d, 20.0d);
        this.state = 0;
        this.spring = new SplineScroller(null);
        configure(1000.0f, 0, 90.0d, 20.0d);
    }

    // Viscous-fluid curve: linear-exponential start, exponential ease-out tail.
    public static float computeCurve(float input) {
        float y1 = 8.0f * input;
        // Example: input 0.1 gives y1 0.8 and 0.8 - (1 - e^-0.8) ≈ 0.249, while input 0 gives 0.
        if (y1 < 1.0f) {
            return y1 - (1.0f - (float) Math.exp(-y1));
        }
        return MathUtils.scaledDifference(1.0f, (float) Math.exp(1.0f - y1), 0.63212055f, 0.36787945f);
    }

    public final void configure(float v, int i, double d, double d2) {
        this.config.tension = d;
        this.config.friction = d2;
        SpringLog.verbose("VPInterpolator2", "tension=" + d + " , friction=" + d2);
        // Restarts the spring from 0 toward v, so targetValue is recomputed from the new duration
        // afterwards.
        this.spring.start(0.0f, v, i, this.config, 1.0f, 10.0f);
        this.targetValue = this.spring.getDuration() + 20.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        if (this.state != 0) {
            if (this.state == 1) {
                float computeCurve = normalizer * computeCurve(f);
                // Zero and negative values skip the offset, so input 0 still returns 0.
                f = computeCurve > 0.0f ? computeCurve + offset : computeCurve;
            }
            return f;
        }
        // Exact end of progress returns 1, so the animation finishes on target rather than on a
        // spring sample.
        if (Float.compare(f, 1.0f) == 0) {
            return 1.0f;
        }
        SplineScroller spring = this.spring;
        // Example: a duration of 500 gives a targetValue of 520, so f = 0.5 samples the spring at
        // 0.26.
        float f3 = this.targetValue * f / 1000.0f;
        float b = spring.getPosition(f3);
        float f4;
        if (f3 < 0.0f) {
            f4 = (SystemClock.elapsedRealtime() - spring.startTime) / 1000.0f;
        } else {
            f4 = f3;
        }
        float b2 = spring.getPosition(f4);
        boolean z = b2 > spring.endValue - spring.tolerance && b2 < spring.endValue + spring.tolerance;
        // This block only logs when the position is within tolerance of endValue and velocity is
        // near zero. The returned value is unaffected.
        if (z) {
            if (f4 < 0.0f) {
                f4 = (float) ((SystemClock.elapsedRealtime() - spring.startTime) / 1000.0);
            }
            float velocity = 0.0f;
            if (spring.solution != null) {
                velocity = spring.solution.velocityAt(f4);
            }
            if (velocity > 0.0f - spring.tolerance && velocity < spring.tolerance + 0.0f) {
                SpringLog.verbose("VPInterpolator2", "equilibrium at" + f3);
            }
        }
        float abs = Math.abs(spring.solution != null ? spring.solution.getInitialOffset() : 0.0f);
        float distance = spring.endValue - spring.startValue;
        float total = abs + distance;
        // With zero travel, the ratio uses abs(initial offset) + distance as the divisor instead
        // of distance.
        if (Math.abs(distance) < 1.0E-5f) {
            f = (b + total) / total;
        } else {
            this.lastValue = b / distance;
            StringBuilder sb = new StringBuilder("getInterpolation mValue=");
            d_2.logDebug(sb, this.lastValue, "VPInterpolator2");
            f = this.lastValue;
        }
        return f;
    }
}
