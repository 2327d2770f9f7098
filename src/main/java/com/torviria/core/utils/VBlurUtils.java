/*
 * Sets the system blur material on a view and tracks the params asked of it. setBlurEffect records
 * the params under the stateMap lock, in stateMap while the view is attached or detachedMap while
 * it is not, and registers ATTACH_LISTENER. Then, if blur is wanted and available, it calls the
 * view's setMaterial by reflection and applies the optional params. Every renderer call goes
 * through invoke, which looks a public method up by name on the view's runtime class. A missing
 * method or any throwable becomes false instead of an exception.
 */
package com.torviria.core.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.blur.VBlurParams;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Sets the system blur material on a view. The material belongs to the ROM's renderer: its view
 * methods (setMaterial, setMaterialAlpha, ...) are found by reflection and called when the view
 * has them; on a system without them every call reports false and the widget falls back to its
 * own background. The params asked of each view are kept in {@link #stateMap}, and held weakly
 * while the view is detached from its window.
 */
public final class VBlurUtils {

    private static final String TAG = "VBlurUtils";

    /** The blur params last set on each view. */
    public static final HashMap<View, VBlurParams> stateMap = new HashMap<>();

    /** Params of views detached from their window, held weakly until they attach again. */
    private static final WeakHashMap<View, VBlurParams> detachedMap = new WeakHashMap<>();

    /**
     * Moves a view's params between the two maps as it attaches and detaches. It locks stateMap,
     * the lock setBlurEffect and clearMaterial also use, so a move never interleaves with an
     * update. A detached view that is dropped can then be collected; one that attaches again gets
     * its params back.
     */
    private static final View.OnAttachStateChangeListener ATTACH_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    synchronized (stateMap) {
                        // An attached view with no detached params, for example one cleared
                        // meanwhile, is left out of stateMap.
                        VBlurParams p = detachedMap.remove(v);
                        if (p != null) {
                            stateMap.put(v, p);
                        }
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    synchronized (stateMap) {
                        VBlurParams p = stateMap.remove(v);
                        if (p != null) {
                            detachedMap.put(v, p);
                        }
                    }
                }
            };

    /** Version of the ROM's space (material) feature; 0 when the ROM has none. */
    public static int spaceFeatureVersion = readSpaceFeatureVersion();

    public static Method methodSetMaterialCustomized;
    public static Method methodSetMaterialCustomizedV3;

    private VBlurUtils() {
    }

    private static int readSpaceFeatureVersion() {
        try {
            // The method is invoked with a null receiver, so only a static getSpaceFeatureVersion
            // works. A missing method, a null result or any other failure gives 0, which makes
            // isSpaceSystemSupported false.
            Method m = View.class.getMethod("getSpaceFeatureVersion");
            return ((Number) m.invoke(null)).intValue();
        } catch (Throwable e) {
            return 0;
        }
    }

    private static boolean invoke(View view, String name, Class<?>[] types, Object... args) {
        if (view == null) {
            return false;
        }
        try {
            // getMethod finds public methods only, inherited ones included, matched by exact
            // parameter types; the boxed varargs are unboxed by reflection to the primitive types
            // given.
            Method m = view.getClass().getMethod(name, types);
            Object result = m.invoke(view, args);
            // A void method returns null and counts as success; only a Boolean false result counts
            // as failure, so setMaterial returning false gives false and returning nothing gives
            // true.
            return !(result instanceof Boolean) || (Boolean) result;
        } catch (Throwable e) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(TAG, name + " unavailable: " + e);
            }
            return false;
        }
    }

    public static boolean isSpaceSystemSupported() {
        return spaceFeatureVersion > 0;
    }

    /**
     * The context is not used; support depends only on the feature version.
     */
    public static boolean isBlurSupported(Context context) {
        return isSpaceSystemSupported();
    }

    /** The system's blur switch (Settings.System "blur_effect_enabled", on when unset). */
    public static boolean getSystemBlurSwitch(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // The default 1 makes an unset value count as on; 0 or any other value counts as off.
            return Settings.System.getInt(context.getContentResolver(), "blur_effect_enabled", 1) == 1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isBlurEnabled(Context context) {
        // Support is checked first, so the settings provider is not queried on a system without
        // the feature.
        return isBlurSupported(context) && getSystemBlurSwitch(context);
    }

    public static boolean isGlobalBlurEnabled(Context context) {
        return isBlurEnabled(context);
    }

    public static void setBlurEffect(View view, int material, VBlurParams params, boolean blurWindow,
                                     boolean enable, boolean globalTheme, boolean multiStateColor,
                                     int nightMode, int source, IBlurSetCallback callback) {
        // -1 is passed as windowMarker.
        setBlurEffect(view, material, params, blurWindow, enable, globalTheme, multiStateColor,
                nightMode, source, -1, callback);
    }

    /**
     * Sets material {@code material} on the view when blur is enabled, supported and no global
     * theme is applied, then the params' content type, alpha, group and corners; else clears
     * the material. The callback hears whether the material was set.
     */
    public static void setBlurEffect(View view, int material, VBlurParams params, boolean blurWindow,
                                     boolean enable, boolean globalTheme, boolean multiStateColor,
                                     int nightMode, int source, int windowMarker, IBlurSetCallback callback) {
        // Stays false for a null view, and the callback is still told false.
        boolean result = false;
        if (view != null) {
            synchronized (stateMap) {
                // Removed first so the view sits in at most one of the two maps.
                detachedMap.remove(view);
                if (params != null) {
                    (view.isAttachedToWindow() ? stateMap : detachedMap).put(view, params);
                    // Removing before adding keeps a single registration however often the blur is
                    // set on the same view.
                    view.removeOnAttachStateChangeListener(ATTACH_LISTENER);
                    view.addOnAttachStateChangeListener(ATTACH_LISTENER);
                } else {
                    stateMap.remove(view);
                }
            }
            // Blur is applied only when the caller enables it, no global theme is on, the feature
            // exists and the system switch is on; any other case clears the material.
            if (enable && !globalTheme && isBlurEnabled(view.getContext())) {
                result = invoke(view, "setMaterial", new Class[]{int.class, int.class, int.class},
                        material, nightMode, source);
                // The params are applied only after setMaterial succeeded, and their own results
                // do not change result. A -1 field, such as materialAlpha -1.0f, is skipped and
                // leaves the renderer's value as it is.
                if (result && params != null) {
                    if (params.contentType != -1) {
                        setMaterialContentType(view, material, params.contentType);
                    }
                    if (params.materialAlpha != -1.0f) {
                        setMaterialAlpha(view, params.materialAlpha);
                    }
                    if (params.materialGroupId != -1) {
                        setMaterialGroupId(params.materialGroupId, view);
                    }
                    if (params.cornerShape != null) {
                        setCornerRadius(view, params.cornerShape.topLeft, params.cornerShape.topRight,
                                params.cornerShape.bottomLeft, params.cornerShape.bottomRight);
                    }
                }
            } else {
                clearMaterial(view);
            }
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "setBlurEffect material=" + material + ", enable=" + enable
                    + ", globalTheme=" + globalTheme + ", result=" + result);
        }
        // Called on every call, after the debug log, with the outcome of setMaterial alone.
        if (callback != null) {
            callback.onBlurSet(result);
        }
    }

    /**
     * The stored params are dropped even if the renderer has no clearMaterial; for a null view
     * invoke returns false.
     */
    public static boolean clearMaterial(View view) {
        synchronized (stateMap) {
            stateMap.remove(view);
            detachedMap.remove(view);
        }
        return invoke(view, "clearMaterial", new Class[0]);
    }

    public static boolean setMaterialContentType(View view, int material, int contentType) {
        return invoke(view, "setMaterialContentType", new Class[]{int.class, int.class}, material, contentType);
    }

    public static boolean setMaterialAlpha(View view, float alpha) {
        return invoke(view, "setMaterialAlpha", new Class[]{float.class}, alpha);
    }

    public static boolean setMaterialCornerRadius(View view, float radius) {
        // The one radius goes to all four corners.
        return setCornerRadius(view, radius, radius, radius, radius);
    }

    public static boolean setMaterialCornerRadiusRect(View view, float topLeft, float topRight,
                                                      float bottomLeft, float bottomRight) {
        return setCornerRadius(view, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static boolean setCornerRadius(View view, float topLeft, float topRight,
                                          float bottomLeft, float bottomRight) {
        // Corner order is top-left, top-right, bottom-left, bottom-right, the same as the
        // arguments of this method.
        return invoke(view, "setMaterialCornerRadius",
                new Class[]{float.class, float.class, float.class, float.class},
                topLeft, topRight, bottomLeft, bottomRight);
    }

    public static boolean setMaterialGroupId(int groupId, View view) {
        return invoke(view, "setMaterialGroupId", new Class[]{int.class}, groupId);
    }

    public static boolean setMaterialForceUpdateBg(View view) {
        return invoke(view, "setMaterialForceUpdateBg", new Class[0]);
    }

    public static boolean setMaterialOption(View view, int option) {
        return invoke(view, "setMaterialOption", new Class[]{int.class}, option);
    }
}
