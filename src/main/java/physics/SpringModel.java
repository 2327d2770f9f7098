package physics;

/**
 * When a spring counts as at rest: once it moves less than valueThreshold and slower than
 * velocityThreshold (the value threshold scaled to velocity units, x 62.5).
 */
public final class SpringModel {
    public double valueThreshold;
    public double velocityThreshold;
}
