/*
 * Holds drawables loaded once at class initialization. All four are loaded from the same resource
 * id, and the two default fields point to the placeholder and fallback drawables. The static block
 * also calls e_2.dpToPx with the application context and 8.0f.
 */
package app.placeholder;

import android.graphics.drawable.Drawable;

import navigation.ActivityNavigator;

import com.bumptech.glide.e_2;

public abstract class PlaceholderDrawables {
    public static final int PLACEHOLDER_RES_ID = 2131231633;
    /**
     * Class initialization calls getDrawableById, so the class must not be first touched before
     * ActivityNavigator can resolve resources.
     */
    public static final Drawable placeholderDrawable = ActivityNavigator.getDrawableById(PLACEHOLDER_RES_ID);
    public static final int FALLBACK_RES_ID = 2131231633;
    public static final Drawable fallbackDrawable = ActivityNavigator.getDrawableById(FALLBACK_RES_ID);
    public static final Drawable errorDrawable = ActivityNavigator.getDrawableById(2131231633);
    public static final Drawable emptyDrawable = ActivityNavigator.getDrawableById(2131231633);

    public static final Drawable defaultPlaceholder = PlaceholderDrawables.placeholderDrawable;
    public static final Drawable defaultFallback = PlaceholderDrawables.fallbackDrawable;

    static {
        e_2.dpToPx(ActivityNavigator.appContext, 8.0f);
    }
}
