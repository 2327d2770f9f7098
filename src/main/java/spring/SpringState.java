package spring;

/** Where a spring is and how fast it moves, in the scroller's units (pixels, pixels per second). */
public final class SpringState {
    public double position;
    public double velocity;
}
