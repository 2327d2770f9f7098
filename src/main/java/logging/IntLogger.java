package logging;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class IntLogger {

    private IntLogger() {
    }

    public static void logInt(Object value, String msg, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }
}
