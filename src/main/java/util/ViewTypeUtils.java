package util;

import android.view.View;

/**
 * Tells the title bars apart that the hover effect treats specially, by the class of the view (or one of its
 * superclasses).
 */
public final class ViewTypeUtils {
    private ViewTypeUtils() {
    }

    private static boolean isOfClass(View view, String simpleName) {
        for (Class<?> c = view == null ? null : view.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBbkTitleView(View view) {
        return isOfClass(view, "BbkTitleView");
    }

    public static boolean isNavigationTitle(View view) {
        return isOfClass(view, "NavigationTitle") || isOfClass(view, "VNavigationTitle");
    }

    public static boolean isVToolbar(View view) {
        return isOfClass(view, "VToolbar");
    }

    public static boolean isVivoTitleView(View view) {
        return isOfClass(view, "VivoTitleView");
    }
}
