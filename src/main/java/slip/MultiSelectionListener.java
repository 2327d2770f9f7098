package slip;

/**
 * Listener for multi-selection on a SlipRecyclerView. No caller invokes a callback yet.
 */
public interface MultiSelectionListener {
}
