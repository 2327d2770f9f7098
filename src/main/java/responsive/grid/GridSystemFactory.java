/*
 * Converts dp to pixels and chooses the grid side margins, both from a display density that it
 * resolves by reflection and caches in static fields. On a flip cover display or in custom desktop
 * mode it reads the real metrics of the default display. Otherwise it asks the window manager
 * service for the default display's initial density. Either way it falls back to the system
 * density when the value is below 160 dpi. computeGridMargins turns window type, device type and
 * split status into a width in dp and maps it to the narrow, medium or wide margin pair.
 */
package responsive.grid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;

import logging.LogHelper;

//分栏规则计算实现类
public final class GridSystemFactory {

    /**
     * Reflection handles looked up once and reused; loadDefaultDisplayDensity fills them lazily,
     * and each stays null if its lookup fails.
     */
    public static Class windowManagerGlobalClass;
    public static Method windowManagerServiceMethod;
    public static Method initialDisplayDensityMethod;
    /**
     * -1 means either not yet loaded or a failed load; a failure stores -1 again, so the lookup is
     * retried on every later call.
     */
    public static int defaultDisplayDensity = -1;
    /**
     * Created lazily by ResponsiveState; all members are static, so the instance serves only as a
     * call target.
     */
    public static volatile GridSystemFactory instance;
    /**
     * Read once from real display metrics and then kept, so a later change of that display's
     * density is not picked up.
     */
    public static int realDensityDpi = -1;
    /**
     * Reflection handles for the custom desktop mode check, kept after the first successful
     * lookup.
     */
    public static Class castManagerClass;
    public static Method customDesktopModeMethod;

