/*
 * Holds two process-wide static int counters that start at zero. Nothing here changes them.
 */
package tabs.util;

public abstract class SharedCounters {

    public static int first = 0;

    public static int second = 0;
}
