/*
 * Provides a float interpolation keyed on a fraction that runs from 0 down to -1, clamping outside
 * that range to the end values. The actual blend is delegated to MathUtils.interpolate.
 */
package com.torviria.core.utils;

import android.view.animation.LinearInterpolator;

import widget.MathUtils;

public abstract class InterpolatorUtils {

    public static final int ZERO = 0;
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static float interpolateSigned(float from, float to, float fraction) {
        float result;
        // Examples: fraction 0.3 returns from, -1.5 returns to, and -0.25 maps to 0.25 and is
        // blended by lerp.
        if (fraction > 0.0f) {
            result = from;
        } else if (fraction < -1.0f) {
            result = to;
        } else {
            // Linear interpolation from (0, from) to (-1, to)
            float normalizedFraction = (fraction - 0.0f) / (-1.0f); // Normalize fraction [0, -1] -> [0, 1]
            result = lerp(from, to, normalizedFraction);
        }
        return result;
    }

    public static float lerp(float from, float to, float fraction) {
        // Passes to, from, fraction and from in that order to MathUtils.interpolate.
        return MathUtils.interpolate(to, from, fraction, from);
    }

}
