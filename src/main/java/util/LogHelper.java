package util;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logProgress(String msg, Object value, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logBoolean(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    /** The label around a value: prefix, value, suffix. */
    public static String buildMessage(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
