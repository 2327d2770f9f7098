package nested;

/**
 * The nested-scroll axes a NestedScrollLayout has accepted: axes for its own nested scroll, and
 * NestedScrollLayout3 keeps touch and non-touch (fling) scrolls apart. 0 when none is running.
 */
public class NestedScrollState {
    public int axes;
    public int touchAxes;
    public int nonTouchAxes;

    /** The axes of the touch and the non-touch nested scrolls together. */
    public int getAxes() {
        return touchAxes | nonTouchAxes;
    }
}
