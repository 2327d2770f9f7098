package base;

import com.torviria.core.utils.TorviRiaLog;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        TorviRiaLog.logDebug(tag, builder.append(value).toString());
    }
}
