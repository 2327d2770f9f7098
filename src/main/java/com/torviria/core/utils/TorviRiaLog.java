/*
 * Thin wrappers over android.util.Log, where each public method maps a null tag to TAG and a null
 * message to the text "null", then logs at its level. Many names lead to the same call. The debug
 * flags are computed once when the class loads, and only callers read them: the methods here log
 * whether the flags are on or off.
 */
package com.torviria.core.utils;

import android.util.Log;

/**
 * Logging of the widget library: one tag prefix, a debug switch read once at class load
 * (the "TorviRia" tag at DEBUG level), and the short and long forms the widgets call.
 * Calls without a tag log under {@link #TAG}.
 */
public final class TorviRiaLog {
    public static final String TAG = "TorviRia";

    /**
     * Read once at class load, so turning on the "TorviRia" tag at DEBUG level later (for example
     * through a system property) takes effect only in a new process; the three names below hold
     * the same value.
     */
    public static final boolean debugEnabled = isLoggable(Log.DEBUG);
    public static final boolean DEBUG = debugEnabled;
    public static final boolean sDebug = debugEnabled;
    public static final boolean isDebug = debugEnabled;

    private TorviRiaLog() {
    }

    /**
     * Any runtime exception while asking for the level counts as not loggable, so the static
     * initialiser cannot fail.
     */
    private static boolean isLoggable(int level) {
        try {
            return Log.isLoggable(TAG, level);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * A null tag falls back to TAG, so logDebug(null, "x") logs "x" under "TorviRia".
     */
    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }

    /**
     * A null message is passed on as the four-letter text "null", so the line is still written.
     */
    private static String msg(String msg) {
        return msg == null ? "null" : msg;
    }

    /**
     * Logs even when debugEnabled is false; callers that want to skip a debug line test the flag
     * first, as VBlurUtils does.
     */
    public static void logDebug(String tag, String msg) {
        Log.d(tag(tag), msg(msg));
    }

    public static void logDebugWithThrowable(String tag, String msg, Throwable tr) {
        Log.d(tag(tag), msg(msg), tr);
    }

    public static void logDebugMessage(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logDebugTrace(String msg) {
        logDebug(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag(tag), msg(msg));
    }

    public static void logInfoMessage(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logInfoTrace(String msg) {
        logInfo(TAG, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag(tag), msg(msg));
    }

    public static void logWarning(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag(tag), msg(msg));
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag(tag), msg(msg), tr);
    }

    public static void logErrorMessage(String tag, String msg) {
        logError(tag, msg);
    }

    public static void logErrorTrace(String msg) {
        logError(TAG, msg);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        logError(tag, msg, tr);
    }

    public static void logTag(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void log(String msg) {
        logDebug(TAG, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void debug(String msg) {
        logDebug(TAG, msg);
    }

    /**
     * Only the verbose level goes straight to Log here; each other short name passes through its
     * long form.
     */
    public static void v(String tag, String msg) {
        Log.v(tag(tag), msg(msg));
    }

    public static void i(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void e(String tag, String msg) {
        logError(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        logError(tag, msg, tr);
    }
}
