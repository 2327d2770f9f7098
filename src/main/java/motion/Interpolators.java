package motion;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** The curves of the collapsing toolbar: its scrim fades and its title's size and position. */
public final class Interpolators {
    /** The scrim fading in. */
    public static final TimeInterpolator FADE_IN_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    /** The scrim fading out. */
    public static final TimeInterpolator FADE_OUT_INTERPOLATOR = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
    /** The title's text size between its expanded and collapsed sizes. */
    public static final TimeInterpolator TEXT_SIZE_INTERPOLATOR = AnimationUtils.DECELERATE_INTERPOLATOR;
    /** The title's position between its expanded and collapsed bounds. */
    public static final TimeInterpolator POSITION_INTERPOLATOR = AnimationUtils.LINEAR_INTERPOLATOR;

    private Interpolators() {
    }
}
