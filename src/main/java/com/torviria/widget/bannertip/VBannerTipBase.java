/*
 * An abstract ViewGroup holding the parts of a banner tip. These are an optional icon, a title
 * inside an OnlyScrollScrollView with a separate click area view, and a button area showing at
 * most one of an arrow, a close icon or a custom view. The setters create each child the first
 * time it is needed and add it to this group. applyWidgetType then sets the visibility of every
 * button child so that only the one for the chosen type is visible. Layout is left to subclasses,
 * which can size children with measureChildView and read the button area's width plus its end
 * margin from getWidgetWidth.
 */
package com.torviria.widget.bannertip;

import blur.BlurCallback;

import app.viewutils.ViewUtils;

import app.banner.BannerTipAccessibilityDelegate;


import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.vivo.account.AccountHelper;

import app.theme.color.ColorDispatcher;

import icon.IconStyle;
import icon.IconType;

import pritadex.PritaDexHelper;
import pritadex.IconRequest;

import app.ui.text.CommonUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class VBannerTipBase extends ViewGroup {
    public static Method reflectMethod = null;
    /**
     * Written by setItemMarginStart, which also requests a new layout.
     */
    public int itemMarginStart;
    public int itemMarginEnd;
    /**
     * Always holds the same value as itemMarginEnd, since setItemMarginEnd writes both;
     * getWidgetWidth adds this one for the close icon and itemMarginEnd for the arrow and custom
     * widget.
     */
    public int marginEndApplied;

    public boolean blurEnable;
    public boolean followSystemColor;

    public VBannerTipText titleText; // 标题部分
    public OnlyScrollScrollView scrollView; // 标题的滚动容器
    public ImageView iconView;         // icon
    public ImageView arrowView;            // 按钮区的默认箭头部分
    public ImageView closeView;            // 按钮区的默认关闭部分
    public View customWidget;             // 按钮区的自定义布局
    /**
     * 1 shows no button, 2 the arrow, 3 the close icon and 4 a custom view; the initial 0 matches
     * none, so the first applyWidgetType call never returns early.
     */
    public int widgetType;                // 按钮区的类型
    /**
     * Created by setTitle and visible only while the title is non-empty; OnlyScrollScrollView
     * clicks it when it detects a tap on the title.
     */
    public View clickArea; // 点击区

    public View.OnClickListener bannerClickListener;
    public Drawable arrowDrawable;
    public Drawable closeDrawable;
    public int extraMargin;
    public int backgroundColor;           // colour the theme dispatcher last applied as background

    private void setDrawableColors(int color) {
        TorviRiaLog.logDebug("VBannerTipBase", "setDrawableColors, color =" + Integer.toHexString(color));
        if (arrowDrawable != null) {
            HashMap<String, Integer> colorKeyMap = new HashMap<>();
            colorKeyMap.put("TORVIRIA_BANNERTIP_ARROWVIEW_ROM15_0", color);
            SvgColorUtils.fillVectorColor(arrowDrawable, colorKeyMap, 0);
        }
        if (closeDrawable != null) {
            HashMap<String, Integer> colorKeyMap = new HashMap<>();
            colorKeyMap.put("TORVIRIA_BANNERTIP_CLOSEVIEW_INNER_ROM15_0", color);
            colorKeyMap.put("TORVIRIA_BANNERTIP_CLOSEVIEW_OUTER_ROM15_0", color);
            SvgColorUtils.fillVectorColor(closeDrawable, colorKeyMap, 0);
        }
    }


    /**
     * Fully opaque when enabled and 30% opaque when disabled.
     */
    public static void applyEnabledAlpha(View view, boolean enabled) {
        boolean registered = ThemeIconColorUtils.initThemeSystemColorComplete;
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /**
     * 测量子view
     *
     * @param child             自身子view
     * @param parentWidthSpec   自身的宽度模式，由父view的测量结果、padding、子view的布局大小决定
     * @param parentHeightSpec  自身的高度模式
     */
    public final void measureChildView(View child, int parentWidthSpec, int parentHeightSpec) {
        // A MATCH_PARENT dimension gets an EXACTLY spec built from this group's current measured
        // size, so a call made before setMeasuredDimension in a pass sees the previous pass's
        // size; any other size goes through getChildMeasureSpec.
        ViewGroup.LayoutParams childLp = child.getLayoutParams();
        int childWidthSpec;
        if (childLp.width == LayoutParams.MATCH_PARENT) {
            // Example: measured width 300 with 16 px padding on each side gives EXACTLY 268;
            // padding larger than the width is clamped to 0.
            childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = getChildMeasureSpec(parentWidthSpec, getPaddingLeft() + getPaddingRight(), childLp.width);
        }
        int childHeightSpec;
        if (childLp.height == LayoutParams.MATCH_PARENT) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = getChildMeasureSpec(parentHeightSpec, getPaddingTop() + getPaddingBottom(), childLp.height);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }
    /**
     * 设置模糊效果
     */
    public void setBlurEnable(boolean enable) {
        // The flag is stored before the blur call because that call reads it; the log names 18 as
        // the blur material type passed below.
        blurEnable = enable;
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("VBannerTipBase", "setBlurEnable: mIsBlurEnable=" + blurEnable + " blurMaterialType=18");
        }
        VBlurUtils.setBlurEffect(this, 18, null, false, blurEnable, false,
                false, 0, 1, new BlurCallback(6, this));
    }

    /**
     * 设置自定义的icon，不支持传入null
     *
     * @param imageView 新的icon
     */
    public void setCustomIconView(ImageView imageView) {
        if (iconView == null) {
            iconView = new ImageView(null);
        }
        if (iconView == null) return;
        // The previous icon is removed before being replaced, so the group keeps a single icon
        // child.
        removeView(iconView);
        iconView = imageView;
        // A view without an id (-1) gets the same default id that setIcon gives its own icon view;
        // an id the caller already set is kept.
        iconView.setId(iconView.getId() == -1 ? 2131363512 : iconView.getId());
        iconView.setVisibility(VISIBLE);
        addView(iconView, generateDefaultLayoutParams());
        if (iconView != null) {
            iconView.getVisibility();
        }
    }

    /**
     * 设置自定义的按钮区组件
     *
     * @param viewId 新的widget的布局资源id
     */
    public void setCustomWidgetView(int viewId) {
        View widgetView = LayoutInflater.from(null).inflate(viewId, null);
        if (widgetView != null) {
            // Type 4 never takes the early return in applyWidgetType, so each inflated view
            // replaces the previous custom widget.
            applyWidgetType(4, widgetView);
        }
    }

    /**
     * 设置是否需要整体跟随系统色
     *
     * @param follow true=跟随
     */
    public void setFollowSystemColor(boolean follow) {
        followSystemColor = follow;
        // The flag is always stored, but the theme colour dispatcher is only run when
        // ViewUtils.isOverSeas() is true.
        if (ViewUtils.isOverSeas()) {
            ThemeIconColorUtils.applyThemeColorForMode(null, followSystemColor, new ColorDispatcher(1, this), 0);
        }
    }

    /**
     * 设置icon，传入null时隐藏
     *
     * @param icon 新的icon
     */
    public void setIcon(Drawable icon) {
        if (iconView == null) {
            iconView = new ImageView(null);
            iconView.setId(2131363512);
            iconView.setVisibility(GONE);
            ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
            throw null;
        }
        // A null drawable hides the icon and a non-null one shows it, so one call both sets the
        // image and toggles visibility.
        iconView.setVisibility(icon != null ? VISIBLE : GONE);
        iconView.setImageDrawable(icon);
        if (iconView != null) {
            iconView.getVisibility();
        }
    }


    /**
     * 设置icon大小
     *
     * @param newSize icon大小，px
     */
    public void setIconSize(int newSize) {
        if (iconView == null) {
            iconView = new ImageView(null);
            iconView.setId(2131363512);
            iconView.setVisibility(GONE);
            ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
            throw null;
        }
        if (iconView != null) {
            // Width and height both get newSize, so the icon is square, and FIT_CENTER scales the
            // drawable to fit inside it without cropping.
            ViewGroup.LayoutParams lp = iconView.getLayoutParams();
            lp.width = newSize;
            lp.height = newSize;
            iconView.setLayoutParams(lp);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Returns the 1-based position of the first font scale level within 0.01 of 1.0, or 3 if none
     * is; for levels {0.8, 0.9, 1.0, 1.1} it returns 3.
     */
    private int getFontLimit() {
        float[] fontLevels = CommonUtils.getFontScaleLevels();
        int value = 3;
        for(int i = 0; i < fontLevels.length; i++){
            if(Math.abs(fontLevels[i] - 1.0f) < 0.01f){
                value = i + 1;
                break;
            }
        }
        return value;
    }

    /**
     * 设置整体不响应点击时的透明度变化
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Each part that already exists gets both the alpha change and the enabled state; parts
        // not yet created are skipped and keep their defaults when they are made later.
        super.setEnabled(enabled);
        if (titleText != null) {
            applyEnabledAlpha(titleText, enabled);
            titleText.setEnabled(enabled);
        }
        if (iconView != null) {
            applyEnabledAlpha(iconView, enabled);
            iconView.setEnabled(enabled);
        }
        if (arrowView != null) {
            applyEnabledAlpha(arrowView, enabled);
            arrowView.setEnabled(enabled);
        }
        if (closeView != null) {
            applyEnabledAlpha(closeView, enabled);
            closeView.setEnabled(enabled);
        }
        if (customWidget != null) {
            applyEnabledAlpha(customWidget, enabled);
            customWidget.setEnabled(enabled);
        }
    }

    /**
     * 设置标题文本
     */
    public void setTitle(CharSequence title) {
        // A non-empty title creates the click area, scroll container and title text the first
        // time, each starting GONE until the visibility step below.
        if (!TextUtils.isEmpty(title)) {
            if (clickArea == null) {
                clickArea = new View(null);
                clickArea.setVisibility(GONE);
                // The click area and the scroll container each get a
                // BannerTipAccessibilityDelegate bound to this view, told apart by the index 0 or
                // 1.
                androidx.core.view.ViewCompat.setAccessibilityDelegate(clickArea, new BannerTipAccessibilityDelegate(this, 0));
                addView(clickArea);
            }
            if (scrollView == null) {
                scrollView = (OnlyScrollScrollView) LayoutInflater.from(null).inflate(2131558903, null);
                scrollView.setVisibility(GONE);
                addView(scrollView, generateDefaultLayoutParams());
                androidx.core.view.ViewCompat.setAccessibilityDelegate(scrollView, new BannerTipAccessibilityDelegate(this, 1));
            }
            if (titleText == null) {
                titleText = new VBannerTipText(getContext());
                titleText.setId(2131363514);
                titleText.setVisibility(GONE);
                if (AccountHelper.isDomestic()) {
                    AccountHelper.isDeviceType("tablet");
                }
                // Tablets get weight 500; other devices get 400 when ViewUtils.isOverSeas() is
                // true and the setTextWeight60 helper otherwise.
                if (!AccountHelper.isDeviceType("tablet")) {
                    if (!ViewUtils.isOverSeas()) {
                        TextWeightUtils.setTextWeight60(titleText);
                    } else {
                        TextWeightUtils.applyTextWeight(titleText, 400);
                    }
                } else {
                    TextWeightUtils.applyTextWeight(titleText, 500);
                }
                throw null;
            }
        }
        // A null title changes nothing, while an empty one hides the scroll container, text and
        // click area; the click area is shown only together with visible text.
        if (title != null && scrollView != null && titleText != null && clickArea != null) {
            scrollView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            titleText.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            clickArea.setVisibility(!TextUtils.isEmpty(title) ? VISIBLE : GONE);
            titleText.setText(title);
        }
    }

    /**
     * 设置整体的点击事件
     *
     * @param clickListener 新的clickListener
     */
    public void setBannerButtonClickListener(View.OnClickListener clickListener) {
        bannerClickListener = clickListener;
        throw null;
    }

    /**
     * 设置按钮区的组件
     *
     * @param widgetType 组件的type，自定义类型（4）不适用该接口
     * @throws IllegalArgumentException 传自定义类型时抛出
     */
    public void setWidgetType(int widgetType) {
        // Type 4 is rejected because it needs a view; callers use setCustomWidgetView for it.
        if (widgetType == 4) {
            throw new IllegalArgumentException("this interface can only pass default types");
        }
        applyWidgetType(widgetType, null);
    }

    /**
     * Checks the arguments, returns early when an unchanged non-custom type is set again, creates
     * the child for the new type on first use, and then sets the visibility of all existing button
     * children.
     */
    public final void applyWidgetType(int widgetType, View customWidgetView) {
        if (widgetType == 4 && customWidgetView == null) {
            throw new IllegalArgumentException("custom view can't be null");
        }
        // Type 4 is always processed again, so a new custom view can replace the current one even
        // though the type is unchanged.
        if (this.widgetType == widgetType && widgetType != 4) {
            return;
        }
        this.widgetType = widgetType;
        // All three start GONE and only the chosen type's case sets its own to VISIBLE, so type 1
        // or an unknown type hides every button child.
        int arrowVisibility = GONE;
        int closeVisibility = GONE;
        int customVisibility = GONE;
        switch (this.widgetType) {
            case 1:
                break;
            case 2:
                if (arrowView == null) {
                    arrowView = new ImageView(null);
                    arrowView.setId(2131363508);
                    arrowView.setVisibility(GONE);
                    if (arrowView != null) {
                        // The plain drawable is used when d_2.isRomVersionAtLeast16(null) is false or a global theme
                        // is applied. Otherwise the icon comes from the font symbol set.
                        if (!d_2.isRomVersionAtLeast16(null)
                                || VGlobalThemeUtils.isApplyGlobalTheme(null)) {
                            arrowView.setImageDrawable(arrowDrawable);
                        } else {
                            PritaDexHelper symbolHelper = PritaDexHelper.getInstance();
                            IconRequest request = new IconRequest();
                            request.symbolId = 1062184;
                            request.iconType = IconType.VBANNERTIP_ARROW;
                            request.iconStyle = IconStyle.ICON_G6;
                            request.followSystemColorMode = true;
                            symbolHelper.setSymbolToView(arrowView, request);
                        }
                    }
                    ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
                    addView(arrowView, lp);
                }
                arrowVisibility = VISIBLE;
                break;
            case 3:
                if (closeView == null) {
                    closeView = new ImageView(null);
                    closeView.setId(2131363509);
                    closeView.setVisibility(GONE);
                    if (closeView != null) {
                        if (!d_2.isRomVersionAtLeast16(null)
                                || VGlobalThemeUtils.isApplyGlobalTheme(null)) {
                            closeView.setImageDrawable(closeDrawable);
                        } else {
                            PritaDexHelper symbolHelper = PritaDexHelper.getInstance();
                            IconRequest request = new IconRequest();
                            request.symbolId = 1060978;
                            request.iconType = IconType.VBANNERTIP_CLOSE;
                            request.iconStyle = IconStyle.ICON_G6;
                            request.followSystemColorMode = true;
                            // The close symbol's size limit comes from the font scale level list,
                            // as getFontLimit computes it.
                            request.sizeLimit = getFontLimit();
                            symbolHelper.setSymbolToView(closeView, request);
                        }
                    }
                    closeView.setContentDescription(null);
                    closeView.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
                    lp.width = 0;
                    lp.height = 0;
                    addView(closeView, lp);
                }
                closeVisibility = VISIBLE;
                break;
            case 4:
                // The previous custom widget is taken out of its parent before the field is
                // overwritten, so the old view is not left in the layout.
                if (customWidget != null && customWidget.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customWidget.getParent()).removeView(customWidget);
                }
                customWidget = customWidgetView;
                // customWidgetView cannot be null here, since the first check rejects a null view
                // for type 4; a view without an id gets the default custom widget id.
                int id = customWidget.getId() != -1 ? customWidget.getId() : 2131363510;
                if (customWidget != null) {
                    // A view still attached to another parent is detached first, because
                    // ViewGroup.addView throws for a child that already has a parent.
                    if (customWidget.getParent() instanceof ViewGroup) {
                        ((ViewGroup) customWidget.getParent()).removeView(customWidget);
                    }
                    customWidget.setId(id);
                    // Layout params the caller set on the view are kept, and default params are
                    // used only when it has none.
                    ViewGroup.LayoutParams lp = customWidget.getLayoutParams() != null ? customWidget.getLayoutParams() : generateDefaultLayoutParams();
                    addView(customWidget, lp);
                }
                customVisibility = VISIBLE;
                break;
            default:
                break;
        }
        if (bannerClickListener != null) {
            setBannerButtonClickListener(bannerClickListener);
        }
        // Visibility is applied after the switch to every button child that exists, which hides
        // the children left over from a previously chosen type.
        if (arrowView != null) arrowView.setVisibility(arrowVisibility);
        if (closeView != null) closeView.setVisibility(closeVisibility);
        if (customWidget != null) customWidget.setVisibility(customVisibility);
    }

    public void setCustomWidgetView(View view) {
        applyWidgetType(4, view);
    }


    public void setItemMarginStart(int spaceStart) {
        itemMarginStart = spaceStart;
        requestLayout();
    }

    public void setItemMarginEnd(int spaceEnd) {
        // Both end-margin fields get the same value, and the layout request makes the next pass
        // pick it up.
        marginEndApplied = itemMarginEnd = spaceEnd;
        requestLayout();
    }

    public ImageView getIconView() {
        return iconView;
    }

    public ImageView getArrowView() {
        return arrowView;
    }

    public ImageView getCloseView() {
        return closeView;
    }

    public View getCustomWidget() {
        return customWidget;
    }

    /**
     * Uses measured widths, so it is meaningful only after the children are measured; for example,
     * a visible arrow 24 px wide with itemMarginEnd 8 gives 32, and a missing or GONE child gives
     * 0.
     */
    public int getWidgetWidth() {
        switch (widgetType) {
            case 2:
                return (arrowView != null && arrowView.getVisibility() != GONE) ? (arrowView.getMeasuredWidth() + itemMarginEnd) : 0;
            case 3:
                return (closeView != null && closeView.getVisibility() != GONE) ? (closeView.getMeasuredWidth() + marginEndApplied) : 0;
            case 4:
                return (customWidget != null && customWidget.getVisibility() != GONE) ? (customWidget.getMeasuredWidth() + itemMarginEnd) : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }

    protected VBannerTipBase() {
        super(null);
    }
}
