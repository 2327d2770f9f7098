package util;

import java.util.Map;

/** Small helpers for the request bodies that CommunityApi builds as maps. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts two int values: first under firstKey, second under secondKey. */
    public static void putInts(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
