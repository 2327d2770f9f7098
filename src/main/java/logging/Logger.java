package logging;

import android.util.Log;

/**
 * Log helpers of the side view: each line goes to android.util.Log under the given tag, or under "Logger" when
 * the caller passes none.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "Logger";

    /** Whether callers write their detailed lines: on when the "Logger" tag is loggable at DEBUG. */
    public static boolean enabled = Log.isLoggable(DEFAULT_TAG, Log.DEBUG);

    private Logger() {
    }

    private static String tag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static void log(String tag, String msg) {
        Log.i(tag(tag), msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag(tag), msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag(tag), msg);
    }

    public static void error(String tag, String msg, Throwable cause) {
        Log.e(tag(tag), msg, cause);
    }
}
