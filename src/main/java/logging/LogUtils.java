package logging;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void logValue(Object value, String label, String tag) {
        TorviRiaLog.logDebug(tag, label + value);
    }
}
