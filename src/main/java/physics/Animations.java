package physics;

import anim.AnimationConfig;
import anim.PhysicsAnimation;

/**
 * Makes the spring animations that the tab indicator's fling runs.
 */
public final class Animations {
    private Animations() {
    }

    public static PhysicsAnimation create(AnimationConfig config) {
        return new PhysicsAnimation(config.startValue);
    }
}
