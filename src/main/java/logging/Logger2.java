package logging;

import android.util.Log;

/**
 * Log helpers of the responsive views (split, side and base views) and the responsive manager: each line goes to
 * android.util.Log under the caller's tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void errorWithCause(String tag, String msg, Throwable cause) {
        Log.e(tag, msg, cause);
    }
}
