package cache;

import java.util.HashMap;

/**
 * Memo of views looked up by id for a holder, fragment or activity; {@code views} and {@code map} are the same map.
 */
public final class ViewCache {
    public final HashMap<Integer, Object> views = new HashMap<>();
    public final HashMap<Integer, Object> map = views;

    /** {@code kind} only tells the owners apart; every kind caches the same way. */
    public ViewCache(int kind) {
    }
}
