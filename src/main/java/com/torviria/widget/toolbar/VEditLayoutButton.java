/*
 * Implements a toolbar edit-layout button that shows text, an icon it paints itself, or both, with
 * an optional rounded pill background behind them. onMeasure sizes the button from its current
 * menu UI mode (icon size or text width plus paddings), caps it at 30% of the toolbar's usable
 * width, and then computes the two canvas rects that draw() paints into; setFrame recomputes the
 * icon bounds and those rects after layout. The theme callbacks of ISystemColorRom14 recolor text,
 * icon and pill according to curMenuViewUIMode, and write two path colors into animated vector
 * icons. Swaps between text and icon fade through a lazily built FlexLayoutHelper whose listeners
 * are stored on its config. Icon animations start and stop as the view is attached, detached,
 * shown or hidden, through updateAnimationState.
 */
package com.torviria.widget.toolbar;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.Gravity;
import android.view.RemotableViewMethod;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.Button;

import androidx.appcompat.widget.view.VFontLimitedTextView;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.AnimatableRestartCallback;
import com.torviria.core.utils.AnimatorListenerWrapper;
import com.torviria.core.utils.ViewUtils;
import com.torviria.core.utils.SvgColorUtils;
import com.vivo.account.AccountHelper;

import app.share2.ButtonAlphaAnimatorListener;
import app.share2.ButtonTextAnimatorListener;
import app.share2.AnimationConfig;
import app.share2.ResourceDispatcher;
import app.share2.SymbolIconRegistry;
import app.share2.ToolbarAttrs;
import app.share2.ToolbarStyleUtils;

import pritadex.PritaDexHelper;

