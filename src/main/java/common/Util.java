/*
 * Clamps a long into a range; min wins if it exceeds max.
 */
package common;

/** Small numeric helpers. */
public final class Util {
    private Util() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
