/*
 * Holds static helpers only: lerp computes (from - to) * fraction + base, and five other float
 * methods pass their four arguments to it in the same order, so all six return the same value for
 * the same inputs. The other helpers join two strings, store two boxed ints in a raw map, and log
 * a message that ends in a number.
 */
package widget;

import java.util.Map;

import com.torviria.core.utils.TorviRiaLog;

/**
 * Small arithmetic and string helpers shared by the widgets, animations and pages.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** (from - to) * fraction + base: the step from one value towards another. */
    public static float lerp(float from, float to, float fraction, float base) {
        // For from 10, to 4, fraction 0.5 and base 1, this gives (10 - 4) * 0.5 + 1 = 4.
        return (from - to) * fraction + base;
    }

    public static float lerpFrom(float from, float to, float fraction, float base) {
        return lerp(from, to, fraction, base);
    }

    public static float interpolate(float from, float to, float fraction, float base) {
        return lerp(from, to, fraction, base);
    }

    public static float blend(float from, float to, float fraction, float base) {
        return lerp(from, to, fraction, base);
    }

    public static float scaledDifference(float from, float to, float scale, float base) {
        return lerp(from, to, scale, base);
    }

    public static float spanWidth(float span, float count, float space, float base) {
        return lerp(span, count, space, base);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Puts firstValue under firstKey and secondValue under secondKey. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putPair(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        // If the two keys are equal, this put replaces the first one, leaving a single entry that
        // holds secondValue.
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    public static void logIntMessage(int value, String message, String tag) {
        // The number is appended after the message, so message "n=" with value 3 logs "n=3" under
        // the tag.
        TorviRiaLog.logDebug(tag, message + value);
    }
}
