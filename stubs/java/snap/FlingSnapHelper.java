package snap;

/**
 * Stand-in for the phone maker's fling snap helper (no registry serves it): NestedScrollLayout.
 * setFlingSnapHelper keeps one weakly. Nothing in the app creates one.
 */
public class FlingSnapHelper {
}
