package app.rebound;

/**
 * Told, on every frame that a ReboundOverScroller2 runs, the Y position its scroll reached
 * (SearchViewBehavior places its app bar at that over-pull).
 */
public interface ScrollListener {
    void applyOffset(int offset);
}
