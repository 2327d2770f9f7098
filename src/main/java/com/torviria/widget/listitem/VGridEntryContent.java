/*
 * Implements a grid entry item view whose children are created lazily, each only once: title,
 * subtitle, icon, delete icon and action button. Nearly every entry point first checks canRender
 * on the context bridge and returns early if it fails. When mShowArrow is set through
 * setFollowFillet, updateCornerRadius derives a radius from the ROM version or the system fillet
 * level and applies it to the corners chosen by the card style. The background selector is built
 * in clear() or onRecycle() and given new colours in onConfigurationChanged. The selectable flag
 * controls whether a selector is installed at all. Showing or hiding the subtitle feeds
 * updateTitleLayout, which decides the title's font padding.
 */
package com.torviria.widget.listitem;

import app.club.util.DimenUtils;


import common.AppBarSyncRunnable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.animation4.ClickSelectorDrawable;
import app.ui.text.UiUtils2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.button.VButton;
import com.vivo.account.AccountHelper;

import ui.color.ItemGroupLayoutParams;

public class VGridEntryContent extends VGridEntryContentBaseLayout {
    /**
     * Card style 0 means no card corners and no card colours. updateCornerRadius skips
     * setCornerConfig and onConfigurationChanged skips the card-style colours when mCardStyle is
     * 0.
     */
    public static final int DEFAULT_CARD_STYLE = 0;
    /**
     * Installed as the view background. It is created on the first clear() or onRecycle() and
     * reused after that.
     */
    public ClickSelectorDrawable selectorDrawable;
    /**
     * Passed to c_2.getColor in onConfigurationChanged. clear() sets this field and
     * selectorStrokeColorAttr to -1.
     */
    public int selectorFillColorAttr;
    public int selectorStrokeColorAttr;
    /**
     * Pixel radius read in initViews. updateCornerRadius reapplies the corners only while
     * mCornerRadiusCurrent still equals this value.
     */
    public float defaultRadius;
    /**
     * Changed through setSelectable, which rebuilds the selector. onRecycle uses it to choose
     * between the selector and no background.
     */
    public boolean selectable;
    /**
     * Starts null, so the first non-blank language seen in onConfigurationChanged always counts as
     * a change.
     */
    public String currentLanguage;

    public VGridEntryContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes the title's font padding only when both the title and subtitle are visible, so the
     * two stacked lines sit closer together. A lone title keeps its padding. Without a title view
     * the method returns before touching any padding.
     */
    @Override
    public final void updateTitleLayout() {
        if (!canRender(mContextBridge)) {
            return;
        }
        final boolean debug = TorviRiaLog.debugEnabled;
        if (debug) {
            TorviRiaLog.logDebug("vlistitem_6.1.0.1", "updateTitlePosition " + mTitleView.getText() + ",mSubtitleView=" + mSubtitleView);
        }
        if (mTitleView != null && mSubtitleView != null) {
            final boolean allShow = mTitleView.getVisibility() == View.VISIBLE && mSubtitleView.getVisibility() == View.VISIBLE;
            if (debug) {
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", "updateTitlePosition " + mTitleView.getText() + " allShow");
            }
            if (allShow) {
                mTitleView.setIncludeFontPadding(false);
            } else {
                mTitleView.setIncludeFontPadding(true);
            }
        } else {
            if (mTitleView == null) {
                return;
            }
            mTitleView.setIncludeFontPadding(true);
        }
        mTitleView.setPadding(0, 0, 0, 0);
    }

