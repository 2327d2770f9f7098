/*
 * Static helpers read debug and power-save switches from Settings.Secure, with a fallback value
 * when a read fails, and fold rotation angles into bounded ranges. They also call the suppression
 * method on a view root by reflection. The switch checks return their debug result only when
 * AlbeZaDebug.albeZaEnabled is set. The per-field getSensor* readers do not check that flag; the
 * manager calls them only after debugSensor returns true.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.bumptech.glide.e_2;
import com.vivo.account.AccountHelper;
import app.albeza.AlbeZaDebug;

@annotation.Bean
public class SensorAngleUtils {
    private static final String TAG = "SensorAngleUtils";

    /**
     * Written only by debugSensor; it gates the extra logging in both classes.
     */
    public static boolean logDebug = false;
    static final String POWER_SAVE_TYPE = "power_save_type";
    static final int POWER_SAVE_TYPE_NORMAL = 1;
    /**
     * Only the value 2 counts as power save; any other value, or a failed read, means normal.
     */
    static final int POWER_SAVE_TYPE_LOW = 2;

    /**
     * logDebug is refreshed here whether or not AlbeZaDebug is enabled.
     */
    public static boolean debugSensor(Context context) {
        logDebug = getSettingsSecureInt(context, "persist.debug.sensor.log", 0) == 1;
        // Returns true only when the flag is on and the setting equals 1.
        return AlbeZaDebug.albeZaEnabled
                && getSettingsSecureInt(context, "persist.debug.sensor", 0) == 1;
    }

    public static boolean getSensorUiRefresh(Context context) {
        // Defaults to true; it can be turned off only when the debug flag is on.
        if (!AlbeZaDebug.albeZaEnabled) {
            return true;
        }
        return getSettingsSecureInt(context, "persist.debug.sensor.ui_refresh", 1) == 1;
    }

    public static boolean isPowerSaveMode(ContentResolver resolver) {
        int flag = POWER_SAVE_TYPE_NORMAL;
        try {
            flag = Settings.Secure.getInt(resolver, POWER_SAVE_TYPE, POWER_SAVE_TYPE_NORMAL);
        } catch (Exception e) {
            e_2.logError(TAG, "isPowerSaveMode(): " + e);
        }
        return flag == POWER_SAVE_TYPE_LOW;
    }

    public static boolean isSensorDisable(Context context) {
        return AlbeZaDebug.albeZaEnabled
                && getSettingsSecureInt(context, "persist.debug.sensor.disable", 0) == 1;
    }

    public static boolean isPowerSaveMode(Context context) {
        if (null != context) {
            return isPowerSaveMode(context.getContentResolver());
        }
        return false;
    }

    /**
     * Folds angles beyond ±90 back toward zero, then clamps the result to ±60. For example, 150
     * becomes 30, 100 becomes 80 and then 60, -150 becomes -30, and 350 becomes -10.
     */
    public static float convertRotateAngle(float angle) {
        float resultAngle = SensorAngleUtils.normalizeAngle180(angle);
        if (resultAngle < -90) {
            resultAngle = Math.max(-180 - resultAngle, -60.0F);
        } else if (resultAngle < 0) {
            resultAngle = Math.max(resultAngle, -60.0F);
        } else if (resultAngle < 90) {
            resultAngle = Math.min(resultAngle, 60.0F);
        } else {
            resultAngle = Math.min(180 - resultAngle, 60.0F);
        }
        return resultAngle;
    }

    public static Context getAppLicationContext(Context context) {
        if (null == context) {
            return null;
        }
        // An Application is returned as is; otherwise the application context is used, falling
        // back to the given context if it is null.
        if (context instanceof Application) {
            return context;
        }
        Context applicationContext = context.getApplicationContext();
        return null != applicationContext ? applicationContext : context;
    }

    public static int getSensorAngle(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.angle", 3);
    }

    public static int getSensorAxis(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.axis", 0);
    }

    public static int getSensorDelay(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.delay", 1);
    }

    public static int getSensorMode(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.mode", 1);
    }

    public static int getSensorType(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.type", 66629);
    }

    public static int getSensorUiFps(Context context) {
        return getSettingsSecureInt(context, "persist.debug.sensor.ui_fps", 30);
    }

    public static int getSettingsSecureInt(Context context, String key, int def) {
        try {
            ContentResolver cr = context.getContentResolver();
            return Settings.Secure.getInt(cr, key, def);
        } catch (Throwable e) {
            e_2.logError(TAG, "getSettingsSecureInt(): " + key, e);
            return def;
        }
    }

    public static boolean isContextUsable(Context context) {
        // 如果是 ApplicationContext 的话始终为可用的
        if (null == context) {
            return false;
        }
        if (context.getApplicationContext() == context) {
            return true;
        }
        // An Activity counts as usable unless it is finishing or destroyed; any other context
        // counts as usable.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static float normalizeAngle(float angle) {
        // Java's % keeps the sign of the dividend, so -30 % 360 is -30, and adding 360 gives 330;
        // the result lies in [0, 360).
        float normalizedAngle = angle % 360;
        return (normalizedAngle >= 0.0f) ? normalizedAngle : (normalizedAngle + 360.0f);
    }

    public static float normalizeAngle180(float angle) {
        // The result lies in [-180, 180]: 190 becomes -170, -190 becomes 170, and ±180 are left
        // unchanged.
        float normalizedAngle = angle % 360;
        if (normalizedAngle > 180) {
            normalizedAngle -= 360.0f;
        } else if (normalizedAngle < -180) {
            normalizedAngle += 360.0f;
        }
        return normalizedAngle;
    }

    public static void setMaterialSuppressedGpuFreq(Object viewRootImpl, boolean suppressed, int duration) {
        // With debug logging on, the call is logged at error level with a Throwable to record the
        // call stack.
        if (SensorAngleUtils.logDebug) {
            e_2.logError(TAG, "setMaterialSuppressedGpuFreq(): viewRootImpl=" + viewRootImpl + ", suppress=" + suppressed + ", timeout=" + duration, new Throwable());
        } else {
            e_2.logDebug(TAG, "setMaterialSuppressedGpuFreq(): viewRootImpl=" + viewRootImpl + ", suppress=" + suppressed + ", timeout=" + duration);
        }
        if (null != viewRootImpl) {
            // The method is looked up with a (boolean, int) signature; a null root is skipped.
            AccountHelper.invokeMethod(viewRootImpl, "setMaterialSuppressedGpuFreq", new Class[]{boolean.class, int.class}, new Object[]{suppressed, duration});
        }
    }
}
