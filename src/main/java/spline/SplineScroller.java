package spline;

import android.content.Context;

import spring.ReboundSpring;
import spring.SpringConfig;

/**
 * Estimates how long a spring takes from a start to an end with a start velocity: {@link #startSpline} runs the
 * same spring off screen until it rests, and {@link #getDuration()} gives that time in milliseconds.
 */
public final class SplineScroller {
    /** Longest motion looked at, seconds. */
    private static final double LIMIT = 10.0;
    private static final double FRAME = 1.0 / 120.0;

    private float duration;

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
}
