/*
 * Resolves the thumb's text colour and a contrasting colour from theme resources. initColors runs
 * the setup in this order: tablet background under a global theme, a white pressed colour,
 * updateTextColor, then setSelectedPosition. updateTextColor recomputes the fallback text colour
 * and then calls refreshColor. refreshColor picks black when pressed and white otherwise. Where
 * CompatUtils.isRomBelow15 holds, it picks a separate resource colour instead of white when the
 * text colour equals the background.
 */
package galralin.thumb;

import android.graphics.Color;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;

import app.club.util.ClubUtils;
import app.viewutils.ViewUtils;

public final class ColorConfiguration extends BaseThumbConfiguration {

    public int cachedTextColor, thumbColorResId;
    public int cachedTextColor1;

    public int colorOverride, cachedTertiaryColor;

    public int cachedSecondaryColor;

    public boolean darkModeEnabled;

    public int cachedTextColor2;

    public int resolvedColor, resolvedTextColor;

    public int cachedBackgroundColor;

    public int cachedPressedColor;

    public int cachedTabletBackgroundColor;

    public int cachedTextColorNormal;

    public int cachedTextColorSelected;

    /**
     * Takes the first non-zero of thumbColorResId, cachedTextColor1 and cachedTextColor2 and
     * caches it. A zero result is worked out again on the next call.
     */
    public final int getTextColor() {
        if (resolvedTextColor == 0) {
            int r;
            if (0 != thumbColorResId) r = thumbColorResId;
            else if (0 != cachedTextColor1) r = cachedTextColor1;
            else r = cachedTextColor2;
            resolvedTextColor = r;
        }
        return resolvedTextColor;
    }

    public final void updateTextColor() {
        if (VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            thumbColorResId = CommonUtils.getColor2(context, 2131100965);
        }

        int textColor = CommonUtils.getColor2(context, 2131100968);
        // The fallback switches to another resource colour only outside the overseas build and
        // where CompatUtils.isRomBelow15 holds. That colour is darkened when dark mode is enabled
        // and the system is in night mode.
        if (!ViewUtils.isOverSeas() && CompatUtils.isRomBelow15(density)) {
            int bf = CommonUtils.getColor2(context, 2131100965);
            //设置了深色模式，修改了字体颜色
            textColor = darkModeEnabled && ClubUtils.isNightMode(context) ? ThemeIconColorUtils.darkenColor(bf) : bf;
        }
        cachedTextColor2 = textColor;

        refreshColor(false);
    }

    public final void refreshColor(boolean pressed) {
        int newColor;
        if (pressed) {
            newColor = Color.parseColor("#000000");
            if (resolvedColor == newColor) return;
        } else {
            if (CompatUtils.isRomBelow15(density)) {
                int b = getTextColor();
                int bg = CommonUtils.getColor2(context, 2131100966);
                if (darkModeEnabled)
                    bg = ClubUtils.isNightMode(context) ? ThemeIconColorUtils.darkenColor(bg) : bg;
                // Example: when the text and the possibly darkened background resolve to the same
                // colour, the result is the separate resource colour; any other pair gives white.
                if (b == bg) newColor = CommonUtils.getColor2(context, 2131101541);
                else newColor = Color.parseColor("#ffffff");
                if (newColor == resolvedColor) return;
            } else {
                newColor = Color.parseColor("#ffffff");
                if (newColor == resolvedColor) return;
            }
        }
        resolvedColor = newColor;
    }

    public final void initColors() {
        if (VGlobalThemeUtils.isApplyGlobalTheme(context))
            cachedTabletBackgroundColor = CommonUtils.getColor2(context, 2131100969);
        cachedPressedColor = Color.parseColor("#FFFFFF");

        updateTextColor();

        setSelectedPosition(0, false);
    }

    /**
     * 位置发生改变时记录新的位置，并刷新颜色
     */
    public final boolean setSelectedPosition(int position, boolean pressed) {
        // Returns true and refreshes only when the position differs from the stored one. Passing
        // the same position again returns false with no refresh.
        if (position != resolvedTextColor) {
            resolvedTextColor = position;
            refreshColor(pressed);
            return true;
        }
        return false;
    }
}
