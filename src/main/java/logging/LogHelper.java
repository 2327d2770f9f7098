/*
 * Thin wrappers over TorviRiaLog.logDebug that differ only in argument order and in how the
 * message is built: a label joined to the value, or the value appended to a caller's
 * StringBuilder.
 */
package logging;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logBoolean(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logWithFlag(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logInt(CharSequence head, Object value, String tag) {
        // String.valueOf turns a null head into the text null instead of failing.
        TorviRiaLog.logDebug(tag, String.valueOf(head) + value);
    }

    public static void logInt(int value, String msg, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logFloat(CharSequence head, Object value, String tag) {
        TorviRiaLog.logDebug(tag, String.valueOf(head) + value);
    }

    /**
     * Uses TorviRiaLog's own tag, not a caller's.
     */
    public static void logLong(String msg) {
        TorviRiaLog.logDebug(TorviRiaLog.TAG, msg);
    }

    /**
     * Appends into the caller's builder, which keeps the value after the call.
     */
    public static void appendIntAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void appendBooleanAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    /**
     * Only builds text and logs nothing; the colour is written as unsigned hex without leading
     * zeros, so 0x00FF00 gives ff00.
     */
    public static StringBuilder appendHexAndText(int color, StringBuilder builder, String text) {
        return builder.append(Integer.toHexString(color)).append(text);
    }
}
