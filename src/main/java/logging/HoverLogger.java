package logging;

import android.util.Log;

/**
 * Log helpers of the hover effect. Debug lines are written only while debugEnabled is set (HoverEffect sets it
 * from its debug switch); info, error and plain lines always are.
 */
public final class HoverLogger {
    private static final String TAG = "HoverEffect";
    /** Whether the hover code logs its verbose drawing details. */
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.DEBUG);
    public static boolean debugEnabled;

    private HoverLogger() {
    }

    public static void debug(String msg) {
        if (debugEnabled || DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
