/*
 * Builds a grid-style list item on VGridContentBaseLayout. It creates its title, subtitle, icon
 * and arrow child views, styles them differently for overseas builds, and manages a
 * ClickSelectorDrawable background and corner radius. Almost every entry point first checks
 * canRender(mContextBridge) and does nothing when it fails. initViews sets the default radius and
 * creates the title and arrow, while the icon and subtitle appear on demand through setIcon,
 * setCustomIconView and setSubtitle. setSelectable rebuilds the background through clear(), and
 * onVisibilityChanged refreshes the radius, follow-system color and selector state.
 * onConfigurationChanged reapplies colors when a refresh is flagged, and line spacing when the
 * language changes. Badge, navi icon, summary, loading and text-widget methods are empty overrides
 * here.
 */
package com.torviria.widget.listitem;

import app.club.util.DimenUtils;


import common.AppBarSyncRunnable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.resmap.bridge.ContextBridge;

import com.vivo.account.AccountHelper;

import ui.color.ItemMarginLayoutParams;

import app.animation4.ClickSelectorDrawable;

import pritadex.PritaDexHelper;
import pritadex.IconRequest;

import icon.IconStyle;
import icon.IconType;

public class VGridContent extends VGridContentBaseLayout {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Changed only through setSelectable, which rebuilds the background; onRecycle also reads it
     * to decide between a selector background and none.
     */
    public boolean selectable;
    /**
     * Created on first use by clear() or onRecycle() and reused afterwards.
     */
    public ClickSelectorDrawable selectorDrawable;
    /**
     * Language whose line spacing was last applied. It starts null, so the first non-blank
     * language always triggers a pass.
     */
    public String currentLanguage;
    /**
     * Reset to -1 by clear() and passed back to c_2.getColor when onConfigurationChanged
     * recomputes selector colors.
     */
    public int fillColor;
    public int strokeColor;
    /**
     * Pixel radius read from the default corner dimension in initViews. updateCardRadius
     * re-applies corners only while mCornerRadiusCurrent still equals it.
     */
    public float defaultRadius;

    public VGridContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setAutoTextChange(TextView textView) {
        if (textView != null) {
            textView.post(new AppBarSyncRunnable(12, this, textView));
        }
    }

    @Override
    public final void updateTitleLayout() {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        boolean z = TorviRiaLog.debugEnabled;
        if (z) {
            TorviRiaLog.logDebug("vlistitem_6.1.0.1", "updateTitlePosition " + (this.mTitleView != null ? (Object) this.mTitleView.getText() : null) + ",mSubtitleView=" + this.mSubtitleView);
        }
        // With only a title view, font padding stays on; with no title, there is nothing to
        // adjust.
        if (this.mTitleView == null || this.mSubtitleView == null) {
            ClickableSpanTextView clickableSpanTextView = this.mTitleView;
            if (clickableSpanTextView == null) {
                return;
            }
            clickableSpanTextView.setIncludeFontPadding(true);
        } else {
            // Font padding is dropped only when title and subtitle are both visible, which
            // tightens the two-line stack; any other visibility mix keeps it.
            boolean isAllViewShow = this.mTitleView.getVisibility() == View.VISIBLE && this.mSubtitleView.getVisibility() == View.VISIBLE;
            if (z) {
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", "updateTitlePosition " + ((Object) this.mTitleView.getText()) + " allShow");
            }
            if (isAllViewShow) {
                this.mTitleView.setIncludeFontPadding(false);
            } else {
                this.mTitleView.setIncludeFontPadding(true);
            }
        }
        // Padding is zeroed on every call, whichever branch ran.
        this.mTitleView.setPadding(0, 0, 0, 0);
    }

