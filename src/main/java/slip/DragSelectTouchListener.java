package slip;

/**
 * Drag-to-select touch listener of a SlipRecyclerView, which hands none out yet.
 */
public class DragSelectTouchListener {
}
