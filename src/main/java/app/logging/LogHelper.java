package app.logging;

import android.util.Log;

/**
 * Debug log lines built from a message and a value.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends value to message and logs it under tag. */
    public static void appendValueAndLog(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}
