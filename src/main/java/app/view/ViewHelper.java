package app.view;

import java.util.WeakHashMap;

/**
 * Per-view tables keyed weakly by view, as the view compatibility helpers keep them: pending
 * property animators, and view state.
 */
public final class ViewHelper {
    public static final WeakHashMap weakViewMap = new WeakHashMap();
    public static final WeakHashMap viewMap = weakViewMap;
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewHelper() {
    }
}
