package compat;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Window attributes of full-screen pages (Android 9 and later): content may extend into the display cutout on
 * the short edges.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
