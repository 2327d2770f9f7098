package logutils;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void w(String msg, String tag, Object value) {
        TorviRiaLog.logDebug(tag, msg + value);
    }
}
