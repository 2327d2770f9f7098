package recyclerview;

/**
 * The listener type of VRecyclerView.setScrollTopExpandListener and getScrollTopExpandListener.
 * The list keeps no such listener (the setter does nothing, the getter returns null), so the type
 * has no member that anything calls.
 */
public interface ScrollTopExpandListener {
}
