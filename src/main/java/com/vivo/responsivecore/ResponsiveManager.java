/*
 * Singleton that builds a DeviceInfo for an Activity and broadcasts it. computeDisplayInfo works
 * out a screen-use percentage from the display size against the real size and picks a mode from
 * windowing checks, several of them made through reflection with the handles cached in static
 * fields. It then maps the mode to a display type and hands the result to setDisplayInfo.
 * setDisplayInfo stores the info and calls each listener only when it differs from the last one.
 * Reach the shared listener list and stored info through getInstance.
 */
package com.vivo.responsivecore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;

import util.ViewInflater;

import logging.Logger2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResponsiveManager {
    /**
     * Volatile so the double-checked read in getInstance never sees a half-built manager.
     */
    public static volatile ResponsiveManager instance;
    public static final Object lock = new Object();
    /**
     * Copy-on-write, so the notification loop iterates a snapshot, and a listener can be added or
     * removed during a callback without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<DisplayChangeListener> listeners;
    /**
     * Last published info. It stays null until computeDisplayInfo first runs, and
     * DisplayChangeListener.getDisplayInfo reads it directly for non-Activity contexts.
     */
    public DeviceInfo displayInfo;
    /**
     * Reflection handles are cached after the first successful lookup and shared by all calls. A
     * failed lookup leaves them null, so the next call tries again.
     */
    public static Class vivoCastManagerClass;
    public static Method desktopModeMethod;
    public static Field windowConfigField;
    public static Method windowingModeMethod;

    public static ResponsiveManager getInstance() {
        if (instance == null) {
            synchronized (ResponsiveManager.class) {
                if (instance == null) {
                    ResponsiveManager manager = new ResponsiveManager();
                    // The list is assigned before the instance is published, so no caller sees a
                    // null listener list.
                    manager.listeners = new CopyOnWriteArrayList<>();
                    new HashMap<>();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Asks the vivo cast manager, through reflection, whether this context's display is in custom
     * desktop mode. It is checked only when d_2.isRomVersionAtLeast16(context) holds. The class and method are cached
     * in static fields after the first lookup. Any failure is logged when TorviRiaLog.debugEnabled is set and
     * yields false.
     */
    public static boolean isCustomDesktopMode(Context context) {
        boolean isCustomDesktopMode = false;
        if (d_2.isRomVersionAtLeast16(context)) {
            try {
                if (vivoCastManagerClass == null) {
                    vivoCastManagerClass = Class.forName("vivo.app.vivocast.VivoCastAppManager");
                }
                if (desktopModeMethod == null) {
                    desktopModeMethod = vivoCastManagerClass.getMethod("isCustomDesktopModeById", int.class);
                }
                desktopModeMethod.setAccessible(true);
                // The method is invoked statically with the display id. A null or non-Boolean
                // result fails the cast, and the catch turns that into false as well.
                isCustomDesktopMode = (boolean) desktopModeMethod.invoke(null, context.getDisplayId());
            } catch (Throwable e) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("DisplayManager", "isCustomDesktopModeById error , " + e.getMessage());
                }
            }
        }
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.logFlag("isCustomDesktopMode=", "DisplayManager", isCustomDesktopMode);
        }
        return isCustomDesktopMode;
    }

    public final void setDisplayInfo(DeviceInfo newInfo) {
        // Info equal by DeviceInfo.equals neither replaces the stored value nor notifies anyone. A
        // null argument throws here.
        if (newInfo.equals(displayInfo)) {
            return;
        }
        displayInfo = newInfo;
        // Listeners are called in list order while the lock is held, so two threads that publish
        // at once deliver one batch after the other.
        synchronized (lock) {
            for (DisplayChangeListener listener : listeners) {
                listener.onDisplayChanged(displayInfo);
            }
        }
    }

    public final DeviceInfo computeDisplayInfo(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        Point realSize = new Point();
        display.getRealSize(realSize);
        // Percentage of the real screen length covered by the app's display area, measured along y
        // for rotation 0 and 180 and along x for 90 and 270, rounded half up. Example: at rotation
        // 0 with a display height of 2200 and a real height of 2400, 2200*100/2400 = 91.67, plus
        // 0.5 truncates to 92.
        int useScreenPercent;
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                useScreenPercent = (int) ((displaySize.x * 1.0 * 100 / realSize.x * 1.0) + 0.5);
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                useScreenPercent = (int) ((displaySize.y * 1.0 * 100 / realSize.y * 1.0) + 0.5);
                break;
            default:
                useScreenPercent = 0;
                break;
        }
        boolean isCustomDesktopMode = isCustomDesktopMode(activity);
        int mode;
        String deviceType = "phone";
        boolean result = false;
        // Runs only on API 35 and later. The windowConfiguration field of Configuration is read by
        // reflection and its getWindowingMode result is compared with 106. Any reflection failure
        // leaves result false, and the code falls through to the multi-window checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Configuration configuration = activity.getResources().getConfiguration();
            int windowingMode = -1;
            try {
                if (windowConfigField == null) {
                    windowConfigField = Configuration.class.getField("windowConfiguration");
                }
                windowConfigField.setAccessible(true);
                Object windowConfiguration = windowConfigField.get(configuration);
                if (windowingModeMethod == null) {
                    // The getter is resolved on the runtime class of the first configuration seen
                    // and reused after that.
                    windowingModeMethod = windowConfiguration.getClass().getMethod("getWindowingMode");
                }
                windowingMode = (int) windowingModeMethod.invoke(windowConfiguration);
                Logger2.debug("DisplayManager", "isWindowInFreeFormByTaskInfo, windowingMode: " + windowingMode);
                result = windowingMode == 106;
            } catch (Exception ignored) {
            }
        }

        // The mode comes from the first case that matches: the windowing-mode match, then
        // multi-window, then full screen by orientation. A custom desktop display under that match
        // gets mode 256.
        if (result) {
            if (!isCustomDesktopMode) {
                int activityWindowHeight = activity.getResources().getDisplayMetrics().heightPixels;
                int activityWindowWidth = activity.getResources().getDisplayMetrics().widthPixels;

                if (TextUtils.equals("tablet", "phone")) {
                    Logger2.info("DisplayManager", "getFreeformMode, activityWindowHeight : " + activityWindowHeight + ", activityWindowWidth : " + activityWindowWidth);
                    if (activityWindowWidth > activityWindowHeight) {
                        mode = 16;
                    } else {
                        mode = 256;
                    }
                } else {
                    mode = 256;
                }
            } else {
                mode = 256;
            }
        } else if (activity.isInMultiWindowMode()) {
            boolean isMWMode = false;
            // Freeform detection depends on the API level. On R and later it goes through the
            // window's controller callback, on P and Q through isInVivoFreeformMode on the
            // activity, and below P through getWindowStackId being equal to 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Window window = activity.getWindow();
                try {
                    Method targetMethod = null;
                    Class<?> clz = window.getClass();
                    // Scans the declared methods of the window's direct superclass for
                    // getWindowControllerCallback. If several methods share that name, the last
                    // one found wins.
                    if (clz.getSuperclass() != null) {
                        Method[] method = clz.getSuperclass().getDeclaredMethods();
                        for (Method target : method) {
                            if (target != null && "getWindowControllerCallback".equals(target.getName())) {
                                targetMethod = target;
                            }
                        }
                    }
                    isMWMode = false;
                    if (targetMethod != null) {
                        Object controller = targetMethod.invoke(window);
                        if (controller != null) {
                            // The controller's own declared methods are scanned for
                            // isInVivoFreeformMode, and the match is invoked with no arguments and
                            // its result read as a boolean.
                            Method[] method = controller.getClass().getDeclaredMethods();
                            for (Method target : method) {
                                if (target != null && "isInVivoFreeformMode".equals(target.getName())) {
                                    targetMethod = target;
                                }
                            }
                            isMWMode = (boolean) targetMethod.invoke(controller);
                        }
                    } else {
                        Logger2.error("UiUtils", "<isWindowModeFreeForm> registerActivityObserver not implement in IActivityManager");
                    }
                } catch (Exception e) {
                    // Any reflection error leaves isMWMode false, which sends this window to the
                    // size-based split modes below.
                    Logger2.errorWithCause("UiUtils", "<isWindowModeFreeForm> registerActivityObserver-e = ", e);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Object ret = AccountHelper.invokeActivityMethod(activity, "isInVivoFreeformMode");
                isMWMode = ret != null ? (boolean) ret : false;
            } else {
                Object ret = AccountHelper.invokeActivityMethod(activity, "getWindowStackId");
                isMWMode = ret != null ? (Integer) ret == 2 : false;
            }
            Logger2.debug("UiUtils", "isWindowModeFreeForm，ret = " + isMWMode);
            // The split mode depends on how much of the real screen's long side the activity
            // covers. If the activity width equals the short side, the height is measured and the
            // result is 8, 4 or 2. Otherwise the width is measured and the result is 128, 64 or
            // 32. Outside the 20 to 80 range the result is 1.
            if (!isMWMode) {
                float devicePercent = 0;
                Rect rect = new Rect();
                final Point windowSize = new Point();
                display.getRealSize(windowSize);
                rect.set(0, 0, windowSize.x, windowSize.y);
                float largeValue = Math.max(rect.width(), rect.height());
                float smallValue = Math.min(rect.width(), rect.height());
                int activityWindowHeight = activity.getResources().getDisplayMetrics().heightPixels;
                int activityWindowWidth = activity.getResources().getDisplayMetrics().widthPixels;

                if (activityWindowWidth == smallValue) {
                    // Example: a real size of 1080x2400 and an activity of 1080x1200 puts the
                    // width equal to the short side, so 1200/2400*100 = 50, which lies between 40
                    // and 55 and gives mode 4. A percentage of exactly 80, or of 20 or less, falls
                    // to mode 1.
                    devicePercent = (float) activityWindowHeight / largeValue * 100F;
                    if (devicePercent > 20 && devicePercent <= 40) {
                        mode = 8;
                    } else if (devicePercent > 40 && devicePercent <= 55) {
                        mode = 4;

                    } else if (devicePercent > 55 && devicePercent < 80) {
                        mode = 2;

                    } else {
                        mode = 1;
                    }
                } else {
                    devicePercent = (float) activityWindowWidth / largeValue * 100F;
                    if (devicePercent > 20 && devicePercent <= 40) {
                        mode = 128;
                    } else if (devicePercent > 40 && devicePercent <= 55) {
                        mode = 64;
                    } else if (devicePercent > 55 && devicePercent < 80) {
                        mode = 32;
                    } else {
                        mode = 1;
                    }
                }
            } else {
                // Detected freeform inside multi-window gets 256, the same as the windowing-mode
                // match above.
                mode = 256;
            }
        } else {
            // Outside multi-window, portrait gives mode 1, and landscape or undefined orientation
            // gives 16.
            if (activity.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                mode = 1;
            } else {
                mode = 16;
            }
        }

        // Display type is 1 for modes 1, 2, 4, 8 and 15, and 2 for every other mode, including 16,
        // 32, 64, 128 and 256.
        int displayType = 2;
        if (mode == 1
                || mode == 2
                || mode == 4
                || mode == 8
                || mode == 15) {
            displayType = 1;
        }
        int screenWidth = displaySize.x;
        int screenHeight = displaySize.y;
        // Of the modes set above, this is false only for 1 and 16.
        boolean isMult = mode == 2
                || mode == 4
                || mode == 8
                || mode == 32
                || mode == 64
                || mode == 128
                || mode == 256;

        if (TextUtils.equals("phone", "foldable")) {
            final Configuration configuration = activity.getResources().getConfiguration();
            if (configuration != null) {
                final int longMask = configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
                if (!isMult) {
                    if (longMask == Configuration.SCREENLAYOUT_LONG_YES) {
                        deviceType = "foldable";
                    } else if (longMask == Configuration.SCREENLAYOUT_LONG_NO) {
                        deviceType = "foldable_unfold";
                    } else {
                        Logger2.info("DisplayManager", "getDeviceType other");
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            WindowManager windowManager1 = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            final WindowMetrics windowMetrics = windowManager1.getMaximumWindowMetrics();
                            float width;
                            float height;
                            float ratio;
                            final Rect bound = windowMetrics.getBounds();
                            height = bound.height();
                            width = bound.width();
                            if (height > width) {
                                ratio = height / width;
                            } else {
                                ratio = width / height;
                            }
                            Logger2.info("DisplayManager", "isFolderByDisplay windowMetrics.bound=" + bound + " ,ratio=" + ratio);
                            if (ratio > 1.67f) {
                                deviceType = "foldable";
                            } else {
                                deviceType = "foldable_unfold";
                            }
                        } catch (Throwable throwable) {
                            Logger2.error("DisplayManager", "isFolderByDisplay error : " + throwable.getMessage());
                            deviceType = "foldable_unfold";
                        }
                    } else {
                        deviceType = "foldable_unfold";
                    }
                }
                Logger2.info("DisplayManager", "getDeviceType type : " + deviceType + " , isMult : " + isMult + " , longMask : " + longMask);
            }
        }
        // screenWidth and screenHeight are the display size, not the real size. The info is
        // published before it is returned, so listeners run first, and only when it differs from
        // the stored info.
        DeviceInfo info = new DeviceInfo(display, useScreenPercent, displayType, screenWidth, screenHeight, mode, deviceType, isCustomDesktopMode);
        setDisplayInfo(info);
        return info;
    }
}
