package cache;

import java.util.HashMap;

/**
 * Memo of views looked up by id for a holder, fragment or activity; {@code views} and {@code map} are the same map.
 */
public final class ViewCache {
    public final HashMap<Integer, Object> views = new HashMap<>();
    public final HashMap<Integer, Object> map = views;

    /** The activity that owns this cache, where the owner hands itself in (the search page's list). */
    public Object activity;

    /** {@code kind} only tells the owners apart; every kind caches the same way. */
    public ViewCache(int kind) {
    }

    public ViewCache(Object activity) {
        this.activity = activity;
    }
}
