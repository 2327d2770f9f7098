package app.ball.model;

/**
 * One step of a ball's colour timeline: between startTime and endTime (ms within the ball's
 * period) the colour index goes from fromValue to toValue, blended when interpolate is set and
 * held at fromValue otherwise.
 */
public final class ColorKeyframe {
    public final long startTime;
    public final long endTime;
    public final int fromValue;
    public final int toValue;
    public final boolean interpolate;

    public ColorKeyframe(long startTime, long endTime, int fromValue, int toValue, boolean interpolate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.interpolate = interpolate;
    }
}
