package picker;

/**
 * Told by a picker wheel when, while it moves, its first or last item reaches the centre row.
 */
public interface IndexBoundaryListener {
    void onBoundaryReached();
}
