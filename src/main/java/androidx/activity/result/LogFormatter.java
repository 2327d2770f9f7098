package androidx.activity.result;

import vivo.util.VLog;

/**
 * The app's log-text steps that the shrinker pulled out of many methods into one class (no androidx
 * class): builders that join labels and values, an exception log line, and the casts of items
 * whose types the shrunk build no longer names.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    /** a, b, c, d, e joined, e.g. ("w:", 10, ", h:", 20, ", oldw:"). */
    public static StringBuilder buildMessage(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildFloatMessage(String a, Object b, String c, Object d, String e) {
        return buildMessage(a, b, c, d, e);
    }

    public static StringBuilder buildDimensionMessage(String a, Object b, String c, Object d, String e) {
        return buildMessage(a, b, c, d, e);
    }

    /** Appends b, c, d and e to builder and returns it. */
    public static StringBuilder appendMessage(StringBuilder builder, Object b, String c, Object d, String e) {
        return builder.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Ends the entry in builder with value and separator, adds it to buffer, and starts the next
     * line with label.
     */
    public static StringBuilder appendEntry(StringBuilder builder, Object value, String separator, StringBuffer buffer, String label) {
        buffer.append((CharSequence) builder.append(value).append(separator));
        return new StringBuilder(label);
    }

    /** Logs prefix with the exception under tag. */
    public static void logException(Throwable e, StringBuilder prefix, String tag) {
        VLog.e(tag, prefix.toString(), e);
    }

    /** The item as the caller uses it. */
    public static Object checkItem(Object item) {
        return item;
    }

    /** The item as the caller uses it. */
    public static Object castItem(Object item) {
        return item;
    }

    /**
     * A cast to a type the shrunk build no longer has: a present object always fails it. The
     * callers throw right after.
     */
    public static void failCast(Object object) {
        if (object != null) {
            throw new ClassCastException(object.getClass().getName());
        }
    }
}
