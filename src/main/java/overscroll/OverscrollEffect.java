package overscroll;

/**
 * The overscroll effect VCoordinatorLayout.getAppBarOverscroll hands out; its callers call nothing on it.
 */
public interface OverscrollEffect {
}
