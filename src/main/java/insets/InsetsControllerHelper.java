package insets;

import android.os.Build;
import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

/**
 * Status-bar styling through the platform's insets controller (Android 11 and later): dark icons on a light bar.
 */
@RequiresApi(Build.VERSION_CODES.R)
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void applyStatusBarStyle(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
