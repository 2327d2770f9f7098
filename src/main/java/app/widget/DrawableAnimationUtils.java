/*
 * Helpers for animated drawables: version checks that combine the enabled flag with the ROM
 * version from getMergedRomVersion, loading of a themed, mutated AnimatedVectorDrawable, and
 * scaling of a colour's alpha.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.ContextThemeWrapper;
import android.view.animation.PathInterpolator;

import app.viewutils.ViewUtils;

import com.bumptech.glide.d_2;

public abstract class DrawableAnimationUtils {
    public static final PathInterpolator interpolator = new PathInterpolator(0.2f, 0.15f, 0.3f, 1.0f);
    public static final boolean enabled = ViewUtils.isOverSeas();

    public static boolean isBelowThreshold13(Context context) {
        return !enabled && d_2.getMergedRomVersion(context) < 13.0F;
    }

    public static boolean isAtLeastThreshold13(Context context) {
        // True when not enabled with version 13 or higher, or when enabled with version above 6.
        // Enabled with version 5 gives false here and also in isBelowThreshold13.
        return (!enabled && d_2.getMergedRomVersion(context) >= 13.0F) || isAboveThreshold6(context);
    }

    public static boolean isAboveThreshold6(Context context) {
        return enabled && d_2.getMergedRomVersion(context) > 6.0F;
    }

    public static AnimatedVectorDrawable loadAnimatedVector(final Context context, final int theme, final int id) {
        final Context wrapper = new ContextThemeWrapper(context, theme);
        return (AnimatedVectorDrawable)((AnimatedVectorDrawable)context.getResources().getDrawable(id, wrapper.getTheme())).mutate();
    }

    // Scales the alpha channel of the colour and keeps its RGB part.
    public static int withScaledAlpha(float ratio, int color) {
        // Ratio 0.5 on 0xFF336699 gives alpha (int)127.5 = 127, so the result is 0x7F336699.
        return 16777215 & color | (int)(Color.alpha(color) * ratio) << 24;
    }
}
