package vivo.util;

import android.util.Log;

/**
 * Stand-in for the vivo ROM's log class (vivo.util.VLog), which no registry serves: each call goes to
 * android.util.Log with the same tag and message.
 */
public final class VLog {
    private VLog() {
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
