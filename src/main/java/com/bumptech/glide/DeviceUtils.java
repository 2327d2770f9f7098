package com.bumptech.glide;

import android.content.Context;
import android.os.Build;

/** Device checks of the shared view helpers. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Whether this device is of the phone family whose ROM serves the system font scale levels
     * that ViewUtils.setScaledSize follows (the same brands as AccountHelper.isVivoBrand).
     */
    public static boolean isSupported(Context context) {
        if (context == null || Build.BRAND == null) {
            return false;
        }
        String brand = Build.BRAND.toLowerCase();
        return "vivo".equals(brand) || "iqoo".equals(brand) || "jovi".equals(brand);
    }
}
