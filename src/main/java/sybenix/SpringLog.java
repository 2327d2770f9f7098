package sybenix;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.viewutils.ViewUtils;

/**
 * Prefixes every tag with "SybeNix-". Verbose, info and trace output appear only when enabled.
 * Error output is always written.
 */
public abstract class SpringLog {
    public static boolean enabled;

    static {
        boolean sybenixDebug = ViewUtils.getSystemProperty("persist.debug.sybenix", "false").equals("true");
        String type = Build.TYPE;
        boolean debugBuild = type.equals("eng") || type.equals("branddebug");
        // Set false before the try, so an exception while reading the log-control property leaves
        // logging off.
        enabled = false;
        try {
            boolean logCtrl = ViewUtils.getSystemProperty("persist.sys.log.ctrl", "no").equals("yes");
            // Always on for debug builds, otherwise only with both log switches set.
            enabled = debugBuild || (logCtrl && sybenixDebug);
        } catch (Exception e) {
            // Reported through error because that method ignores enabled.
            error("", e.getMessage());
        }
    }

    public static void verbose(String tag, String message) {
        if (enabled) {
            Log.v("SybeNix-".concat(tag), message);
        }
    }

    public static void error(String tag, String message) {
        Log.e("SybeNix-".concat(tag), message);
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i("SybeNix-".concat(tag), message);
        }
    }

    public static void traceNestedScroll(String message) {
        if (enabled) {
            // The section is opened and closed at once, so the trace shows a zero-length marker.
            Trace.beginSection("SybeNix-NestedScrollLayout_" + message);
            Trace.endSection();
            Log.d("SybeNix-NestedScrollLayout", message);
        }
    }
}
