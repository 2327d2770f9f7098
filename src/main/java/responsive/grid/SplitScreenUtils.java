/*
 * Decides by reflection whether an activity's window is shown as part of a split or embedded
 * layout. A static initializer looks up the window extensions SplitController and its
 * isActivityEmbedded method once. isSplitLayout then runs a configuration-based check: a declared
 * Activity method before Android 13, and from 13 on the window configuration's embedding flag and
 * windowing mode. If that check says no, it asks the split controller or repeats the Activity
 * check. Reflection handles are cached in static fields, and reflection errors are logged and
 * leave the current flag unchanged.
 */
package responsive.grid;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;

import logging.LogHelper;

public abstract class SplitScreenUtils {
    public static final Object splitControllerInstance;
    public static final Method isActivityEmbeddedMethod;
    static {
        // Resolved once per class load; if the controller or its method cannot be found, the
        // matching field stays null.
        Object obj = null;
        Method method = null;
        try {
            Class cls = Class.forName("androidx.window.extensions.embedding.SplitController");
            Method declaredMethod = cls.getDeclaredMethod("getInstance", new Class[0]);
            obj = declaredMethod.invoke(null,new Object[0]);
            if(null != obj){
                method = obj.getClass().getDeclaredMethod("isActivityEmbedded", Activity.class);
                method.setAccessible(true);
            }
        } catch (Throwable e) {
            TorviRiaLog.logDebugWithThrowable("VGridDelegateUtils", "get mActivityEmbedding error", e);
        }
        splitControllerInstance = obj;
        isActivityEmbeddedMethod = method;
    }

    /**
     * Calls the declared Activity method canBeBreak on the given context, so the context must be
     * an Activity; lookup and call failures propagate to the caller.
     */
    public static boolean canBeBroken(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // isEmbeddingMethod is shared with the Android 13+ branch, which stores a window
        // configuration method in it. The two uses run on different SDK levels, so one process
        // only ever caches one kind.
        if (isEmbeddingMethod == null) {
            Class activity = Class.forName("android.app.Activity");
            isEmbeddingMethod = activity.getDeclaredMethod("canBeBreak");
            isEmbeddingMethod.setAccessible(true);
        }
        return (boolean) isEmbeddingMethod.invoke(context);
    }

    public static Field windowConfigurationField;
    public static Method getWindowingModeMethod;
    public static Method isEmbeddingMethod;
    public static Method inSplitScreenModeMethod;
    public static boolean isSplitLayout(Context context) {
        boolean isSplitLayoutFirst = false;
        boolean isSplitLayoutSecond = false;
        boolean isSplitLayout;
        // Phones of this brand are never treated as split, and no reflection runs for them.
        if(AccountHelper.isVivoBrand() && AccountHelper.isPhone()){
            TorviRiaLog.logDebug("VGridDelegateUtils" , "currentDeviceType is phone");
            return false;
        }
        try {
            // Below Android 13 (TIRAMISU), the Activity method alone decides the first check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                isSplitLayoutFirst = canBeBroken(context);
            } else {
                Object windowConfiguration;

                Class configuration = Class.forName("android.content.res.Configuration");
                if (windowConfigurationField == null) {
                    windowConfigurationField = configuration.getField("windowConfiguration");
                }
                Configuration resultConfiguration = context.getResources().getConfiguration();
                // Reads the window configuration object from the context's current resources
                // configuration.
                windowConfiguration = windowConfigurationField.get(resultConfiguration);
                Class windowConfigurationClass = windowConfiguration.getClass();
                if (isEmbeddingMethod == null) {
                    isEmbeddingMethod = windowConfigurationClass.getDeclaredMethod("isEmbedding");
                    isEmbeddingMethod.setAccessible(true);
                }
                if (getWindowingModeMethod == null) {
                    getWindowingModeMethod = windowConfigurationClass.getDeclaredMethod("getWindowingMode");
                    getWindowingModeMethod.setAccessible(true);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On Android 13, the window counts as split when it is embedding and its
                    // windowing mode is neither 1 nor 6.
                    isSplitLayoutFirst = (boolean) isEmbeddingMethod.invoke(windowConfiguration) && ((int) getWindowingModeMethod.invoke(windowConfiguration) != 1) && ((int) getWindowingModeMethod.invoke(windowConfiguration) != 6);
                } else {
                    try {
                        if (inSplitScreenModeMethod == null) {
                            inSplitScreenModeMethod = windowConfigurationClass.getDeclaredMethod("inSplitScreenMode");
                            inSplitScreenModeMethod.setAccessible(true);
                        }
                        // Reaching this line only caches inSplitScreenMode; the flag is decided by
                        // the checks below, which run whether or not the lookup succeeded.
                        isSplitLayoutFirst = false;
                    } catch (Exception e) {
                        TorviRiaLog.logDebug("VGridDelegateUtils", "inSplitScreenMode error: " + e);
                        isSplitLayoutFirst = (boolean) isEmbeddingMethod.invoke(windowConfiguration) && ((int) getWindowingModeMethod.invoke(windowConfiguration) != 1) && ((int) getWindowingModeMethod.invoke(windowConfiguration) != 6);
                    }

                    // On Android 14+, embedding with a mode other than 1 counts as split unless
                    // inSplitScreenMode is true and the mode is 6. Example: embedding, mode 6 and
                    // not in split-screen gives split; embedding, mode 6 and in split-screen gives
                    // not split.
                    if ((boolean) isEmbeddingMethod.invoke(windowConfiguration) && ((int) getWindowingModeMethod.invoke(windowConfiguration) != 1)) {
                        if ((boolean) inSplitScreenModeMethod.invoke(windowConfiguration) && ((int) getWindowingModeMethod.invoke(windowConfiguration) == 6)) {
                            isSplitLayoutFirst = false;
                        } else {
                            isSplitLayoutFirst = true;
                        }
                    } else {
                        isSplitLayoutFirst = false;
                    }
                }
            }
        } catch (Exception e) {
            TorviRiaLog.logDebug("VGridDelegateUtils" , "isSplitLayout error: " + e);
        }

        // The second check runs only when the first found no split, so a true from the first skips
        // it.
        if (!isSplitLayoutFirst) {
            //若上述方式只能得出非分屏，再进行判断
            boolean activityEmbeddingControllerSplit = false;
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    activityEmbeddingControllerSplit = canBeBroken(context);
                } else {
                    // From Android 13, the SplitController is asked with the context as the
                    // activity; it is skipped when the controller could not be obtained.
                    if (splitControllerInstance != null) {
                        activityEmbeddingControllerSplit = (boolean)isActivityEmbeddedMethod.invoke(splitControllerInstance,context);
                    }
                }
            } catch (Exception e) {
                TorviRiaLog.logDebug("VGridDelegateUtils" , "activityEmbeddingControllerError: " + e);
            }
            LogHelper.logBoolean("activityEmbeddingController isSplit=", "VGridDelegateUtils", activityEmbeddingControllerSplit);
            isSplitLayoutSecond = activityEmbeddingControllerSplit;
            // Both checks said no, so the result is false.
            if(!isSplitLayoutSecond) return isSplitLayoutFirst;
        }
        //若两种方式有一种返回true，即判定为分屏
        isSplitLayout = true;
        // Reached when either check reported a split.
        return isSplitLayout;
    }
}
