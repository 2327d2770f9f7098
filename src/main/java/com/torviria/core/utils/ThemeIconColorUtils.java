/*
 * Caches system theme values from ThemeIconManager in static fields, such as color mode, color
 * list or primary and secondary colors, and fillet level, then derives corner radii and colors
 * from them. ensureInitialized runs to completion once on ROM 13 or later: it calls
 * refreshSystemValues to fill the fields and registers change listeners. Methods that read the
 * fields call it first, so callers need no setup. Below ROM 13 the fields keep their -1 or null
 * defaults. applyThemeColorForMode chooses which ISystemColorRom14 callback runs from ROM version,
 * color mode, list length and night mode.
 */
package com.torviria.core.utils;

import android.content.Context;
import android.graphics.Color;

import app.club.util.ClubUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.vivo.account.AccountHelper;
import com.vivo.framework.themeicon.ThemeIconManager;

import java.lang.reflect.Method;
import java.util.Arrays;


public abstract class ThemeIconColorUtils {

    /**
     * Being true, the night-mode adjustment in getThemeColor always applies in night mode.
     */
    public static final boolean enabled = true;

    /**
     * Set only after every listener registers; if any step throws, the flag stays false and the
     * next call repeats the whole sequence.
     */
    public static boolean initThemeSystemColorComplete;

    /**
     * -1 until read from the system; isSystemColorModeOn counts only values of 1 or more as on.
     */
    public static int systemColorMode = -1;

    public static Object colorModeState;

    /**
     * Filled only on ROM below 14; on 14 and later sSystemColorList is read instead.
     */
    public static int primaryColor = -1;

    public static int secondaryColor = -1;

    public static Object systemColorState;

    /**
     * Filled only on ROM 14 or later; may stay null, which applyThemeColorForMode treats like a
     * too-short list.
     */
    public static int[] sSystemColorList;

    public static Object colorWheelState;

    /**
     * -1 until read; pickByFilletLevel maps -1 to its mid value, and getRoundRadius to scale 1.0.
     */
    public static int filletLevel = -1;

    public static int fillet = -1;

    public static final int defaultBlue = Color.parseColor("#579CF8");

    public static final int lightBlue = Color.parseColor("#579CF8");

    public static final int mediumBlue = Color.parseColor("#579CF8");

    public static final int deepBlue = Color.parseColor("#0F77FF");

    public static void setSystemColorMode(int systemColorMode) {
        ThemeIconColorUtils.systemColorMode = systemColorMode;
    }

    public static void setFilletLevel(int filletLevel) {
        ThemeIconColorUtils.filletLevel = filletLevel;
    }

    /**
     * The filletLevel parameter shadows the static field; the static level is read only when
     * netControl is true, otherwise level stays 1. The smaller of the two levels picks the scale.
     * Example: netControl true, system level 3, parameter 2 gives level 2 and scale 1.4, so a
     * 12-pixel base becomes round(16.8) = 17.
     */
    public static int getRoundRadius(Context context, int themeStyle, boolean netControl, int filletLevel) {
        int level = 1;
        if (netControl) {
            ensureInitialized();
            level = ThemeIconColorUtils.filletLevel;
        }

        float scale;
        int resDimen;
        // Style 100 maps to s3, 102 to s1, 103 to s4, 104 to the device radius, and any other
        // style, 101 included, to s2.
        switch (themeStyle) {
            case 100:
                resDimen = R.dimen.origin_ui_container_background_rounded_corner_size_s3;
                break;
            case 102:
                resDimen = R.dimen.origin_ui_container_background_rounded_corner_size_s1;
                break;
            case 103:
                resDimen = R.dimen.origin_ui_container_background_rounded_corner_size_s4;
                break;
            case 104:
                // Reads the device corner radius once and caches it
                try {
                    // Loaded only once it succeeds; after an exception the cached value, 0 if
                    // never loaded, is returned unscaled and the lookup is retried on the next
                    // call.
                    if (!app.viewutils.ViewUtils.roundRadiusLoaded && app.viewutils.ViewUtils.roundRadius == 0) {
                        Class<?> deviceInfoClass = Class.forName("android.util.FtDeviceInfo");
                        Method radiusMethod = deviceInfoClass.getDeclaredMethod(AccountHelper.isDeviceType("foldable")
                                ? "getFoldedUpRoundRaidus" : "getUpRoundRaidus", Context.class);
                        radiusMethod.setAccessible(true);
                        app.viewutils.ViewUtils.roundRadius = (Integer) radiusMethod.invoke(deviceInfoClass.newInstance(), context);
                        app.viewutils.ViewUtils.roundRadiusLoaded = true;
                    }
                } catch (Exception e) {
                    TorviRiaLog.logDebug("ReflectionUtils", "getRRadius stackTrace:" + e);
                }
                return app.viewutils.ViewUtils.roundRadius;
            default:
                resDimen = R.dimen.origin_ui_container_background_rounded_corner_size_s2;
                break;
        }

        int baseSize = c_2.getDimensionPixelSize(resDimen, context);
        // Negative levels, such as -1 before initialisation, fall to the default scale of 1.0.
        int effectiveLevel = (level <= filletLevel) ? level : filletLevel;
        switch (effectiveLevel) {
            case 0:
                scale = 0.3333f;
                break;
            case 1:
                scale = 1.0f;
                break;
            case 2:
                scale = 1.4f;
                break;
            case 3:
                scale = 1.96f;
                break;
            default:
                scale = 1.0f;
                break;
        }
        return Math.round(baseSize * scale);
    }

