package motioncheck;

import android.animation.ValueAnimator;

/**
 * Whether a number text may move its digits: only while the system runs animations (the
 * animator duration scale is not off).
 */
public final class MotionChecker {
    private MotionChecker() {
    }

    public static boolean isEnabled() {
        return ValueAnimator.areAnimatorsEnabled();
    }
}
