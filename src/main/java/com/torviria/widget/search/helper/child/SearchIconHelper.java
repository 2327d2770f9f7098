/*
 * Manages the search icon ImageView. It picks its drawable: the themed light icon, a custom icon,
 * the default from iconResId, or, in animated mode, a symbol icon built by PritaDexHelper. It also
 * tints the icon, sets its padding and scale, and reports visibility changes to the VSearchView3
 * callback. updateView() loads the icon and applies padding, with a zero padding field replaced by
 * its default. The static updateColorAlpha() and updateSize() compute per-progress values for the
 * animator listeners, and updatePadding() interpolates padding for them.
 */
package com.torviria.widget.search.helper.child;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.R;
import com.torviria.widget.search.SearchLayoutHelper;
import com.torviria.widget.search.VSearchView3;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;
import logcat.DebugLog;
import logging.DebugIntLog;
import icon.IconStyle;
import icon.IconType;

import java.util.HashMap;
import java.util.Map;

public final class SearchIconHelper extends SearchContentHelper {
    private static final String TAG = "vsearchview_6.1.0.2_VSearchView3SearchIconHelper";

    public Drawable lightIcon;
    /**
     * Drawables are cached here after their first lookup, so loadDefaultIcon() does not load them
     * again.
     */
    public Drawable defaultIcon;
    public Drawable toolbarIcon;
    public Drawable indicatorIcon;
    public Drawable customIcon;
    /**
     * Key under which updateColorAlpha() fills vector colors; when non-empty it also allows the
     * contrast-based symbol color in loadDefaultIcon().
     */
    public String iconColorKey;
    /**
     * Compared with SearchLayoutHelper.defaultMode to choose between the toolbar and indicator
     * icon types.
     */
    public int iconMode;
    public Drawable currentIcon;
    public int iconColorResId;
    /**
     * A start or end padding of 0 means unset and is replaced by its default before use, so 0
     * cannot be kept as an explicit padding.
     */
    public int startPadding;
    public int defaultStartPadding;
    public int endPadding;
    public int defaultEndPadding;
    /**
     * 0 means unset; setIcon() and the end listener fall back to iconColorResId.
     */
    public int iconColor;
    public int extraValue;

    public int iconResId;
    /** Width and height of the icon view; 0 wraps the drawable. */
    public int iconSize;

    public SearchIconHelper(Context context, ViewGroup container, boolean light, boolean marginEnd, View.OnClickListener clickListener, ContentCallback callback) {
        super(context, container, light, marginEnd, clickListener, callback);
    }

    @Override
    public final void updateView() {
        loadDefaultIcon();
        if (hasContentView()) {
            // Defaults are written back into the fields, so later updatePadding() calls see the
            // same values.
            if (startPadding == 0) {
                startPadding = defaultStartPadding;
            }
            int paddingTop = ((ImageView) contentView).getPaddingTop();
            if (endPadding == 0) {
                endPadding = defaultEndPadding;
            }

            ((ImageView) contentView).setPadding(startPadding, paddingTop, endPadding, ((ImageView) contentView).getPaddingBottom());
        }
    }

    @Override
    public final View createView() {
        View view = new ImageView(context);
        view.setId(R.id.torviria_vsearchview_image_content_rom13_0);

        view.setOnClickListener(clickListener);
        // The icon is excluded from accessibility services.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        ViewUtils.enableTouchFeedback(view);
        return view;
    }

    public final void attachToParent() {
        if (!hasContentView()) {
            getContentView();
        }

        if (((ImageView) contentView).getParent() != null) {
            return;
        }

        if (container != null) {
            // For example, iconSize 48 gives a 48 by 48 view, and 0 wraps the drawable in both
            // directions.
            int size = iconSize > 0 ? iconSize : ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.gravity = Gravity.CENTER_VERTICAL;
            container.addView(contentView, lp);
        }
    }

    public final Drawable getIcon() {
        // Prefers the last icon passed to setIcon(), then the view's drawable, and otherwise
        // returns null.
        if (currentIcon != null) {
            return currentIcon;
        }
        if (hasContentView()) {
            return ((ImageView) contentView).getDrawable();
        }
        return currentIcon;
    }

    public final boolean isIconShown() {
        // Returns false only when a non-GONE view shows a drawable that is not a valid symbol, or
        // when the layout is not wide; with no view, or a GONE view, it returns true.
        if (hasContentView() && ((ImageView) contentView).getVisibility() != View.GONE) {
            Drawable drawable = ((ImageView) contentView).getDrawable();
            boolean isSymbol = drawable != null && PritaDexHelper.isSymbolValid(drawable);
            if (!isSymbol || !SearchLayoutHelper.isWideLayout(context)) {
                return false;
            }
        }
        return true;
    }

