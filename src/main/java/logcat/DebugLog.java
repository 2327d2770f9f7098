package logcat;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void logFloat(String msg, Object value, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void logBoolean(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }
}
