package fontweight;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Cached state of the system's bold text setting; the settings observer (SettingObserver, the
 * type other than 0 and 1) refreshes it when the setting changes.
 */
public final class FontWeightManager {
    public Object mContext;
    public boolean mIsBoldFontWeightOpen;

    /** Bold text is on when the system adds weight to fonts (Android 12 and later). */
    public static boolean isBoldFontWeightOpen(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontWeightAdjustment > 0;
    }
}
