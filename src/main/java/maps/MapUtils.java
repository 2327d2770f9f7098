package maps;

import java.util.Map;

/**
 * Fills request maps.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts two int values: firstValue under firstKey and secondValue under secondKey. */
    public static void putInts(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
