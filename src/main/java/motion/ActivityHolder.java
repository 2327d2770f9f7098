package motion;

/**
 * A range of two values, from its lower to its upper end (the light effects keep their particle
 * alpha and scale ranges in one).
 */
public final class ActivityHolder {
    public float min;
    public float max;

    public ActivityHolder setValues(float min, float max) {
        this.min = min;
        this.max = max;
        return this;
    }
}
