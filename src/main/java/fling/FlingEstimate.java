package fling;

/**
 * How a fling decays under friction: its speed falls as {@code startVelocity * e^(-friction * t)} until it drops
 * to {@code restVelocity}. {@link #computeTime()} gives that time in seconds, {@link #getDuration()} in
 * milliseconds; the scrollers keep the travelled {@code distance} and its {@code direction} here.
 */
public final class FlingEstimate {
    public float restVelocity;
    public float startVelocity;
    public float friction;
    public float direction;
    public float distance;
    /** The last time computed by {@link #initialize()}, seconds. */
    public float time;

    /** Works out {@link #time} for the current velocities and friction. */
    public final void initialize() {
        this.time = computeTime();
    }

    public final float computeTime() {
        if (friction <= 0 || restVelocity <= 0 || startVelocity <= restVelocity) {
            return 0f;
        }
        return (float) (Math.log(startVelocity / restVelocity) / friction);
    }

    public final float getDuration() {
        return computeTime() * 1000f;
    }
}
