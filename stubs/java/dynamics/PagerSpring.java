package dynamics;

/**
 * Stand-in for the phone maker's page spring (no registry serves it): the state and the current
 * motion that NestedScrollLayout reads from a PagerSnapHelperAdapter. status 0 is running.
 */
public class PagerSpring {
    public int status;
    public final Motion motion = new Motion();

    /** Velocity of the spring at its last step. */
    public static class Motion {
        public float velocity;
    }
}
