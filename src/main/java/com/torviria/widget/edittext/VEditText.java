/*
 * An EditText that recolors its cursor, selection highlight and selection handles from system or
 * theme colors through the ISystemColorRom14 callbacks. Each color path funnels into
 * applyColorsFromInts and applyTextColors. applyTextColors tints the cursor only when the color
 * differs from the cached one. It sets the highlight only when that color is not too close to the
 * text color, and it tints the handles on Android Q and above. An optional keyboard-focus view can
 * stand in for this view's focused and visible rectangles, so scrolling on screen accounts for it.
 * The input connection passes the hint to the input method when none is set.
 */
package com.torviria.widget.edittext;

import background.BackgroundAttrInfo;
import background.OnCursorVisibleChangeListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;

import textutils.LocaleUtils;

import grid.GridRule;

public class VEditText extends EditText implements VThemeIconUtils.ISystemColorRom14, ViewOwner {
    /**
     * Compared in setFollowSystemColor so that theme colors are reapplied only on an actual
     * change.
     */
    public boolean followSystemColor;
    /**
     * Default color of the last cursor tint, or -1 after a null tint; lets
     * setEditTextCursorDrawableTint skip redundant tinting.
     */
    public int cursorDrawableTint;
    /**
     * Boxed so null can mean not yet computed; setViewDefaultColor fills it on first use.
     */
    public Boolean isGlobalTheme;
    /**
     * Gates the substitution of the keyboard-focus view in the rectangle overrides.
     */
    public boolean keyBoardFocusedViewEnabled;

    private void setHighAscenderLanguageMinHeight(Context context) {
        // A null context, or a first locale that is not a high-ascender language, leaves the
        // minimum height unchanged.
        if (context != null ? LocaleUtils.isHighAscenderLanguage(context.getResources().getConfiguration().getLocales().get(0)) : false) {
            float dimension = context.getResources().getDimension(2131167720);
            // The scale is 1 + 0.15 per font-scale level above 2, never below 1: level 4 gives 1.3
            // times the dimension, and level 1 would give 0.85, which is clamped to 1.0.
            setMinHeight((int) (Math.max((app.ui.text.CommonUtils.getFontScaleLevel(context) - 2) * 0.15F + 1.0F, 1.0F) * dimension));
        }
    }

