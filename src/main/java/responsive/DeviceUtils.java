package responsive;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

import com.bumptech.glide.c_2;

/**
 * Device checks of the responsive layout code.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * True on a foldable shown on its secondary (non-default) display while its activity is in
     * split-screen (multi-window) mode; false on every other device and for a context that wraps
     * no activity.
     */
    public static boolean isLargeSubScreenInSplitScreen(Context context) {
        if (!"foldable".equals(c_2.getDeviceType())) {
            return false;
        }
        Activity activity = c_2.findActivity(context);
        if (activity == null || !activity.isInMultiWindowMode()) {
            return false;
        }
        Display display = c_2.getDisplay(activity);
        return display != null && display.getDisplayId() != Display.DEFAULT_DISPLAY;
    }
}
