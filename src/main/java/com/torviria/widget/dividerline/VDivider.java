/*
 * Draws a thin divider line whose thickness and color come from resources picked by a region flag,
 * the ROM version and the device type. XML attributes read in the constructor then override color,
 * size and orientation. onMeasure fills the parent's size along the line and uses dividerHeight
 * across it. Theme color is handed to ThemeIconColorUtils through refreshFollowColor: at
 * construction, when the UI mode changes, when the view becomes visible, and from the color and
 * follow-color setters.
 */
package com.torviria.widget.dividerline;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.theme.color.ColorDispatcher;
import app.viewutils.ViewUtils;
import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.vivo.account.AccountHelper;

import attrs.DividerStyleable;
import grid.GridRule;
import logging.LogUtils;

/**
 * vigour UI设计规范分割线View
 *
 */
public class VDivider extends View implements ViewOwner {
    /**
     * Read once in the constructor; updateDividerStyle compares it against 15.0 to choose the
     * newer or older resource set when isVos is false.
     */
    public final float romVersion;
    public final Context context;

    public int color; //颜色
    /**
     * Thickness that onMeasure applies; it starts as a copy of dividerSize, and only
     * setDividerHeight changes it afterwards.
     */
    public int dividerHeight;  //高度和宽度
    /**
     * Size picked by updateDividerStyle or the XML size attribute; it reaches layout only through
     * the copy into dividerHeight.
     */
    public int dividerSize;    //高度和宽度
    /**
     * onMeasure treats 0 as horizontal and any other value as vertical.
     */
    public int orientation;   //水平还是垂直,默认水平
    /**
     * Chooses the overseas branch in updateDividerStyle; set once in the constructor.
     */
    public boolean isVos = false;
    public boolean followColor = true; //颜色是否跟随全局状态主题切换

    public final boolean isGlobalTheme;
    /**
     * UI模式
     */
    public int uiMode;

    /**
     * 构造方法
     *
     * @param context  context
     * @param attrs    attrs
     */
    public VDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passed to resolveResourceOr as the alternative value, so it stays 0 unless the named
     * drawable is resolved.
     */
    public int drawableResId = 0;
    public int dividerColor;
    /**
     * Holds the last resource id given to setDividerColors, not a color, so a repeated id skips
     * the lookup.
     */
    public int lastDividerColor;
    public int currentColor;

