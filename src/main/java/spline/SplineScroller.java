package spline;

import android.content.Context;
import android.os.SystemClock;

import spring.ReboundSpring;
import spring.SpringConfig;

/**
 * Estimates how long a spring takes from a start to an end with a start velocity: {@link #startSpline} runs the
 * same spring off screen until it rests, and {@link #getDuration()} gives that time in milliseconds.
 * {@link #start} sets up the spring's closed-form motion instead (unit mass), which
 * {@link #getPosition(float)} samples at any time; getDuration then gives the time until it rests.
 */
public final class SplineScroller {
    /** Longest motion looked at, seconds. */
    private static final double LIMIT = 10.0;
    private static final double FRAME = 1.0 / 120.0;

    private float duration;

    public float startValue;
    public float endValue;
    /** Distance from the end within which the spring counts as arrived. */
    public float tolerance;
    /** Speed below which the arrived spring counts as at rest. */
    public float velocityTolerance;
    /** SystemClock.elapsedRealtime() at {@link #start}. */
    public long startTime;
    public Solution solution;

    public SplineScroller(Context context) {
    }

    public final void startSpline(float start, float end, float velocity, SpringConfig config,
                                  double restDisplacement, double restVelocity) {
        ReboundSpring spring = new ReboundSpring();
        spring.setConfig(config);
        spring.setStartPosition(start);
        spring.setEndPosition(end);
        spring.setVelocity(velocity);
        spring.restDisplacementThreshold = restDisplacement;
        spring.restVelocityThreshold = restVelocity;
        double elapsed = 0;
        while (!spring.isAtRest() && elapsed < LIMIT) {
            spring.advance(FRAME);
            elapsed += FRAME;
        }
        duration = (float) (elapsed * 1000.0);
    }

    public final float getDuration() {
        return duration;
    }

    /** Starts a spring from start towards end with the given start velocity (units per second). */
    public final void start(float start, float end, float velocity, SpringConfig config,
                            float tolerance, float velocityTolerance) {
        this.startValue = start;
        this.endValue = end;
        this.tolerance = tolerance;
        this.velocityTolerance = velocityTolerance;
        this.startTime = SystemClock.elapsedRealtime();
        this.solution = new Solution(config.tension, config.friction, start - end, velocity);
        double t = 0;
        while (t < LIMIT && (Math.abs(solution.offsetAt((float) t)) >= tolerance
                || Math.abs(solution.velocityAt((float) t)) >= velocityTolerance)) {
            t += FRAME;
        }
        duration = (float) (t * 1000.0);
    }

    /** The spring's position t seconds after {@link #start}. */
    public final float getPosition(float t) {
        return solution == null ? endValue : endValue + solution.offsetAt(t);
    }

    /**
     * x'' = -tension * x - friction * x' with x(0) = initialOffset and x'(0) = initialVelocity:
     * under-, critically or over-damped by the sign of friction^2 - 4 * tension.
     */
    public static final class Solution {
        private final float initialOffset;
        private final double c1;
        private final double c2;
        private final double r1;
        private final double r2;
        private final double omega;
        private final int kind;

        Solution(double tension, double friction, float initialOffset, float initialVelocity) {
            this.initialOffset = initialOffset;
            double disc = friction * friction - 4.0 * tension;
            if (Math.abs(disc) < 1.0E-9) {
                kind = 0;
                r1 = -friction / 2.0;
                r2 = 0;
                omega = 0;
                c1 = initialOffset;
                c2 = initialVelocity - r1 * initialOffset;
            } else if (disc > 0) {
                kind = 1;
                double root = Math.sqrt(disc);
                r1 = (-friction + root) / 2.0;
                r2 = (-friction - root) / 2.0;
                omega = 0;
                c2 = (initialVelocity - r1 * initialOffset) / (r2 - r1);
                c1 = initialOffset - c2;
            } else {
                kind = 2;
                r1 = -friction / 2.0;
                r2 = 0;
                omega = Math.sqrt(-disc) / 2.0;
                c1 = initialOffset;
                c2 = (initialVelocity - r1 * initialOffset) / omega;
            }
        }

        public final float getInitialOffset() {
            return initialOffset;
        }

        public final float offsetAt(float t) {
            switch (kind) {
                case 0:
                    return (float) ((c1 + c2 * t) * Math.exp(r1 * t));
                case 1:
                    return (float) (c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t));
                default:
                    return (float) (Math.exp(r1 * t) * (c1 * Math.cos(omega * t) + c2 * Math.sin(omega * t)));
            }
        }

        public final float velocityAt(float t) {
            switch (kind) {
                case 0:
                    return (float) (Math.exp(r1 * t) * (c2 + r1 * (c1 + c2 * t)));
                case 1:
                    return (float) (c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t));
                default:
                    double cos = Math.cos(omega * t);
                    double sin = Math.sin(omega * t);
                    return (float) (Math.exp(r1 * t) * ((r1 * c1 + omega * c2) * cos + (r1 * c2 - omega * c1) * sin));
            }
        }
    }
}