    public final void setCustomIcon(Drawable icon) {
        // A null icon is ignored, so any earlier custom icon stays.
        if (icon == null) {
            return;
        }
        customIcon = icon;
        setIcon(customIcon);
    }

    public final void setIcon(Drawable icon) {
        // Without a view, the icon is neither stored nor applied.
        if (icon == null || !hasContentView()) {
            return;
        }

        if (hasContentView()) {
            currentIcon = icon;
            tintDrawable(currentIcon, iconColorKey);
            ((ImageView) contentView).setImageDrawable(currentIcon);
        }

        // iconColor 0 falls back to the value cached in iconColorResId, which is looked up once.
        if (iconColor == 0) {
            if (iconColorResId == 0) {
                iconColorResId = c_2.getColor(context, 2131100600);
            }
            iconColor = iconColorResId;
        }
        applyTint(ColorStateList.valueOf(iconColor), PorterDuff.Mode.SRC_IN);
    }

    public final void applyTint(ColorStateList colors, PorterDuff.Mode mode) {
        if (colors == null || mode == null || !hasContentView()) {
            return;
        }
        Drawable drawable = ((ImageView) contentView).getDrawable();
        if (drawable == null) {
            return;
        }
        // Symbol icons are recolored in place instead of being replaced by a tinted copy.
        if (animated && (indicatorIcon != null || toolbarIcon != null || customIcon != null)
                && PritaDexHelper.isSymbolValid(drawable)) {
            // Color slot 0 of the symbol is set from the color list, and the drawable is redrawn
            // without replacing it.
            PritaDexHelper.setColorStateLists(drawable, 0, colors);
            ((ImageView) contentView).invalidateDrawable(drawable);
            return;
        }
        // Other drawables are replaced by a tinted copy from ViewUtils.
        drawable = ViewUtils.tintDrawable(drawable, colors, mode);
        ((ImageView) contentView).setImageDrawable(drawable);
    }

    public final void setEnabled(boolean enabled) {
        if (hasContentView()) {
            ((ImageView) contentView).setEnabled(enabled);
        }
    }