    /**
     * Runs only when mShowArrow is set. The new radius replaces mCornerRadius only if it differs,
     * so repeated calls from onVisibilityChanged do nothing once the value settles. Card style
     * picks the corner flags: style 1 sets all four, style 2 sets the first two, style 3 sets the
     * last two.
     */
    public final void updateCornerRadius() {
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        if (mShowArrow) {
            final int newRadius;
            // && binds tighter than ||, so the theme helper is used for a non-overseas ROM whose
            // merged version is at least 15.0, or for any domestic new ROM.
            if (!app.viewutils.ViewUtils.isOverSeas() && d_2.getMergedRomVersion(context) >= 15.0F ||
                    d_2.isDomesticNewRom(context)) {
                newRadius = ThemeIconColorUtils.getRoundRadius(context, 100, mShowArrow, 3);
            } else {
                // Initialization runs before filletLevel is read. For example, level 2 maps to
                // 17dp, which is 51 px at a density of 3.0. Any level other than 0, 2 or 3 falls
                // back to 12dp.
                ThemeIconColorUtils.ensureInitialized();
                // radius in dp for the system fillet level
                switch (ThemeIconColorUtils.filletLevel) {
                    case 3:
                        newRadius = DimenUtils.dp2px(context, 24.0F);
                        break;
                    case 2:
                        newRadius = DimenUtils.dp2px(context, 17.0F);
                        break;
                    case 0:
                        newRadius = DimenUtils.dp2px(context, 4.0F);
                        break;
                    default:
                        newRadius = DimenUtils.dp2px(context, 12.0F);
                        break;
                }
            }
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", "newRadius:" + newRadius + " mCurrentRadius:" + mCornerRadius + " mCardStyle:" + mCardStyle);
            }
            if (newRadius != mCornerRadius) {
                mCornerRadius = newRadius;
                if (mCardStyle != 0) {
                    if (mCornerRadiusCurrent == defaultRadius) {
                        setCornerConfig(newRadius,
                                mCardStyle == 2 || mCardStyle == 1,
                                mCardStyle == 2 || mCardStyle == 1,
                                mCardStyle == 3 || mCardStyle == 1,
                                mCardStyle == 3 || mCardStyle == 1
                        );
                    }
                }
            }
        }
    }

    public final void bindEntryContent() {

    }

    /**
     * All three radius fields are seeded from the same dimension, so the equality check in
     * updateCornerRadius passes until mCornerRadiusCurrent is changed elsewhere. The title is
     * built only once. Its text is 12sp, or 14sp overseas, and its colour resource is resolved
     * through the global theme.
     */
    @Override
    public final void initViews() {
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        defaultRadius = c_2.getDimensionPixelSize(2131167859, context);
        mCornerRadius = defaultRadius;
        mCornerRadiusCurrent = defaultRadius;

        if (mTitleView == null) {
            mTitleView = new ClickableSpanTextView(context);
            // This starting value is replaced in both branches. The id choice matches the rule
            // setNativeId applies later.
            int titleId = android.R.id.title;
            if (mIsLoaded || isNativeIdEnabled(context)) {
                titleId = android.R.id.title;
            } else {
                titleId = R.id.torviria_titleview_rom13_5;
            }
            mTitleView.setId(titleId);
            mTitleView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(mTitleView, false);
            }
            int size = 12;
            if (app.viewutils.ViewUtils.isOverSeas()) {
                size = 14;
            }
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

            int colorResId = (sIsTablet || sUseFLayoutMeasure) ? R.color.torviria_vlistitem_title_color_rom14_0 : R.color.torviria_vlistitem_title_color_rom13_5;
            mTitleColorResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, colorResId, mIsGlobalTheme,
                    "vigour_text_color_primary_light", "color", "vivo");
            mTitleView.setTextColor(c_2.getColor(context, mTitleColorResId));
            UiUtils2.applyLineSpacing(context, mTitleView);
            if (app.viewutils.ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(mTitleView, 500);
            } else {
                TextWeightUtils.setTextWeight60(mTitleView);
            }
            mTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mTitleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ItemGroupLayoutParams layoutParams = VGridEntryContentBaseLayout.createWrapContentParams();
            addView(mTitleView, layoutParams);
        }
    }

    /**
     * Rebuilds the selector for the current card style and selectable flag, then sets it as the
     * background. Both colour lookups pass -1 here, because selectorStrokeColorAttr was set to -1
     * just before it is read.
     */
    @Override
    public final void clear() {
        if (!canRender(mContextBridge)) {
            return;
        }

        if (!canRender(mContextBridge)) {
            return;
        }
        boolean isSelectable = selectable;
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        int listSelectorColorPress, listSelectorColor;
        selectorFillColorAttr = -1;
        selectorStrokeColorAttr = -1;
        listSelectorColorPress = c_2.getColor(context, -1);
        listSelectorColor = c_2.getColor(context, selectorStrokeColorAttr);
        // The first call makes the view clickable and creates the drawable. Later calls only reset
        // the drawable's mode and rebuild its layers.
        if (selectorDrawable == null) {
            setClickable(true);
            selectorDrawable = new ClickSelectorDrawable(context, mCardStyle, isSelectable);
        } else {
            selectorDrawable.setMode(mCardStyle);
            selectorDrawable.updateLayers();
        }

        // The override colours are applied only outside the global theme, and only when at least
        // one looked-up colour is non-zero.
        if (!mIsGlobalTheme && (listSelectorColorPress != 0 || listSelectorColor != 0)) {
            selectorDrawable.setPressColor(ColorStateList.valueOf(listSelectorColorPress));
            selectorDrawable.setBackgroundColor(ColorStateList.valueOf(listSelectorColor));
        }
        selectorDrawable.mStateEnabled = isSelectable;
        setBackground(selectorDrawable);
    }

    /**
     * Does nothing when the flag is unchanged, so clear() runs only on a real change.
     */
    public void setSelectable(boolean selectable) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (this.selectable != selectable) {
            this.selectable = selectable;
            clear();
        }
    }

    /**
     * A selectable item becomes clickable and gets the selector, with a background colour taken
     * from c_2.getColor(context, -1). Any other item has its background removed.
     */
    @Override
    public final void onRecycle() {
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        if (selectable) {
            if (!canRender(context)) {
                return;
            }

            if (selectable) {
                setClickable(true);
                // created lazily on first use
                if (selectorDrawable == null) {
                    selectorDrawable = new ClickSelectorDrawable(context);
                }
                selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(context, -1)));
                setBackground(selectorDrawable);
            } else {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vlistitem_6.1.0.1", "showListItemSelector, but mIsSelectable is false");
                }
                setBackground(null);
            }
        } else {
            setBackground(null);
        }
    }

    /**
     * Creates the icon once, with the standard icon id. It stays GONE until setIcon receives a
     * drawable, and it takes on the disabled look if this view is disabled.
     */
    @Override
    public final void ensureIconView() {

        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        if (mIconView == null) {
            mIconView = new ImageView(context);
            mIconView.setId(android.R.id.icon);
            mIconView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(mIconView, isEnabled());
            }
            final ItemGroupLayoutParams layoutParams = VGridEntryContentBaseLayout.createWrapContentParams();
            addView(mIconView, layoutParams);
        }
    }

    @Override
    public final void ensureNaviIconView() {

    }

    @Override
    public final void ensureSummaryView() {

    }

    @Override
    public final void onBind(int positon, View view) {

    }

    /**
     * Unlike most methods here, this one does not check canRender itself. Its callers in this
     * class check first. Text is 10sp, or 12sp overseas, with weight 400 overseas or the 55 helper
     * otherwise.
     */
    @Override
    public final void ensureSubtitleView() {
        if (mSubtitleView == null) {
            ContextBridge context = mContextBridge;
            mSubtitleView = new ClickableSpanTextView(context);
            mSubtitleView.setId(R.id.torviria_vlistitem_subtitle_rom14_0);
            mSubtitleView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(mSubtitleView, false);
            }

            int size = 10;
            if (app.viewutils.ViewUtils.isOverSeas()) {
                size = 12;
            }
            mSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            mSubTitleColorResId = VGlobalThemeUtils.resolveResourceOr(context, R.color.torviria_vlistitem_summary_color_rom13_0, mIsGlobalTheme,
                    "vigour_preference_summary_ex_text_color", "color", "vivo");
            mSubtitleView.setTextColor(c_2.getColor(context, mSubTitleColorResId));
            UiUtils2.applyLineSpacing(context, mSubtitleView);
            if (app.viewutils.ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(mSubtitleView, 400);
            } else {
                TextWeightUtils.setTextWeight55(mSubtitleView);
            }
            mSubtitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mSubtitleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            final ItemGroupLayoutParams layoutParams = VGridEntryContentBaseLayout.createWrapContentParams();
            addView(mSubtitleView, layoutParams);
        }
    }

    @Override
    public final void inflateWidgetView(int mWidget, int layoutId) {

    }

    /**
     * The colour refresh runs once for each time mNeedsColorRefresh is set, because the flag is
     * cleared first. If neither colour branch matches, the drawable keeps its current colours.
     * Line spacing is reapplied only when the locale language is non-blank and differs from the
     * last one stored.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }

        if (mNeedsColorRefresh) {
            mNeedsColorRefresh = false;
            if (selectorDrawable != null) {
                int listSelectorColorPress, listSelectorColor;
                listSelectorColorPress = c_2.getColor(context, selectorFillColorAttr);
                listSelectorColor = c_2.getColor(context, selectorStrokeColorAttr);
                // Custom colours take priority. Otherwise the card-style colours apply when
                // d_2.isRomVersionAtLeast15(context) holds and the card style is not 0.
                if (!mIsGlobalTheme && (listSelectorColorPress != 0 || listSelectorColor != 0)) {
                    selectorDrawable.setPressColor(ColorStateList.valueOf(listSelectorColorPress));
                    selectorDrawable.setBackgroundColor(ColorStateList.valueOf(listSelectorColor));
                } else if (!mIsGlobalTheme && d_2.isRomVersionAtLeast15(context) && mCardStyle != 0) {
                    selectorDrawable.setPressColor(ColorStateList.valueOf(c_2.getColor(context, R.color.torviria_abc_listitem_selection_radius_stroke_color_rom15_0)));
                    selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(context, R.color.torviria_abc_listitem_selection_radius_color_rom15_0)));
                }
                selectorDrawable.observeAnimationScale(context);
                setBackground(selectorDrawable);
            }
            if (mHasDivider) {
                mDividerPaint.setColor(c_2.getColor(context, mDividerColorResId));
            }
        }
        String language = newConfig.locale.getLanguage();
        if (AccountHelper.isNotBlank(language) && !language.equals(currentLanguage)) {
            currentLanguage = language;
            UiUtils2.applyLineSpacing(context, mTitleView);
            UiUtils2.applyLineSpacing(context, mSubtitleView);
            UiUtils2.applyLineSpacing(context, mSummaryView);
        }
    }

    /**
     * Runs only when the view becomes VISIBLE. It recomputes the corner radius and reapplies the
     * follow-system colour. It also marks the selector active when the item is selected, has a
     * background and is selectable.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!canRender(mContextBridge)) {
            return;
        }
        if (visibility == VISIBLE) {
            updateCornerRadius();
            applyFollowSystemColor();
            if (isSelected() && getBackground() != null) {
                if (selectorDrawable != null && selectable) {
                    selectorDrawable.setSelectorActive(isSelected());
                }
            }
        }
    }

    /**
     * Stays null until setFunctionButtonTitle receives non-empty text.
     */
    public VButton getFunctionButton() {
        return this.actionButton;
    }

    /**
     * Half of the width left after the large start margin, minus the end margin. For example, a
     * width of 1000 with margins 40 and 20 gives 960 * 0.5 - 20 = 460.
     */
    public float getWidgetMaxWidth() {
        return ((getMeasuredWidth() - mMarginStartLarge) * 0.5f) - mMarginEnd;
    }

    /**
     * Also stores the flag that initViews reads. The title and summary switch between the platform
     * ids and this library's own ids.
     */
    public void setNativeId(boolean loaded) {
        this.mIsLoaded = loaded;
        if (mTitleView != null) {
            mTitleView.setId(loaded ? android.R.id.title : R.id.torviria_titleview_rom13_5);
        }
        if (mSummaryView != null) {
            mSummaryView.setId(mIsLoaded ? android.R.id.summary : R.id.torviria_vlistitem_summary_rom14_0);
        }
    }

    @Override
    public TextView getSummaryView() {
        return super.getSummaryView();
    }

    /**
     * The runnable is posted to the text view's queue, so it runs later on the UI thread rather
     * than during this call.
     */
    private void setAutoTextChange(TextView textView) {
        if (textView != null) {
            textView.post(new AppBarSyncRunnable(13, this, textView));
        }
    }

    /**
     * The button is created only on the first non-empty text. Empty or null text hides an existing
     * button and clears its text, and does nothing if no button exists yet.
     */
    public void setFunctionButtonTitle(CharSequence text) {
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            if (canRender(context)) {
                if (actionButton == null) {
                    actionButton = new VButton(context, null, 2131952603);
                    actionButton.setId(R.id.torviria_vlistitem_function_btn_rom14_0);
                    actionButton.setVisibility(View.GONE);
                    if (!isEnabled()) {
                        setViewEnabledWithAlpha(actionButton, false);
                    }
                    final ItemGroupLayoutParams layoutParams = VGridEntryContentBaseLayout.createWrapContentParams();
                    addView(actionButton, layoutParams);
                }
            }
        }
        if (actionButton != null) {
            actionButton.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            actionButton.setText(text);
        }
    }

    @Override
    public ImageView getArrowView()
    {
        return super.getArrowView();
    }

    @Override
    public View getSwitchView() {
        return mSwitchButton;
    }

    /**
     * Returns the delete icon created by setDeleteViewVisible, not the main mIconView.
     */
    public ImageView getDeleteView() {
        return iconView;
    }

    @Override
    public TextView getSubtitleView() {
        return super.getSubtitleView();
    }

    @Override
    public View getCustomWidget() {
        return super.getCustomWidget();
    }

    @Override
    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setTitle(title);
    }

    /**
     * A subtitle view is created only for non-empty text, and empty text hides an existing one.
     * updateTitleLayout then recomputes the title padding, because the subtitle's visibility may
     * have changed.
     */
    @Override
    public void setSubtitle(CharSequence text) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            ensureSubtitleView();
        }
        if (mSubtitleView != null) {
            mSubtitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            mSubtitleView.setText(text);
            updateTitleLayout();
        }
    }

    @Override
    public void setTitleColorResId(int colorResId) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setTitleColorResId(colorResId);
    }

    /**
     * The delete icon is created only the first time show is true, with its drawable set. After
     * that, this method only toggles its visibility.
     */
    public void setDeleteViewVisible(boolean show) {
        ContextBridge context = mContextBridge;
        if (!canRender(context)) {
            return;
        }
        if (show) {
            if (canRender(context)) {
                if (iconView == null) {
                    iconView = new ImageView(context);
                    iconView.setId(R.id.torviria_vlistitem_delete_icon_rom14_0);
                    iconView.setVisibility(View.GONE);
                    if (!isEnabled()) {
                        setViewEnabledWithAlpha(iconView, false);
                    }
                    iconView.setImageDrawable(c_2.getDrawable(context, R.drawable.torviria_vlistitem_delete_icon_rom12_5));
                    final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
                    addView(iconView, layoutParams);
                }
            }
        }
        if (iconView != null) {
            iconView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void setSubTitleColorResId(int colorResId) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setSubTitleColorResId(colorResId);
    }

    /**
     * The size is in dp and is converted with dp2pxSystem, then applied as a square. FIT_CENTER
     * keeps the whole image visible inside that square.
     */
    @Override
    public void setIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        size = DimenUtils.dp2pxSystem(size);
        ViewUtils.setSizeIfChanged(mIconView, size, size);
        ViewUtils.setScaleTypeIfImage(mIconView, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * ensureIconView runs first so there is an existing icon to remove. The replacement keeps its
     * own id unless it is -1, in which case it takes the standard icon id. It is shown at once.
     */
    @Override
    public void setCustomIconView(ImageView iconView) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        if (mIconView != null) {
            removeView(mIconView);
            mIconView = iconView;
            mIconView.setId(mIconView.getId() == -1 ? android.R.id.icon : mIconView.getId());
            mIconView.setVisibility(VISIBLE);
            final ItemGroupLayoutParams layoutParams = VGridEntryContentBaseLayout.createWrapContentParams();
            addView(mIconView, layoutParams);
        }
    }

    /**
     * Writes mShowArrow and recomputes the radius only when the value changes.
     */
    @Override
    public void setFollowFillet(boolean followFillet) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (this.mShowArrow != followFillet) {
            this.mShowArrow = followFillet;
            updateCornerRadius();
        }
    }

    /**
     * A null drawable hides the icon, and a non-null one shows it.
     */
    @Override
    public void setIcon(Drawable icon) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        ViewUtils.setVisibilityIfChanged(icon == null ? View.GONE : View.VISIBLE, mIconView);
        ViewUtils.setImageDrawableIfChanged(mIconView, icon);
    }

    /**
     * Same conversion as setIconSize, but the square size is applied through setScaledSize.
     */
    public void setSymbolIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        size = DimenUtils.dp2pxSystem(size);
        ViewUtils.setScaledSize(mIconView, size, size, -1);
        ViewUtils.setScaleTypeIfImage(mIconView, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * This override and the ones that follow have empty bodies, so calls to them do nothing in
     * this class.
     */
    @Override
    public void setCustomWidgetView(View view) {

    }

    /**
     * Limits the title to one line so the ellipsize mode can take effect on an overflowing title.
     */
    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt where) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mTitleView != null) {
            mTitleView.setMaxLines(1);
            mTitleView.setEllipsize(where);
        }
    }

    @Override
    public void setArrowBlueWidgetColor(ColorStateList colors) {

    }

    @Override
    public void setBadgeVisible(boolean show) {

    }

    @Override
    public void setCustomNaviIconView(ImageView iconView) {

    }

    @Override
    public void setDescriptiveTitle(CharSequence title) {

    }

    @Override
    public void setLoadingVisible(boolean show) {

    }

    @Override
    public void setTextWidgetColor(ColorStateList colors) {

    }

    @Override
    public void setTextWidgetStr(String textwidget) {

    }

    @Override
    public void setNaviIcon(Drawable drawable) {

    }

    @Override
    public void setNaviIconSize(int size) {

    }

    @Override
    public void setWidgetType(int type) {

    }
}
