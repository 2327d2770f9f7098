package logutils;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logWithValue(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }
}