    @Override
    public final void clear() {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        if (canRender(this.mContextBridge)) {
            boolean isSelectable = this.selectable;
            ContextBridge contextBridge = this.mContextBridge;
            if (canRender(contextBridge)) {
                // Colors restart from -1. Custom press and background colors are applied only
                // outside the global theme, and only when at least one looked-up color is
                // non-zero.
                this.fillColor = -1;
                this.strokeColor = -1;
                int color2 = c_2.getColor(contextBridge, -1);
                int color22 = c_2.getColor(contextBridge, this.strokeColor);
                // On first build the item becomes clickable and gets a drawable for the current
                // card style; later calls only switch the mode and rebuild layers.
                if (this.selectorDrawable == null) {
                    setClickable(true);
                    this.selectorDrawable = new ClickSelectorDrawable(contextBridge, this.mCardStyle, isSelectable);
                } else {
                    this.selectorDrawable.setMode(this.mCardStyle);
                    this.selectorDrawable.updateLayers();
                }
                if (!this.mIsGlobalTheme && (color2 != 0 || color22 != 0)) {
                    this.selectorDrawable.setPressColor(ColorStateList.valueOf(color2));
                    this.selectorDrawable.setBackgroundColor(ColorStateList.valueOf(color22));
                }
                // Keeps the drawable's enabled state in line with the selectable flag.
                this.selectorDrawable.mStateEnabled = isSelectable;
                setBackground(this.selectorDrawable);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        if (!canRender(this.mContextBridge)) {
            return;
        }
        // Work happens only when the view becomes visible; hiding it changes nothing.
        if (i == View.VISIBLE) {
            updateCardRadius();
            applyFollowSystemColor();
            // Selector highlight is restored only for a selected, selectable item that already has
            // a background and a drawable.
            if (!isSelected() || getBackground() == null) {
                return;
            }
            ClickSelectorDrawable clickSelectorDrawable = this.selectorDrawable;
            if (clickSelectorDrawable == null || !this.selectable) {
                return;
            }
            clickSelectorDrawable.setSelectorActive(isSelected());
        }
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        super.setTitle(charSequence);
    }

    @Override
    public final void ensureIconView() {
        ContextBridge contextBridge = this.mContextBridge;
        if (!canRender(contextBridge)) {
            return;
        }
        // The icon view is created once, hidden until setIcon or setCustomIconView shows it; a
        // disabled item also dims it.
        if (this.mIconView == null) {
            this.mIconView = new ImageView(contextBridge);
            this.mIconView.setId(android.R.id.icon);
            this.mIconView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(this.mIconView, isEnabled());
            }
            ItemMarginLayoutParams createWrapContentLayoutParams = VGridContentBaseLayout.createWrapContentLayoutParams();
            addView(this.mIconView, createWrapContentLayoutParams);
        }
    }

    /**
     * No badge, navi icon or summary view is ever created by this layout.
     */
    @Override
    public final void ensureBadgeView() {
    }

    @Override
    public final void ensureNaviIconView() {
    }

    @Override
    public final void ensureSummaryView() {
    }

    @Override
    public final void ensureSubtitleView() {
        // Created once and left GONE until setSubtitle receives non-empty text.
        if (this.mSubtitleView == null) {
            ContextBridge contextBridge = this.mContextBridge;
            this.mSubtitleView = new ClickableSpanTextView(contextBridge);
            this.mSubtitleView.setId(R.id.torviria_vlistitem_txt_content_subtitle_rom15_0);
            this.mSubtitleView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(this.mSubtitleView, false);
            }
            // The size is in sp: 12 overseas, 10 otherwise.
            this.mSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, app.viewutils.ViewUtils.isOverSeas() ? 12.0f : 10.0f);
            // The subtitle color resource depends on mIsGlobalTheme, with a named theme color as
            // the alternative.
            this.mSubTitleColorResId = VGlobalThemeUtils.resolveResourceOr(contextBridge, R.color.torviria_vlistitem_subtitle_color_rom13_5, this.mIsGlobalTheme, "vigour_preference_summary_ex_text_color", "color", "vivo");
            this.mSubtitleView.setTextColor(c_2.getColor(contextBridge, this.mSubTitleColorResId));
            app.ui.text.UiUtils2.applyLineSpacing(contextBridge, this.mSubtitleView);
            // Overseas builds use an explicit weight of 400; other builds use the weight-55
            // helper.
            if (app.viewutils.ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(this.mSubtitleView, 400);
            } else {
                TextWeightUtils.setTextWeight55(this.mSubtitleView);
            }
            this.mSubtitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // Locale-based direction makes START gravity follow the UI language rather than the
            // text content.
            this.mSubtitleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ItemMarginLayoutParams createWrapContentLayoutParams = VGridContentBaseLayout.createWrapContentLayoutParams();
            addView(this.mSubtitleView, createWrapContentLayoutParams);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ContextBridge contextBridge = this.mContextBridge;
        if (!canRender(contextBridge)) {
            return;
        }
        // One-shot refresh: colors are recomputed on the first configuration change after the flag
        // is set, and the flag is then cleared.
        if (this.mNeedsColorRefresh) {
            this.mNeedsColorRefresh = false;
            if (this.selectorDrawable != null) {
                int color = c_2.getColor(contextBridge, this.fillColor);
                int color2 = c_2.getColor(contextBridge, this.strokeColor);
                boolean isGlobalTheme = this.mIsGlobalTheme;
                // Custom colors win when either is non-zero. Otherwise, outside the global theme
                // and with a non-zero card style, fixed mask colors apply when the d_2 check
                // passes. In the global theme the drawable keeps its own colors.
                if (!isGlobalTheme && (color != 0 || color2 != 0)) {
                    this.selectorDrawable.setPressColor(ColorStateList.valueOf(color));
                    this.selectorDrawable.setBackgroundColor(ColorStateList.valueOf(color2));
                } else if (!isGlobalTheme && d_2.isRomVersionAtLeast15(contextBridge) && this.mCardStyle != 0) {
                    this.selectorDrawable.setPressColor(ColorStateList.valueOf(c_2.getColor(contextBridge, R.color.torviria_vlist_click_mask_pressed_color_rom14_5)));
                    this.selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(contextBridge, R.color.torviria_vlist_click_mask_focused_color_rom14_5)));
                }
                this.selectorDrawable.observeAnimationScale(contextBridge);
                setBackground(this.selectorDrawable);
            }
            if (this.mHasDivider) {
                this.mDividerPaint.setColor(c_2.getColor(contextBridge, this.mDividerColorResId));
            }
        }
        // Blank or unchanged languages are skipped. For example, switching from en to ar reapplies
        // line spacing to title, subtitle and summary once; a later change that stays on ar does
        // nothing.
        String language = configuration.locale.getLanguage();
        if (AccountHelper.isNotBlank(language) && !language.equals(this.currentLanguage)) {
            this.currentLanguage = language;
            app.ui.text.UiUtils2.applyLineSpacing(contextBridge, this.mTitleView);
            app.ui.text.UiUtils2.applyLineSpacing(contextBridge, this.mSubtitleView);
            app.ui.text.UiUtils2.applyLineSpacing(contextBridge, this.mSummaryView);
        }
    }

    @Override
    public final void initViews() {
        int i;
        ContextBridge contextBridge = this.mContextBridge;
        if (!canRender(contextBridge)) {
            return;
        }
        // Base, target and current radius all start equal, so the first differing radius in
        // updateCardRadius can apply corners.
        this.defaultRadius = c_2.getDimensionPixelSize(R.dimen.torviria_vlist_default_corner_radius_level_rom13_5, contextBridge);
        this.mCornerRadius = this.defaultRadius;
        this.mCornerRadiusCurrent = this.mCornerRadius;
        if (this.mTitleView == null) {
            this.mTitleView = new ClickableSpanTextView(contextBridge);
            // The platform title id is used when mIsLoaded or native ids are enabled, so lookups
            // by android.R.id.title find it; setNativeId can switch it later.
            if (this.mIsLoaded || isNativeIdEnabled(contextBridge)) {
                this.mTitleView.setId(android.R.id.title);
            } else {
                this.mTitleView.setId(R.id.torviria_vlistitem_txt_content_title_rom15_0);
            }
            this.mTitleView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(this.mTitleView, false);
            }
            // Title text is 14 sp overseas and 12 sp otherwise, two sp larger than the subtitle in
            // each case.
            this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, app.viewutils.ViewUtils.isOverSeas() ? 14.0f : 12.0f);
            // The tablet color resource is chosen when either sIsTablet or sUseFLayoutMeasure is
            // set.
            int i2 = !VListBase.sIsTablet && !VListBase.sUseFLayoutMeasure ? R.color.torviria_vlistitem_title_color_rom14_0_tokenize : R.color.torviria_vlistitem_title_color_tablet_rom15_0;
            boolean z = this.mIsGlobalTheme;
            this.mTitleColorResId = VGlobalThemeUtils.resolveResourceOr(this.mContextBridge, i2, z, "vigour_text_color_primary_light", "color", "vivo");
            this.mTitleView.setTextColor(c_2.getColor(contextBridge, this.mTitleColorResId));
            app.ui.text.UiUtils2.applyLineSpacing(contextBridge, this.mTitleView);
            if (app.viewutils.ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(this.mTitleView, 500);
            } else {
                TextWeightUtils.setTextWeight60(this.mTitleView);
            }
            this.mTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            this.mTitleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ItemMarginLayoutParams createWrapContentLayoutParams = VGridContentBaseLayout.createWrapContentLayoutParams();
            addView(this.mTitleView, createWrapContentLayoutParams);
        }
        // The arrow is built only once; a second initViews call stops here.
        if (!canRender(contextBridge) || this.mArrowView != null) {
            return;
        }
        this.mArrowView = new ImageView(contextBridge);
        this.mArrowView.setId(R.id.torviria_vlistitem_subarrow_imgview_rom13_5);
        this.mArrowView.setVisibility(View.GONE);
        if (!isEnabled()) {
            setViewEnabledWithAlpha(this.mArrowView, false);
        }
        // The arrow drawable is chosen in order: the d_2 check first, then sUseFLayoutMeasure,
        // then the fallback.
        if (d_2.isDomesticNewRom(contextBridge)) {
            i = R.drawable.torviria_vlist_btn_arrow_rom15_0;
        } else if (VListBase.sUseFLayoutMeasure) {
            i = R.drawable.torviria_vlist_btn_arrow_rom14_0_tokenize;
        } else {
            i = R.drawable.torviria_vlist_btn_arrow_rom13_5;
        }
        // Outside the global theme with sUseFLayoutMeasure set, the arrow comes from
        // PritaDexHelper, with the prepared drawable as its default. That drawable is tinted only
        // when the d_2 version check fails. Every other case resolves a theme drawable.
        if (!this.mIsGlobalTheme && VListBase.sUseFLayoutMeasure) {
            this.mArrowIconResId = i;
            Drawable drawableRes = c_2.getDrawable(contextBridge, this.mArrowIconResId);
            if (!d_2.isRomVersionAtLeast16(contextBridge)) {
                this.mArrowTintResId = R.color.torviria_vlistitem_arrow_tintcolor_rom14_0_tokenize;
                drawableRes = com.torviria.core.utils.ViewUtils.tintDrawable(drawableRes, ColorStateList.valueOf(c_2.getColor(contextBridge, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
            }
            PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
            IconRequest iconRequest = new IconRequest();
            iconRequest.symbolId = 1074472;
            iconRequest.iconType = IconType.VLISTITEM_ARROW;
            iconRequest.iconStyle = IconStyle.ICON_G6;
            iconRequest.followSystemColorMode = true;
            iconRequest.autoMirror = true;
            iconRequest.defaultDrawable = drawableRes;
            Drawable drawable = (Drawable) pritaDexHelper.createDrawable(contextBridge, iconRequest, false, false);
            this.mArrowView.setImageDrawable(drawable);
        } else {
            // This path always passes true as the global-theme argument, whatever mIsGlobalTheme
            // holds.
            this.mArrowIconResId = VGlobalThemeUtils.resolveResourceOr(this.mContextBridge, i, true, "vigour_ic_btn_arrow_light", "drawable", "vivo");
            this.mArrowView.setImageResource(this.mArrowIconResId);
        }
        ItemMarginLayoutParams createWrapContentLayoutParams2 = VGridContentBaseLayout.createWrapContentLayoutParams();
        addView(this.mArrowView, createWrapContentLayoutParams2);
    }

    @Override
    public ImageView getArrowView() {
        return super.getArrowView();
    }

    @Override
    public TextView getSummaryView() {
        return super.getSummaryView();
    }

    @Override
    public View getCustomWidget() {
        return super.getCustomWidget();
    }

    @Override
    public TextView getSubtitleView() {
        return super.getSubtitleView();
    }

    @Override
    public View getSwitchView() {
        return this.mSwitchButton;
    }

    @Override
    public TextView getTitleView() {
        return this.mTitleView;
    }

    public float getWidgetMaxWidth() {
        // Half of the width left after the large start margin, minus the end margin. For example,
        // width 400, start margin 40 and end margin 16 give 360 × 0.5 − 16 = 164.
        return ((getMeasuredWidth() - this.mMarginStartLarge) * 0.5f) - this.mMarginEnd;
    }

    @Override
    public final void onRecycle() {
        ContextBridge contextBridge = this.mContextBridge;
        if (!canRender(contextBridge)) {
            return;
        }
        // A selectable item gets a clickable selector background; a non-selectable item has its
        // background removed.
        if (this.selectable) {
            if (canRender(contextBridge)) {
                if (this.selectable) {
                    setClickable(true);
                    if (this.selectorDrawable == null) {
                        this.selectorDrawable = new ClickSelectorDrawable(contextBridge);
                    }
                    this.selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(contextBridge, -1)));
                    setBackground(this.selectorDrawable);
                    return;
                }
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vlistitem_6.1.0.1", "showListItemSelector, but mIsSelectable is false");
                }
                setBackground(null);
                return;
            }
            return;
        }
        setBackground(null);
    }

    public final void updateCardRadius() {
        ContextBridge contextBridge = this.mContextBridge;
        if (!canRender(contextBridge)) {
            return;
        }
        // The radius follows the system only while mShowArrow is set, and that flag is toggled by
        // setFollowFillet.
        if (!this.mShowArrow) {
            return;
        }
        int roundRadius;
        // Operator precedence groups this as (not overseas and merged version ≥ 15) or the d_2
        // domestic check. Either case uses getRoundRadius; anything else maps the fillet level
        // (for example, level 2 gives 17 dp).
        if (!app.viewutils.ViewUtils.isOverSeas() && d_2.getMergedRomVersion(contextBridge) >= 15.0f || d_2.isDomesticNewRom(contextBridge)) {
            roundRadius = ThemeIconColorUtils.getRoundRadius(contextBridge, 100, this.mShowArrow, 3);
        } else {
            ThemeIconColorUtils.ensureInitialized();
            int level = ThemeIconColorUtils.filletLevel;
            // Maps the system fillet level to a corner radius in dp.
            roundRadius = DimenUtils.dpToPx(contextBridge, level != 0 ? level != 2 ? level != 3 ? 12.0f : 24.0f : 17.0f : 4.0f);
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vlistitem_6.1.0.1", "newRadius:" + roundRadius + " mCurrentRadius:" + this.mCornerRadius + " mCardStyle:" + this.mCardStyle);
        }
        float radius = roundRadius;
        // Nothing changes when the radius is the same. Card style 0 never gets a corner config,
        // and corners are re-applied only while the current radius is still the default.
        if (radius != this.mCornerRadius) {
            this.mCornerRadius = radius;
            int i = this.mCardStyle;
            if (i != 0 && this.mCornerRadiusCurrent == this.defaultRadius) {
                // Styles 1 and 2 set the first two corner flags, and styles 1 and 3 set the last
                // two. For example, style 3 passes false, false, true, true.
                setCornerConfig(radius, i == 2 || i == 1, i == 2 || i == 1, i == 3 || i == 1, i == 3 || i == 1);
            }
        }
    }

    public void setSelectable(boolean z) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        // Setting the same value again skips the background rebuild in clear().
        if (this.selectable != z) {
            this.selectable = z;
            clear();
        }
    }

    @Override
    public void setCustomIconView(ImageView imageView) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        // ensureIconView guarantees there is a view to remove. The caller's view takes its place,
        // and an id of -1 (View.NO_ID) is replaced by android.R.id.icon.
        ensureIconView();
        if (this.mIconView != null) {
            removeView(this.mIconView);
            this.mIconView = imageView;
            this.mIconView.setId(imageView.getId() == -1 ? android.R.id.icon : imageView.getId());
            this.mIconView.setVisibility(View.VISIBLE);
            ItemMarginLayoutParams createWrapContentLayoutParams = VGridContentBaseLayout.createWrapContentLayoutParams();
            addView(this.mIconView, createWrapContentLayoutParams);
        }
    }

    @Override
    public void setCustomWidgetView(View view) {
        super.setCustomWidgetView(view);
    }

    @Override
    public void setDescriptiveTitle(CharSequence charSequence) {
    }

    @Override
    public void setFollowFillet(boolean z) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        if (this.mShowArrow != z) {
            this.mShowArrow = z;
            updateCardRadius();
        }
    }

    @Override
    public void setIcon(Drawable drawable) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        ensureIconView();
        // A null drawable hides the icon (GONE, 8); any other drawable shows it (VISIBLE, 0).
        com.torviria.core.utils.ViewUtils.setVisibilityIfChanged(drawable != null ? 0 : 8, this.mIconView);
        com.torviria.core.utils.ViewUtils.setImageDrawableIfChanged(this.mIconView, drawable);
    }

    @Override
    public void setIconSize(int i) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        ensureIconView();
        // The dp value is converted once and used for both width and height, giving a square icon.
        int size = DimenUtils.dpToPxInt(i);
        com.torviria.core.utils.ViewUtils.setSizeIfChanged(this.mIconView, size, size);
        com.torviria.core.utils.ViewUtils.setScaleType(this.mIconView, ImageView.ScaleType.FIT_CENTER);
    }

    public void setSymbolIconSize(int i) {
        if (canRender(this.mContextBridge)) {
            ensureIconView();
            int size = DimenUtils.dpToPxInt(i);
            com.torviria.core.utils.ViewUtils.setScaledSize(this.mIconView, size, size, -1);
            com.torviria.core.utils.ViewUtils.setScaleType(this.mIconView, ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void setArrowBlueWidgetColor(ColorStateList colorStateList) {
    }

    @Override
    public void setBadgeVisible(boolean z) {
    }

    @Override
    public void setCustomNaviIconView(ImageView imageView) {
    }

    @Override
    public void setLoadingVisible(boolean z) {
    }

    @Override
    public void setNaviIcon(Drawable drawable) {
    }

    @Override
    public void setNaviIconSize(int i) {
    }

    @Override
    public void setTextWidgetColor(ColorStateList colorStateList) {
    }

    @Override
    public void setTextWidgetStr(String str) {
    }

    public void setNativeId(boolean z) {
        // Switches the title and summary between platform ids and layout-specific ids. Title views
        // created later by initViews read the same mIsLoaded flag.
        this.mIsLoaded = z;
        View view = this.mTitleView;
        if (view != null) {
            view.setId(z ? android.R.id.title : R.id.torviria_vlistitem_txt_content_title_rom15_0);
        }
        View view2 = this.mSummaryView;
        if (view2 != null) {
            view2.setId(this.mIsLoaded ? android.R.id.summary : R.id.torviria_vlistitem_txt_content_summary_rom13_5);
        }
    }

    @Override
    public void setSubTitleColorResId(int i) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        super.setSubTitleColorResId(i);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        // Empty text hides an existing subtitle but never creates one; non-empty text creates it
        // first. updateTitleLayout then fixes the title's font padding.
        if (!TextUtils.isEmpty(charSequence)) {
            ensureSubtitleView();
        }
        if (this.mSubtitleView != null) {
            this.mSubtitleView.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            this.mSubtitleView.setText(charSequence);
            updateTitleLayout();
        }
    }

    @Override
    public void setTitleColorResId(int i) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        super.setTitleColorResId(i);
    }

    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt truncateAt) {
        if (!canRender(this.mContextBridge)) {
            return;
        }
        if (this.mTitleView != null) {
            // Ellipsizing needs a single line, so the title is limited to one line first.
            this.mTitleView.setMaxLines(1);
            this.mTitleView.setEllipsize(truncateAt);
        }
    }

    @Override
    public void setWidgetType(int i) {
        super.setWidgetType(i);
    }
}
