/*
 * Answers layout and device questions for dialogs: corner or margin sizes chosen from a fillet
 * level and the ROM version, whether a view tree holds a text editor, and whether the window is in
 * desktop, freeform, split or folded modes. Most platform checks reach hidden framework fields and
 * methods by reflection and return false when that fails, after logging through TorviRiaLog.
 * Looked-up Method, Field and Class objects are kept in static fields, so each is found once per
 * process; getDialogMargin calls getDimenForLevel, isBigScreen calls isScreenAtLeast16, and
 * isSplitLayout calls isFreeFormWindow.
 */
package vdialog;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.vivo.account.AccountHelper;
import util.ViewInflater;
import app.club.util.DimenUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class VDialogUtils {
    /**
     * isPad's cached result; it is meaningful only once sCachedFlagReady is true, and it never
     * changes after that.
     */
    public static boolean sCachedFlag;
    public static boolean sCachedFlagReady;
    public static Class sVivoCastAppManager;
    public static Method sIsCustomDesktopModeMethod;
    /**
     * Holds one of two methods, chosen by SDK level in isSplitLayout: Activity.canBeBreak below
     * 33, or the window configuration's isEmbedding from 33 on. The SDK level does not change at
     * run time, so only one is ever cached.
     */
    public static Method sEmbeddingMethod;
    public static Method sWindowingModeMethod;
    public static Method sInSplitScreenMethod;
    public static Field sWindowConfigurationField;
    public static boolean sFoldableChecked;
    public static boolean sSplitScreenChecked;
    // The product check of DialogController, cached for the process once it has been read.
    public static boolean sProductChecked;
    public static boolean sProductMatched;

    static {
        // Runs once when the class loads, before any of the static methods.
        DimenUtils.init(150);
        sEmbeddingMethod = null;
        sWindowingModeMethod = null;
        sInSplitScreenMethod = null;
        sWindowConfigurationField = null;
        sFoldableChecked = false;
        sSplitScreenChecked = false;
    }

    /**
     * Levels 0 to 3 each have their own dimension, and any other level gets the default one. A
     * level above maxLevel steps down one level at a time: level 3 with maxLevel 1 recurses to 2,
     * then to 1, and returns the level-1 size. Level 0 never recurses, so the recursion always
     * ends.
     */
    public static int getDimenForLevel(Context context, int level, int maxLevel) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166915);
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    if (level != 3) {
                        return dimensionPixelSize;
                    }
                    dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166921);
                    if (level <= maxLevel) {
                        return dimensionPixelSize;
                    }
                } else {
                    dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166918);
                    if (level <= maxLevel) {
                        return dimensionPixelSize;
                    }
                }
            } else {
                dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166915);
                if (level <= maxLevel) {
                    return dimensionPixelSize;
                }
            }
            // Levels above the allowed maximum fall back to the next lower level.
            dimensionPixelSize = getDimenForLevel(context, level - 1, maxLevel);
        } else {
            dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166912);
        }
        return dimensionPixelSize;
    }

    /**
     * startLevel is passed on to getDimenForLevel as the highest level allowed. The branches are
     * tried in order: the version-15 check, then a version of 14 or more, then below 13 (the
     * default size). For versions from 13 up to 14, the fillet value is used only when the fillet
     * level is 0 and fillet is set.
     */
    public static int getDialogMargin(int startLevel, Context context) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166924);
        if (isScreenAtLeast15(context)) {
            return ThemeIconColorUtils.getRoundRadius(context, 103, true, 3);
        }
        if (d_2.getMergedRomVersion(context) >= 14.0f) {
            // Each read of ThemeIconColorUtils.filletLevel or ThemeIconColorUtils.fillet comes right after a call to ThemeIconColorUtils.ensureInitialized(); keep that order.
            ThemeIconColorUtils.ensureInitialized();
            int i = ThemeIconColorUtils.filletLevel;
            // A filletLevel of -1 means no level is set, so the default dimension is used instead
            // of a level lookup.
            return i != -1 ? getDimenForLevel(context, i, startLevel) : context.getResources().getDimensionPixelSize(2131166915);
        }
        if (d_2.getMergedRomVersion(context) < 13.0f) {
            return dimensionPixelSize;
        }
        ThemeIconColorUtils.ensureInitialized();
        if (ThemeIconColorUtils.filletLevel == 0) {
            ThemeIconColorUtils.ensureInitialized();
            int fillet = ThemeIconColorUtils.fillet;
            return fillet != -1 ? fillet : dimensionPixelSize;
        }
        return context.getResources().getDimensionPixelSize(2131166924);
    }

    /**
     * Searches depth first, from each group's last child to its first, and stops at the first view
     * whose onCheckIsTextEditor is true. A null view or an empty group gives false.
     */
    public static boolean hasTextEditor(View view) {
        if (view == null) {
            return false;
        }
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBigScreen(Context context) {
        return isScreenAtLeast16(context);
    }

    /**
     * Asks the platform cast manager, by reflection, about the context's display id. Any
     * Throwable, including a missing class or method, gives false, and the message is logged only
     * when debug logging is on.
     */
    public static boolean isCustomDesktopMode(Context context) {
        boolean booleanValue;
        try {
            if (sVivoCastAppManager == null) {
                sVivoCastAppManager = Class.forName("vivo.app.vivocast.VivoCastAppManager");
            }
            if (sIsCustomDesktopModeMethod == null) {
                sIsCustomDesktopModeMethod = sVivoCastAppManager.getMethod("isCustomDesktopModeById", Integer.TYPE);
            }
            // Called on every use, including when the Method came from the cache.
            sIsCustomDesktopModeMethod.setAccessible(true);
            booleanValue = ((Boolean) sIsCustomDesktopModeMethod.invoke(null, Integer.valueOf(context.getDisplayId()))).booleanValue();
        } catch (Throwable th) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("VDialogUtils", "isCustomDesktopModeById error , " + th.getMessage());
            }
            booleanValue = false;
        }
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.logBoolean("isCustomDesktopMode=", "VDialogUtils", booleanValue);
        }
        return booleanValue;
    }

    /**
     * True only on API 30 or later, on a device of type "flip", when the first display reported
     * has id 1 and the screen size bits of screenLayout (mask 15) equal
     * Configuration.SCREENLAYOUT_SIZE_SMALL. Any exception gives false.
     */
    public static boolean isFlipFold(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
                if (AccountHelper.isDeviceType("flip") && displayManager.getDisplays(null)[0].getDisplayId() == 1 && (context.getResources().getConfiguration().screenLayout & 15) == 1) {
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    /**
     * For a device of type "foldable", reads the hidden uniqueId of display 0 through its
     * DisplayInfo. The result is true unless that id is "local:secondary", and any reflection
     * failure gives false.
     */
    public static boolean isFoldable(Context context) {
        String str;
        try {
            if (!AccountHelper.isDeviceType("foldable")) {
                return false;
            }
            Display display = ((DisplayManager) context.getSystemService("display")).getDisplay(0);
            Field declaredField = display.getClass().getDeclaredField("mDisplayInfo");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(display);
            Field declaredField2 = Class.forName("android.view.DisplayInfo").getDeclaredField("uniqueId");
            declaredField2.setAccessible(true);
            str = (String) declaredField2.get(obj);
        } catch (Exception unused) {
            return false;
        }
        return !"local:secondary".equals(str);
    }

    /**
     * Looks up the fields and methods again on each call, with no caching, and logs the windowing
     * mode it reads at info level. On API 34 and below it compares the mode with 5; above that,
     * with 106.
     */
    public static boolean isFreeFormWindow(Context context) {
        try {
            Field field = Configuration.class.getField("windowConfiguration");
            field.setAccessible(true);
            Object obj = field.get(context.getResources().getConfiguration());
            int iIntValue = ((Integer) obj.getClass().getMethod("getWindowingMode", null).invoke(obj, null)).intValue();
            TorviRiaLog.logInfo("VDialogUtils", "isWindowInFreeFormByTaskInfo, windowingMode: " + iIntValue);
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? iIntValue == 5 : iIntValue == 106;
        } catch (Exception e) {
            TorviRiaLog.logError("VDialogUtils", "Reflect failed, " + e);
            return false;
        }
    }

    /**
     * Reads VGlobalThemeUtils.isApplyGlobalTheme only on the first call, and later calls return
     * that first answer. The flag pair is written without synchronization.
     */
    public static boolean isPad(Context context) {
        if (!sCachedFlagReady) {
            sCachedFlag = VGlobalThemeUtils.isApplyGlobalTheme(context);
            sCachedFlagReady = true;
        }
        return sCachedFlag;
    }

    public static boolean isSplitLayout(Context context) {
        // A foldable device in a freeform window is never treated as split, and this check comes
        // before any of the other reflection.
        if (AccountHelper.isDeviceType("foldable") && isFreeFormWindow(context)) {
            return false;
        }
        // Result used when the final split-screen check fails.
        boolean fallback = false;
        Exception error;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below SDK 33, canBeBreak is invoked on the context itself; if the context is not an
            // Activity, invoke throws and the method returns the fallback, false.
            if (sdkInt < 33) {
                if (sEmbeddingMethod == null) {
                    sEmbeddingMethod = Class.forName("android.app.Activity").getDeclaredMethod("canBeBreak");
                    sEmbeddingMethod.setAccessible(true);
                }
                return (Boolean) sEmbeddingMethod.invoke(context);
            }
            Class<?> configurationClass = Class.forName("android.content.res.Configuration");
            if (sWindowConfigurationField == null) {
                sWindowConfigurationField = configurationClass.getField("windowConfiguration");
            }
            Object windowConfiguration = sWindowConfigurationField.get(context.getResources().getConfiguration());
            Class<?> windowConfigurationClass = windowConfiguration.getClass();
            if (sEmbeddingMethod == null) {
                sEmbeddingMethod = windowConfigurationClass.getDeclaredMethod("isEmbedding");
                sEmbeddingMethod.setAccessible(true);
            }
            if (sWindowingModeMethod == null) {
                sWindowingModeMethod = windowConfigurationClass.getDeclaredMethod("getWindowingMode");
                sWindowingModeMethod.setAccessible(true);
            }
            // On SDK 33 the answer is: embedding, and the mode is neither 1 nor 6.
            if (sdkInt < 34) {
                return ((Boolean) sEmbeddingMethod.invoke(windowConfiguration)).booleanValue()
                        && ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 1
                        && ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 6;
            }
            // If inSplitScreenMode cannot be found, the SDK 33 rule is worked out into fallback,
            // and execution goes on to the checks below.
            try {
                if (sInSplitScreenMethod == null) {
                    sInSplitScreenMethod = windowConfigurationClass.getDeclaredMethod("inSplitScreenMode");
                    sInSplitScreenMethod.setAccessible(true);
                }
            } catch (Exception e) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logError("VDialogUtils", "inSplitScreenMode error: ", e);
                }
                fallback = ((Boolean) sEmbeddingMethod.invoke(windowConfiguration)).booleanValue()
                        && ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 1
                        && ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 6;
            }
            // From SDK 34: embedding with a mode other than 1 counts as split, unless
            // inSplitScreenMode is true and the mode is 6. For example, embedding, mode 6 and not
            // in split screen gives true.
            if (((Boolean) sEmbeddingMethod.invoke(windowConfiguration)).booleanValue()
                    && ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 1) {
                if (((Boolean) sInSplitScreenMethod.invoke(windowConfiguration)).booleanValue()) {
                    return ((Integer) sWindowingModeMethod.invoke(windowConfiguration)).intValue() != 6;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            error = e;
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logError("VDialogUtils", "isSplitLayout error: ", error);
        }
        // fallback stays false unless it was set at the inSplitScreenMode lookup before a later
        // step threw.
        return fallback;
    }

    /**
     * When isVivoBrand() is false the check always passes; otherwise d_2.getMergedRomVersion(context) must be at
     * least 15.
     */
    public static boolean isScreenAtLeast15(Context context) {
        if (!AccountHelper.isVivoBrand()) {
            return true;
        }
        return d_2.getMergedRomVersion(context) >= 15.0f;
    }

    /**
     * When isVivoBrand() is false the check always passes; otherwise d_2.getMergedRomVersion(context) must be at
     * least 16.
     */
    public static boolean isScreenAtLeast16(Context context) {
        if (!AccountHelper.isVivoBrand()) {
            return true;
        }
        return d_2.getMergedRomVersion(context) >= 16.0f;
    }

    /**
     * Finds a public setEdgeEffect(boolean) on the view's runtime class and passes false. Views
     * without that method are left unchanged, and the error is only logged.
     */
    public static void disableEdgeEffect(View view) {
        try {
            view.getClass().getMethod("setEdgeEffect", Boolean.TYPE).invoke(view, Boolean.FALSE);
        } catch (Exception e) {
            TorviRiaLog.logDebugTrace("VDialogUtils reflect error: " + e.getMessage());
        }
    }

    /**
     * Works like disableEdgeEffect, but with setSpringEffect and the caller's flag. A failed
     * lookup or call is logged and never thrown to the caller.
     */
    public static void applySpringEffect(View view, boolean enabled) {
        try {
            view.getClass().getMethod("setSpringEffect", Boolean.TYPE).invoke(view, Boolean.valueOf(enabled));
        } catch (Exception e) {
            TorviRiaLog.logDebugTrace("VDialogUtils reflect error: " + e.getMessage());
        }
    }
}