    private void setSelectHandleTint(ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable drawableStart = getTextSelectHandleLeft();
            Drawable drawableInsertion = getTextSelectHandleRight();
            // Left, right and middle (insertion) handles are each tinted only when present; below
            // Q nothing changes.
            Drawable drawableEnd = getTextSelectHandle();

            if (drawableStart != null) {
                drawableStart = ViewUtils.tintDrawable(drawableStart, colorStateList, PorterDuff.Mode.SRC_IN);
                setTextSelectHandleLeft(drawableStart);
            }
            if (drawableInsertion != null) {
                drawableInsertion = ViewUtils.tintDrawable(drawableInsertion, colorStateList, PorterDuff.Mode.SRC_IN);
                setTextSelectHandleRight(drawableInsertion);
            }
            if (drawableEnd != null) {
                drawableEnd = ViewUtils.tintDrawable(drawableEnd, colorStateList, PorterDuff.Mode.SRC_IN);
                setTextSelectHandle(drawableEnd);
            }
        }
    }

    public void setEditTextCursorDrawableTint(ColorStateList colorStatList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only a non-null list whose default color matches the cache is skipped; a null list
            // always goes on to tinting.
            if (colorStatList != null && colorStatList.getDefaultColor() == cursorDrawableTint) {
                return;
            }
            Drawable drawable = getTextCursorDrawable();
            drawable = ViewUtils.tintDrawable(drawable, colorStatList, PorterDuff.Mode.SRC_IN);
            setTextCursorDrawable(drawable);
            // Records the new default color so the next call with the same color returns early.
            cursorDrawableTint = colorStatList == null ? -1 : colorStatList.getDefaultColor();
        }
    }

    public void setHintTextColorInternal(ColorStateList colorStateList) {
        // Calls the EditText implementation directly.
        super.setHintTextColor(colorStateList);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    public BackgroundAttrInfo getBackgroundAttrInfo() {
        return null;
    }

    public void setVbackgroundStrokeBoundHide(int i10) {
        throw null;
    }

    public void setVbackgroundSolidColor(int i10) {
        throw null;
    }

    public final void applyColorsFromInts(int cursorColor, int highlightColor, int selectHandleColor) {
        // Wraps each int as a single-color ColorStateList so all color sources share
        // applyTextColors.
        applyTextColors(ColorStateList.valueOf(cursorColor), ColorStateList.valueOf(highlightColor), ColorStateList.valueOf(selectHandleColor));
    }

    public final void applyTextColors(
            ColorStateList cursorTint,
            ColorStateList highlightTint,
            ColorStateList selectToolBarTint) {

        // 应用每个颜色
        setEditTextCursorDrawableTint(cursorTint);

        // 高亮颜色逻辑 (单独处理)
        int highlightColor = highlightTint.getDefaultColor();
        // The highlight is skipped when it is near the current text color; only RGB is compared,
        // so alpha set by withAlpha does not count.
        int textColor = getCurrentTextColor();
        if (!isSimilarColor(highlightColor, textColor)) {
            super.setHighlightColor(highlightTint.getDefaultColor());
        }

        setSelectHandleTint(selectToolBarTint);
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] tint) {
        // Reads index 2, so the array needs at least three entries; the highlight is the same
        // color at 35% alpha.
        int color = tint[2];
        applyColorsFromInts(color, ViewUtils.withAlpha(0.35F, color), color);
    }

    @Override
    public void setSystemColorNightModeRom14(int[] tint) {
        // Same as day mode, but the color is lightened first.
        int color = ThemeIconColorUtils.lightenColor(tint[2]);
        applyColorsFromInts(color, ViewUtils.withAlpha(0.35F, color), color);
    }

    // 两种颜色在RGB空间中的距离不超过50即视为相近
    private static boolean isSimilarColor(int color1, int color2) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        // Example: white against (230, 230, 230) gives sqrt(3 × 625) ≈ 43.3, which is at most 50,
        // so the two count as similar.
        double distance = Math.sqrt(Math.pow(r1 - r2, 2) + Math.pow(g1 - g2, 2) + Math.pow(b1 - b2, 2));
        return distance <= 50;
    }

    private View getKeyBoardFocusView() {
        throw null;
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rect) {
        View view = getKeyBoardFocusView();
        // The view == this alternative is cancelled by view != this, so the rectangle changes only
        // for a different, non-null view with the flag on and a non-null rect. Example: that view
        // is 200 high and this one 120, so the rect's bottom grows by 80.
        if ((view != null && keyBoardFocusedViewEnabled || view == this) && rect != null && view != this) {
            int offset = view.getHeight() - getHeight();
            rect = new Rect(rect.left, rect.top, rect.right, rect.bottom + offset);
        }
        return super.requestRectangleOnScreen(rect);
    }

    @Override
    public final void getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
        View view = getKeyBoardFocusView();
        // Same gate as requestRectangleOnScreen; the bottom is taken from the other view's focused
        // rectangle, in that view's own coordinates.
        if ((view != null && keyBoardFocusedViewEnabled || view == this) && rect != null && view != this) {
            Rect tmp = new Rect();
            view.getFocusedRect(tmp);
            rect.bottom = tmp.bottom;
        }
    }

    @Override
    public final boolean getGlobalVisibleRect(Rect rect, Point point) {
        View view = getKeyBoardFocusView();
        // When the gate passes, the other view's global visible rectangle is reported in place of
        // this view's.
        if ((view != null && keyBoardFocusedViewEnabled || view == this) && view != this) {
            return view.getGlobalVisibleRect(rect, point);
        }
        return super.getGlobalVisibleRect(rect, point);
    }

    public void setCustomHintTextColor(int color) {
        throw null;
    }

    public void setCustomHintTextColor(ColorStateList colorStateList) {
        throw null;
    }

    public void setEditTextCursorTint(ColorStateList colorStateList) {
        // One list serves the cursor, the highlight and the handles.
        applyTextColors(colorStateList, colorStateList, colorStateList);
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        if (this.followSystemColor != followSystemColor) {
            this.followSystemColor = followSystemColor;
            // Passes a null context and this view to the theme helper, only when the flag actually
            // changes.
            ThemeIconColorUtils.applyThemeColorForMode(null, followSystemColor, this, 0);
        }
    }

    public void setOnCursorVisibleChangeListener(OnCursorVisibleChangeListener listener) {}

    @Override
    public void setSystemColorRom13AndLess(float romVersion) {
        // Initialization must happen before primaryColor is read; -1 means no system color, and
        // the current colors are left in place.
        ThemeIconColorUtils.ensureInitialized();
        int systemColor = ThemeIconColorUtils.primaryColor;
        if (systemColor == -1) {
            return;
        }
        applyColorsFromInts(systemColor, ViewUtils.withAlpha(0.35F, systemColor), systemColor);
    }

    @Override
    public void setTextColor(int color) {
        // Both setTextColor overloads route through the Internal variants, which call the EditText
        // implementation.
        setTextColorInternal(color);
    }

    public void setTextColorInternal(int color) {
        super.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList colorStateList) {
        setTextColorInternal(colorStateList);
    }

    public void setTextColorInternal(ColorStateList colorStateList) {
        super.setTextColor(colorStateList);
    }

    public void setVbackgroundStrokeColor(int color) {
        getVbackgroundStrokeColor();
        throw null;
    }

    @Override
    public final void setViewDefaultColor() {
        if (isGlobalTheme == null) {
            // Computed at most once; later calls reuse the cached value.
            isGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(getContext());
        }
        throw null;
    }

    public int getKeyboardFocusViewResId() {
        throw null;
    }

    public float getRomVersion() {
        // Read fresh from the context on each call rather than cached.
        return com.bumptech.glide.d_2.getMergedRomVersion(getContext());
    }

    public int getVbackgroundSolidColor() {
        throw null;
    }

    public int getVbackgroundStrokeBoundHideFlag() {
        throw null;
    }

    public int getVbackgroundStrokeColor() {
        throw null;
    }

    public int getVbackgroundStrokeWidth() {
        throw null;
    }

    public float getViewRadius() {
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int uiMode = getResources().getConfiguration().uiMode;
        throw null;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo info) {
        InputConnection connection = super.onCreateInputConnection(info);
        if (connection != null && info.hintText == null) {
            // Passes the view's hint to the input method when the editor info has none; the hint
            // is not added when there is no connection.
            info.hintText = getHint();
        }
        return connection;
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
    }

    public void setBackgroundFitContentPadding(boolean fitContentPadding) {
        throw null;
    }

    public void setFollowSystemFillet(boolean followSystemFillet) {
        throw null;
    }

    @Override
    public void setHighlightColor(int color) {
        super.setHighlightColor(color);
    }

    public void setKeyBoardFocusedViewEnabled(boolean keyBoardFocusedViewEnabled) {
        // Only stores the flag; it takes effect on the next rectangle query.
        this.keyBoardFocusedViewEnabled = keyBoardFocusedViewEnabled;
    }

    public void setKeyboardFocusViewResId(int resId) {
        throw null;
    }

    @Override
    public final void setMyDynamicColor() {
        boolean dynamicColorEnabled = ThemeIconColorUtils.enabled;
        applyColorsFromInts(0, ViewUtils.withAlpha(0.35F, 0), 0);
        throw null;
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        boolean dynamicColorEnabled = ThemeIconColorUtils.enabled;
        ViewUtils.withAlpha(0.2F, 0);
        applyColorsFromInts(0, 0, 0);
        throw null;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        throw null;
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        throw null;
    }

    @Override
    public void setTextCursorDrawable(Drawable drawable) {
        super.setTextCursorDrawable(drawable);
    }

    public void setVbackgroundStrokeWidth(int width) {
        throw null;
    }

    public void setViewRadius(int radius) {
        throw null;
    }

    public VEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
