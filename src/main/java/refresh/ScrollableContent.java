package refresh;

/**
 * A header or footer adapter of a NestedScrollRefreshLoadMoreLayout; the layout refuses one as its
 * scrolling content view.
 */
public interface ScrollableContent {
}
