package format;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogFormat {

    private LogFormat() {
    }

    public static void logInt(Object value, String msg, String tag) {
        TorviRiaLog.logDebug(tag, msg + value);
    }

    public static StringBuilder appendFloat(StringBuilder label, Object value, String separator, StringBuffer out, String nextLabel) {
        out.append((CharSequence) label.append(value).append(separator));
        return new StringBuilder(nextLabel);
    }
}
