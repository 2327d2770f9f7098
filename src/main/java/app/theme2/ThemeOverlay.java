/*
 * Wraps a context in a theme overlay named by an attribute of a view's attribute set, resolved
 * with the given default style attribute and resource. applyThemeOverlay returns a new
 * ContextThemeWrapper for a nonzero overlay not already applied. It then layers android:theme, or
 * the second attribute as fallback, on top. Otherwise it returns the original context unchanged.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlay {
	public static final int[] themeStyleAttrs;
	public static final int[] overlayAttrs;

	public static Context applyThemeOverlay(final Context paramContext,
			final AttributeSet paramAttributeSet, final int paramInt1,
			final int paramInt2) {
		int overlay_theme;
		int android_resource_theme;
		TypedArray arrayTypedArray;
		ContextThemeWrapper localTheme;
		arrayTypedArray = paramContext.obtainStyledAttributes(
				paramAttributeSet, overlayAttrs, paramInt1, paramInt2);
		overlay_theme = arrayTypedArray.getResourceId(0, 0);
		arrayTypedArray.recycle();
		// Avoids wrapping twice when the context is already a wrapper for this exact overlay
		// theme.
		boolean alreadyThemed = ((paramContext instanceof ContextThemeWrapper))
				&& overlay_theme == ((ContextThemeWrapper) paramContext).getThemeResId();
		if ((overlay_theme != 0) && (!alreadyThemed)) {
			localTheme = new ContextThemeWrapper(paramContext, overlay_theme);
			// Read from the original context with no default style, so only values in the
			// attribute set itself count.
			arrayTypedArray = paramContext.obtainStyledAttributes(
					paramAttributeSet, themeStyleAttrs);
			android_resource_theme = arrayTypedArray.getResourceId(0, 0);
			int appTheme = arrayTypedArray.getResourceId(1, 0);
			arrayTypedArray.recycle();
			// android:theme wins, the second attribute is the fallback
			if (android_resource_theme == 0) {
				android_resource_theme = appTheme;
			}
			if (android_resource_theme != 0) {
				// force = true lets these values replace ones the overlay already set.
				localTheme.getTheme().applyStyle(
						android_resource_theme, true);
			}
			return localTheme;
		} else {
			return paramContext;
		}
	}
	static {
		themeStyleAttrs = new int[]{android.R.attr.theme, 2130970611};
		overlayAttrs = new int[]{2130969789};
	}
}