    public final void setIconScale(float scale) {
        if (!hasContentView()) {
            return;
        }
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logFloat("setSearchIconScale:scale=", scale, TAG);
        }
        ((ImageView) contentView).setScaleX(scale);
        ((ImageView) contentView).setScaleY(scale);
    }

    public final void loadDefaultIcon() {
        // Priority: in light mode the themed light icon wins even over a custom icon; otherwise
        // the custom icon is used, else the default from iconResId.
        Drawable icon = customIcon;
        if (light) {
            if (lightIcon == null) {
                int resId = VGlobalThemeUtils.getResourceId(context, "vigour_list_search_icon_light", "drawable", "vivo");
                lightIcon = c_2.getDrawable(context, resId);
            }
            icon = lightIcon;
        } else if (customIcon == null) {
            if (defaultIcon == null) {
                defaultIcon = c_2.getDrawable(context, iconResId);
            }
            icon = defaultIcon;
        }
        setIcon(icon);

        // A symbol icon is tried only in animated mode, outside light mode and with no custom
        // icon.
        if (!animated || light || customIcon != null) {
            return;
        }

        // All three conditions must hold for the symbol color to come from the color map instead
        // of the fixed style.
        boolean shouldAdjustBrightness = d_2.isDomesticNewRom(context) && AccessibilityUtils.isHighTextContrastEnabled(context) && !TextUtils.isEmpty(iconColorKey);
        int iconColorResId = c_2.getColor(context, 2131101087);
        // The default mode uses the toolbar slide icon type; every other mode uses the search view
        // icon type.
        IconType iconType = iconMode == SearchLayoutHelper.defaultMode ? IconType.VTOOLBAR_ICON_SLIDE : IconType.VSEARCHVIEW_ICON;

        IconRequest request = new IconRequest();
        request.iconType = iconType;
        request.symbolId = 1060873;
        request.defaultResId = this.iconResId;
        request.sizeLimit = SearchLayoutHelper.columnThreshold;
        // With the brightness adjustment, the symbol color comes from the colour map; otherwise the
        // fixed ICON_G5 style is used.
        if (shouldAdjustBrightness) {
            request.colors = new HashMap<>();
            request.colors.put(0, iconColorResId);
        } else {
            request.iconStyle = IconStyle.ICON_G5;
        }

        Drawable symbolIcon = (Drawable) PritaDexHelper.getInstance().createDrawable(context, request, false, false);
        // Only a valid symbol replaces the icon set above; otherwise the default icon stays.
        if (symbolIcon != null && PritaDexHelper.isSymbolValid(symbolIcon)) {
            if (iconMode == SearchLayoutHelper.defaultMode) {
                toolbarIcon = symbolIcon;
            } else {
                indicatorIcon = symbolIcon;
            }
            setIcon(symbolIcon);
            // The symbol icon is hidden in a wide layout and shown otherwise.
            setIconVisible(!SearchLayoutHelper.isWideLayout(context));
        }
    }

    public final void setIconVisible(boolean visible) {
        if (hasContentView()) {
            ((ImageView) contentView).setVisibility(visible ? View.VISIBLE : View.GONE);
            // The callback is only notified when a view exists to change.
            if (callback != null) {
                Boolean value = visible;
                ((VSearchView3) callback).updateChildState(1, value);
            }
        }
    }

    public final void show(int duration, boolean hasAnimation) {
        updatePadding(1.0f, 0, true);
    }

    public final void updatePadding(float progress, int endPadding, boolean toRight) {
        if (!isAttached()) {
            return;
        }
        // Reversing progress lets one formula serve both directions: with start padding 24,
        // endPadding argument 8 and progress 0.25, toRight gives 12, while the other direction
        // uses 0.75 and gives 20.
        if (!toRight) {
            progress = 1 - progress;
        }

        if (startPadding == 0) {
            startPadding = defaultStartPadding;
        }
        // The parameter endPadding is the value at progress 0 for both sides, while
        // this.endPadding is the end side's target at progress 1; the int cast truncates toward
        // zero.
        int start = (int) ((startPadding - endPadding) * progress + endPadding);
        if (this.endPadding == 0) {
            this.endPadding = defaultEndPadding;
        }
        int end = (int) ((this.endPadding - endPadding) * progress + endPadding);
        if (TorviRiaLog.debugEnabled) {
            DebugIntLog.logInt(start, "updateSearchIconMarginStart:paddingStart=", TAG);
        }

        ((ImageView) contentView).setPadding(
                start,
                ((ImageView) contentView).getPaddingTop(),
                end,
                ((ImageView) contentView).getPaddingBottom()
        );
    }

    public static void updateColorAlpha(SearchIconHelper helper, float start, float end, float progress) {
        if (!helper.hasContentView()) {
            return;
        }
        // Alpha runs from start minus end at progress 0 to start at progress 1; for example, start
        // 1 and end 0.6 give 0.4, then 0.7 at progress 0.5.
        float tempSearchIndicatorAlpha = start - (1 - progress) * end;
        // Uses iconColor when set, otherwise the fallback in iconColorResId.
        int tempSearchIndicatorColor = ViewUtils.withAlpha(tempSearchIndicatorAlpha, helper.iconColor != 0 ? helper.iconColor : helper.iconColorResId);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "updateSearchIconColorAlpha:tempSearchIndicatorAlpha=" + tempSearchIndicatorAlpha + "," + "tempSearchIndicatorColor=" + tempSearchIndicatorColor);
        }
        Drawable icon = ((ImageView) helper.contentView).getDrawable();
        boolean isSymbol = icon != null && PritaDexHelper.isSymbolValid(icon);
        // Symbol icons get the color in slot 0; other drawables have the vector paths named by
        // iconColorKey filled.
        if (isSymbol) {
            PritaDexHelper.setColor(0, tempSearchIndicatorColor, icon);
            ((ImageView) helper.contentView).invalidateDrawable(icon);
        } else {
            HashMap<String, Integer> iconColorMap = new HashMap<>();
            iconColorMap.put(helper.iconColorKey, tempSearchIndicatorColor);
            SvgColorUtils.fillVectorColor(icon, iconColorMap, 0);
            ((ImageView) helper.contentView).invalidateDrawable(icon);
        }
        // A hidden icon is shown once progress passes 0.2, if isIconShown() allows it.
        if (progress > 0.2 && ((ImageView) helper.contentView).getVisibility() != View.VISIBLE && helper.isIconShown()) {
            helper.setIconVisible(true);
        }
    }

    public static void updateSize(SearchIconHelper helper, float sizeScale, float progress) {
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logFloat("updateSearchIconSize:searchIndicatorSizeRangeScale=", sizeScale, TAG);
        }
        // A scale of 1 or 0 leaves the icon unscaled.
        if ((sizeScale == 1.0f) || (sizeScale == 0f) || !helper.hasContentView()) {
            return;
        }
        // Scale runs from 1 at progress 0 to sizeScale at progress 1; for example, sizeScale 0.8
        // gives 0.9 at progress 0.5.
        helper.setIconScale(sizeScale - (1 - progress) * (sizeScale - 1.0f));
    }
}
