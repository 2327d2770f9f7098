/*
 * Detects device capabilities for the system effects and decides whether the effects are supported
 * on the current ROM. Building the singleton through getInstance fills the static albeZaType and
 * deviceType from a feature attribute and a system property. It also parses three space-system
 * attributes whose results are discarded, so only their failures are logged. isAlbeZaSupported and
 * getRomThreshold are static and read the ROM version and properties on each call without touching
 * the instance, so they also work before getInstance is called.
 */
package app.albeza;

import android.os.FtBuild;
import android.os.SystemProperties;
import android.util.FtFeature;

import com.bumptech.glide.e_2;
import com.vivo.account.AccountHelper;

/**
 * 系统特效设备工具类
 * 提供设备能力检测和版本判断
 */
public final class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    private static final String SYSTEM_EFFECT_SWITCH_KEY =
            "persist.debug.albeza.support.version.switch";
    // 定制SDK特性
    private static final String SPACE_SYSTEM_FEATURE = "vivo.software.spacesystem";

    /**
     * Stays 0 until the constructor runs; an unsupported feature, or an attribute that makes
     * parseInt throw, also leaves it unchanged.
     */
    public static int albeZaType = 0;
    public static String deviceType = "phone";

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile DeviceUtils sInstance;

    public DeviceUtils() {
        try {
            if (FtFeature.isFeatureSupport("vivo.software.albeza")) {
                String sAlbeZaFeatureAttribute = FtFeature.getFeatureAttribute(
                        "vivo.software.albeza", "system_effect_type", "0");
                albeZaType = Integer.parseInt(sAlbeZaFeatureAttribute);
                e_2.logInfo(TAG, "system effect type = " + albeZaType);
            } else {
                e_2.logInfo(TAG, "system effect type not support");
            }
        } catch (Exception e) {
            e_2.logError(TAG, "system effect type error = " + e.getMessage());
        }

        try {
            // On exception deviceType keeps its previous value, which is "phone" unless an earlier
            // construction changed it.
            deviceType = (String) AccountHelper.getSystemProperty("ro.vivo.device.type", "phone");
            e_2.logInfo(TAG, "deviceType = " + deviceType);
        } catch (Exception e) {
            e_2.logError(TAG, "deviceType e : " + e.getMessage());
        }

        // 以下属性只做解析，解析失败时记录错误
        try {
            if (FtFeature.isFeatureSupport(SPACE_SYSTEM_FEATURE)) {
                String spaceSystemLevel =
                        FtFeature.getFeatureAttribute(SPACE_SYSTEM_FEATURE, "level", "-1");
                Integer.parseInt(spaceSystemLevel);
            }
        } catch (Exception e) {
            e_2.logError(TAG, "system space type error = " + e.getMessage());
        }

        try {
            if (FtFeature.isFeatureSupport(SPACE_SYSTEM_FEATURE)) {
                String spaceSystemVersion =
                        FtFeature.getFeatureAttribute(SPACE_SYSTEM_FEATURE, "version", "-1");
                Integer.parseInt(spaceSystemVersion);
            }
        } catch (Exception e) {
            e_2.logError(TAG, "system space version error = " + e.getMessage());
        }

        try {
            String sCloseBorderLightFeature = "vivo.software.spacesystem.borderlight";
            if (FtFeature.isFeatureSupport(sCloseBorderLightFeature)) {
                String closeBorderLightErrorVersion =
                        FtFeature.getFeatureAttribute(sCloseBorderLightFeature, "version", "-1");
                Integer.parseInt(closeBorderLightErrorVersion);
            }
        } catch (Exception e) {
            e_2.logError(TAG, "system space close border light feature error = " + e.getMessage());
        }
    }


    public static DeviceUtils getInstance() {
        if (sInstance == null) {
            synchronized (DeviceUtils.class) {
                if (sInstance == null) {
                    sInstance = new DeviceUtils();
                }
            }
        }
        return sInstance;
    }


    // 是否支持系统特效
    public static boolean isAlbeZaSupported() {
        float currentVersion = FtBuild.getRomVersion();
        float requiredVersion = getRomThreshold();

        // 优先检查版本
        boolean versionOk = currentVersion >= requiredVersion;
        // 如果版本不够，看有没有调试开关
        if (!versionOk) {
            // Example: ROM 15.0 on a domestic build is below 16.0, so the result falls back to the
            // debug version-switch property; ROM 16.0 or higher skips that property.
            versionOk = SystemProperties.getBoolean(SYSTEM_EFFECT_SWITCH_KEY, false);
        }
        // 最终还需要检查总开关
        return versionOk && SystemProperties.getBoolean("persist.debug.albeza.switch", true);
    }
    public static float getRomThreshold() {
        // 海外 Rom 7.0
        // 国内 Rom 16.0
        return FtBuild.isOverSeas() ? 7.0f : 16.0f;
    }
}
