package com.torviria.core.utils;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reads the resources of the system's global theme: a resource of the ROM package ("vivo") under
 * its name, with the ids cached by "package:type/name". The global theme counts as applied when
 * the ROM package has its primary text colour.
 */
public final class VGlobalThemeUtils {

    private static final String TAG = "VGlobalThemeUtils";
    private static final String THEME_PACKAGE = "vivo";

    /** Resource ids looked up by name, keyed "package:type/name"; a miss is kept as 0. */
    public static final HashMap<String, Integer> resourceIdCache = new HashMap<>();

    /** Theme ids of the widgets, keyed by widget name. */
    public static final HashMap<String, Integer> themeMap = new HashMap<>();

    private VGlobalThemeUtils() {
    }

    private static Resources resources(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    public static int getResourceId(Context context, String name, String type, String packageName) {
        String key = packageName + ":" + type + "/" + name;
        synchronized (resourceIdCache) {
            Integer cached = resourceIdCache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        int id = 0;
        try {
            id = resources(context).getIdentifier(name, type, packageName);
        } catch (RuntimeException e) {
            TorviRiaLog.logError(TAG, "getResourceId " + key, e);
        }
        synchronized (resourceIdCache) {
            resourceIdCache.put(key, id);
        }
        return id;
    }

    public static int getIdentifier(Context context, String name, String type, String packageName) {
        return getResourceId(context, name, type, packageName);
    }

    public static boolean isApplyGlobalTheme(Context context) {
        return getResourceId(context, "vigour_text_color_primary_light", "color", THEME_PACKAGE) != 0;
    }

    /** The named resource when {@code apply} and it exists, else {@code defaultResId}. */
    public static int resolveResourceOr(Context context, int defaultResId, boolean apply,
                                        String name, String type, String packageName) {
        if (!apply) {
            return defaultResId;
        }
        int id = getResourceId(context, name, type, packageName);
        return id != 0 ? id : defaultResId;
    }

    public static int getGlobalIdentifier(Context context, int defaultResId, boolean apply,
                                          String name, String type, String packageName) {
        return resolveResourceOr(context, defaultResId, apply, name, type, packageName);
    }

    /** The named resource of the global theme, or 0 when the theme is not applied or lacks it. */
    public static int getGlobalIdentifier(Context context, String name, String type, String packageName) {
        return isApplyGlobalTheme(context) ? getResourceId(context, name, type, packageName) : 0;
    }

    /** The global theme's colour of that name when {@code apply} and it exists, else {@code defaultResId}. */
    public static int getNamedResIdOr(Context context, String name, boolean apply, int defaultResId) {
        return resolveResourceOr(context, defaultResId, apply, name, "color", THEME_PACKAGE);
    }

    public static int getVivoColor(Context context, String name, boolean apply, int defaultResId) {
        return getNamedResIdOr(context, name, apply, defaultResId);
    }

    /** The grade of the current global theme (system property "persist.sys.theme.grade"), 0 when unset. */
    public static int getLatestThemeGrade() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method getInt = cls.getMethod("getInt", String.class, int.class);
            return (Integer) getInt.invoke(null, "persist.sys.theme.grade", 0);
        } catch (Throwable e) {
            return 0;
        }
    }
}
