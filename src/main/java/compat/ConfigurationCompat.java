package compat;

import android.content.res.Configuration;
import android.os.Build;

/**
 * Keeps the app's own text metrics: on Android 12 and later the system bold-text setting would
 * otherwise add weight to every font, as fontScale would scale it.
 */
public final class ConfigurationCompat {
    private ConfigurationCompat() {
    }

    public static void adjustConfiguration(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            config.fontWeightAdjustment = 0;
        }
    }
}
