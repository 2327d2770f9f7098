/*
 * Interpolator that shapes progress with easeCurve, which scales the input by 8 and uses the
 * exponential branch only below 1, then rescales the result so that an input of 1 yields 1.
 */
package app.rebound;

import android.view.animation.Interpolator;
import widget.MathUtils;

public final class SpringInterpolator implements Interpolator {
    /**
     * Scale divides by easeCurve(1), and the offset absorbs leftover float rounding; a zero or
     * negative curve value skips the offset, so input 0 stays 0.
     */
    public static final float normalizeScale = 1.0F / easeCurve(1.0F);
    public static final float normalizeOffset = 1.0F - easeCurve(1.0F) * normalizeScale;

    public static float easeCurve(float input) {
        float scaled = 8.0F * input;
        return scaled < 1.0F ? scaled - (1.0F - (float) Math.exp((double) (-scaled))) : MathUtils.blend(1.0F, (float) Math.exp((double) (1.0F - scaled)), 0.63212055F, 0.36787945F);
    }

    @Override
    public final float getInterpolation(float input) {
        input = normalizeScale * easeCurve(input);
        return input > 0.0F ? input + normalizeOffset : input;
    }
}