import app.flexlayout.FlexLayoutHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VEditLayoutButton extends VFontLimitedTextView implements VThemeIconUtils.ISystemColorRom14 {

    /**
     * Painted by hand in draw() rather than as a TextView compound drawable; its callback is set
     * to this view so its invalidations reach invalidateDrawable and verifyDrawable.
     */
    public Drawable iconDrawable = null;
    public ColorStateList uiModeTint;
    public GradientDrawable uiModeBackground;
    public GradientDrawable circleBackground;
    public GradientDrawable pointBackground;
    /**
     * Stays false until the first setFrame; until then computeIconBounds returns the default
     * square and skips scaling.
     */
    public boolean frameSet = false;
    public int iconWidth;
    public int iconHeight;
    /**
     * Alpha the icon had before setImageDrawableByAnim set it to 0; setDrawableAlpha treats it as
     * full opacity.
     */
    public int savedAlpha = 255;
    public FlexLayoutHelper animator;
    /**
     * Cleared once a caller supplies its own appearance, icon tint or text color, after which
     * every automatic color method returns early.
     */
    public boolean colorEnabled = true;
    public ButtonTextAnimatorListener textShowCallback;
    public ButtonAlphaAnimatorListener textHideCallback;
    public ButtonAlphaAnimatorListener showCallback;
    public ButtonAlphaAnimatorListener hideCallback;
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.25f, 0.1f, 0.25F, 1.0f);
    public ColorStateList textColors;
    public final VToolbar toolbar;
    /**
     * Icon size limit used by getRealIconSizeLimited in modes 2 and 3; other modes use
     * iconSizeLimit.
     */
    public final int iconSizeMax;
    public final int minHeight;
    public final int defaultIconColorLight;
    /**
     * Fill written into the circle path of animated vector icons by applyTintMap; the Dark
     * counterpart fills the point path.
     */
    public int currentIconColorLight;
    public final int defaultIconColorDark;
    public int currentIconColorDark;
    public int titleColor;
    public final int colorAttrLight;
    public final int colorAttrDark;
    public final Rect paddingRect = new Rect(); // 文字/图标 区域的padding
    public final Rect iconPadding = new Rect();
    /**
     * Starts at 4, the mode that setTextWithReset also selects for plain text.
     */
    public int curMenuViewUIMode = 4;
    /** 绘制区域 */
    public final Rect iconCanvasRect = new Rect();
    public final Rect uiModeBgCanvasRect = new Rect();

    // 当前UI模式
    public int uiMode;
    public boolean nightMode = false;
    /**
     * Path names used as keys of the tint map in applyTintMap; both must match names inside the
     * icon for its color to change.
     */
    public final String circlePathName = "_R_G_L_1_G_D_0_P_0";
    public final String pointPathName = "_R_G_L_0_G_L_0_G_D_0_P_0";
    /**
     * Integer.MAX_VALUE means no explicit size was set through setImageDrawableHeight or
     * setImageDrawableWidth.
     */
    public int maxIconSize = Integer.MAX_VALUE;
    public int iconSizeLimit = Integer.MAX_VALUE;
    public final float romVersion;
    public final Context context;
    public boolean attachedToWindow = false;
    /**
     * Starts as GONE, so updateAnimationState runs no icon animation until a visibility callback
     * reports VISIBLE.
     */
    public int windowVisibility = View.GONE;
    /**
     * Last visibility handed to the icon by updateAnimationState; only a change of this value
     * triggers work.
     */
    public boolean animVisible = false;
    /**
     * Set by startIconAnimation and cleared by stopIconAnimation; lets updateAnimationState resume
     * an icon animation when the view becomes visible again.
     */
    public boolean animationPending = false;
    /**
     * Zero when the current icon was not loaded from a resource id; refreshIconColor and
     * applyIconColorRom13 reload the icon from this id.
     */
    public int imageResId = 0;


    /**
     * Reads colors, paddings and sizes from the toolbar and theme once; fields marked final here
     * never follow later theme changes.
     */
    public VEditLayoutButton(Context context, VToolbar toolbar) {
        super(context, 2130970950);
        this.context = context;
        // The toolbar's global-theme flag is kept in nightMode and passed to every later color
        // lookup.
        nightMode = toolbar.globalThemeEnabled;
        this.toolbar = toolbar;
        romVersion = toolbar.getRomVersion();
        // Only the night bits are kept, so onConfigurationChanged compares day/night and ignores
        // other uiMode changes.
        uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        float romVersion = toolbar.getRomVersion();
        int materialUIMode = toolbar.getMaterialUIMode();

        // 定义颜色资源
        int finalDefResId = 0;
        int darkResId = 0;
        // Picks the resource ids of the two icon path colors from the compatibility check and the
        // toolbar's material UI mode; a mode not listed leaves both ids at 0.
        if (!com.bumptech.glide.d_2.isCompatibleRom(context)) {
            finalDefResId = 2131101230;
            darkResId = 2131101289;
        } else if (materialUIMode == 0) {
            finalDefResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101230 : 2131101229;
            darkResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101289 : 2131101288;
        } else if (materialUIMode == 2) {
            finalDefResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101228 : 2131101227;
            darkResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101287 : 2131101286;
        } else if (materialUIMode == -1) {
            finalDefResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101234 : 2131101233;
            darkResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101293 : 2131101292;
        } else if (materialUIMode == 1) {
            finalDefResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101232 : 2131101231;
            darkResId = com.bumptech.glide.d_2.isRomVersionAtLeast15(context) ? 2131101291 : 2131101290;
        }

        // 通过VGlobalThemeUtils获取资源ID
        finalDefResId = VGlobalThemeUtils.getGlobalIdentifier(context, finalDefResId,
                nightMode, "torviria_progressbar_circle_color_rom14_0", "color",
                context.getPackageName());
        darkResId = VGlobalThemeUtils.getGlobalIdentifier(context, darkResId,
                nightMode, "torviria_progressbar_circle_color_rom14_0", "color",
                context.getPackageName());
        defaultIconColorLight = com.bumptech.glide.c_2.getColor(context, finalDefResId);
        // Both current colors start at their defaults; setSystemColorRom13AndLess and
        // setViewDefaultColor restore these same values.
        currentIconColorLight = defaultIconColorLight;
        defaultIconColorDark = com.bumptech.glide.c_2.getColor(context, darkResId);
        currentIconColorDark = defaultIconColorDark;

        // Attributes come from the default style only, since no AttributeSet is given; each
        // getResourceId call supplies a fallback id when the style lacks the entry.
        TypedArray array = context.obtainStyledAttributes(null, ToolbarAttrs.EDIT_LAYOUT_STYLEABLE, 2130970950, 0);
        int colorId = array.getResourceId(4, 2131101259);
        titleColor = ToolbarStyleUtils.getThemeColorResId(toolbar, colorId);
        titleColor = VGlobalThemeUtils.getGlobalIdentifier(context, titleColor, nightMode, "window_Title_Color_light", "color", "vivo");
        colorAttrLight = array.getResourceId(12, 2131101277);
        colorAttrDark = array.getResourceId(10, 2131101277);
        // iconPadding holds the pill's inner padding for the starting mode; setCurMenuViewUIMode
        // replaces it on each mode change.
        iconPadding.set(ToolbarStyleUtils.getMenuItemPaddingRect(toolbar, curMenuViewUIMode));
        paddingRect.set(ToolbarStyleUtils.getActionPaddingRect(toolbar));
        // The TypedArray is recycled only after every value has been copied out.
        array.recycle();

        // Entry 0 of the returned array becomes the general icon limit and entry 2 the larger
        // limit for modes 2 and 3.
        int[] size = ToolbarStyleUtils.getMenuIconResIds(toolbar);
        iconSizeLimit = size[0];
        iconSizeMax = size[2];
        int[] iconSize;
        // Only the second entry of iconSize is read afterward, as the minimum height.
        if (AccountHelper.isDomestic()) {
            iconSize = romVersion >= 7.0 ? new int[]{com.bumptech.glide.c_2.getDimensionPixelSize(2131168343, context), com.bumptech.glide.c_2.getDimensionPixelSize(2131168326, context)} : new int[]{com.bumptech.glide.c_2.getDimensionPixelSize(2131168343, context), com.bumptech.glide.c_2.getDimensionPixelSize(2131168325, context)};
        } else {
            iconSize = new int[2];
            iconSize[0] = com.bumptech.glide.c_2.getDimensionPixelSize(2131168341, context);
            iconSize = romVersion >= 16.0 ? new int[]{com.bumptech.glide.c_2.getDimensionPixelSize(2131168341, context), com.bumptech.glide.c_2.getDimensionPixelSize(2131168324, context)} : new int[]{com.bumptech.glide.c_2.getDimensionPixelSize(2131168341, context), com.bumptech.glide.c_2.getDimensionPixelSize(2131168323, context)};
        }
        // The minimum width equals the horizontal padding, so an empty button still keeps both
        // side paddings.
        final int minWidth = paddingRect.left + paddingRect.right;
        minHeight = iconSize[1];
        setMinWidth(minWidth);
        setMinHeight(minHeight);
        // Only the start and end paddings come from paddingRect here; top and bottom stay as the
        // style set them.
        ViewUtils.setPaddingRelativeIfChanged(this, paddingRect.left + 0, getPaddingTop()
                , paddingRect.right + 0, getPaddingBottom());
        setGravity(Gravity.CENTER);
        ToolbarStyleUtils.applySubtitleTextSize(this, toolbar);
        ToolbarStyleUtils.applyMarqueeTitle(toolbar, this);

        setFontLimitedLevel(ToolbarStyleUtils.getFontScaleLevel(toolbar));
        ToolbarStyleUtils.applyTitleFontWeight(this, toolbar);
        setVerticalScrollBarEnabled(false);
        ViewUtils.setTouchFeedback(this, true);
        // Registers a debug draw on this view with a fixed tag string.
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.3");
    }

    /**
     * 更新绘制区域
     */
    private void getIcon_canvasRect() {
        // Pins the icon to the end side and centers it vertically. Example in LTR mode 4: measured
        // width 120, paddingRect.right 12, icon 24 gives left 120 - (12 + 24) = 84; height 48
        // gives top (48 - 24) / 2 = 12. Modes 2 and 3 also keep iconPadding.right clear of the
        // pill edge. Reads the measured size, so it must run after setMeasuredDimension.
        if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true) || iconDrawable != null) {//用父类的getMeasuredWidth
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();
            int left = 0;
            final int w = iconWidth;
            final int h = iconHeight;
            boolean isStart = curMenuViewUIMode == 3 || curMenuViewUIMode == 2;
            if (isStart) {
                // In RTL the end side is the left edge, so the same right-hand offsets are
                // measured from x = 0.
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    left = paddingRect.right + iconPadding.right;
                } else {
                    left = width - (paddingRect.right + w + iconPadding.right);
                }
            } else {
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    left = paddingRect.right;
                } else {
                    left = width - (paddingRect.right + w);
                }
            }
            final int top = (height - h) / 2;
            iconCanvasRect.set(left, top, left + w, top + h);
        } else {
            // An empty rect means no icon area; draw() still checks iconDrawable and the icon size
            // separately.
            iconCanvasRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Places the pill for secondary styles. It expects uiModeBackground to be set in those styles,
     * and the icon branch reads iconCanvasRect, so it must run after getIcon_canvasRect.
     */
    private void getUIModeBg_canvasRect() {
        if (ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true)) {
                Rect rect = new Rect();
                // 直接计算图标的位置和大小
                right = iconWidth + iconPadding.left + iconPadding.right;
                bottom = iconHeight + iconPadding.top + iconPadding.bottom;
                rect.set(0, 0, right, bottom);
                uiModeBackground.setBounds(rect);
                // 图标左侧起点要减去偏移量
                left = iconCanvasRect.left - iconPadding.left;
                top = iconCanvasRect.top - iconPadding.top;

            } else {
                Rect rect = new Rect();
                // 计算文字的大小和位置
                right = width - paddingRect.left - paddingRect.right;
                // Height follows the text layout, not the view. Example: view height 48, layout
                // height 20, iconPadding top and bottom 6 gives top (48 - 20) / 2 - 6 = 8 and
                // height 32, so the pill spans y 8 to 40. getLayout() is only valid after
                // super.onMeasure.
                bottom = (getLayout().getHeight()) + iconPadding.top + iconPadding.bottom;
                rect.set(0, 0, right, bottom);
                uiModeBackground.setBounds(rect);

                left = paddingRect.left;
                top = (height - (getLayout().getHeight())) / 2 - iconPadding.top;
            }

            uiModeBgCanvasRect.set(left, top, right + left, bottom + top);
        } else {
            uiModeBgCanvasRect.set(0, 0, 0, 0);
        }
    }

    // 静态方法，用于设置文字透明度进度
    public static void applyAlphaProgress(VEditLayoutButton button, float progress) {
        // Fades the text in or out. A negative progress ends a hide: the text is cleared and the
        // cached colors restored, so later text shows at full opacity. Progress from 0 up to 1
        // scales only the cached default color, so state-specific colors are not applied during
        // the fade. textColors must already have been set through one of the setTextColor
        // overrides.
        int cacheColor = button.textColors.getDefaultColor();
        if (progress < 0) {
            button.setTextWithReset(null, true);
            button.setTextColorWithoutCache(button.textColors);
        } else if (progress >= 1) {
            button.setTextColorWithoutCache(button.textColors);
        } else {
            button.setTextColorWithoutCache(ViewUtils.multiplyAlpha(progress, cacheColor));
        }
        // The standard background follows the same progress, clamped to 0 once the fade has ended.
        ViewUtils.setDrawableAlpha(button.getBackground(), progress < 0 ? 0 : progress);
    }

    // 静态方法，用于设置图标透明度进度
    public static void applyDrawableAlpha(VEditLayoutButton button, float progress) {
        // Gives outside callers, such as animator listeners, access to the private icon fade in
        // setDrawableAlpha.
        button.setDrawableAlpha(progress);
    }

    /**
     * Swaps the painted icon. computeIconBounds runs before iconDrawable is replaced because it
     * compares against the old icon. Returns early when it is the same drawable with the same
     * intrinsic size and bounds.
     */
    private void setIcon(Drawable icon) {
        //判断是否更改。如果相同，那么就直接return
        int[] sw = ToolbarStyleUtils.getDrawableSize(icon);
        // 根据图标资源来判断是否需要缩放，而不是根据视图大小
        Rect newBounds = computeIconBounds(icon);

        //更新前比较sw和原基值，如果相同还有个判断图标资源是否相同了，如果都相同就直接return
        int[] iconIntrinsicSize = ToolbarStyleUtils.getDrawableSize(iconDrawable);
        Rect iconCurrentBounds = ToolbarStyleUtils.getDrawableBoundsRect(iconDrawable);
        if (icon == iconDrawable && sw[0] == iconIntrinsicSize[0] && sw[1] == iconIntrinsicSize[1] && newBounds.equals(iconCurrentBounds)) {
            return;
        }

        // Removing the callback first keeps the dropped drawable from invalidating this view
        // later.
        if (icon == null) {
            if (iconDrawable != null) {
                iconDrawable.setCallback(null);
                iconDrawable = null;
            }
            this.invalidate();
        } else {
            icon.setBounds(newBounds);
            //在设置新图标前，先将原来图标的callback置null
            if (iconDrawable != null) {
                iconDrawable.setCallback(null);
                iconDrawable = null;
            }

            iconDrawable = icon;

            iconDrawable.setCallback(this);

            iconDrawable.setLayoutDirection(getLayoutDirection());
            // Becomes visible only when attached, in a visible window and shown;
            // updateAnimationState keeps this in step afterward.
            final boolean drawableIsVisible = isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
            iconDrawable.setVisible(drawableIsVisible, true);
            final int w = newBounds.width();
            final int h = newBounds.height();
            iconWidth = w;
            iconHeight = h;

            if (iconDrawable != null) {
                // mutate() lets later tinting and state changes stay on this icon rather than on
                // other users of the same drawable state; the state is resynced on the mutated
                // copy.
                iconDrawable = iconDrawable.mutate();
                if (iconDrawable.isStateful()) {
                    iconDrawable.setState(getDrawableState());
                }
            }

            // Layout is requested because onMeasure derives the width from the icon size.
            requestLayout();
            invalidate();
        }
    }

    /**
     * Returns the icon edge length in px used for measuring and scaling. An explicit size always
     * wins. Otherwise modes 2 and 3 use iconSizeMax and other modes iconSizeLimit, which may be
     * passed through getLimitedFontSize for animated icons that are not font symbols, when the
     * isRomVersionAtLeast16 check passes and no global theme is applied.
     */
    public int getRealIconSizeLimited() {//获取真实的px
        int realIconSize = maxIconSize;
        if (realIconSize == Integer.MAX_VALUE) {
            if (curMenuViewUIMode != 3 && curMenuViewUIMode != 2) {
                realIconSize = iconSizeLimit;
                if (com.bumptech.glide.d_2.isRomVersionAtLeast16(getContext()) && !VGlobalThemeUtils.isApplyGlobalTheme(getContext()) && !ResourceDispatcher.isPritaDexDrawable(iconDrawable) && iconDrawable instanceof Animatable) {
                    realIconSize = (int) app.ui.text.CommonUtils.getLimitedFontSize(getContext(), 5, realIconSize);
                }
            } else {
                realIconSize = iconSizeMax;
            }
        }
        return realIconSize;
    }

    public final int measureTextWidth(Layout layout) {
        // Adding 0.4999 before rounding rounds any fractional width up: 37.3 becomes 38, while
        // exactly 37.0 stays 37. Only the first line is measured, so the button is sized as
        // single-line text.
        float measureTextWidth = layout.getLineWidth(0) + 0.4999F;
        float getEllipsisCount = getLayout().getEllipsisCount(0);
        // 文字被省略时，加上省略后的宽度
        if (getEllipsisCount > 0) {
            // When the first line is ellipsized, the ellipsized width is added to the measured
            // line width.
            measureTextWidth = measureTextWidth + getLayout().getEllipsizedWidth();
        }
        return Math.round(measureTextWidth);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so getLayout() returns a layout whose width can be read
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        final Rect padding = paddingRect;
        // Secondary styles add the pill's inner padding on top of the normal padding and size for
        // either the icon or the text, never both.
        if (ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
            final boolean measureAsIcon = ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true);
            final Rect iconPadding = this.iconPadding;
            final int iconWidth = measureAsIcon ? getRealIconSizeLimited() : measureTextWidth(getLayout());
            contentWidth = padding.left + padding.right + iconWidth;
            // 计算背景色的宽
            contentWidth = iconPadding.left + iconPadding.right + contentWidth;
        } else {
            // Icon modes outside the secondary styles take the wider of the icon and any non-blank
            // text.
            if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true)) {
                contentWidth = getRealIconSizeLimited() + (padding.left + padding.right);
                String text = getText() + "";
                if(!AccountHelper.isBlank(text)){
                    int textWidth = measureTextWidth(getLayout());
                    contentWidth = Math.max(contentWidth, (padding.left + padding.right) + textWidth);
                }
            } else {
                contentWidth = measureTextWidth(getLayout()) + (padding.left + padding.right);
            }
        }
        // An AT_MOST spec of the content width itself, so resolveSizeAndState below yields
        // contentWidth unchanged.
        int contentWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);

        // 取 Toolbar 的宽度，确定最大可用宽度
        int toolbarWidth = this.toolbar.getWidth(); // 获取 Toolbar 的宽度
        // Before the toolbar has been laid out, getWidth() is 0, so the measured width is used
        // instead; if both are 0 no cap is applied.
        int parentWidth = this.toolbar.getMeasuredWidth(); // 获取测量宽度
        // 优先取 Toolbar 的宽度，如果为0则取测量宽度
        if (toolbarWidth <= 0) {
            toolbarWidth = parentWidth;
        }
        if(toolbarWidth > 0){
            View editLayout = toolbar.getVEditLayout();
            int editLeftAndRightPadding = 0;
            if (editLayout != null) {
                editLeftAndRightPadding = editLayout.getPaddingStart() + editLayout.getPaddingEnd();
            }
            Rect editMargins = ViewUtils.getMarginRect(toolbar.getVEditLayout());
            int editLeftAndRightMargin = editMargins.left + editMargins.right;
            // 计算 editMenuLayout 的宽度
            int editMenuLayoutWidth = editLeftAndRightPadding + editLeftAndRightMargin;
            // 计算可用宽度
            int toolbarAvailableWidth = toolbarWidth - editMenuLayoutWidth;
            // 设置最大宽度为可用宽度的30%
            int maxWidth = Math.round((toolbarAvailableWidth - (padding.left + padding.right)) * .3f) + (padding.left + padding.right);
            // The cap is also set as the TextView max width, so the text ellipsizes within the
            // same limit.
            ViewUtils.setMaxWidth(maxWidth, this);
            contentWidth = Math.min(contentWidth, maxWidth);
        }

        // 重新修正宽度，heightMeasureSpec不用修正
        int widthSize = View.resolveSizeAndState(contentWidth, contentWidthSpec, 0);
        // Height keeps the parent's constraint; only the width was recomputed.
        heightSize = View.resolveSizeAndState(heightSize, heightMeasureSpec, 0);
        // 设置视图的大小
        setMeasuredDimension(widthSize, heightSize);
        // 更新绘制区域
        getIcon_canvasRect();
        getUIModeBg_canvasRect();
    }

    /**
     * 初始化动画
     */
    public final void initAnimator() {
        // Built once and reused; later callers only swap listeners on its config.
        if (animator != null) {
            return;
        }
        // The icon pair runs through FlexLayoutHelper.startShowAnimators (the fade up to 1 and the
        // fade down to 0), the text pair through startHideAnimators (the fade down, then the fade up).
        AnimationConfig config = new AnimationConfig();
        // Slide-in and fade-out run 250 ms after a 250 ms delay; fade-in and slide-out have no
        // duration or delay.
        config.slideInDuration = 250;
        config.slideInDelay = 250;
        config.fadeOutInterpolator = DEFAULT_INTERPOLATOR;
        config.fadeInInterpolator = DEFAULT_INTERPOLATOR;
        config.fadeInDuration = 0;
        config.fadeInDelay = 0;

        config.fadeOutDuration = 250;
        config.fadeOutDelay = 250;
        config.slideInInterpolator = DEFAULT_INTERPOLATOR;
        config.slideOutInterpolator = DEFAULT_INTERPOLATOR;
        config.slideOutDuration = 0;
        config.slideOutDelay = 0;

        // The config is read back later through animator.extras and cast to AnimationConfig, so
        // the helper must keep this same object there.
        animator = new FlexLayoutHelper(config);
    }

    public final void applyTintMap(Drawable icon) {
        // Maps the two path names to the current light and dark colors; the icon may be null when
        // no icon is set.
        HashMap<String, Integer> tintMap = new HashMap<String, Integer>();
        tintMap.put(circlePathName, currentIconColorLight);
        tintMap.put(pointPathName, currentIconColorDark);
        SvgColorUtils.fillAnimatedVectorColor(icon, tintMap, 1);
    }

    public final boolean isIconAnimating() {
        // Animatables that pass isAnimatedDrawable count as running while any tag is stored under
        // the animated-drawable id, so that tag doubles as the running marker; others report
        // isRunning().
        if (iconDrawable instanceof Animatable) {
            if (!ViewUtils.isAnimatedDrawable(iconDrawable)) {
                return ((Animatable) iconDrawable).isRunning();
            } else {
                return ViewUtils.isAnimatedDrawable(iconDrawable) && iconDrawable instanceof Animatable &&
                        ViewUtils.getTagValueOrDefault(null, R.id.voverflowmenu_animated_drawable_id, this) != null;
            }
        } else {
            return false;
        }
    }

    public final void startIconAnimation() {
        if (isIconAnimating()) {
            return;
        }

        // Only Animatable icons can run; anything else returns without marking the animation
        // pending.
        if (!(iconDrawable instanceof Animatable)) {
            return;
        }

        // 标记 "需要播放动画"
        animationPending = true;

        // 处理 AnimatedVectorDrawable / AnimatorSet 等不同类型
        if (ViewUtils.isAnimatedDrawable(iconDrawable)) {
            Animatable animatable = (Animatable) iconDrawable;
            if (iconDrawable instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) iconDrawable;
                // The restart callback is registered once and kept in the tag, both so it can be
                // unregistered in stopIconAnimation and so isIconAnimating reports true.
                if (!(ViewUtils.getTagValueOrDefault(null, R.id.voverflowmenu_animated_drawable_id, this) instanceof Animatable2.AnimationCallback)) {
                    Animatable2.AnimationCallback callback = new AnimatableRestartCallback(this, animatable);
                    animatedVectorDrawable.registerAnimationCallback(callback);
                    setTag(R.id.voverflowmenu_animated_drawable_id, callback);
                }
            } else {
                Object tag = ViewUtils.getTagValueOrDefault(null, R.id.voverflowmenu_animated_drawable_id, this);
                if (tag instanceof AnimatorSet) {
                    ((AnimatorSet) tag).start();
                    return;
                }

                // 解析 AnimatedVectorDrawableState
                Object state = app.viewutils.ViewUtils.getFieldValue(animatable, "mAnimatedVectorState");
                if (state != null) {
                    Object animators = app.viewutils.ViewUtils.getFieldValue(state, "mAnimators");
                    if (animators instanceof List) {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether((ArrayList) animators);
                        animatorSet.addListener(new AnimatorListenerWrapper(animatable, this, animatorSet));
                        setTag(R.id.voverflowmenu_animated_drawable_id, animatorSet);
                        animatorSet.start();
                        return;
                    }
                }
            }
            // 通用兜底
            animatable.start();

        } else {
            ((Animatable) iconDrawable).start();
        }
    }


    /**
     * Undoes startIconAnimation. The tag is cleared first so isIconAnimating reports false from
     * here on.
     */
    public final void stopIconAnimation() {
        if (!isIconAnimating()) {
            return;
        }
        if (!(iconDrawable instanceof Animatable)) {
            return;
        }
        animationPending = false;
        if (ViewUtils.isAnimatedDrawable(iconDrawable)) {
            if (iconDrawable instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) iconDrawable;
                Object obj = ViewUtils.getTagValueOrDefault(null, R.id.voverflowmenu_animated_drawable_id, this);
                if (obj != null) {
                    setTag(R.id.voverflowmenu_animated_drawable_id, null);
                    if (obj instanceof Animatable2.AnimationCallback) {
                        // The callback is unregistered so it stops acting on this drawable once
                        // stopped.
                        animatedVectorDrawable.unregisterAnimationCallback((Animatable2.AnimationCallback) obj);
                    }
                }
            } else {
                Object obj = ViewUtils.getTagValueOrDefault(null, R.id.voverflowmenu_animated_drawable_id, this);
                if (obj != null) {
                    setTag(R.id.voverflowmenu_animated_drawable_id, null);
                    if (obj instanceof AnimatorSet) {
                        ((AnimatorSet) obj).pause();
                        return;
                    }
                }
            }
            ((Animatable) iconDrawable).stop(); // 通用兜底
        } else {
            ((Animatable) iconDrawable).stop();
        }
    }

    /**
     * Tints both pill drawables from the system colors, but only for secondary styles while
     * automatic coloring is on; otherwise the standard View background is removed and the pills
     * are left as they are.
     */
    public final void applyBackgroundColor(int sys_color, int sys_color_first_level) {
        if (colorEnabled && ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
            ColorStateList bg_color = ToolbarStyleUtils.createButtonColorStateList(sys_color, sys_color_first_level);
            ToolbarStyleUtils.applyButtonBackground(context, pointBackground, curMenuViewUIMode, bg_color);
            ToolbarStyleUtils.applyButtonBackground(context, circleBackground, curMenuViewUIMode, bg_color);
        } else {
            setBackground(null);
        }
    }

    private VToolbar getVToolBar() {
        return toolbar;
    }


    /**
     * 设置当前UI模式，并更新padding和背景
     *
     * @param menuViewUIMode UI模式
     */
    public void setCurMenuViewUIMode(int menuViewUIMode) {
        if (curMenuViewUIMode != menuViewUIMode && menuViewUIMode > -1) {
            curMenuViewUIMode = menuViewUIMode;
            final Rect uimode_pad = ToolbarStyleUtils.getMenuItemPaddingRect(getVToolBar(), curMenuViewUIMode);
            iconPadding.set(uimode_pad);
            if (ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {

                // The pill tint is built once from the button text color and reused for both pill
                // drawables.
                if (uiModeTint == null) {
                    int sys_color = ToolbarStyleUtils.getButtonTextColor(context, nightMode);
                    uiModeTint = ViewUtils.createColorStateListWithDisabled(sys_color);
                }
                // In secondary styles the pill padding is added to the normal padding so text sits
                // inside the pill.
                ViewUtils.setPaddingRelativeIfChanged(this, paddingRect.left + iconPadding.left, paddingRect.top + iconPadding.top, paddingRect.right + iconPadding.right,
                        paddingRect.bottom + iconPadding.bottom);
            } else {
                ViewUtils.setPaddingRelativeIfChanged(this, paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
            }

            GradientDrawable uimode_bg;
            if (ToolbarStyleUtils.isOutlineStyleB(curMenuViewUIMode)) {
                // Each pill drawable is created on first use and cached, so switching back to a
                // style reuses the same object.
                if (circleBackground == null) {
                    circleBackground = ToolbarStyleUtils.createRoundedDrawable(context, curMenuViewUIMode, uiModeTint);
                }
                uimode_bg = circleBackground;
            } else if (ToolbarStyleUtils.isOutlineStyleA(curMenuViewUIMode)) {
                if (pointBackground == null) {
                    pointBackground = ToolbarStyleUtils.createRoundedDrawable(context, curMenuViewUIMode, uiModeTint);
                }
                uimode_bg = pointBackground;
            } else {
                uimode_bg = null;
            }
            setUIModeBackground(uimode_bg);
            // Re-running setIcon recomputes the bounds against the new mode's size limit, which
            // differs for modes 2 and 3.
            if (iconDrawable != null && ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true)) {
                setIcon(iconDrawable);
            }
            // Colors depend on the mode, so they are reapplied after every mode change.
            ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
        }
    }

    public int getCurMenuViewUIMode() {
        return curMenuViewUIMode;
    }

    /**
     * Same lifecycle as setIcon: identity check, callback handover, layout direction, visibility,
     * mutate and state sync.
     */
    public void setUIModeBackground(GradientDrawable uiModeBg) {
        if (uiModeBackground == uiModeBg) {
            return;
        }
        if (uiModeBg == null) {
            if (uiModeBackground != null) {
                uiModeBackground.setCallback(null);
                uiModeBackground = null;
            }
            this.invalidate();
        } else {
            if (uiModeBackground != null) {
                uiModeBackground.setCallback(null);
                uiModeBackground = null;
            }

            uiModeBackground = uiModeBg;

            uiModeBackground.setCallback(this);

            uiModeBackground.setLayoutDirection(getLayoutDirection());
            final boolean drawableIsVisible = isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
            uiModeBackground.setVisible(drawableIsVisible, true);

            if (uiModeBackground != null) {
                // mutate() returns a Drawable, so the cast back to GradientDrawable relies on a
                // GradientDrawable mutating into one.
                uiModeBackground = (GradientDrawable) uiModeBackground.mutate();
                if (uiModeBackground.isStateful()) {
                    uiModeBackground.setState(getDrawableState());
                }
            }

            requestLayout();
            invalidate();
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility may belong to an ancestor that changed; it is recorded the same way as
        // the view's own.
        windowVisibility = visibility;
        updateAnimationState();
        if (toolbar != null) {
            ToolbarStyleUtils.applySystemIconColor(context, toolbar, this);
        }
        if (visibility == View.VISIBLE) {
            // The icon is handed to ResourceDispatcher.releaseDrawable each time the view becomes
            // visible.
            ResourceDispatcher.releaseDrawable(iconDrawable);
        }
        if (windowVisibility == View.VISIBLE) {
            if (!app.viewutils.ViewUtils.isOverSeas()) {
                // Outside overseas builds the pill radius is refreshed on each show and written
                // only when it differs from the current one.
                int selfRadius = ThemeIconColorUtils.getRoundRadius(context, 100, true, 3);
                if (circleBackground != null && circleBackground.getCornerRadius() != selfRadius) {
                    circleBackground.setCornerRadius(selfRadius);
                }
                if (pointBackground != null && pointBackground.getCornerRadius() != selfRadius) {
                    pointBackground.setCornerRadius(selfRadius);
                }
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        // The painted icon and pill are unknown to TextView, so state jumps are forwarded to them
        // by hand.
        super.jumpDrawablesToCurrentState();
        if (iconDrawable != null) {
            iconDrawable.jumpToCurrentState();
        }
        if (uiModeBackground != null) {
            uiModeBackground.jumpToCurrentState();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The new night bits are stored even when refreshing is skipped, so a later identical
        // configuration does not count as another change.
        if (uiMode != mode) {
            uiMode = mode;
            // A day/night switch skips the color refresh unless the toolbar enables
            // refreshOnUiModeChange; changes that leave the night bits alone always refresh.
            if (!toolbar.refreshOnUiModeChange) {
                return;
            }
        }
        //刷新文字和背景色
        ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
    }

    @Override
    public final void setMyDynamicColor() {
        // Applies zero colors with alpha argument 0; the night variant below passes -1.
        applyIconColorRom13(0, 0, 0);
        applyTextColor(0, 0, 0);
        applyBackgroundColor(0, 0);

        // From ROM version 7.0 both path colors become 0; below it the circle path gets
        // ViewUtils.multiplyAlpha(0.1f, 0).
        if (romVersion >= 7.0) {
            currentIconColorLight = 0;
            currentIconColorDark = 0;
        } else {
            currentIconColorDark = 0;
            currentIconColorLight = ViewUtils.multiplyAlpha(0.1f, 0);
        }
        applyTintMap(getImageDrawable());
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        applyIconColorRom13(0, 0, -1);
        applyTextColor(0, 0, -1);
        applyBackgroundColor(0, -1);

        if (romVersion >= 7.0) {
            currentIconColorLight = 0;
            currentIconColorDark = 0;
        } else {
            currentIconColorDark = 0;
            currentIconColorLight = ViewUtils.multiplyAlpha(0.2f, 0);
        }
        applyTintMap(getImageDrawable());
    }

    @Override
    public void setSystemColorRom13AndLess(float alpha) {
        ThemeIconColorUtils.ensureInitialized();
        int systemColor = ThemeIconColorUtils.primaryColor;
        // Leaves every color untouched when no primary system color is available.
        if (systemColor == 0) {
            return;
        }
        applyIconColorRom13(systemColor, 0, 0);
        applyTextColor(systemColor, 0, 0);
        applyBackgroundColor(systemColor, 0);

        // Path colors go back to the defaults read in the constructor, not to system colors.
        currentIconColorLight = defaultIconColorLight;
        currentIconColorDark = defaultIconColorDark;
        applyTintMap(getImageDrawable());
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] color) {
        // One color entry drives text, icon and pill here, and two further entries become the path
        // colors.
        int sys_color_first_level = com.bumptech.glide.d_2.getOrDefault(2, -1, color);

        applyIconColorRom13(sys_color_first_level, 0, 0);
        applyTextColor(sys_color_first_level, 0, 0);
        applyBackgroundColor(sys_color_first_level, 0);

        currentIconColorLight = com.bumptech.glide.d_2.getOrDefault(0, -1, color);
        currentIconColorDark = com.bumptech.glide.d_2.getOrDefault(2, -1, color);
        applyTintMap(getImageDrawable());
    }

    @Override
    public void setSystemColorNightModeRom14(int[] color) {
        int sys_color = 0;
        int sys_color_first_level = 0;
        // A list that passes isValidColorList supplies both a base and a first-level color;
        // otherwise a lightened entry is used and first-level stays 0, so applyTextColor falls
        // back to colorAttrLight in style A.
        if (ThemeIconColorUtils.isValidColorList(color)) {
            sys_color = com.bumptech.glide.d_2.getOrDefault(1, 0, color);
            sys_color_first_level = com.bumptech.glide.d_2.getOrDefault(5, 0, color);
        } else {
            int secondaryColor = com.bumptech.glide.d_2.getOrDefault(2, 0, color);
            sys_color = ThemeIconColorUtils.lightenColor(secondaryColor);
        }


        applyIconColorRom13(sys_color, sys_color_first_level, 0);
        applyTextColor(sys_color, sys_color_first_level, 0);
        applyBackgroundColor(sys_color, 0);

        currentIconColorLight = com.bumptech.glide.d_2.getOrDefault(3, -1, color);
        currentIconColorDark = com.bumptech.glide.d_2.getOrDefault(1, -1, color);
        applyTintMap(getImageDrawable());
    }

    @Override
    public void setTextColor(int rid) {
        super.setTextColor(rid);
        // Caches the resulting colors so fades in applyAlphaProgress can restore them.
        textColors = getTextColors();
    }

    @Override
    public void setTextColor(ColorStateList colorStateList) {
        super.setTextColor(colorStateList);
        textColors = getTextColors();
    }

    // 直接调用父类的setTextColor，不更新textColors
    private void setTextColorWithoutCache(ColorStateList colorStateList) {
        super.setTextColor(colorStateList);
    }

    private void setTextColorWithoutCache(int color) {
        super.setTextColor(color);
    }

    public void setButtonBackground(int backgroundResId) {
        setBackgroundResource(backgroundResId);
    }

    public void setButtonAppearance(int appearanceResId) {
        // Disabling automatic coloring keeps later theme callbacks from overriding the appearance.
        colorEnabled = false;
        setTextAppearance(context, appearanceResId);
    }

    public void setButtonIconColor(ColorStateList customTint) {
        // applyIconTint does not check colorEnabled, so the tint applies even though the flag is
        // cleared after it.
        applyIconTint(customTint, PorterDuff.Mode.SRC_IN);
        colorEnabled = false;
    }

    public void setEditButtonMarqueeCount(int count) {
        setMarqueeRepeatLimit(count);
    }

    public void setIsStartLoading(boolean startLoading) {

    }

    /**
     * 文字渐变动画：文字显示和文字渐隐
     *
     * @param text
     */
    public void setTextByAnim(CharSequence text) {
        // The text listener carries the new text, so each call gets its own; the icon fade-out
        // listener is created on the first call and reused afterward.
        textShowCallback = new ButtonTextAnimatorListener(this, text);

        if (textHideCallback == null) {
            textHideCallback = new ButtonAlphaAnimatorListener(this, 0);
        }

        initAnimator();

        // The text fades in while the icon fades out (and is removed at the end).
        AnimationConfig config = (AnimationConfig) animator.extras;
        config.slideInListener = textShowCallback;
        config.slideOutListener = textHideCallback;
        animator.startHideAnimators();

    }

    public void setImageDrawableByAnim(Drawable drawable) {
        // Reset so refreshIconColor and applyIconColorRom13 do not reload the icon from an older
        // resource id.
        imageResId = 0;
        if (drawable == null) {
            setIconDrawable(null, false);
            return;
        }
        // Path colors are written before the icon appears, and its alpha is saved and zeroed so
        // the fade starts from invisible.
        applyTintMap(drawable);
        savedAlpha = drawable.getAlpha();
        drawable.setAlpha(0);
        // false keeps the current text so it can fade out while the icon fades in.
        setIconDrawable(drawable, false);

        if (showCallback == null) {
            showCallback = new ButtonAlphaAnimatorListener(this, 1);
        }

        if (hideCallback == null) {
            hideCallback = new ButtonAlphaAnimatorListener(this, 2);
        }

        initAnimator();

        // The icon fades in (hideCallback, mode 2) while the text fades out and is cleared at the
        // end (showCallback, mode 1).
        AnimationConfig config = (AnimationConfig) animator.extras;
        config.fadeInListener = showCallback;
        config.fadeOutListener = hideCallback;
        animator.startShowAnimators(true);
    }

    public Drawable getImageDrawable() {
        return iconDrawable;
    }

    public void setImageDrawable(int resId) {
        // Repeating the same id does nothing; imageResId is reset to 0 by setImageDrawableByAnim
        // and setTextWithReset.
        if (imageResId == resId) {
            return;
        }
        imageResId = resId;
        boolean isHighIconRes = false;
        int iconRes = resId;
        // 通过resid查找对应的高清图标resid
        int highIconResId = SymbolIconRegistry.getIconResId(context, iconRes, romVersion);
        if (highIconResId != 0) {
            isHighIconRes = true;
            iconRes = highIconResId;
        }

        Drawable icon = ResourceDispatcher.getInstance().loadIconDrawable(iconRes, context);
        setIconDrawable(icon, true);

        if (isHighIconRes) {
            ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);//由于是高清图，所以需要重新给图标上色
        }
    }

    /**
     * @param icon
     * @param isSetTextEmpty 为 true 且 icon 不为 null 时，文字设置为空
     */
    public final void setIconDrawable(Drawable icon, boolean isSetTextEmpty) {
        // Text is cleared before the identity check, so passing the current icon still clears the
        // text.
        if (isSetTextEmpty) {
            if (icon != null) {
                setTextWithReset(null, true);
            }
        }

        if (iconDrawable == icon) {
            return;
        }
        // The old icon's animation is stopped before it is replaced, which also clears its tag.
        stopIconAnimation();
        setIcon(icon);
        if (icon != null) {
            // Setting an icon while in a non-icon mode switches to mode 0.
            if (!ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true)) {
                setCurMenuViewUIMode(0);
            }
        }
    }

    public void setImageDrawableHeight(int imageDrawableHeight) {
        // Height and width share maxIconSize, so the last call of either sets one square limit.
        if (this.maxIconSize != imageDrawableHeight) {
            this.maxIconSize = imageDrawableHeight;
            requestLayout();
            invalidate();
        }
    }

    public void setImageDrawableWidth(int imageDrawableWidth) {
        if (this.maxIconSize != imageDrawableWidth) {
            this.maxIconSize = imageDrawableWidth;
            requestLayout();
            invalidate();
        }
    }


    /**
     * Returns a square of iconSizeLimit unless a previous icon exists, the first frame has been
     * set and the drawable is not a font symbol. Example, limit 24 and icon 48x32: scale 0.5 gives
     * 24x16 and the height check leaves it. With an explicit size of 24 and icon 24x48: the width
     * step keeps 24x48, then the height step scales by 0.5 to 12x24.
     */
    public final Rect computeIconBounds(Drawable drawable) {
        Rect newBounds = new Rect();
        int defaultSize = iconSizeLimit;
        newBounds.set(0, 0, defaultSize, defaultSize);
        boolean isPritaDexDrawable = ResourceDispatcher.isPritaDexDrawable(drawable);
        if (iconDrawable != null && frameSet && !isPritaDexDrawable) {
            int[] iconNewSize = ToolbarStyleUtils.getDrawableSize(drawable);
            int[] iconOldSize = ToolbarStyleUtils.getDrawableSize(iconDrawable);
            Rect iconCurrentBounds = ToolbarStyleUtils.getDrawableBoundsRect(iconDrawable);
            // The same drawable whose bounds already equal its intrinsic size keeps those bounds
            // without scaling.
            if (drawable == iconDrawable && iconNewSize[0] == iconOldSize[0] && iconNewSize[1] == iconOldSize[1] && iconCurrentBounds.width() == iconNewSize[0] && iconCurrentBounds.height() == iconNewSize[1]) {
                newBounds.set(iconCurrentBounds);
                return newBounds;//如果相同，那么不去缩放处理
            }

            int imageLimitSize = getRealIconSizeLimited();
            // 宽度超过限制或指定了尺寸时，宽度取限制值，高度按比例缩放
            if (iconNewSize[0] > imageLimitSize || maxIconSize != Integer.MAX_VALUE) {
                float scale = (float) imageLimitSize / iconNewSize[0];
                iconNewSize[0] = imageLimitSize;
                iconNewSize[1] = (int) (iconNewSize[1] * scale);
            }
            // 高度超过限制或指定了尺寸时，高度取限制值，宽度按比例缩放
            if (iconNewSize[1] > imageLimitSize || maxIconSize != Integer.MAX_VALUE) {
                float scale = (float) imageLimitSize / iconNewSize[1];
                iconNewSize[1] = imageLimitSize;
                iconNewSize[0] = (int) (iconNewSize[0] * scale);
            }
            newBounds.set(0, 0, iconNewSize[0], iconNewSize[1]);
        }
        return newBounds;
    }


    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // The painted drawables are outside TextView's own state handling, so they get the new
        // state here and redraw only if it changed.
        Drawable d_icon = iconDrawable;
        if (d_icon != null && d_icon.isStateful()) {
            if (d_icon.setState(getDrawableState())) {
                invalidateDrawable(d_icon);
            }
        }

        Drawable d_bg = uiModeBackground;
        if (d_bg != null && d_bg.isStateful()) {
            if (d_bg.setState(getDrawableState())) {
                invalidateDrawable(d_bg);
            }
        }

    }

    @Override
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        // Hotspots are forwarded so touch feedback in the painted drawables follows the touch
        // point.
        if (iconDrawable != null) {
            iconDrawable.setHotspot(x, y);
        }
        if (uiModeBackground != null) {
            uiModeBackground.setHotspot(x, y);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        //mScrollX,mScrollY在View.java中的scrollTo/scrollBy中更改
        int scrollX = getScrollX();
        // 绘制背景色
        if (uiModeBackground != null) {
            int restoreCount = canvas.getSaveCount();
            canvas.save();
            Rect uimodeBgRect = uiModeBgCanvasRect;
            canvas.translate(uimodeBgRect.left + scrollX, uimodeBgRect.top);
            uiModeBackground.draw(canvas);
            canvas.translate(-(uimodeBgRect.left + scrollX), -uimodeBgRect.top);
            canvas.restoreToCount(restoreCount);
        }

        // A zero icon size skips drawing even when a drawable is set.
        if (iconDrawable != null && iconWidth != 0 && iconHeight != 0) {
            int restoreCount = canvas.getSaveCount();
            Rect bgIconRect = iconCanvasRect;

            canvas.translate(bgIconRect.left + scrollX, bgIconRect.top);
            iconDrawable.draw(canvas);
            canvas.translate(-(bgIconRect.left + scrollX), -bgIconRect.top);
            canvas.restoreToCount(restoreCount);
        }

        super.draw(canvas);
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Without this, invalidateSelf and scheduling from the painted drawables would be ignored
        // by the view.
        return super.verifyDrawable(drawable) || (iconDrawable != null && drawable == iconDrawable) || (uiModeBackground != null && drawable == uiModeBackground);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    @RemotableViewMethod
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Visibility set directly on this view feeds the same animation check as the window
        // callbacks.
        windowVisibility = visibility;
        updateAnimationState();
    }


    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // The size can change without a new measure, so bounds and rects are recomputed on each
        // frame change.
        boolean result = super.setFrame(l, t, r, b);
        // Set on every frame, which lets computeIconBounds scale icons from now on.
        frameSet = true;
        if (iconDrawable != null) {
            Rect bounds = computeIconBounds(iconDrawable);
            iconDrawable.setBounds(bounds);
            iconWidth = bounds.width();
            iconHeight = bounds.height();
            getIcon_canvasRect();
            getUIModeBg_canvasRect();
        }
        return result;
    }

    /**
     * 设置文字；isTextEmptySetNull 为 true 且文字不为空时，清除图标
     */
    public final void setTextWithReset(CharSequence text, boolean isTextEmptySetNull) {
        // Non-blank text with the flag set removes the icon and forgets its resource id.
        if (isTextEmptySetNull && !AccountHelper.isBlank(text + "")) {
            setIconDrawable(null, false);
            imageResId = 0;
        }
        super.setText(text);

        String itemTitle = text + "";
        // Non-blank text outside the icon modes switches to mode 4.
        if(!AccountHelper.isBlank(itemTitle) && !ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, false)){
            setCurMenuViewUIMode(4);
        }
    }

    /**
     * Drives the icon fade. A negative progress ends it: the icon is stopped and removed, and its
     * saved alpha is restored on the drawable. Progress 0 starts the icon animation at the start
     * of a fade-in. Example: savedAlpha 255 and progress 0.4 give alpha 102.
     */
    private void setDrawableAlpha(float progress) {
        if (iconDrawable == null) {
            return;
        }
        if (progress < 0) {
            stopIconAnimation();
            Drawable icon = iconDrawable;
            setIconDrawable(null, true);
            icon.setAlpha(savedAlpha);
            return;
        }
        if (progress == 0) {
            startIconAnimation();
        }
        iconDrawable.setAlpha((int) (savedAlpha * progress));
    }

    public String getCirclePathName() {
        return circlePathName;
    }

    public String getPointPathName() {
        return pointPathName;
    }

    public final void refreshIconColor() {
        if (!colorEnabled) {
            return;
        }

        ColorStateList iconColor;
        // Icons the registry maps to another resource are tinted; others are reloaded from their
        // resource id, which drops any tint.
        boolean isHighIconRes = SymbolIconRegistry.getIconResId(context, imageResId, romVersion) != 0;
        if (isHighIconRes) {
            // Primary style uses the default text color, style A uses colorAttrDark, and any other
            // style uses titleColor.
            if (ToolbarStyleUtils.isPrimaryStyle(curMenuViewUIMode)) {
                iconColor = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getDefaultTextColor(context, nightMode));
            } else {
                int iconColorId = 0;
                if (ToolbarStyleUtils.isOutlineStyleA(curMenuViewUIMode)) {
                    iconColorId = colorAttrDark;
                } else {
                    iconColorId = titleColor;
                }
                iconColor = ViewUtils.getColorStateList(iconColorId, context);
            }
            applyIconTint(iconColor, PorterDuff.Mode.SRC_IN);
        } else {
            // Nothing is reloaded when the id does not pass isValidResId.
            if (com.bumptech.glide.c_2.isValidResId(imageResId)) {
                Drawable icon = com.bumptech.glide.c_2.getDrawable(context, imageResId);
                setIcon(icon);
            }
        }
    }

    public final void applyTextColor(int sys_color, int sys_color_first_level, int alpha) {
        if (!colorEnabled) {
            return;
        }
        ColorStateList textColor;
        // Styles A and B are checked before the general secondary test, which leaves the current
        // text color alone.
        if (ToolbarStyleUtils.isOutlineStyleB(curMenuViewUIMode)) {
            textColor = ToolbarStyleUtils.createButtonColorStateList(sys_color, alpha);
        } else if (ToolbarStyleUtils.isOutlineStyleA(curMenuViewUIMode)) {
            // A zero first-level color falls back to the style's colorAttrLight.
            if (sys_color_first_level != 0) {
                textColor = ToolbarStyleUtils.createButtonColorStateList(sys_color_first_level, alpha);
            } else {
                int color = com.bumptech.glide.c_2.getColor(context, colorAttrLight);
                textColor = ToolbarStyleUtils.createButtonColorStateList(color, alpha);
            }
        } else if (ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
            return;
        } else {
            textColor = ToolbarStyleUtils.createButtonColorStateList(sys_color, alpha);
        }
        ViewUtils.setTextColorIfChanged(this, textColor);
    }

    public final void applyIconColorRom13(int sys_color, int sys_color_first_level, int alpha) {
        if (!colorEnabled) {
            return;
        }
        ColorStateList iconColor;
        boolean isHighIconRes = SymbolIconRegistry.getIconResId(context, imageResId, romVersion) != 0;
        if (isHighIconRes) {
            // Primary style needs a non-zero color, mode 3 uses the first-level color or
            // colorAttrDark, mode 0 falls back to refreshIconColor, and any other mode leaves the
            // icon as it is.
            if (ToolbarStyleUtils.isPrimaryStyle(curMenuViewUIMode)) {
                if (sys_color == 0) {
                    return;
                }
                iconColor = ToolbarStyleUtils.createButtonColorStateList(sys_color, alpha);
            } else if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true) && curMenuViewUIMode == 3) {
                if (sys_color_first_level != 0) {
                    iconColor = ToolbarStyleUtils.createButtonColorStateList(sys_color_first_level, alpha);
                } else {
                    int iconColorId = colorAttrDark;
                    sys_color_first_level = com.bumptech.glide.c_2.getColor(context, iconColorId);
                    iconColor = ToolbarStyleUtils.createButtonColorStateList(sys_color_first_level, alpha);
                }
            } else if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode, true) && curMenuViewUIMode == 0) {
                refreshIconColor();
                return;
            } else {
                return;
            }
            applyIconTint(iconColor, PorterDuff.Mode.SRC_IN);
        } else {
            // Icons not in the registry are reloaded from imageResId rather than tinted.
            if (com.bumptech.glide.c_2.isValidResId(this.imageResId)) {
                Drawable icon = com.bumptech.glide.c_2.getDrawable(context, this.imageResId);
                setIcon(icon);
            }
        }
    }

    /**
     * 提取公共的着色逻辑，处理drawable和fontSymbol两种方式。
     *
     * @param colorStateList 要应用的颜色状态列表。
     * @param mode           着色模式。
     */
    public final void applyIconTint(ColorStateList colorStateList, PorterDuff.Mode mode) {
        // Font-symbol icons take their color through PritaDexHelper and need an explicit
        // invalidate. Other drawables are tinted.
        if (ResourceDispatcher.isPritaDexDrawable(iconDrawable)) {
            // Font-symbol icons take their colors through PritaDexHelper and need an explicit
            // redraw; other drawables go through tintDrawable.
            PritaDexHelper.getInstance().setColorStateLists(iconDrawable, Color.TRANSPARENT, colorStateList);
            iconDrawable.invalidateSelf();
        } else {
            ViewUtils.tintDrawable(iconDrawable, colorStateList, mode);
        }
        Drawable icon = iconDrawable;
        // When the icon's state no longer matches the view's, refreshDrawableState resyncs it
        // through drawableStateChanged.
        boolean bol = icon != null && !Arrays.equals(icon.getState(), this.getDrawableState());
        if (bol) {
            refreshDrawableState();
        }
    }

    @Override
    public final void setViewDefaultColor() {
        // Resets icon, text, pill and path colors to the defaults from resources, undoing any
        // system color.
        refreshIconColor();
        ColorStateList textColor = null;
        if (colorEnabled) {
            if (ToolbarStyleUtils.isOutlineStyleB(curMenuViewUIMode)) {
                textColor = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getDefaultTextColor(context, nightMode));
            } else if (ToolbarStyleUtils.isOutlineStyleA(curMenuViewUIMode)) {
                textColor = ViewUtils.getColorStateList(colorAttrLight, context);
            } else if (ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
                textColor = null;
            } else {
                textColor = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getDefaultTextColor(context, nightMode));
            }
            ViewUtils.setTextColorIfChanged(this, textColor);
        }

        //设置胶囊模式下的背景色
        if (colorEnabled && ToolbarStyleUtils.isSecondaryStyle(curMenuViewUIMode)) {
            // Built lazily here too, from the default text color, so it exists even if
            // setCurMenuViewUIMode never ran for a secondary style.
            if (uiModeTint == null) {
                int modeTextColor = ToolbarStyleUtils.getDefaultTextColor(context, nightMode);
                uiModeTint = ViewUtils.createColorStateListWithDisabled(modeTextColor);
            }
            GradientDrawable uimode_bg;
            if (ToolbarStyleUtils.isOutlineStyleB(curMenuViewUIMode)) {
                uimode_bg = this.circleBackground;
                ToolbarStyleUtils.applyButtonBackground(context, uimode_bg, curMenuViewUIMode, uiModeTint);
            } else if (ToolbarStyleUtils.isOutlineStyleA(curMenuViewUIMode)) {
                uimode_bg = this.pointBackground;
                ToolbarStyleUtils.applyButtonBackground(context, uimode_bg, curMenuViewUIMode, uiModeTint);
            }
        } else {
            setBackground(null);
        }
        // Path colors return to the constructor defaults and are written into the current icon.
        currentIconColorLight = defaultIconColorLight;
        currentIconColorDark = defaultIconColorDark;
        applyTintMap(getImageDrawable());
    }

    public final void setTextColorAndDisable(ColorStateList textColorStateList) {
        setTextColor(textColorStateList);
        // The flag is cleared after setting the color, so the applySystemIconColor pass below
        // cannot override it.
        colorEnabled = false;
        ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Window visibility uses the same field as the view's own visibility; the latest callback
        // wins.
        windowVisibility = visibility;
        updateAnimationState();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment is half of the animation condition in updateAnimationState.
        attachedToWindow = true;
        updateAnimationState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        updateAnimationState();
    }

    /**
     * Runs animations only while attached and visible, acting only when that result changes. The
     * icon's visibility is updated without restart, then a pending animation is started or
     * stopped.
     */
    public final void updateAnimationState() {
        boolean shouldAnim = attachedToWindow && windowVisibility == View.VISIBLE;
        synchronized (this) {
            if (animVisible != shouldAnim) {
                animVisible = shouldAnim;

                if (iconDrawable != null) {
                    iconDrawable.setVisible(shouldAnim, false);
                }

                if (animationPending && iconDrawable instanceof Animatable) {
                    if (shouldAnim) {
                        startIconAnimation();
                    } else {
                        stopIconAnimation();
                    }
                    // Kept true because stopIconAnimation clears it, so the animation resumes when
                    // the view is next shown.
                    animationPending = true;
                }
            }
        }
    }


    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Layout direction is forwarded so mirrored drawables flip with the view.
        if (iconDrawable != null) {
            iconDrawable.setLayoutDirection(layoutDirection);
        }
        if (uiModeBackground != null) {
            uiModeBackground.setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Aggregated visibility changes recheck the animation state without touching
        // windowVisibility.
        updateAnimationState();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
        // Each invalidation of the icon or pill resyncs it to a mutated copy with the current
        // state before redrawing the view.
        if (drawable == iconDrawable) {
            if (iconDrawable != null) {
                iconDrawable = iconDrawable.mutate();
                if (iconDrawable.isStateful()) {
                    iconDrawable.setState(getDrawableState());
                }
            }
            invalidate();
        }

        if (drawable == uiModeBackground) {
            if (uiModeBackground != null) {
                uiModeBackground = (GradientDrawable) uiModeBackground.mutate();
                if (uiModeBackground.isStateful()) {
                    uiModeBackground.setState(getDrawableState());
                }
            }
            invalidate();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see this view as a Button.
        return Button.class.getName();
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // Reports overlapping rendering only when a standard background with a current drawable is
        // present.
        return getBackground() != null && getBackground().getCurrent() != null;
    }
}
