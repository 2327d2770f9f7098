package display;

/**
 * Marks a view that lays out split (side-by-side) panes, so that callers can tell such a view apart and treat it
 * as a SplitView.
 */
public interface SplitViewDelegate {
}
