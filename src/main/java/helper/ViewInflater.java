package helper;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static void logFlag(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static StringBuilder buildMessage(Object value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void appendLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void logAppendedFlag(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }
}
