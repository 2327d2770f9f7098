package spring;

/**
 * A spring's stiffness ({@code tension}, pull per unit of displacement) and damping ({@code friction}, drag per
 * unit of velocity). Tension 0 leaves only friction: the motion decays without a target.
 */
public final class SpringConfig {
    public double tension;
    public double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
