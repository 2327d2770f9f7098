/*
 * Picks a resource-name suffix for the current device form and screen, and lets BaseResMapHelper
 * map each resource to its suffixed variant. get keeps one shared instance and replaces it
 * whenever the computed suffix no longer equals the stored one, so a change of fold or flip screen
 * yields a fresh instance with empty caches. Construction also refreshes the night mode, global
 * theme and follow-color flags in ViewAttrConstant, which is static state read elsewhere. When
 * AccountHelper.isPhone() is true, enableMap is false and every id passes through unchanged.
 */
package com.torviria.resmap.map;

import app.club.util.ClubUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;

import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.resmap.attr.ViewAttrConstant;
import com.vivo.account.AccountHelper;

import java.lang.reflect.Field;

/**
 * 设备屏幕适配
 */
public class DeviceResMap extends BaseResMapHelper {

    private static final String TAG = "DeviceResMap";
    private String deviceSuffix;
    private static volatile DeviceResMap INSTANCE;
    protected final boolean enableMap;

    @Override
    public String getTargetResName(String originResName) {
        return originResName + deviceSuffix;
    }

    public DeviceResMap(Context context) {
        refreshDeviceConfig(context);
        this.enableMap = !AccountHelper.isPhone();
    }

    public static DeviceResMap get(Context context) {
        if (INSTANCE == null) {
            synchronized (DeviceResMap.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceResMap(context);
                }
            }
        } else {
            // 设备后缀变化时重新创建实例
            String newSuffix = getDeviceSuffix(context);
            if (!AccountHelper.equalsNullSafe(INSTANCE.deviceSuffix, newSuffix)) {
                INSTANCE = new DeviceResMap(context);
            }
        }
        return INSTANCE;
    }

    @Override
    public boolean enableMap() {
        return enableMap;
    }

    public void refreshDeviceConfig(Context context) {
        this.deviceSuffix = getDeviceSuffix(context);
        // These static flags are overwritten on each refresh, so whichever context refreshed last
        // sets them.
        ViewAttrConstant.isNightMode = ClubUtils.isNightMode(context);
        ViewAttrConstant.isGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(context);
        ViewAttrConstant.isFollowColor = ThemeIconColorUtils.isSystemColorModeOn();
    }

    private static String getDeviceSuffix(Context context) {
        String text = null;
        try {
            // The suffix stays empty for main screens and device types not listed here, and
            // becomes null when anything in the try throws.
            text = "";
            if (AccountHelper.isDeviceType("foldable")) {
                if (isFoldSecondaryScreen(context)) {
                    text = "_4_fold";
                }
            } else if (AccountHelper.isDeviceType("flip")) {
                if (isFlipOutsideScreen(context)) {
                    text = "_4_flip";
                }
            } else if (AccountHelper.isDeviceType("tablet")) {
                // Tablets get the pad suffix without any screen check.
                text = "_4_pad";
            }
        } catch (Exception e) {
            TorviRiaLog.logError(TAG, "getDeviceSuffix(), fail find FtDeviceInfo#getDeviceType() method", e);
            text = null;
        }
        return text;
    }

    private static boolean isFlipOutsideScreen(Context context) {

        boolean result = false;
        int mVersionSdkInt = Build.VERSION.SDK_INT;
        // This needs API 30 or higher. Below that, and on any exception, the result is false.
        if (mVersionSdkInt >= 30) {
            try {
                DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                boolean isFlip = AccountHelper.isDeviceType("flip");
                // The outer screen is detected only when the first listed display has id
                // DEFAULT_DISPLAY + 1 and the configuration reports a small screen layout.
                if (isFlip && displayManager.getDisplays(null)[0].getDisplayId() == Display.DEFAULT_DISPLAY + 1
                        && (context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    result = true;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    private static boolean isFoldSecondaryScreen(Context context) {
        try {
            if (!AccountHelper.isDeviceType("foldable")) {
                return false;
            }
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display display = dm.getDisplay(Display.DEFAULT_DISPLAY);
            // 通过反射读取 DisplayInfo.uniqueId
            Field mDisplayInfoField = display.getClass().getDeclaredField("mDisplayInfo");
            // mDisplayInfo and DisplayInfo.uniqueId are hidden platform members, so setAccessible
            // is needed before reading them.
            mDisplayInfoField.setAccessible(true);
            Object displayInfoObj = mDisplayInfoField.get(display);
            Class<?> cls = Class.forName("android.view.DisplayInfo");
            Field uniqueIdField = cls.getDeclaredField("uniqueId");
            uniqueIdField.setAccessible(true);
            String uniqueId = (String) uniqueIdField.get(displayInfoObj);
            return !"local:secondary".equals(uniqueId);
        } catch (Exception e) {
        }
        // Any reflection failure, such as a missing field or denied access, yields false, so the
        // foldable gets an empty suffix.
        return false;
    }
}