    /**
     * Level 0 gives low, 2 medium, 3 high; 1 and any other value, including the uninitialised -1,
     * give mid.
     */
    public static int pickByFilletLevel(int low, int mid, int medium, int high) {
        ensureInitialized();
        if (filletLevel == 0) {
            return low;
        }
        if (filletLevel == 2) {
            return medium;
        }
        if (filletLevel == 3) {
            return high;
        }
        return mid;
    }

    public static int getThemeColor(Context context) {
        int primaryColor = ThemeIconColorUtils.defaultBlue;
        // These constants are equal, so this branch is always taken. It picks deepBlue when
        // d_2.getMergedRomVersion(context) is at least 15, otherwise mediumBlue.
        if (primaryColor == ThemeIconColorUtils.lightBlue) {
            if (d_2.getMergedRomVersion(context) >= 15.0F) {
                primaryColor = ThemeIconColorUtils.deepBlue;
            } else {
                primaryColor = ThemeIconColorUtils.mediumBlue;
            }
        }
        if (enabled) {
            // In night mode the color is lightened when d_2.getMergedRomVersion(context) is 15 or more, and darkened
            // below that.
            if (ClubUtils.isNightMode(context)) {
                if (d_2.getMergedRomVersion(context) >= 15.0F) {
                    primaryColor = lightenColor(primaryColor);
                } else {
                    primaryColor = darkenColor(primaryColor);
                }
            }
        }
        return primaryColor;
    }

