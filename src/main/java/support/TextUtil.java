package support;

import vivo.util.VLog;

/**
 * Small text helpers: number labels and a value log line.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix then the number, e.g. "0" and 5 give "05". */
    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    /** Logs the message followed by the value under tag. */
    public static void logValue(String message, String tag, boolean value) {
        VLog.d(tag, message + value);
    }
}
