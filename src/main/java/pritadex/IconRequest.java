package pritadex;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import icon.IconStyle;
import icon.IconType;

import java.util.Map;

/**
 * What PritaDexHelper draws: a symbol of the symbol font (symbolId) with its weight, size, colours
 * and animation settings, and the drawable (defaultDrawable, else defaultResId) that stands in when
 * no symbol can be drawn. Numeric settings use -1 for "unset", which the helper skips.
 */
public final class IconRequest {
    public int symbolId;
    public IconType iconType;
    /** The style grade the caller asks for beside iconType. */
    public IconStyle iconStyle;
    public int weight = -1;
    public int symbolSize = -1;
    /** Font-size limit level for the symbol size (CommonUtils.limitFontSize); -1 for none. */
    public int sizeLimit = -1;
    public int frame = -1;
    public float animProgress = -1f;
    /** A colour token such as "palette/systemBlue#100%"; when set it wins over the colour maps. */
    public String token;
    /** Colours by axis index. */
    public Map<Integer, Integer> colors;
    public Map<Integer, ColorStateList> colorStateLists;
    public Map<Integer, Integer> animEndColors;
    public Map<Integer, String> animEndColorNames;
    /** A colour resource put on axis 0 of colors before the colours are applied. */
    public ColorRes defaultColorRes;
    public boolean followSystemColorMode = true;
    public boolean fixedDrawableSize;
    public boolean autoMirror;
    public int animationStyle = -1;
    public int animationType = -1;
    public int animationDirection = -1;
    public int animationRange = -1;
    public int inactiveLayersStyle = -1;
    public int replaceDirection = -1;
    public Drawable defaultDrawable;
    public int defaultResId;

    /** A colour resource id. */
    public static final class ColorRes {
        public final int resId;

        public ColorRes(int resId) {
            this.resId = resId;
        }
    }
}
