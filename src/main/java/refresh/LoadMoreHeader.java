package refresh;

/**
 * The load-more footer of a NestedScrollRefreshLoadMoreLayout: the layout enables load-more only
 * when its footer child is one of these, and refuses one as its content view.
 */
public interface LoadMoreHeader {
}