    /**
     * Starts from the system density and replaces it by dpi / 160 from the chosen source only when
     * that dpi is at least 160, then rounds. Example: 24 dp at 480 dpi gives 24 × 3 = 72 px, while
     * a source below 160 leaves the system density in place.
     */
    public static int dpToPx(Context context, float value) {
        float density = Resources.getSystem().getDisplayMetrics().density;// 系统默认密度
        if (context != null) {
            boolean onFlipCoverDisplay = AccountHelper.isOnFlipCoverDisplay(context);
            //是否自定义桌面模式
            boolean customDesktopMode = isCustomDesktopMode(context);
            if (onFlipCoverDisplay || customDesktopMode) {
                // Only the first call that reaches this branch reads the real metrics;
                // getDisplayDensity shares the same cached value.
                if (realDensityDpi == -1) {
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);
                    realDensityDpi = metrics.densityDpi;
                }
                if (realDensityDpi != -1 && realDensityDpi >= 160f) {
                    density = realDensityDpi / 160f;
                }
                return Math.round(value * density);
            }
        }
        if (defaultDisplayDensity == -1) {
            loadDefaultDisplayDensity();
        }
        if (defaultDisplayDensity != -1 && defaultDisplayDensity >= 160f) {
            density = defaultDisplayDensity / 160f;
        }
        return Math.round(value * density);
    }

    /**
     * Returns dpi, not a scale factor. Like dpToPx, it falls back to the system density when the
     * display density is missing or below 160 dpi.
     */
    public static int getDisplayDensity(Context context) {
        // Chooses its source exactly as dpToPx does, so margin selection and dp conversion agree
        // for the same context.
        if (context != null) {
            boolean onFlipCoverDisplay = AccountHelper.isOnFlipCoverDisplay(context);
            //是否自定义桌面模式
            boolean customDesktopMode = isCustomDesktopMode(context);
            if (onFlipCoverDisplay || customDesktopMode) {
                if (realDensityDpi == -1) {
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);
                    realDensityDpi = metrics.densityDpi;
                }
                return orSystemDensity(realDensityDpi);
            }
        }
        if (defaultDisplayDensity == -1) {
            loadDefaultDisplayDensity();
        }
        return orSystemDensity(defaultDisplayDensity);
    }

    /**
     * Any value below 160, including the -1 not-loaded marker, gives way to the system dpi.
     */
    private static int orSystemDensity(int densityDpi) {
        return densityDpi >= 160 ? densityDpi : Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    //是否自定义桌面模式
    public static boolean isCustomDesktopMode(Context context) {
        // Consulted only when d_2.isRomVersionAtLeast16 holds; any reflection failure is logged in
        // debug builds and leaves the answer false.
        boolean customDesktopMode = false;
        if (d_2.isRomVersionAtLeast16(context)) {
            try {
                if (castManagerClass == null) {
                    castManagerClass = Class.forName("vivo.app.vivocast.VivoCastAppManager");
                }
                if (customDesktopModeMethod == null) {
                    customDesktopModeMethod = castManagerClass.getMethod("isCustomDesktopModeById", Integer.TYPE);
                }
                customDesktopModeMethod.setAccessible(true);
                // Invoked as a static method with a null receiver; the context's display id picks
                // the display that is asked about.
                customDesktopMode = (Boolean) customDesktopModeMethod.invoke(null, context.getDisplayId());
            } catch (Throwable e) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("GridSystemFactory", "isCustomDesktopModeById error , " + e.getMessage());
                }
            }
        }
        if (TorviRiaLog.debugEnabled) {
            LogHelper.logBoolean("isCustomDesktopMode=", "GridSystemFactory", customDesktopMode);
        }
        return customDesktopMode;
    }

    public static void loadDefaultDisplayDensity() {
        // Stays -1 unless the whole reflection chain succeeds, so any failure is stored as the
        // not-loaded marker.
        int value = -1;
        try {
            if (windowManagerGlobalClass == null) {
                windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            }
            if (windowManagerServiceMethod == null) {
                windowManagerServiceMethod = windowManagerGlobalClass.getMethod("getWindowManagerService");
            }
            windowManagerServiceMethod.setAccessible(true);
            Object windowManager = windowManagerServiceMethod.invoke(windowManagerGlobalClass);
            if (initialDisplayDensityMethod == null) {
                initialDisplayDensityMethod = windowManager.getClass().getMethod("getInitialDisplayDensity", Integer.TYPE);
            }
            initialDisplayDensityMethod.setAccessible(true);
            value = (int) initialDisplayDensityMethod.invoke(windowManager, Display.DEFAULT_DISPLAY);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("GridSystemFactory", "getDefaultDisplayDensity sucess , value : " + value + ", density : " + Resources.getSystem().getDisplayMetrics().density);
            }
        } catch (Throwable e) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("GridSystemFactory", "getDefaultDisplayDensity error , " + e.getMessage());
            }
        }
        defaultDisplayDensity = value;
    }

    //计算边距
    public static int[] computeGridMargins(final ResponsiveState responsiveState, final Context context, int splitStatus) {
        // Returns two dp values, grid margin then card margin, or null when the state, the context
        // or the display is missing, so callers must handle null.
        if (responsiveState == null || context == null) {
            return null;
        }
        //屏幕DPI
        int displayDensity = getDisplayDensity(context);

        // Turns real pixels into dp: at 440 dpi density is 2.75, so a 1080 px wide display becomes
        // round(392.7) = 393 dp.
        final float density = displayDensity / 160f;//160是满足该规格DPI的默认缩放值
        final int[] margins = new int[2];
        Display defaultDisplay = c_2.getDisplay(context);

        if (defaultDisplay == null) {
            return null;
        }
        final Point realDisplaySize = new Point();
        //获取屏幕真实宽高
        defaultDisplay.getRealSize(realDisplaySize);

        final int windowStatus = responsiveState.windowType;
        final int deviceType = responsiveState.deviceType;
        // 是否自定义桌面模式
        boolean customDesktopMode = isCustomDesktopMode(context);
        //屏幕窗体宽度 已转换成dp
        int windowWidth = 0;
        // Window types 1, 2, 4, 8, 16 and 256 take the full real width, and 32, 64 and 128 take
        // half of it. Any other type leaves 0, which lands in the narrow band.
        if (windowStatus == 1 || windowStatus == 16 || windowStatus == 256
                || windowStatus == 8 || windowStatus == 4 || windowStatus == 2) {
            windowWidth = Math.round(realDisplaySize.x / density);
        } else if (windowStatus == 128 || windowStatus == 64 || windowStatus == 32) {
            windowWidth = Math.round((realDisplaySize.x / density) / 2f);
        }

        //自定义桌面模式下设置宽屏
        if (customDesktopMode) {
            // 2399 dp is far above 920, so custom desktop mode selects the wide margins unless a
            // later rule overrides it.
            windowWidth = 2399;
        }
        boolean isTabletDevice = deviceType == 2;
        boolean isLargeDevice = deviceType == 8;
        // Split status overrides the width: 2 forces 523 (narrow), and 4 forces wide for tablets
        // (deviceType 2) or custom desktop mode and narrow otherwise. Any other status, such as
        // the 0 that ResponsiveState passes, keeps the width.
        if (splitStatus == 2) {
            windowWidth = 523;
        } else if (splitStatus == 4) {
            // 平板或自定义桌面模式按宽屏处理
            if(isTabletDevice || customDesktopMode){
                windowWidth = 2399;
            }else{
                windowWidth = 523;
            }
        }

        // Device type 8 is checked last, so it forces narrow over both split status and desktop
        // mode.
        if (isLargeDevice) {
            windowWidth = 523;
        }

        // Bands: below 524 dp narrow, 524 to 919 medium, 920 and up wide. Example: 393 dp is
        // narrow, giving 24 and 20, or 26 and 22 when ViewUtils.isOverSeas() is true.
        if (windowWidth < 524) {
            margins[0] = GridMarginsNarrow.gridMargin;
            margins[1] = GridMarginsNarrow.cardMargin;
        } else if (windowWidth < 920) {
            margins[0] = GridMarginsMedium.gridMargin;
            margins[1] = GridMarginsMedium.cardMargin;
        } else {
            margins[0] = GridMarginsWide.gridMargin;
            margins[1] = GridMarginsWide.cardMargin;
        }
        if (TorviRiaLog.debugEnabled) {
            StringBuilder builder = androidx.activity.result.d_2.intPairText("windowStatus=", windowStatus, ",deviceType=", deviceType,
                    ",realDisplaySize.x=");
            androidx.activity.result.d_2.appendPair(builder, realDisplaySize.x, ",widthToMatch=", windowWidth, ",splitStatus=");
            LogHelper.logInt(builder.append(splitStatus).append(",margins[0]=").append(margins[0]).append(",margins[1]="),
                    margins[1], "GridSystemFactory");
        }
        return margins;
    }
}
