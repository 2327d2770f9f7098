/*
 * Classifies the current display and device so callers can choose layouts. getScreenState combines
 * the display name, device type, screen-layout flags and orientation into one of the six
 * SCREEN_STATE_* values. The device type string from FtDeviceInfo is fetched once into the shared
 * cachedDeviceType and reused by getDeviceTypeCode, isFoldableDevice and isInnerScreenByFoldable.
 * A failed lookup caches "-1", which maps to DEVICE_TYPE_NONE and to non-foldable. Display lookup
 * depends on the SDK level, while dpToPx and getScreenLevel are independent helpers over the
 * context's resources.
 */
package app.albeza;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.FtDeviceInfo;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.bumptech.glide.e_2;

/**
 * 屏幕工具类
 */
public abstract class ScreenUtils {
    /**
     * An empty or null value triggers a fetch on the next call; any other value, including "-1"
     * after a failure, is kept for the life of the process.
     */
    public static String cachedDeviceType = ""; // 缓存的设备类型
    
    /**
     * 获取当前显示设备
     * @param context 上下文
     * @return Display对象
     */
    public static Display getCurrentDisplay(Context context) {
        // From API 31 the display comes from the context itself. Below that, the default display
        // of the WindowManager is used, and null is returned if that service is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12及以上版本，通过getDisplayNoVerify获取Display对象
            e_2.logDebug("ScreenUtils", "getCurrentDisplay above sdk 31");
            return context.getDisplayNoVerify();
        } else {
            // Android 12以下版本，通过WindowManager获取默认Display对象
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                e_2.logError("ScreenUtils", "getCurrentDisplay error: WindowManager is null");
                return null;
            }
            return windowManager.getDefaultDisplay();
        }
    }

    /***
     * 获取设备类型代码
     */
    public static int getDeviceTypeCode(){
        // Error is caught as well as Exception, so a failure such as a missing class also ends as
        // "-1".
        if (TextUtils.isEmpty(cachedDeviceType)){
            try {
                cachedDeviceType = FtDeviceInfo.getDeviceType();
            } catch (Exception e) {
                e_2.logDebug("ScreenUtils", "isFoldableDevice: e = " + e);
                cachedDeviceType = "-1";
            } catch (Error error) {
                e_2.logDebug("ScreenUtils", "isFoldableDevice: error = " + error);
                cachedDeviceType = "-1";
            }
        }

        int type;
        // Example: "flip" maps to DEVICE_TYPE_FILPPED (3); "-1", "phone" or any other unknown
        // string maps to DEVICE_TYPE_NONE (1).
        switch (cachedDeviceType) {
            case "foldable":
                type = DEVICE_TYPE_FOLDABLE;
                break;
            case "flip":
                type = DEVICE_TYPE_FILPPED;
                break;
            case "tablet":
                type = DEVICE_TYPE_TABLET;
                break;
            default:
                type = DEVICE_TYPE_NONE;
                break;
        }
        return type;
    }

    // 非折叠屏/pad
    public static final int DEVICE_TYPE_NONE = 1;
    // 内外屏折叠屏手机
    public static final int DEVICE_TYPE_FOLDABLE = 2;
    // 翻盖折叠手机
    public static final int DEVICE_TYPE_FILPPED = 3;
    // 平板
    public static final int DEVICE_TYPE_TABLET= 4;


    /***
     * 屏幕状态
     */
    public static final int SCREEN_STATE_NORMAL = 0;
    public static final int SCREEN_STATE_FOLD_PORT = 1;
    public static final int SCREEN_STATE_FOLD_LAND = 2;
    public static final int SCREEN_STATE_CAR = 3;
    public static final int SCREEN_STATE_PAD_PORT = 4;
    public static final int SCREEN_STATE_PAD_LAND = 5;


    /**
     * The screen's size level from its configuration: 1 small, 2 normal, 3 large, 4 extra large
     * (Configuration.SCREENLAYOUT_SIZE_*), 0 when undefined.
     */
    public static int getScreenLevel(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /**
     * 获取屏幕状态，具体状态值见SCREEN_STATE_*
     * @param context 上下文
     * @return 屏幕状态，总共6个
     */
    public static int getScreenState(Context context) {
        // Starts as NORMAL, which is also what is returned if any later step throws, since the
        // catch only logs.
        int state = SCREEN_STATE_NORMAL;
        try {
            Configuration configuration = context.getResources().getConfiguration();
            int orientation = configuration.orientation;
            boolean isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
            boolean isCarVirtualScreen = false;
            Display currentDisplay = getCurrentDisplay(context);
            if (currentDisplay == null) {
                e_2.logError("ScreenUtils", "isCarVirtualScreen error: currentDisplay is null");
            } else {
                isCarVirtualScreen = "vivo_car_screen".equals(currentDisplay.getName());
            }
            // A display whose name matches the car-screen name takes priority over every
            // device-type check, so it yields CAR in either orientation.
            if (isCarVirtualScreen) {
                e_2.logDebug("ScreenUtils", "getScreenState: isCarVirtualScreen,return CAR");
                state = SCREEN_STATE_CAR ;
            } else {
                // Only tablets reach the PAD states here: a tablet in landscape gives PAD_LAND
                // (5), otherwise PAD_PORT (4).
                boolean isFoldableDevice = getDeviceTypeCode() == DEVICE_TYPE_TABLET;
                if (isFoldableDevice) {
                    if (isLandscape) {
                        e_2.logDebug("ScreenUtils", "getScreenState: foldable device in landscape, return PAD_LAND");
                        state = SCREEN_STATE_PAD_LAND;
                    } else {
                        e_2.logDebug("ScreenUtils", "getScreenState: foldable device in portrait, return PAD_PORT");
                        state = SCREEN_STATE_PAD_PORT;
                    }
                } else {
                    // 非折叠屏，直接返回正常状态
                    boolean isFoldable = isFoldableDevice();
                    // Foldables that are not tablets go through the long-screen check: the outer
                    // screen gives NORMAL, and the inner screen gives FOLD_LAND (2) or FOLD_PORT
                    // (1) by orientation.
                    if (!isFoldable) {
                        state = SCREEN_STATE_NORMAL;
                        e_2.logDebug("ScreenUtils", "getScreenState: not foldable device, return NORMAL");
                    } else {
                        // 已知为折叠屏设备，判断是否在内屏
                        boolean isInnerScreen = isInnerScreenByFoldable(configuration);
                        e_2.logDebug("ScreenUtils", "getScreenState: isInnerScreen = " + isInnerScreen);
                        if (!isInnerScreen) {
                            // 使用外屏，返回正常状态
                            state = SCREEN_STATE_NORMAL;
                            e_2.logDebug("ScreenUtils", "getScreenState: using outer screen, return NORMAL");
                        } else {
                            // 内屏状态，根据横竖屏区分
                            if (isLandscape) {
                                e_2.logDebug("ScreenUtils", "getScreenState: foldable device in landscape, return FOLD_LAND");
                                state = SCREEN_STATE_FOLD_LAND;
                            } else {
                                e_2.logDebug("ScreenUtils", "getScreenState: foldable device in portrait, return FOLD_PORT");
                                state= SCREEN_STATE_FOLD_PORT;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e_2.logDebug("ScreenUtils", "getScreenState: exception occurred = " + e);
        }
        return state;
    }


    /**
     * 是否为折叠屏
     * @return true表示支持折叠屏
     */
    public static boolean isFoldableDevice() {
        // Shares the cache and the "-1" fallback with getDeviceTypeCode, so whichever runs first
        // fetches the type for both.
        if (TextUtils.isEmpty(cachedDeviceType)) {
            try {
                cachedDeviceType = FtDeviceInfo.getDeviceType();
            } catch (Exception e) {
                e_2.logDebug("ScreenUtils", "isFoldableDevice: e = " + e);
                cachedDeviceType = "-1";
            } catch (Error error) {
                e_2.logDebug("ScreenUtils", "isFoldableDevice: error = " + error);
                cachedDeviceType = "-1";
            }
        }
        // Only the exact string "foldable" counts; "flip" and "tablet" return false.
        return TextUtils.equals(cachedDeviceType, "foldable");
    }

    /**
     * 判断折叠屏是否在内屏 (屏幕不是长屏即视为内屏)
     * @return true表示在内屏
     */
    public static boolean isInnerScreenByFoldable(Configuration config) {
        // Stays false for non-foldable devices and when reading the configuration throws.
        boolean isInner = false;
        try {
            boolean foldable = isFoldableDevice();
            if (foldable) {
                int screenLayoutLongMask = config.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
                e_2.logDebug("ScreenUtils", "isInnerScreenByFoldable: screenLayoutLongMask = " + screenLayoutLongMask);
                // Example: a configuration flagged SCREENLAYOUT_LONG_YES is treated as the outer
                // screen and returns false; LONG_NO or an undefined long flag counts as the inner
                // screen.
                isInner = screenLayoutLongMask != Configuration.SCREENLAYOUT_LONG_YES;
            }
        } catch (Exception e) {
            e_2.logDebug("ScreenUtils", "isInnerScreenByFoldable: e = " + e);
        }
        return isInner;
    }




    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Truncates toward zero rather than rounding: 1.5dp at density 2.625 gives 3.9375,
        // returned as 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