    public VDivider(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        ViewUtils.setViewNightMode(0, this);
        this.context = context;
        isVos = ViewUtils.isOverSeas();
        romVersion = d_2.getMergedRomVersion(context);
        uiMode = getResources().getConfiguration().uiMode;

        isGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(context);

        drawableResId = VGlobalThemeUtils.resolveResourceOr(context, drawableResId,
                isGlobalTheme, "vigour_linear_view_divider_light",
                "drawable",
                "vivo");
        // Must run before the attributes are read, because its color and dividerSize become the
        // defaults for getColor and getDimensionPixelSize.
        updateDividerStyle();
        dividerHeight = dividerSize;
        orientation = 0;

        // Index 0 is orientation, 1 is color and 2 is size; each is applied only when present, so
        // absent attributes keep the resource defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, DividerStyleable.ATTRS, 0, 0);
        if (a.hasValue(1)) {
            color = a.getColor(1, color);
        }
        if (a.hasValue(2)) {
            dividerSize = a.getDimensionPixelSize(2, dividerSize);
            // Keeps dividerHeight in step with an XML size, because onMeasure reads dividerHeight.
            dividerHeight = dividerSize;
        }
        if (a.hasValue(0)) {
            orientation = a.getInt(0, 0);
        }
        // The TypedArray must be recycled after its last read.
        a.recycle();
        refreshFollowColor();

        LogUtils.appendAndLog(new StringBuilder("6.0.0.2mIsVOS=").append(isVos).append(" mRomVersion="), romVersion, "VDivider");

        G2DebugUtils.postDebugDrawOnView(this, true, "6.0.0.2");
        // Registers the XML attributes with FlexLayoutHelper; getGridRule later reads back what is
        // stored for this view.
        FlexLayoutHelper.getInstance().applyAttributes(getView(), attrs, 0, 0);
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 根据不同手机、不同rom版本，设置不同的style样式
     */
    public final void updateDividerStyle() {
        if (!isVos) {
            if (romVersion >= 15.0f) {
                color = context.getResources().getColor(R.color.torviria_divider_line_color_rom15);
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_height_rom15);
                // Foldable is tested before tablet, so a device that matches both gets the
                // foldable size.
                if (AccountHelper.isDeviceType("foldable")) {
                    dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_a11y_height_rom15);
                } else if (AccountHelper.isDeviceType("tablet")) {
                    dividerSize = context.getResources().getDimensionPixelSize(2131167700);
                }
            } else {
                color = context.getResources().getColor(R.color.torviria_divider_line_color_rom14);
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_height_rom14);
                if (AccountHelper.isDeviceType("foldable")) {
                    dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_a11y_height_rom14);
                } else if (AccountHelper.isDeviceType("tablet")) {
                    dividerSize = context.getResources().getDimensionPixelSize(2131167699);
                }
            }
        } else {
            // Within the overseas branch, the first matching test wins, and the last branch covers
            // every remaining case.
            if (d_2.isDomesticNewRom(context)) {
                color = context.getResources().getColor(R.color.torviria_divider_line_color_rom15);
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_height_oversea_rom15);
            } else if (d_2.isVosRomVersionAbove(context, 5.0f)) {
                color = context.getResources().getColor(R.color.torviria_divider_line_color_oversea_rom5point0);
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_height_oversea_rom5point0);
            } else {
                color = context.getResources().getColor(R.color.torviria_divider_line_color_oversea_rom4point0);
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.torviria_vdivider_height_oversea_rom4point0);
            }
        }
    }

    public final void refreshFollowColor() {
        ThemeIconColorUtils.applyThemeColorForMode(context, followColor, new ColorDispatcher(
                10, this), 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a uiMode change, such as switching night mode, reloads the style and color; other
        // configuration changes are ignored.
        if (uiMode != newConfig.uiMode) {
            uiMode = newConfig.uiMode;
            updateDividerStyle();
            refreshFollowColor();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (orientation == 0) {
            // Horizontal example: a width spec of 1080 with dividerHeight 2 measures 1080 by 2;
            // vertical swaps the roles and takes the height from the spec.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dividerHeight);
        } else {
            setMeasuredDimension(dividerHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reapplies the theme color each time the view becomes VISIBLE, so the color matches
        // current theme state when shown.
        if (visibility == VISIBLE) {
            refreshFollowColor();
        }
    }

    /**
     * @deprecated 请使用 {@link #setDividerColors(int...)}
     */
    @Deprecated
    public void setDividerColor(int color) {
        // Compares color values, while setDividerColors compares resource ids, so the two setters
        // do not detect each other's duplicates.
        if (dividerColor != color) {
            dividerColor = color;
            currentColor = dividerColor;
            refreshFollowColor();
        }
    }

    /**
     * 替代设置setDividerColor
     *
     * @param resId 支持配置taregt颜色
     */
    public void setDividerColors(int... resId) {
        if (resId.length < 1) {
            return;
        }
        // Only the first id is used; further ids are ignored, and an empty call returns early.
        if (lastDividerColor != resId[0]) {
            lastDividerColor = resId[0];
            dividerColor = context.getResources().getColor(resId[0]);
            currentColor = dividerColor;
            refreshFollowColor();
        }
    }

    /**
     * 在代码中动态设置分割线的高度
     *
     * @param dividerHeight  高度 ,单位为像素
     */
    public void setDividerHeight(int dividerHeight) {
        // Layout is requested only when the value changes; onMeasure applies it in both
        // orientations.
        if (this.dividerHeight != dividerHeight) {
            this.dividerHeight = dividerHeight;
            requestLayout();
        }
    }

    /**
     * @param orientation 水平\垂直
     */
    public void setOrientation(int orientation) {
        // Changing orientation needs a new layout because onMeasure swaps which axis gets
        // dividerHeight.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    /**
     * @param followColor false代表不跟随颜色，true跟随颜色，默认true
     */
    public void setFollowColor(boolean followColor) {
        // Reapplies the color even when the flag is unchanged.
        this.followColor = followColor;
        refreshFollowColor();
    }
}
