/*
 * Static helpers for the popup: a reflective check for a custom desktop display mode, a text-scale
 * threshold test, and color choices based on that test.
 */
package app.popup;

import android.content.Context;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.TorviRiaLog;
import app.viewutils.ViewUtils;

import java.lang.reflect.Method;

public abstract class PopupWindowBaseUtils {
    public static boolean isCustomDesktopMode(Context context) {
        boolean z;
        // Only on newer ROM versions is a system class looked up by name and its static method
        // called with the context's display id. Any Throwable, including a missing class or a null
        // result failing to unbox, is logged and yields false.
        if (CompatUtils.isRomVersionAtLeast16(context)) {
            try {
                Method method = Class.forName("vivo.app.vivocast.VivoCastAppManager").getMethod("isCustomDesktopModeById", Integer.TYPE);
                method.setAccessible(true);
                Object invoke = method.invoke(null, Integer.valueOf(context.getDisplayId()));
                z = (Boolean) invoke;
            } catch (Throwable th) {
                TorviRiaLog.logDebug("VListPopupWindowBaseUtils", "isCustomDesktopModeById error , " + th.getMessage());
                z = false;
            }
        } else {
            z = false;
        }
        util.LogHelper.logBoolean("isCustomDesktopMode=", "VListPopupWindowBaseUtils", z);
        return z;
    }

    /**
     * The threshold is 7.0 overseas and 15.0 otherwise; for example, 10.0 counts as large only
     * overseas.
     */
    public static boolean isLargeTextScale(float f) {
        if (ViewUtils.isOverSeas()) {
            return f >= 7.0f;
        }
        return f >= 15.0f;
    }

    public static int resolveFontColor(Context context, float f, boolean z) {
        int i;
        // The alternate font color applies only when the text scale is large and z is false.
        if (isLargeTextScale(f) && !z) {
            i = 2131101027;
        } else {
            i = 2131101026;
        }
        return CommonUtils.getColor2(context, i);
    }

    public static int resolveDefaultColor(Context context, boolean z) {
        int i;
        if (z) {
            i = 2131101026;
        } else {
            i = 2131101036;
        }
        return CommonUtils.getColor2(context, i);
    }
}
