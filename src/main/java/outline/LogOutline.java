package outline;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogOutline {

    private LogOutline() {
    }

    public static void appendIntAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }

    public static void logFloat(String msg, Object value, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static void appendFloatAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }
}
