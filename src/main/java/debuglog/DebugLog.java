package debuglog;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void logFloat(String msg, Object value, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logBuilderFloat(CharSequence head, Object value, String tag) {
        TorviRiaLog.logDebug(tag, String.valueOf(head) + value);
    }

    public static void logBuilderInt(CharSequence head, Object value, String tag) {
        TorviRiaLog.logDebug(tag, String.valueOf(head) + value);
    }

    public static void logBuilderBoolean(CharSequence head, Object value, String tag) {
        TorviRiaLog.logDebug(tag, String.valueOf(head) + value);
    }

    public static StringBuilder buildIntMessage(Object value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
