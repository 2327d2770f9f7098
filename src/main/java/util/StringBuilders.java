package util;

/**
 * StringBuilder helpers of the HTML tokens and the HTML text parser: appends pieces and returns the
 * text, and lends out a builder that is handed back with release.
 */
public final class StringBuilders {
    private static final int MAX_POOLED_LENGTH = 8192;
    private static final ThreadLocal<StringBuilder> pool = new ThreadLocal<>();

    private StringBuilders() {
    }

    public static String build(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** An empty builder; the same one comes back after release on this thread. */
    public static StringBuilder obtain() {
        StringBuilder sb = pool.get();
        if (sb == null) {
            return new StringBuilder();
        }
        pool.set(null);
        sb.setLength(0);
        return sb;
    }

    /** Returns the builder's text and keeps the builder for the next obtain. */
    public static String release(StringBuilder sb) {
        String text = sb.toString();
        if (sb.length() <= MAX_POOLED_LENGTH) {
            sb.setLength(0);
            pool.set(sb);
        }
        return text;
    }
}