    /**
     * On ROM below 13 this returns early on every call without setting the flag.
     */
    public static void ensureInitialized() {
        float currentRomVersion = d_2.getRomVersion();
        if (!initThemeSystemColorComplete) {
            if (currentRomVersion < 13.0f) {
                return;
            }
            try {
                TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "init start vcore_6.1.0.0");
                refreshSystemValues();
                ThemeIconManager themeIconManager = ThemeIconManager.getInstance();
                // ROM 14 and later listen for color wheel changes, earlier ROMs for primary and
                // secondary color changes; both also register the fillet listener.
                if (currentRomVersion >= 14.0f) {
                    themeIconManager.registerSystemColorWheelChangeListener(new VThemeIconUtils.ColorWheelChangeListener());
                } else {
                    themeIconManager.registerSystemColorChangeListener(new VThemeIconUtils.ColorChangeListener());
                }
                themeIconManager.registerSystemFilletChangeListener(new VThemeIconUtils.FilletChangeListener());
                initThemeSystemColorComplete = true;
                TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "init end");
            } catch (Throwable e) {
                TorviRiaLog.logErrorMessage("VThemeIconUtilsDemestic", e.toString());
            }
        }
    }

    public static void refreshSystemValues() {
        float currentRomVersion = d_2.getRomVersion();
        if (currentRomVersion < 13.0F) {
            return;
        }

        // Values are read in order, so if a call throws, fields read before it keep their new
        // values and later ones keep their previous values.
        try {
            TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "resetThemeIconResource start");
            ThemeIconManager themeIconManager = ThemeIconManager.getInstance();
            systemColorMode = themeIconManager.getSystemColorMode();
            TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "sSystemColorMode = " + systemColorMode);

            if (currentRomVersion >= 14.0F) {
                sSystemColorList = themeIconManager.getSystemColorWheelIntArray();
                TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "sSystemColorList = " + Arrays.toString(sSystemColorList));
            } else {
                primaryColor = themeIconManager.getSystemPrimaryColor();
                secondaryColor = themeIconManager.getSystemSecondaryColor();
                TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "sPrimaryColor = " + primaryColor + ", sSecondaryColor = " + secondaryColor);
            }

            filletLevel = themeIconManager.getSystemFilletLevel();
            fillet = themeIconManager.getSystemFillet();
            TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "sSystemFilletLevel = " + filletLevel + ", sSystemFillet = " + fillet);
            TorviRiaLog.logDebug("VThemeIconUtilsDemestic", "resetThemeIconResource end");
        } catch (Throwable throwable) {
            TorviRiaLog.logErrorMessage("VThemeIconUtilsDemestic", throwable.toString());
        }
    }

    public static boolean isValidColorList(int [] colorList) {
        // Null, fewer than 15 entries, or index 1 not equal to -1 all fail; applyThemeColorForMode
        // checks only null and length.
        return colorList != null && colorList.length >= 15 && colorList[1] == -1;
    }

    public static boolean isSystemColorModeOn() {
        ensureInitialized();
        // Triggers initialisation first, so the first query on ROM 13 or later reads live values;
        // -1 and 0 both give false.
        return systemColorMode >=1;
    }

    public static void applyThemeColorForMode(Context context, boolean useSystemColor, VThemeIconUtils.ISystemColorRom14 callback, int nightModeFlag) {
        ensureInitialized();
        try {
            if (callback == null) {
                return;
            }
            // The default color is used when there is no context, the caller opts out, or system
            // color mode is off.
            if (context == null || !useSystemColor) {
                callback.setViewDefaultColor();
            } else if (!isSystemColorModeOn()) {
                callback.setViewDefaultColor();
            } else {
                float mergedRomVersion = d_2.getMergedRomVersion(context);
                if (mergedRomVersion < 14.0f) {
                    callback.setSystemColorRom13AndLess(mergedRomVersion);
                } else {
                    ensureInitialized();
                    int[] colorList = sSystemColorList;
                    // A null list or one with fewer than 15 entries takes the ROM 13 path even on
                    // newer ROMs.
                    if (colorList == null || colorList.length < 15) {
                        callback.setSystemColorRom13AndLess(mergedRomVersion);
                    } else {
                        boolean nightMode = false;
                        // Flag -1 inverts the system night mode, 1 forces night, 2 forces day, and
                        // any other value, such as 0 from applyThemeColor, follows the system.
                        if (nightModeFlag == -1) {
                            nightMode = !ClubUtils.isNightMode(context);
                        } else if (nightModeFlag == 1 || (nightModeFlag != 2 && ClubUtils.isNightMode(context))) {
                            nightMode = true;
                        }
                        if (nightMode) {
                            callback.setSystemColorNightModeRom14(colorList);
                        } else {
                            callback.setSystemColorByDayModeRom14(colorList);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Mixes 10% white into each channel and keeps alpha: a deepBlue red of 15 becomes round(13.5 +
     * 25.5) = 39.
     */
    public static int lightenColor(int color) {
        float keep = 0.9f;
        float mix = 0.1f;
        int alpha = Color.alpha(color);
        return Color.argb(alpha, Math.round((Color.red(color) * keep) + (Color.red(-1) * mix)),
                Math.round((Color.green(color) * keep) + (Color.green(-1) * mix)),
                Math.round((Color.blue(color) * keep) + (Color.blue(-1) * mix)));
    }

    /**
     * Scales each channel to 90% and truncates: a red of 87 becomes 78.
     */
    public static int darkenColor(int color) {
        int alpha = Color.alpha(color);
        return Color.argb(alpha, (int) (Color.red(color) * 0.9F),
                (int) (Color.green(color) * 0.9F),
                (int) (Color.blue(color) * 0.9F));
    }

    public static void applyThemeColor(Context context, VThemeIconUtils.ISystemColorRom14 callback) {
        // Flag 0 makes night mode follow the system setting.
        applyThemeColorForMode(context, true, callback, 0);
    }
}
