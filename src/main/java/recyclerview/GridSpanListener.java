package recyclerview;

/**
 * The listener type that VRecyclerView.setGridSpanListener takes. The list keeps no such listener
 * (its setter does nothing), so the type has no member that anything calls.
 */
public interface GridSpanListener {
}
