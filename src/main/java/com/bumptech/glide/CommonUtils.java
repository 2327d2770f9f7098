package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.function.NullaryFunction;
import app.result.SynchronizedLazy;

/** Resource look-ups that tolerate a missing resource, colour and window-mode helpers. */
public final class CommonUtils {
    /** ResponsiveState.windowType of a freeform (floating) window. */
    private static final int WINDOW_TYPE_FREEFORM = 256;

    private CommonUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor2(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** An app resource id carries the package byte; 0 and -1 are "no resource". */
    public static boolean isValidResId(int resId) {
        return (resId >>> 24) != 0 && resId != -1;
    }

    /** 0 when the id is no dimension resource. */
    public static int getDimensionPixelSizeSafe(int resId, Context context) {
        if (context == null || !isValidResId(resId)) {
            return 0;
        }
        try {
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /** The dimension, grown with the font scale when the ROM scales its system texts. */
    public static int getScaledDimensionPixelSize(Context context, int resId, boolean scaleWithFont) {
        int size = getDimensionPixelSizeSafe(resId, context);
        if (!scaleWithFont || context == null) {
            return size;
        }
        return Math.round(size * context.getResources().getConfiguration().fontScale);
    }

    public static String getStringRes(int resId, Context context) {
        return context.getString(resId);
    }

    public static String getFormattedStringRes(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static int getIntegerRes(int resId, Context context) {
        return context.getResources().getInteger(resId);
    }

    public static float getFloatRes(int resId, Context context) {
        return ResourcesCompat.getFloat(context.getResources(), resId);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** color with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isFreeformWindowMode(int windowType) {
        return windowType == WINDOW_TYPE_FREEFORM;
    }

    /** The activity runs in a floating (freeform) multi-window. */
    public static boolean isInVivoFreeformMode(Activity activity) {
        return activity != null && activity.isInMultiWindowMode()
                && activity.getResources().getConfiguration().toString().contains("freeform");
    }

    public static String getStatusName(int status) {
        return status == 0 ? "STATUS_DEFAULT" : "STATUS_" + status;
    }

    public static SynchronizedLazy lazy(NullaryFunction initializer) {
        return new SynchronizedLazy(initializer);
    }
}
