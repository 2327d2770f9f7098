/*
 * Builds a list row that creates its child views only when content needs them, and then measures
 * and places all of them itself. The constructor reads the styled attributes and passes them to
 * setters, which create views through the ensure methods and switch their visibility. onMeasure
 * measures the visible children and splits the width left after icons and end widgets between the
 * start text column and the summary by setting max widths. It then picks vertical padding and a
 * minimum height. onLayout places icons at the start, then the end widgets, the summary, the
 * stacked title texts, the badge and the divider, reading bounds of views it placed earlier. When
 * canRender fails, the constructor only installs DefaultItemListener rules, onMeasure falls back
 * to default sizing and onLayout places nothing.
 */
package com.torviria.widget.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.vivo.account.AccountHelper;
import app.club.util.DimenUtils;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;
import ui.color.DefaultItemListener;
import ui.color.ThemeAttrIds;
import java.util.Locale;
import app.animation4.ClickSelectorDrawable;
import icon.IconType;
import icon.IconStyle;
import app.ui.text.UiUtils2;

/**
 * List row that creates its children on demand and measures and places them itself: arrow, title,
 * subtitle, descriptive title, summary, icon, navi icon and badge. When canRender is false,
 * setters return early and getters return null.
 */
public class VListContent extends VListBase {
    /**
     * Background selector shared by setSelectorBackground, updateSelectorBackground,
     * onConfigurationChanged and onVisibilityChanged. It stays null until one of the first two
     * creates it, and later calls reuse the same instance.
     */
    public ClickSelectorDrawable selectorDrawable;
    /**
     * Radius stored by initViews. updateRadius rebuilds the card corner config only while
     * mCornerRadiusCurrent still equals this value; once they differ, a new fillet radius only
     * updates mCornerRadius.
     */
    public float defaultCornerRadius;
    /**
     * Colour resource ids for the selector's pressed colour (start) and background colour (end).
     * onConfigurationChanged resolves both, and when both resolve to 0 it falls back to theme card
     * colours.
     */
    public int startColorRes = 0;
    public int endColorRes = 0;
    /**
     * Bottom padding that updateTitleLayout gives the title, with font padding turned off, and
     * only while the title and the subtitle are both visible.
     */
    public int titlePaddingBottom = 0;
    /**
     * Decides whether the row gets the press selector. Attribute 8 can change it in the
     * constructor, and setSelectable changes it and rebuilds the background.
     */
    public boolean selectable = true;
    /**
     * Cached once in the constructor from d_2.isRomVersionAtLeast16. It picks the text sizes,
     * decides whether a descriptive title can exist, chooses the width-splitting branch in
     * onMeasure and decides whether the badge counts toward content width.
     */
    public boolean romAtLeast16 = false;

    /**
     * Vertical padding choices for onMeasure: the default, or the large value for a title and
     * subtitle row that fits and has a single-line subtitle, or for a row without subtitle that
     * does not wrap in the new style.
     */
    public int verticalPaddingDefault;
    public int verticalPaddingLarge;
    /**
     * Minimum row heights for onMeasure: large for rows with title and subtitle, default
     * otherwise, and medium for some rows without a subtitle (older-version tablets, or rows with
     * no icon and widget type 1 or 2).
     */
    public int minHeightMedium;
    public int minHeightDefault;
    public int minHeightLarge;
    /**
     * Gap used both between title and descriptive title and between descriptive title and
     * subtitle, so onMeasure and onLayout each count it twice.
     */
    public int descriptiveTitleSpacing;
    public String currentLanguage;
    /**
     * Extra offset passed to layoutChild for the arrow only. It is taken off the free height
     * before centring and then added back, so the arrow moves down by half of it: with height 100,
     * arrow 20, no card margins and offset 10, the top is 35 + 10 = 45 instead of 40.
     */
    public int arrowTopOffset;

    /**
     * Order matters among the attribute-driven setters below: title and subtitle are set before
     * the descriptive title, because setDescriptiveTitle returns without effect unless both are
     * already visible.
     */
    public VListContent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without rendering support both end rules become DefaultItemListener instances and all
        // the dimension fields below stay 0.
        if (!canRender(context)) {
            mEndRule = mStartRule = new DefaultItemListener(0);
            return;
        }

        romAtLeast16 = d_2.isRomVersionAtLeast16(mContextBridge);
        // Each ternary chooses between a tablet and a phone dimension id based on
        // VListBase.sIsTablet.
        verticalPaddingDefault = c_2.getDimensionPixelSize(VListBase.sIsTablet ? 2131167862 : 2131167864, context);
        verticalPaddingLarge = c_2.getDimensionPixelSize(VListBase.sIsTablet ? 2131167874 : 2131167877, context);
        minHeightMedium = c_2.getDimensionPixelSize(VListBase.sIsTablet ? 2131167871 : 2131167870, context);
        minHeightDefault = c_2.getDimensionPixelSize(VListBase.sIsTablet ? 2131167879 : 2131167878, context);
        minHeightLarge = c_2.getDimensionPixelSize(VListBase.sIsTablet ? 2131167867 : 2131167866, context);
        titlePaddingBottom = c_2.getDimensionPixelSize(2131167918, context);
        descriptiveTitleSpacing = c_2.getDimensionPixelSize(2131167861, context);

        // Remembered so onConfigurationChanged reapplies the line spacing only when the language changes.
        currentLanguage = Locale.getDefault().getLanguage();
        arrowTopOffset = c_2.getDimensionPixelSize(2131167860, mContextBridge);

        // Attributes are read by index from R.styleable.VListContent, using indexes 0 through 15,
        // and the array is recycled only after all of them are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VListContent, 0, 0);

        // The blur and haptic flags keep their inherited values unless the attribute is present.
        // They are read before the arrow is built so they reach the createDrawable call.
        if (typedArray.hasValue(5)) {
            mEnableBlur = typedArray.getBoolean(5, false);
        }

        if (typedArray.hasValue(4)) {
            mEnableHaptic = typedArray.getBoolean(4, false);
        }

        ContextBridge bridge = mContextBridge;
        // The arrow is built here instead of lazily. It starts hidden and is dimmed at once when
        // the row is disabled.
        if (canRender(bridge) && mArrowView == null) {
            mArrowView = new ImageView(bridge);
            mArrowView.setId(2131362008);
            mArrowView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(mArrowView, false);
            }
            int arrowRes;
            // Arrow drawable id: d_2.isDomesticNewRom takes precedence, then
            // VListBase.sUseFLayoutMeasure, otherwise the third id.
            if (d_2.isDomesticNewRom(bridge)) {
                arrowRes = 2131231298;
            } else if (VListBase.sUseFLayoutMeasure) {
                arrowRes = 2131231296;
            } else {
                arrowRes = 2131231313;
            }
            // Outside the global theme with F-layout measurement, the arrow comes from
            // PritaDexHelper, and the resource drawable is only its fallback. Otherwise the id
            // goes through VGlobalThemeUtils.resolveResourceOr, and its result is both stored and
            // shown.
            if (!mIsGlobalTheme && VListBase.sUseFLayoutMeasure) {
                mArrowIconResId = arrowRes;
                Drawable drawable = c_2.getDrawable(bridge, arrowRes);
                // The tint and mArrowTintResId are set only when d_2.isRomVersionAtLeast16 is false; otherwise the
                // fallback keeps its own colours.
                if (!d_2.isRomVersionAtLeast16(bridge)) {
                    mArrowTintResId = 2131101002;
                    drawable = ViewUtils.tintDrawable(drawable, ColorStateList.valueOf(c_2.getColor(bridge, 2131101002)),
                            PorterDuff.Mode.SRC_IN);
                }
                // The request sets the arrow icon type and style, turns on followSystemColorMode
                // and autoMirror, and hands over the tinted or untinted resource drawable as
                // defaultDrawable. The drawable returned by createDrawable is what the arrow view
                // shows.
                PritaDexHelper symbolHelper = PritaDexHelper.getInstance();
                IconRequest request = new IconRequest();
                request.symbolId = 1074472;
                request.iconType = IconType.VLISTITEM_ARROW;
                request.iconStyle = IconStyle.ICON_G6;
                request.followSystemColorMode = true;
                request.autoMirror = true;
                request.defaultDrawable = drawable;
                Drawable arrowDrawable = (Drawable) symbolHelper.createDrawable(bridge, request, mEnableBlur, mEnableHaptic);
                mArrowView.setImageDrawable(arrowDrawable);
            } else {
                int resId = mArrowIconResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, arrowRes, true,
                        "vigour_ic_btn_arrow_light", "drawable", "vivo");
                mArrowView.setImageResource(resId);
            }
            // Logs the blur and haptic flags under their older field names, and only when debug
            // logging is on.
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.debug("vlistitem_6.1.0.1",
                        "mFastDraw: " + mEnableBlur + ", mAutoRefreshEnabled: " + mEnableHaptic);
            }
            LayoutParams lp = generateDefaultLayoutParams();
            addView(mArrowView, lp);
        }

        // Attribute 2 always goes through setIcon. setIcon hides the icon view when the drawable
        // it receives is null and shows it otherwise.
        if (typedArray.hasValue(2)) {
            int icon = typedArray.getResourceId(2, 0);
            setIcon(c_2.getDrawable(mContextBridge, icon));
        }

        // Attribute 3 defaults to -1, so a non-positive value leaves the icon at its current size.
        if (typedArray.hasValue(3)) {
            int iconSize = typedArray.getInt(3, -1);
            if (iconSize > 0) {
                setIconSize(iconSize);
            }
        }

        if (typedArray.hasValue(12)) {
            setTitle(typedArray.getText(12));
        }

        if (typedArray.hasValue(10)) {
            setSubtitle(typedArray.getText(10));
        }

        if (typedArray.hasValue(1)) {
            setDescriptiveTitle(typedArray.getText(1));
        }

        // Read without hasValue. With the default false no badge view is created, because
        // setBadgeVisible(false) only hides an existing badge.
        setBadgeVisible(typedArray.getBoolean(7, false));

        if (typedArray.hasValue(11)) {
            setSummary(typedArray.getText(11));
        }

        // Widget type 4 inflates a custom widget from the layout resource in attribute 15, and
        // does nothing when that attribute is missing. Any other type, with 1 as the default, goes
        // to setWidgetType.
        if (typedArray.hasValue(0)) {
            int type = typedArray.getInt(0, 1);
            if (type == 4) {
                if (typedArray.hasValue(15)) {
                    int resId = typedArray.getResourceId(15, 0);
                    inflateWidgetView(type, resId);
                }
            } else {
                setWidgetType(type);
            }
        }

        // A selectable row gets its selector through initSelectorBackground with the default
        // colour. A colour from attribute 9 then calls setSelectorBackground again, reusing that
        // drawable; if the row is not selectable, that call clears the background instead.
        if (typedArray.hasValue(8)) {
            selectable = typedArray.getBoolean(8, false);
            if (selectable) {
                initSelectorBackground();
            }
        }
        if (typedArray.hasValue(9)) {
            int color = typedArray.getColor(9, -1);
            setSelectorBackground(color);
        }

        // A non-zero card style turns the divider off through mHasDivider before setCardStyle
        // runs, so onLayout hides the divider view for card rows.
        if (typedArray.hasValue(13)) {
            int cardStyle = typedArray.getInt(13, 0);
            if (cardStyle != 0) {
                mHasDivider = false;
                setCardStyle(cardStyle);
            }
        }

        // Attribute 6 marks the row as loaded and switches the title and summary to the framework
        // title and summary ids through setNativeId.
        if (typedArray.hasValue(6)) {
            mIsLoaded = typedArray.getBoolean(6, false);
            if (mIsLoaded) {
                setNativeId(true);
            }
        }

        if (typedArray.hasValue(14)) {
            setMarginIconAndNaviIcon(typedArray.getDimensionPixelSize(14, 0));
        }

        typedArray.recycle();
    }

    /**
     * Sets default, target and current corner radius to the same dimension, so updateRadius can
     * later tell whether the current radius is still the default. It then creates the title view
     * if it does not exist yet.
     */
    @Override
    public final void initViews() {
        if (!canRender(mContextBridge)) {
            return;
        }
        float radius = c_2.getDimensionPixelSize(2131167859, mContextBridge);
        defaultCornerRadius = radius;
        mCornerRadius = radius;
        mCornerRadiusCurrent = radius;

        if (!canRender(mContextBridge)) {
            return;
        }
        if (mTitleView == null) {
            mTitleView = new ClickableSpanTextView(mContextBridge);
            // The title gets android.R.id.title when the row is loaded or isNativeIdEnabled holds
            // for the context, and the library's own id otherwise. setNativeId swaps it later if
            // mIsLoaded changes.
            boolean isSpringLoadTitle = mIsLoaded || isNativeIdEnabled(mContextBridge);
            mTitleView.setId(isSpringLoadTitle ? android.R.id.title : R.id.torviria_vlistitem_highlight_view_title_rom13_5);
            mTitleView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mTitleView, false);
            }

            // Title size in sp: from version 16, 17 on new-style phones and 16 otherwise; before
            // 16, 17 in the new style, else 15 on tablets and 16 on phones.
            if (romAtLeast16) {
                if (app.viewutils.ViewUtils.isNewRomStyle() && !sIsTablet) {
                    mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } else {
                    mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                if (app.viewutils.ViewUtils.isNewRomStyle()) {
                    mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } else {
                    mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sIsTablet ? 15 : 16);
                }
            }

            // The colour id depends on tablet or F-layout measurement, and resolveResourceOr may
            // replace it under the global theme. The resolved id is stored in mTitleColorResId
            // first, so later colour updates start from it.
            int color = (sIsTablet || sUseFLayoutMeasure) ? 2131101009 : 2131101008;
            mTitleColorResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, color, mIsGlobalTheme, "vigour_text_color_primary_light", "color", "vivo");
            mTitleView.setTextColor(c_2.getColor(mContextBridge, mTitleColorResId));
            UiUtils2.applyLineSpacing(mContextBridge, mTitleView);

            // New-style ROMs get weight 400 through applyTextWeight; others use setTextWeight60.
            if (app.viewutils.ViewUtils.isNewRomStyle()) {
                TextWeightUtils.applyTextWeight(mTitleView, 400);
            } else {
                TextWeightUtils.setTextWeight60(mTitleView);
            }
            mTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mTitleView.setTextDirection(TEXT_DIRECTION_LOCALE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mTitleView, lp);
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setTitle(text);
    }

    @Override
    public void setTitleColorResId(int colorResId) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setTitleColorResId(colorResId);
    }

    /**
     * Returns null instead of the field when canRender fails, so callers must be ready for null
     * even after the title was set.
     */
    @Override
    public TextView getTitleView() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return mTitleView;
    }

    /**
     * Creates the badge once, hidden, as a square whose side is mTitleWidgetMargin. onLayout sizes
     * it from these layout params, not from its measured size.
     */
    @Override
    public final void ensureBadgeView() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mBadgeView == null) {
            mBadgeView = new ImageView(mContextBridge);
            mBadgeView.setId(R.id.torviria_vlistitem_highlight_view_badge_rom13_5);
            mBadgeView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mBadgeView, false);
            }
            // The drawable is cast to GradientDrawable so its fill can be recoloured. If the cast
            // or the colouring throws, the error is logged and the drawable is set without the
            // colour.
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) c_2.getDrawable(mContextBridge, 2131231294);
                gradientDrawable.setColor(c_2.getColor(mContextBridge, 2131101006));
                mBadgeView.setImageDrawable(gradientDrawable);
            } catch (Exception e) {
                TorviRiaLog.error("vlistitem_6.1.0.1", "addBadgeView error:", e);
                mBadgeView.setImageDrawable(c_2.getDrawable(mContextBridge, 2131231294));
            }

            int width = mTitleWidgetMargin;
            int height = width;
            LayoutParams lp = new LayoutParams(width, height);
            addView(mBadgeView, lp);
        }
    }

    /**
     * Creates the hidden icon view once with android.R.id.icon. setIcon, the size setters and
     * setCustomIconView all call it first, so they work before any icon was shown.
     */
    @Override
    public final void ensureIconView() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mIconView == null) {
            mIconView = new ImageView(mContextBridge);
            mIconView.setId(android.R.id.icon);
            mIconView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mIconView, isEnabled());
            }

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mIconView, lp);
        }
    }

    /**
     * Creates the hidden navi icon view once with its own id. setNaviIcon, the navi size setters
     * and setCustomNaviIconView call it first.
     */
    @Override
    public final void ensureNaviIconView() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mNaviIconView == null) {
            mNaviIconView = new ImageView(mContextBridge);
            mNaviIconView.setId(R.id.torviria_vlistitem_highlight_view_navi_icon_rom13_5);
            mNaviIconView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mNaviIconView, false);
            }

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mNaviIconView, lp);
        }
    }

    /**
     * Creates the subtitle once, hidden. setSubtitle calls it only for non-empty text. The size is
     * 13sp on tablets and 14sp on phones in the new style, and 11sp otherwise.
     */
    @Override
    public final void ensureSubtitleView() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mSubtitleView == null) {
            mSubtitleView = new ClickableSpanTextView(mContextBridge);
            mSubtitleView.setId(R.id.torviria_vlistitem_highlight_view_subtitle_rom13_5);
            mSubtitleView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mSubtitleView, false);
            }

            if (app.viewutils.ViewUtils.isNewRomStyle()) {
                mSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sIsTablet ? 13 : 14);
            } else {
                mSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }

            // The resolved colour id is kept in mSubTitleColorResId. The descriptive title later
            // resolves the same base id with the same fallback name.
            mSubTitleColorResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, 2131101016, mIsGlobalTheme, "vigour_preference_summary_ex_text_color", "color", "vivo");
            mSubtitleView.setTextColor(c_2.getColor(mContextBridge, mSubTitleColorResId));
            UiUtils2.applyLineSpacing(mContextBridge, mSubtitleView);

            if (app.viewutils.ViewUtils.isNewRomStyle()) {
                TextWeightUtils.applyTextWeight(mSubtitleView, 400);
            } else {
                TextWeightUtils.setTextWeight55(mSubtitleView);
            }

            mSubtitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mSubtitleView.setTextDirection(TEXT_DIRECTION_LOCALE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mSubtitleView, lp);
        }
    }

    /**
     * Creates the summary once, hidden, with the framework summary id when mIsLoaded is set. It is
     * end-aligned because onLayout places it against the end widgets.
     */
    @Override
    public final void ensureSummaryView() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mSummaryView == null) {
            mSummaryView = new ClickableSpanTextView(mContextBridge);

            int summaryId = mIsLoaded ? android.R.id.summary : R.id.torviria_vlistitem_highlight_view_description_rom13_5;
            mSummaryView.setId(summaryId);
            mSummaryView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mSummaryView, false);
            }

            // Summary sizes run three sp below the title's in every case: 14 where the title gets
            // 17, 13 where it gets 16, and 12 on older tablets where the title gets 15.
            if (romAtLeast16) {
                if (app.viewutils.ViewUtils.isNewRomStyle() && !sIsTablet) {
                    mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            } else {
                if (app.viewutils.ViewUtils.isNewRomStyle()) {
                    mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sIsTablet ? 12 : 13);
                }
            }

            // Tablets use one colour; on phones d_2.isDomesticNewRom chooses between the other two.
            int color = sIsTablet ? 2131101018 : (d_2.isDomesticNewRom(mContextBridge) ? 2131101022 : 2131101019);
            mSummaryColorResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, color, mIsGlobalTheme, "preference_summary_text_color", "color", "vivo");
            mSummaryView.setTextColor(c_2.getColor(mContextBridge, mSummaryColorResId));
            UiUtils2.applyLineSpacing(mContextBridge, mSummaryView);

            if (app.viewutils.ViewUtils.isNewRomStyle()) {
                TextWeightUtils.applyTextWeight(mSummaryView, 400);
            } else {
                TextWeightUtils.setTextWeight55(mSummaryView);
            }

            // End gravity keeps the summary text against the widget side when its max width is
            // larger than the text.
            mSummaryView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            mSummaryView.setTextDirection(TEXT_DIRECTION_LOCALE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mSummaryView, lp);
        }
    }

    @Override
    public void setSummary(CharSequence text) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setSummary(text);
    }

    @Override
    public void setSummaryColorResId(int colorResId) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setSummaryColorResId(colorResId);
    }

    @Override
    public TextView getSummaryView() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return super.getSummaryView();
    }

    /**
     * No canRender check. Safe to call before the views exist; views created later read
     * mIsLoaded themselves.
     */
    public void setNativeId(boolean isLoad) {
        mIsLoaded = isLoad;
        if (mTitleView != null) {
            int titleId = isLoad ?
                    android.R.id.title : R.id.torviria_vlistitem_highlight_view_title_rom13_5;
            mTitleView.setId(titleId);
        }
        if (mSummaryView != null) {
            int summaryId = mIsLoaded ?
                    android.R.id.summary : R.id.torviria_vlistitem_highlight_view_description_rom13_5;
            mSummaryView.setId(summaryId);
        }
    }

    @Override
    public ImageView getArrowView() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return super.getArrowView();
    }

    @Override
    public View getCustomWidget() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return super.getCustomWidget();
    }

    /**
     * Returns the mSwitchButton field directly, and null when canRender fails.
     */
    @Override
    public View getSwitchView() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return mSwitchButton;
    }

    /**
     * Runs only while mShowArrow is set. Radius comes from getRoundRadius when the old text style
     * is in use and d_2.getMergedRomVersion is at least 15, or when d_2.isDomesticNewRom holds. Otherwise fillet level 0 gives 4dp,
     * 2 gives 17dp, 3 gives 24dp and any other value 12dp.
     */
    public final void updateRadius() {
        if (!canRender(mContextBridge)) {
            return;
        }
        // Nothing changes while mShowArrow is false, so turning follow-fillet off keeps the last
        // computed radius.
        if (mShowArrow) {
            int newRadius;
            if (!app.viewutils.ViewUtils.isNewRomStyle() && d_2.getMergedRomVersion(mContextBridge) >= 15.0F || d_2.isDomesticNewRom(mContextBridge)) {
                newRadius = ThemeIconColorUtils.getRoundRadius(mContextBridge, 100, mShowArrow, 3);
            } else {
                ThemeIconColorUtils.ensureInitialized();
                int filletLevel = ThemeIconColorUtils.filletLevel;
                // Example: filletLevel 3 gives dp2px(24), and a level such as 1 falls through to
                // dp2px(12).
                newRadius = DimenUtils.dp2px(mContextBridge, filletLevel != 0 ? filletLevel != 2 ? filletLevel != 3 ? 12.0F : 24.0F : 17.0F : 4.0F);
            }

            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.debug("vlistitem_6.1.0.1", "newRadius:" + newRadius + " mCurrentRadius:" + mCornerRadius + " mCardStyle:" + mCardStyle);
            }
            float radius = newRadius;
            // Nothing else runs when the radius is unchanged. Card corners are rebuilt only for a
            // card row whose current radius still equals the initViews default.
            if (radius != mCornerRadius) {
                mCornerRadius = radius;
                int cardStyle = mCardStyle;
                if (cardStyle != 0 && mCornerRadiusCurrent == defaultCornerRadius) {
                    // Card style 1 passes true for all four corner flags, style 2 only for the
                    // first pair and style 3 only for the second pair; any other non-zero style
                    // passes all false.
                    setCornerConfig(radius, cardStyle == 2 || cardStyle == 1, cardStyle == 2 || cardStyle == 1, cardStyle == 3 || cardStyle == 1, cardStyle == 3 || cardStyle == 1);
                }
            }
        }
    }

    /**
     * Null hides the icon without removing the view, so a later non-null drawable reuses the same
     * ImageView and its size.
     */
    @Override
    public void setIcon(Drawable icon) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        int visibility = icon == null ? View.GONE : View.VISIBLE;
        ViewUtils.setVisibilityIfChanged(visibility, mIconView);
        ViewUtils.setImageDrawableIfChanged(mIconView, icon);
    }

    /**
     * The size is first scaled by DimenUtils.scaleIconSize and then used for both width and
     * height. FIT_CENTER keeps the drawable's aspect ratio inside that square.
     */
    @Override
    public void setIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        size = DimenUtils.scaleIconSize(size);
        ViewUtils.setSizeIfChanged(mIconView, size, size);
        ViewUtils.setScaleType(mIconView, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Same show-or-hide rule as setIcon, applied to the navi icon view.
     */
    @Override
    public void setNaviIcon(Drawable naviIcon) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureNaviIconView();
        int visibility = naviIcon == null ? View.GONE : View.VISIBLE;
        ViewUtils.setVisibilityIfChanged(visibility, mNaviIconView);
        ViewUtils.setImageDrawableIfChanged(mNaviIconView, naviIcon);
    }

    /**
     * Same scaling and square sizing as setIconSize, applied to the navi icon.
     */
    @Override
    public void setNaviIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureNaviIconView();
        size = DimenUtils.scaleIconSize(size);
        ViewUtils.setSizeIfChanged(mNaviIconView, size, size);
        ViewUtils.setScaleType(mNaviIconView, ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void setSubTitleColorResId(int colorResId) {
        if (!canRender(mContextBridge)) {
            return;
        }
        super.setSubTitleColorResId(colorResId);
    }

    /**
     * Works only from version 16 and only while a visible title and subtitle exist. Called
     * earlier, it returns without keeping the text, so it must be called again once both are
     * shown. Empty text never creates the view but hides an existing one.
     */
    @Override
    public void setDescriptiveTitle(CharSequence text) {
        if (!romAtLeast16) {
            return;
        }
        if (mTitleView == null || mTitleView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (mSubtitleView == null || mSubtitleView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!TextUtils.isEmpty(text) && mDescriptiveTitleView == null) {
            mDescriptiveTitleView = new ClickableSpanTextView(mContextBridge);
            mDescriptiveTitleView.setId(R.id.torviria_vlistitem_highlight_view_descriptive_title_rom15);
            mDescriptiveTitleView.setVisibility(View.GONE);

            if (!isEnabled()) {
                setViewEnabledWithAlpha(mDescriptiveTitleView, false);
            }

            // 15sp on new-style phones and 12sp otherwise. The weight is 500 in the new style,
            // heavier than the other texts.
            if (app.viewutils.ViewUtils.isNewRomStyle() && !sIsTablet) {
                mDescriptiveTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                mDescriptiveTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            mDescriptiveTitleColorResId = VGlobalThemeUtils.resolveResourceOr(mContextBridge, 2131101016, mIsGlobalTheme, "vigour_preference_summary_ex_text_color", "color", "vivo");
            mDescriptiveTitleView.setTextColor(c_2.getColor(mContextBridge, mDescriptiveTitleColorResId));
            UiUtils2.applyLineSpacing(mContextBridge, mDescriptiveTitleView);

            if (app.viewutils.ViewUtils.isNewRomStyle()) {
                TextWeightUtils.applyTextWeight(mDescriptiveTitleView, 500);
            } else {
                TextWeightUtils.setTextWeight60(mDescriptiveTitleView);
            }

            mDescriptiveTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mDescriptiveTitleView.setTextDirection(TEXT_DIRECTION_LOCALE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mDescriptiveTitleView, lp);
        }

        // Visibility is updated before the text, and onMeasure and onLayout then treat a visible
        // descriptive title as a third stacked line.
        if (mDescriptiveTitleView != null) {
            mDescriptiveTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            mDescriptiveTitleView.setText(text);
        }
    }

    @Override
    public void setSubtitle(CharSequence text) {
        if (!canRender(mContextBridge)) {
            return;
        }
        // Empty text never creates the view. An existing one is hidden, and updateTitleLayout
        // resets the title padding.
        if (!TextUtils.isEmpty(text)) {
            ensureSubtitleView();
        }

        if (mSubtitleView != null) {
            mSubtitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            mSubtitleView.setText(text);
            // updateTitleLayout runs after the visibility change because it chooses the title
            // padding from both views' visibility.
            updateTitleLayout();
        }
    }

    @Override
    public TextView getSubtitleView() {
        if (!canRender(mContextBridge)) {
            return null;
        }
        return super.getSubtitleView();
    }

    /**
     * Only true creates the badge. False on a row that never had one leaves it absent instead of
     * creating a hidden view.
     */
    @Override
    public void setBadgeVisible(boolean visible) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (visible) {
            ensureBadgeView();
        }
        if (mBadgeView != null) {
            mBadgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCustomIconView(ImageView imageView) {
        if (!canRender(mContextBridge)) {
            return;
        }
        // ensureIconView runs first so there is always a view to remove. The replacement must not be
        // null; it keeps its own id, or gets android.R.id.icon if it has none, and shows at once.
        ensureIconView();
        if (mIconView != null) {
            removeView(mIconView);
            // The caller's view replaces the field, so later setIcon, size and layout calls act on
            // it. The old icon view is removed from the row first.
            mIconView = imageView;
            int viewId = imageView.getId() == View.NO_ID ? android.R.id.icon : imageView.getId();
            imageView.setId(viewId);
            mIconView.setVisibility(View.VISIBLE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mIconView, lp);
        }
    }

    /**
     * Same swap as setCustomIconView, with the navi icon id as the fallback when the new view has
     * none.
     */
    @Override
    public void setCustomNaviIconView(ImageView imageView) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureNaviIconView();
        if (mNaviIconView != null) {
            removeView(mNaviIconView);
            mNaviIconView = imageView;
            int viewId = imageView.getId() == View.NO_ID ? R.id.torviria_vlistitem_highlight_view_navi_icon_rom13_5 : imageView.getId();
            imageView.setId(viewId);
            mNaviIconView.setVisibility(View.VISIBLE);

            LayoutParams lp = generateDefaultLayoutParams();
            addView(mNaviIconView, lp);
        }
    }

    /**
     * Stores the flag in mShowArrow and recomputes the radius only when it changes.
     */
    @Override
    public void setFollowFillet(boolean followFillet) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mShowArrow != followFillet) {
            mShowArrow = followFillet;
            updateRadius();
        }
    }

    /**
     * Like setIconSize, but the square size goes through ViewUtils.setScaledSize with -1 as its
     * last argument.
     */
    public void setSymbolIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureIconView();
        size = DimenUtils.scaleIconSize(size);
        ViewUtils.setScaledSize(mIconView, size, size, -1);
        ViewUtils.setScaleType(mIconView, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Navi icon counterpart of setSymbolIconSize.
     */
    public void setSymbolNaviIconSize(int size) {
        if (!canRender(mContextBridge)) {
            return;
        }
        ensureNaviIconView();
        size = DimenUtils.scaleIconSize(size);
        ViewUtils.setScaledSize(mNaviIconView, size, size, -1);
        ViewUtils.setScaleType(mNaviIconView, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * These four overrides have empty bodies, so loading, text widget and blue arrow calls leave
     * this row unchanged.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
    }

    @Override
    public void setTextWidgetStr(String textStr) {
    }

    @Override
    public void setTextWidgetColor(ColorStateList color) {
    }

    @Override
    public void setArrowBlueWidgetColor(ColorStateList color) {
    }

    public final void updateSelectorBackground() {
        if (!canRender(mContextBridge)) {
            return;
        }

        if (!canRender(mContextBridge)) {
            return;
        }

        boolean selectable = this.selectable;
        startColorRes = -1;
        endColorRes = -1;
        int startColor = c_2.getColor(mContextBridge, -1);
        int endColor = c_2.getColor(mContextBridge, endColorRes);
        // The first call creates the selector with the current card style and selectable flag.
        // Later calls switch the existing drawable to mCardStyle and rebuild its layers.
        if (selectorDrawable == null) {
            setClickable(true);
            selectorDrawable = new ClickSelectorDrawable(mContextBridge, mCardStyle, selectable);
        } else {
            selectorDrawable.setMode(mCardStyle);
            selectorDrawable.updateLayers();
        }
        if (!mIsGlobalTheme && (startColor != 0 || endColor != 0)) {
            selectorDrawable.setPressColor(ColorStateList.valueOf(startColor));
            selectorDrawable.setBackgroundColor(ColorStateList.valueOf(endColor));
        }
        // The drawable's enabled state mirrors selectable, and it is installed as background in
        // both cases.
        selectorDrawable.mStateEnabled = selectable;
        setBackground(selectorDrawable);
    }

    /**
     * -1 asks setSelectorBackground for the default press colour. A row that is not selectable
     * gets no background at all.
     */
    public final void initSelectorBackground() {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (selectable) {
            setSelectorBackground(-1);
        } else {
            setBackground(null);
        }
    }

    /**
     * Only a real change rebuilds the background through updateSelectorBackground.
     */
    public void setSelectable(boolean selectable) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (this.selectable != selectable) {
            this.selectable = selectable;
            updateSelectorBackground();
        }
    }

    /**
     * Builds the selector lazily. -1 picks the default-colour constructor, and any other value is
     * passed to the constructor as the press colour. On an existing drawable, a colour other than
     * -1 replaces the press colour outside the global theme only. A non-selectable row has its
     * background cleared.
     */
    public final void setSelectorBackground(int selectorColor) {
        if (!canRender(mContextBridge)) {
            return;
        }
        Drawable selector = null;
        if (selectable) {
            setClickable(true);
            if (selectorDrawable == null) {
                selectorDrawable = selectorColor == -1 ? new ClickSelectorDrawable(mContextBridge) : new ClickSelectorDrawable(mContextBridge, selectorColor);
            } else if (!mIsGlobalTheme) {
                if (selectorColor != -1) {
                    selectorDrawable.setPressColor(ColorStateList.valueOf(selectorColor));
                }
            }
            selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(mContextBridge, -1)));
            selector = selectorDrawable;
        } else {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.debug("vlistitem_6.1.0.1", "showListItemSelector, but mIsSelectable is false");
            }
        }
        setBackground(selector);
    }

    /**
     * Limits the title to one line so the ellipsis can apply. Nothing happens before the title
     * view exists.
     */
    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt truncateAt) {
        if (!canRender(mContextBridge)) {
            return;
        }
        if (mTitleView != null) {
            mTitleView.setMaxLines(1);
            mTitleView.setEllipsize(truncateAt);
        }
    }

    /**
     * Font padding is removed and titlePaddingBottom added only while title and subtitle are both
     * visible. In every other case with a title, font padding comes back and the padding returns
     * to 0. Without a title view nothing changes.
     */
    @Override
    public final void updateTitleLayout() {
        if (!canRender(mContextBridge)) {
            return;
        }
        boolean debug = TorviRiaLog.debugEnabled;
        if (debug) {
            TorviRiaLog.debug("vlistitem_6.1.0.1", "updateTitlePosition " + mTitleView.getText() + ",mSubtitleView=" + mSubtitleView);
        }
        if (mTitleView == null || mSubtitleView == null) {
            if (mTitleView == null) {
                return;
            } else {
                mTitleView.setIncludeFontPadding(true);
            }
        } else {
            boolean allShow = mTitleView.getVisibility() == View.VISIBLE && mSubtitleView.getVisibility() == View.VISIBLE;
            if (debug) {
                TorviRiaLog.debug("vlistitem_6.1.0.1", "updateTitlePosition " + mTitleView.getText() + " allShow");
            }
            if (allShow) {
                mTitleView.setIncludeFontPadding(false);
                mTitleView.setPadding(0, 0, 0, titlePaddingBottom);
                return;
            } else {
                mTitleView.setIncludeFontPadding(true);
            }
        }
        mTitleView.setPadding(0, 0, 0, 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!canRender(mContextBridge)) {
            return;
        }

        // Colours are refreshed once per mNeedsColorRefresh. Explicit start and end colours win
        // outside the global theme. When both are 0, card rows get fixed card colours only if
        // d_2.isRomVersionAtLeast15 holds.
        if (mNeedsColorRefresh) {
            mNeedsColorRefresh = false;
            if (selectorDrawable != null) {
                int startColor = c_2.getColor(mContextBridge, startColorRes);
                int endColor = c_2.getColor(mContextBridge, endColorRes);
                if (mIsGlobalTheme || (startColor == 0 && endColor == 0)) {
                    if (!mIsGlobalTheme && d_2.isRomVersionAtLeast15(mContextBridge) && mCardStyle != 0) {
                        selectorDrawable.setPressColor(ColorStateList.valueOf(c_2.getColor(mContextBridge, 2131100814)));
                        selectorDrawable.setBackgroundColor(ColorStateList.valueOf(c_2.getColor(mContextBridge, 2131100816)));
                    }
                } else {
                    selectorDrawable.setPressColor(ColorStateList.valueOf(startColor));
                    selectorDrawable.setBackgroundColor(ColorStateList.valueOf(endColor));
                }
                selectorDrawable.refresh();
                setBackground(selectorDrawable);
            }
            // The divider paint is recoloured from mDividerColorResId only inside the same
            // one-time refresh, and only for rows that keep a divider.
            if (mHasDivider) {
                mDividerPaint.setColor(c_2.getColor(mContextBridge, mDividerColorResId));
            }
        }
        String newLanguage = newConfig.locale.getLanguage();
        // The line spacing is reapplied to every text child only for a non-blank language that differs from
        // the stored one.
        if (AccountHelper.isNotBlank(newLanguage) && !newLanguage.equals(currentLanguage)) {
            currentLanguage = newLanguage;
            if (mTitleView != null) {
                UiUtils2.applyLineSpacing(mContextBridge, mTitleView);
            }
            if (mSubtitleView != null) {
                UiUtils2.applyLineSpacing(mContextBridge, mSubtitleView);
            }
            if (mDescriptiveTitleView != null) {
                UiUtils2.applyLineSpacing(mContextBridge, mDescriptiveTitleView);
            }
            if (mSummaryView != null) {
                UiUtils2.applyLineSpacing(mContextBridge, mSummaryView);
            }
        }
    }

    /**
     * Half the width left after the large start margin, minus the end margin. Example: measured
     * width 1000, mMarginStartLarge 40 and mMarginEnd 20 give 960 * 0.5 - 20 = 460. Before
     * measurement it is -(mMarginStartLarge / 2 + mMarginEnd).
     */
    public float getWidgetMaxWidth() {
        return (getMeasuredWidth() - mMarginStartLarge) * 0.5f - mMarginEnd;
    }

    /**
     * Measures the visible children, then their natural text widths, then the width left for text
     * after icons, widgets and margins. From these it sets max widths on the text views. Finally
     * it chooses vertical padding and a minimum height and sets the measured size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getMeasuredWidth below reads whatever width super.onMeasure recorded for this row.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ContextBridge bridge = mContextBridge;
        if (!canRender(bridge)) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), -2));
            return;
        }

        if (canRender(bridge)) {
            // Children are measured only while visible, so GONE views keep stale or zero sizes,
            // and the width checks below skip them.
            if (isChildVisible(mSummaryView)) {
                measureChildView(mSummaryView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mArrowView)) {
                measureChildView(mArrowView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mSwitchButton)) {
                measureChildView(mSwitchButton, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mCustomWidget)) {
                measureChildView(mCustomWidget, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mNaviIconView)) {
                measureChildView(mNaviIconView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mIconView)) {
                measureChildView(mIconView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mBadgeView)) {
                measureChildView(mBadgeView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mTitleView)) {
                measureChildView(mTitleView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mSubtitleView)) {
                measureChildView(mSubtitleView, widthMeasureSpec, heightMeasureSpec);
            }
            if (ViewUtils.isVisible(mDescriptiveTitleView)) {
                measureChildView(mDescriptiveTitleView, widthMeasureSpec, heightMeasureSpec);
            }
        }

        // The badge width includes its end margin and is added to the title's width, because
        // onLayout puts the badge after the title on the same line.
        int badgeMarginEnd = mBadgeMarginEnd;
        int badgeWidth = 0;
        if (mBadgeView != null && mBadgeView.getVisibility() == View.VISIBLE) {
            badgeWidth = mBadgeView.getMeasuredWidth() + badgeMarginEnd;
        }
        int titleWidth = 0;
        int titleAllWidth = 0;
        if (mTitleView != null && mTitleView.getVisibility() == View.VISIBLE) {
            titleWidth = (int) getTextWidthWithDrawables(mTitleView);
            titleAllWidth = titleWidth + badgeWidth;
        }
        int subTitleWidth = 0;
        if (mSubtitleView != null && mSubtitleView.getVisibility() == View.VISIBLE) {
            subTitleWidth = (int) getTextWidthWithDrawables(mSubtitleView);
        }
        int descriptiveTitleWidth = 0;
        if (mDescriptiveTitleView != null && mDescriptiveTitleView.getVisibility() == View.VISIBLE) {
            descriptiveTitleWidth = (int) getTextWidthWithDrawables(mDescriptiveTitleView);
        }
        int summaryWidth = 0;
        if (mSummaryView != null && mSummaryView.getVisibility() == View.VISIBLE) {
            // The summary width is the text width from getTextWidthWithDrawables plus 1dp,
            // truncated to int.
            summaryWidth = (int) getTextWidthWithDrawables(mSummaryView) + DimenUtils.dp2px(bridge, 1.0F);
        }
        // The left column is as wide as its widest line plus 1dp. Example with 1dp = 3px: title
        // 300 with badge 30, subtitle 280 and no descriptive title give 333.
        int leftTextWidth = DimenUtils.dp2px(bridge, 1.0F) + Math.max(Math.max(titleAllWidth, subTitleWidth), descriptiveTitleWidth);
        boolean debug = VListBase.DEBUG;
        if (debug) {
            TorviRiaLog.debug("vlistitem_6.1.0.1", "badgeWidth:" + badgeWidth + " titleAndBadgeWidth:" + titleAllWidth + " subtitleWidth:" + subTitleWidth + " descriptiveTitleWidth:" + descriptiveTitleWidth + " summaryWidth:" + summaryWidth + " leftTextWidth:" + leftTextWidth + ", descriptiveTitleWidth:" + descriptiveTitleWidth + " text:" + mTitleView.getText());
        }

        boolean supported = canRender(bridge);
        int marginTextStart = mMarginTextStart;
        int marginStartLarge = mMarginStartLarge;
        int marginStartSmall = mMarginStartSmall;
        int availableWidth;
        if (!supported) {
            availableWidth = 0;
        } else {
            // availableWidth is the row width minus icon, navi icon, title start margin, widget
            // width, the margins on either side of the widget and the horizontal padding. Before
            // version 16 the badge is subtracted here; from 16 it is taken off the title's max
            // width through getBageWidth.
            int iconWidth = 0;
            if (isChildVisible(mIconView)) {
                iconWidth = mIconView.getMeasuredWidth() + mMarginIconStart;
            }
            int naviIconWidth = 0;
            if (isChildVisible(mNaviIconView)) {
                naviIconWidth = getNaviIconWidth();
            }
            int badgeViewWidth = 0;
            if (isChildVisible(mBadgeView)) {
                badgeViewWidth = mBadgeView.getMeasuredWidth() + badgeMarginEnd;
            }
            // The title starts after mMarginIconStart when no icon shows, and after the small
            // margin otherwise.
            int titleStart;
            if (!isChildVisible(mIconView) && !isChildVisible(mNaviIconView)) {
                titleStart = mMarginIconStart;
            } else {
                titleStart = marginStartSmall;
            }
            int widgetWidth = getWidgetWidth();
            int widgetEnd;
            int widgetStart;
            // With a summary, widget type 1 counts mMarginEnd after the summary and other types
            // mMarginTextStart, plus the large margin before it. Without a summary only one margin
            // is counted for the widget.
            if (isChildVisible(mSummaryView)) {
                widgetEnd = mWidgetType == 1 ? mMarginEnd : marginTextStart;
                widgetStart = marginStartLarge;
            } else {
                widgetStart = mWidgetType == 1 ? mMarginEnd : marginStartLarge;
                widgetEnd = 0;
            }
            // Example: width 1080, icon 72 + 24, no navi icon, title start 16, widget 48, margins
            // 16 and 40, no padding: 1080 - 216 = 864 available.
            int listContentWidth = iconWidth + naviIconWidth + titleStart + widgetWidth + widgetEnd + widgetStart;
            if (!romAtLeast16) {
                listContentWidth += badgeViewWidth;
            }
            availableWidth = getMeasuredWidth() - listContentWidth - getPaddingStart() - getPaddingEnd();
            if (debug) {
                StringBuffer sb = new StringBuffer();
                sb.append("iconWidth  = " + iconWidth + ";");
                sb.append("naviIconWidth  = " + naviIconWidth + ";");
                sb.append("titleMarginStart  = " + titleStart + ";");
                sb.append("widgetWidth  = " + widgetWidth + ";");
                sb.append("badgeWidth  = " + badgeViewWidth + ";");
                sb.append("summaryMarginEnd  = " + widgetEnd + ";");
                sb.append("listContentWidth  = " + getMeasuredWidth() + ";");
                sb.append("availableWidth  = " + availableWidth + ";");
                TorviRiaLog.debug("vlistitem_6.1.0.1", "calcAvailableWidth: sb = " + sb.append("text  = " + mTitleView.getText() + ";"));
            }
        }

        if (canRender(bridge)) {
            float available = availableWidth;
            // maxLength, 35% of availableWidth rounded, is the cap given to the losing side before
            // version 16 when the other text would wrap past two lines. Example: availableWidth
            // 800 gives 280.
            int maxLength = Math.round(0.35f * available);
            // From version 16 there are four cases in turn. If both blocks fit they keep their
            // natural widths. Otherwise the summary keeps its width when it and the widget take
            // under half the row. Otherwise the left column keeps its width when it and the icons
            // take under half. Otherwise each side is capped near half the row.
            if (romAtLeast16) {
                // These locals are narrowed to the margins used on this path: mMarginEnd for
                // widget type 1 with a summary, 0 without a summary, and mMarginIconStart when no
                // icon shows.
                if (mSummaryView != null && mSummaryView.getVisibility() == View.VISIBLE) {
                    if (mWidgetType == 1) {
                        marginTextStart = mMarginEnd;
                    }
                } else {
                    marginTextStart = 0;
                }
                if (!isChildVisible(mIconView) && !isChildVisible(mNaviIconView)) {
                    marginStartSmall = mMarginIconStart;
                }
                if (leftTextWidth + summaryWidth <= availableWidth) {
                    if (mTitleView != null) {
                        // The title's max width leaves out getBageWidth so that title plus badge
                        // fit in the column.
                        mTitleView.setMaxWidth(leftTextWidth - getBageWidth());
                        applyMaxWidth(mTitleView, leftTextWidth - getBageWidth());
                    }
                    if (mSubtitleView != null) {
                        mSubtitleView.setMaxWidth(leftTextWidth);
                        applyMaxWidth(mSubtitleView, leftTextWidth);
                    }
                    if (mDescriptiveTitleView != null) {
                        mDescriptiveTitleView.setMaxWidth(leftTextWidth);
                        applyMaxWidth(mDescriptiveTitleView, leftTextWidth);
                    }
                    if (mSummaryView != null) {
                        mSummaryView.setMaxWidth(summaryWidth);
                        applyMaxWidth(mSummaryView, summaryWidth);
                    }
                } else if (leftTextWidth + summaryWidth > availableWidth) {
                    // Example: availableWidth 600 and summary 200 leave 400 for the subtitle and
                    // 400 minus the badge for the title.
                    if (getWidgetWidth() + (summaryWidth + marginTextStart) < getMeasuredWidth() * 0.5f) {
                        if (mSummaryView != null) {
                            mSummaryView.setMaxWidth(summaryWidth);
                            applyMaxWidth(mSummaryView, summaryWidth);
                        }
                        int mergedAvailableWidth = availableWidth - summaryWidth;
                        if (mTitleView != null) {
                            mTitleView.setMaxWidth(mergedAvailableWidth - getBageWidth());
                            applyMaxWidth(mTitleView, mergedAvailableWidth - getBageWidth());
                        }
                        if (mSubtitleView != null) {
                            mSubtitleView.setMaxWidth(mergedAvailableWidth);
                            applyMaxWidth(mSubtitleView, mergedAvailableWidth);
                        }
                        if (mDescriptiveTitleView != null) {
                            mDescriptiveTitleView.setMaxWidth(mergedAvailableWidth);
                            applyMaxWidth(mDescriptiveTitleView, mergedAvailableWidth);
                        }
                    } else {
                        // The left column plus icons and start margin fit in half the row, so it
                        // keeps its width and the summary gets availableWidth minus that column.
                        int titleSideWidth = getIconWidth() + (leftTextWidth + marginStartSmall);
                        if (getNaviIconWidth() + titleSideWidth < getMeasuredWidth() * 0.5f) {
                            if (mTitleView != null) {
                                mTitleView.setMaxWidth(leftTextWidth - getBageWidth());
                                applyMaxWidth(mTitleView, leftTextWidth - getBageWidth());
                            }
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(leftTextWidth);
                                applyMaxWidth(mSubtitleView, leftTextWidth);
                            }
                            if (mDescriptiveTitleView != null) {
                                mDescriptiveTitleView.setMaxWidth(leftTextWidth);
                                applyMaxWidth(mDescriptiveTitleView, leftTextWidth);
                            }
                            int mergedAvailableWidth = availableWidth - leftTextWidth;
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(mergedAvailableWidth);
                                applyMaxWidth(mSummaryView, mergedAvailableWidth);
                            }
                        } else {
                            // Both sides are long, so each is limited to half of the width after
                            // the large start margin, minus its own neighbours. Example: width
                            // 1000, large margin 40, widget 48 and text gap 16 give the summary
                            // 480 - 48 - 16 = 416.
                            int summaryMaxWidth = Math.round((getMeasuredWidth() - marginStartLarge) * 0.5f) - getWidgetWidth() - marginTextStart;
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(summaryMaxWidth);
                                applyMaxWidth(mSummaryView, summaryMaxWidth);
                            }
                            int maxWidth = Math.round((getMeasuredWidth() - marginStartLarge) * 0.5f) - getIconWidth() - getNaviIconWidth() - marginStartSmall;
                            if (mTitleView != null) {
                                mTitleView.setMaxWidth(maxWidth - getBageWidth());
                                applyMaxWidth(mTitleView, maxWidth - getBageWidth());
                            }
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(maxWidth);
                                applyMaxWidth(mSubtitleView, maxWidth);
                            }
                            if (mDescriptiveTitleView != null) {
                                mDescriptiveTitleView.setMaxWidth(maxWidth);
                                applyMaxWidth(mDescriptiveTitleView, maxWidth);
                            }
                        }
                    }
                }
            } else {
                // Before version 16 a forced split happens only when the blocks overflow together
                // and at least one of them alone fills availableWidth. All other cases use the
                // half-based split in the last branch.
                if (leftTextWidth + summaryWidth > availableWidth && (leftTextWidth >= availableWidth || summaryWidth >= availableWidth)) {
                    // Both overflow on their own, so title, subtitle and summary each get half:
                    // availableWidth 700 gives 350 each.
                    if (leftTextWidth >= availableWidth && summaryWidth >= availableWidth) {
                        int half = Math.round(available * 0.5f);
                        mTitleView.setMaxWidth(half);
                        applyMaxWidth(mTitleView, half);
                        if (mSubtitleView != null) {
                            mSubtitleView.setMaxWidth(half);
                            applyMaxWidth(mSubtitleView, half);
                        }
                        if (mSummaryView != null) {
                            mSummaryView.setMaxWidth(half);
                            applyMaxWidth(mSummaryView, half);
                        }
                        if (debug) {
                            TorviRiaLog.debug("vlistitem_6.1.0.1", "divide equally:" + half + " summaryHeight:" + (mSummaryView != null ? mSummaryView.getMeasuredHeight() : 0) + " text:" + mTitleView.getText());
                        }
                    } else if (leftTextWidth >= availableWidth) {
                        int mergedAvailableWidth = availableWidth - summaryWidth;
                        int line = leftTextWidth / mergedAvailableWidth;
                        int mod = leftTextWidth % mergedAvailableWidth;
                        if (line <= 2 && (line != 2 || mod == 0)) {
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(summaryWidth);
                                applyMaxWidth(mSummaryView, summaryWidth);
                            }
                        } else if (summaryWidth > maxLength) {
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(maxLength);
                                applyMaxWidth(mSummaryView, maxLength);
                            }
                            mergedAvailableWidth = availableWidth - maxLength;
                        } else if (mSummaryView != null) {
                            mSummaryView.setMaxWidth(summaryWidth);
                            applyMaxWidth(mSummaryView, summaryWidth);
                        }

                        mTitleView.setMaxWidth(mergedAvailableWidth);
                        applyMaxWidth(mTitleView, mergedAvailableWidth);
                        if (mSubtitleView != null) {
                            mSubtitleView.setMaxWidth(mergedAvailableWidth);
                            applyMaxWidth(mSubtitleView, mergedAvailableWidth);
                        }
                        if (debug) {
                            TorviRiaLog.debug("vlistitem_6.1.0.1", "leftTextWidth >= availableWidth line:" + line + " mod:" + mod + " summaryWidth:" + summaryWidth + " maxLength:" + maxLength + " maxWidth:" + mergedAvailableWidth + " summaryHeight:" + (mSummaryView == null ? 0 : mSummaryView.getMeasuredHeight()) + " text:" + mTitleView.getText());
                        }
                    } else {
                        // Mirror case: only the summary overflows. Its line count beside the left
                        // column decides whether the left column keeps its width or is capped to
                        // maxLength. The summary then takes the rest.
                        int mergedAvailableWidth = availableWidth - leftTextWidth;
                        int line = summaryWidth / mergedAvailableWidth;
                        int mod = summaryWidth % mergedAvailableWidth;
                        if (line <= 2 && (line != 2 || mod == 0)) {
                            mTitleView.setMaxWidth(leftTextWidth);
                            applyMaxWidth(mTitleView, leftTextWidth);
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(leftTextWidth);
                                applyMaxWidth(mSubtitleView, leftTextWidth);
                            }
                        } else if (leftTextWidth > maxLength) {
                            mTitleView.setMaxWidth(maxLength);
                            applyMaxWidth(mTitleView, maxLength);
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(maxLength);
                                applyMaxWidth(mSubtitleView, maxLength);
                            }
                            mergedAvailableWidth = availableWidth - maxLength;
                        } else {
                            mTitleView.setMaxWidth(leftTextWidth);
                            applyMaxWidth(mTitleView, leftTextWidth);
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(leftTextWidth);
                                applyMaxWidth(mSubtitleView, leftTextWidth);
                            }
                        }

                        if (mSummaryView != null) {
                            mSummaryView.setMaxWidth(mergedAvailableWidth);
                            applyMaxWidth(mSummaryView, mergedAvailableWidth);
                        }
                        if (debug) {
                            TorviRiaLog.debug("vlistitem_6.1.0.1", "summaryWidth >= availableWidth line:" + line + " mod:" + mod + " summaryWidth:" + summaryWidth + " maxLength:" + maxLength + " maxWidth:" + mergedAvailableWidth + " summaryHeight:" + (mSummaryView == null ? 0 : mSummaryView.getMeasuredHeight()) + " text:" + mTitleView.getText());
                        }
                    }
                } else {
                    // Neither block fills the width alone. The longer block yields, and the
                    // shorter one is capped at half. Example: available 800, left 500 and summary
                    // 450: the summary is capped to 400 and the title and subtitle get 400.
                    boolean isTitleLayoutLonger = leftTextWidth >= summaryWidth;
                    int half = Math.round(available * 0.5f);
                    if (isTitleLayoutLonger) {
                        int maxWidth;
                        if (summaryWidth >= half) {
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(half);
                                applyMaxWidth(mSummaryView, half);
                            }
                            maxWidth = availableWidth - half;
                        } else {
                            maxWidth = availableWidth - summaryWidth;
                            if (mSummaryView != null) {
                                mSummaryView.setMaxWidth(summaryWidth);
                                applyMaxWidth(mSummaryView, summaryWidth);
                            }
                        }

                        mTitleView.setMaxWidth(maxWidth);
                        applyMaxWidth(mTitleView, maxWidth);
                        if (mSubtitleView != null) {
                            mSubtitleView.setMaxWidth(maxWidth);
                            applyMaxWidth(mSubtitleView, maxWidth);
                        }
                        if (debug) {
                            TorviRiaLog.debug("vlistitem_6.1.0.1", "isTitleLayoutLonger summaryWidth:" + summaryWidth + " maxLength:" + half + " maxWidth:" + maxWidth + " summaryHeight:" + (mSummaryView == null ? 0 : mSummaryView.getMeasuredHeight()) + " text:" + mTitleView.getText());
                        }
                    } else {
                        int mergedAvailableWidth;
                        if (leftTextWidth > half) {
                            mTitleView.setMaxWidth(half);
                            applyMaxWidth(mTitleView, half);
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(half);
                                applyMaxWidth(mSubtitleView, half);
                            }
                            mergedAvailableWidth = availableWidth - half;
                        } else {
                            mTitleView.setMaxWidth(leftTextWidth);
                            applyMaxWidth(mTitleView, leftTextWidth);
                            if (mSubtitleView != null) {
                                mSubtitleView.setMaxWidth(leftTextWidth);
                                applyMaxWidth(mSubtitleView, leftTextWidth);
                            }
                            mergedAvailableWidth = availableWidth - leftTextWidth;
                        }
                        if (mSummaryView != null) {
                            mSummaryView.setMaxWidth(mergedAvailableWidth);
                            applyMaxWidth(mSummaryView, mergedAvailableWidth);
                        }
                        if (debug) {
                            TorviRiaLog.debug("vlistitem_6.1.0.1", "TitleLayoutLess leftTextWidth:" + leftTextWidth + " maxLength:" + half + " maxWidth:" + mergedAvailableWidth + " summaryHeight:" + (mSummaryView == null ? 0 : mSummaryView.getMeasuredHeight()) + " text:" + mTitleView.getText());
                        }
                    }
                }
            }
        }

        if (canRender(bridge)) {
            // hasBigMode covers rows without any icon whose widget type is 1 or 2, and lifts their
            // minimum height to medium.
            boolean hasBigMode = false;
            if (!isChildVisible(mIconView) && !isChildVisible(mNaviIconView)) {
                hasBigMode = mWidgetType == 1 || mWidgetType == 2;
            }

            int paddingVertical = verticalPaddingDefault;
            int mLayoutHeight;
            // Title and subtitle rows start from the large minimum height. They get the large
            // padding only when both blocks fit together and the subtitle text has no newline;
            // otherwise the default padding stays.
            if (mSubtitleView != null && mSubtitleView.getVisibility() == View.VISIBLE && mTitleView.getVisibility() == View.VISIBLE) {
                mLayoutHeight = minHeightLarge;
                if (leftTextWidth + summaryWidth < availableWidth) {
                    if (mSubtitleView.getVisibility() != View.VISIBLE) {
                        paddingVertical = 0;
                    } else if (!mSubtitleView.getText().toString().contains("\n")) {
                        paddingVertical = verticalPaddingLarge;
                    }
                }
            } else {
                mLayoutHeight = minHeightDefault;
                if (romAtLeast16) {
                    if (hasBigMode) {
                        mLayoutHeight = minHeightMedium;
                    }
                } else if (sIsTablet) {
                    mLayoutHeight = minHeightMedium;
                } else if (hasBigMode) {
                    mLayoutHeight = minHeightMedium;
                }

                // A row counts as wrapping when a max width set above is smaller than the natural
                // text width. A row that does not wrap gets the large padding in the new style
                // when no switch shows (from version 16, also not on tablets), and 0 otherwise.
                boolean hasTitleMaxLine = mTitleView.getMaxWidth() < titleWidth;
                boolean hasSummaryMaxLine = mSummaryView != null && mSummaryView.getMaxWidth() < summaryWidth;
                boolean hasMultiLine = hasTitleMaxLine || hasSummaryMaxLine;
                if (debug) {
                    TorviRiaLog.info("vlistitem_6.1.0.1", "titleWidth:" + titleWidth + " title max:" + mTitleView.getMaxWidth() + " summaryWidth:" + summaryWidth + " summary max:" + (mSummaryView == null ? 0 : mSummaryView.getMaxWidth()) + " hasMultiLine:" + hasMultiLine);
                }

                boolean hasDefaultSwitch = mSwitchButton != null && mSwitchButton.getVisibility() == View.VISIBLE;
                if (romAtLeast16) {
                    if (!hasMultiLine) {
                        paddingVertical = app.viewutils.ViewUtils.isNewRomStyle() && !hasDefaultSwitch && !sIsTablet ? verticalPaddingLarge : 0;
                    }
                } else if (!hasMultiLine) {
                    paddingVertical = app.viewutils.ViewUtils.isNewRomStyle() && !hasDefaultSwitch ? verticalPaddingLarge : 0;
                }
            }
            // The chosen padding is written back now, so the height sums below and the layout pass
            // both use it.
            setPaddingRelative(getPaddingStart(), paddingVertical, getPaddingEnd(), paddingVertical);

            // The minimum height only grows: each visible block needs its measured height plus
            // padding on both sides, and the largest need wins. Example: title 60 and subtitle 40
            // with padding 24 need 148, which beats a 120 minimum.
            if (mTitleView.getVisibility() != View.GONE && (mSubtitleView == null || mSubtitleView.getVisibility() == View.GONE)) {
                int result = mTitleView.getMeasuredHeight() + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }

            if (mSubtitleView != null && mSubtitleView.getVisibility() != View.GONE) {
                if (mTitleView.getVisibility() != View.GONE) {
                    int result = mTitleView.getMeasuredHeight() + mSubtitleView.getMeasuredHeight() + paddingVertical + paddingVertical;
                    if (mLayoutHeight < result) {
                        mLayoutHeight = result;
                    }
                } else {
                    int result = mSubtitleView.getMeasuredHeight() + paddingVertical + paddingVertical;
                    if (mLayoutHeight < result) {
                        mLayoutHeight = result;
                    }
                }
            }

            if (mDescriptiveTitleView != null && mDescriptiveTitleView.getVisibility() != View.GONE) {
                // With a descriptive title, all three stacked texts and both spacings count toward
                // one height.
                int result = mTitleView.getMeasuredHeight() + mSubtitleView.getMeasuredHeight() + mDescriptiveTitleView.getMeasuredHeight() + descriptiveTitleSpacing * 2 + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }

            if (mSummaryView != null && mSummaryView.getVisibility() != View.GONE) {
                int result = mSummaryView.getMeasuredHeight() + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }

            if (isChildVisible(mIconView)) {
                int result = mIconView.getMeasuredHeight() + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }

            if (isChildVisible(mNaviIconView)) {
                int result = mNaviIconView.getMeasuredHeight() + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }

            if (isChildVisible(mCustomWidget)) {
                int result = mCustomWidget.getMeasuredHeight() + paddingVertical + paddingVertical;
                if (mLayoutHeight < result) {
                    mLayoutHeight = result;
                }
            }
            // mCardMarginStart and mCardMarginEnd act as top and bottom insets here and in
            // layoutChild, so they are added on top of the content height.
            setMinimumHeight(mLayoutHeight + mCardMarginStart + mCardMarginEnd);
        }

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), -2));

        // The divider is measured after the row's size is set, so it never affects the minimum
        // height.
        if (mDividerView != null) {
            measureChildView(mDividerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Centres a child in the height left after the card insets and topOffset, then shifts it down
     * by the top inset and the offset. Example: height 120, child 40, insets 8 and 8, offset 0:
     * (120 - 40 - 16) / 2 = 32, so the top is 40. A custom widget with MATCH_PARENT height instead
     * fills the space between top and bottom padding.
     */
    public final void layoutChild(View view, int left, int right, int height, int topOffset) {
        if (!canRender(mContextBridge)) {
            return;
        }
        int viewHeight = view.getMeasuredHeight();
        view.getMeasuredWidth();
        int usableHeight = height - viewHeight - mCardMarginStart - mCardMarginEnd - topOffset;
        int childTopMargin = usableHeight / 2;
        int viewTop = childTopMargin + mCardMarginStart + topOffset;
        if (view == mCustomWidget && view.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            viewTop = getPaddingTop();
            viewHeight = height - getPaddingTop() - getPaddingBottom();
        }
        view.layout(left, viewTop, right, viewHeight + viewTop);
    }

    /**
     * Later steps read getLeft and getRight of views placed earlier (the summary of the end
     * widgets, the subtitle and badge of the title), so the order of the blocks matters.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // These two locals hold each child's horizontal bounds in turn, not only the arrow's.
        int arrowLeft = 0;
        int arrowRight = 0;

        if (!canRender(mContextBridge)) {
            return;
        }

        // The navi icon goes first at the start edge. Under RTL it is measured from the right
        // edge.
        if (isChildVisible(mNaviIconView)) {
            if (canRender(mContextBridge)) {
                if (isRtl()) {
                    arrowRight = getWidth() - getPaddingStart() - mMarginIconStart;
                    arrowLeft = arrowRight - mNaviIconView.getMeasuredWidth();
                } else {
                    arrowLeft = getPaddingStart() + mMarginIconStart;
                    arrowRight = arrowLeft + mNaviIconView.getMeasuredWidth();
                }
                layoutChild(mNaviIconView, arrowLeft, arrowRight, getMeasuredHeight(), 0);
            }
        }

        if (isChildVisible(mIconView)) {
            if (canRender(mContextBridge)) {
                // The icon follows the navi icon when both show, shifted by getNaviIconWidth;
                // otherwise it takes the navi icon's place.
                if (isChildVisible(mNaviIconView)) {
                    if (isRtl()) {
                        arrowRight = getWidth() - getPaddingStart() - mMarginIconStart - getNaviIconWidth();
                        arrowLeft = arrowRight - mIconView.getMeasuredWidth();
                    } else {
                        arrowLeft = getPaddingStart() + mMarginIconStart + getNaviIconWidth();
                        arrowRight = arrowLeft + mIconView.getMeasuredWidth();
                    }
                } else {
                    if (isRtl()) {
                        arrowRight = getWidth() - getPaddingStart() - mMarginIconStart;
                        arrowLeft = arrowRight - mIconView.getMeasuredWidth();
                    } else {
                        arrowLeft = getPaddingStart() + mMarginIconStart;
                        arrowRight = arrowLeft + mIconView.getMeasuredWidth();
                    }
                }

                layoutChild(mIconView, arrowLeft, arrowRight, getMeasuredHeight(), 0);
            }
        }

        // The arrow is anchored at the end padding plus mMarginEnd. It is the only child laid out
        // with arrowTopOffset.
        if (isChildVisible(mArrowView)) {
            if (canRender(mContextBridge)) {
                if (isRtl()) {
                    arrowLeft = getPaddingEnd() + mMarginEnd;
                    arrowRight = arrowLeft + mArrowView.getMeasuredWidth();
                } else {
                    arrowRight = getWidth() - getPaddingEnd() - mMarginEnd;
                    arrowLeft = arrowRight - mArrowView.getMeasuredWidth();
                }
                layoutChild(mArrowView, arrowLeft, arrowRight, getMeasuredHeight(), arrowTopOffset);
            }
        }

        if (isChildVisible(mCustomWidget)) {
            if (canRender(mContextBridge)) {
                if (isRtl()) {
                    arrowLeft = getPaddingEnd() + mMarginEnd;
                    arrowRight = arrowLeft + mCustomWidget.getMeasuredWidth();
                } else {
                    arrowRight = getWidth() - getPaddingEnd() - mMarginEnd;
                    arrowLeft = arrowRight - mCustomWidget.getMeasuredWidth();
                }
                layoutChild(mCustomWidget, arrowLeft, arrowRight, getMeasuredHeight(), 0);
            }
        }

        // The switch uses mWidgetWidthDiff as its gap from the end padding instead of mMarginEnd.
        if (isChildVisible(mSwitchButton)) {
            if (canRender(mContextBridge)) {
                if (isRtl()) {
                    arrowLeft = getPaddingEnd() + mWidgetWidthDiff;
                    arrowRight = arrowLeft + mSwitchButton.getMeasuredWidth();
                } else {
                    arrowRight = getWidth() - getPaddingEnd() - mWidgetWidthDiff;
                    arrowLeft = arrowRight - mSwitchButton.getMeasuredWidth();
                }
                layoutChild(mSwitchButton, arrowLeft, arrowRight, getMeasuredHeight(), 0);
            }
        }

        // The summary ends at the start of the first visible end widget, checked in the order
        // arrow, custom widget, switch, with mMarginTextStart between them. With none of them it
        // sits mMarginEnd from the end padding.
        if (isChildVisible(mSummaryView)) {
            if (canRender(mContextBridge)) {
                int gap = mMarginTextStart;
                int newRight, newLeft;
                if (isRtl()) {
                    int edge = getPaddingEnd();
                    if (mArrowView != null && mArrowView.getVisibility() != View.GONE) {
                        edge = mArrowView.getRight();
                    } else if (mCustomWidget != null && mCustomWidget.getVisibility() != View.GONE) {
                        edge = mCustomWidget.getRight();
                    } else if (mSwitchButton != null && mSwitchButton.getVisibility() != View.GONE) {
                        edge = mSwitchButton.getRight();
                    } else {
                        gap = mMarginEnd;
                    }
                    newLeft = edge + gap;
                    newRight = newLeft + mSummaryView.getMeasuredWidth();
                } else {
                    int edge = getWidth() - getPaddingEnd();
                    if (mArrowView != null && mArrowView.getVisibility() != View.GONE) {
                        edge = mArrowView.getLeft();
                    } else if (mCustomWidget != null && mCustomWidget.getVisibility() != View.GONE) {
                        edge = mCustomWidget.getLeft();
                    } else if (mSwitchButton != null && mSwitchButton.getVisibility() != View.GONE) {
                        edge = mSwitchButton.getLeft();
                    } else {
                        gap = mMarginEnd;
                    }
                    newRight = edge - gap;
                    newLeft = newRight - mSummaryView.getMeasuredWidth();
                }
                layoutChild(mSummaryView, newLeft, newRight, getMeasuredHeight(), 0);
            }
        }

        // The title starts past the icon chosen by getTitleStartToEnd plus the small margin, or at
        // mMarginIconStart when no icon shows.
        boolean titleVisible = isChildVisible(mTitleView);
        int marginStartSmall = mMarginStartSmall;
        if (titleVisible) {
            if (canRender(mContextBridge)) {
                int newLeft;
                int newRight;
                View view = getTitleStartToEnd();
                if (isRtl()) {
                    newRight = getWidth() - getPaddingStart();
                    newRight = view != null ? view.getLeft() - marginStartSmall : newRight - mMarginIconStart;
                    newLeft = newRight - mTitleView.getMeasuredWidth();
                } else {
                    newLeft = getPaddingStart();
                    newLeft = view != null ? view.getRight() + marginStartSmall : mMarginIconStart + newLeft;
                    newRight = newLeft + mTitleView.getMeasuredWidth();
                }
                layoutChild(mTitleView, newLeft, newRight, getMeasuredHeight(), 0);
            }
        }

        // With a subtitle, the title is moved so that title and subtitle are centred together, and
        // the subtitle starts at the title's edge right below it. Without a title, the subtitle
        // alone is centred.
        boolean subtitleVisible = isChildVisible(mSubtitleView);
        int marginStartLarge = mMarginStartLarge;
        if (subtitleVisible) {
            if (canRender(mContextBridge)) {
                View view = getTitleStartToEnd();
                if (isRtl()) {
                    int minLeft = getPaddingEnd() + mMarginEnd;
                    int newRight;
                    int newTop;
                    if (isChildVisible(mTitleView)) {
                        newRight = mTitleView.getRight();
                        // Example: height 160, title 60, subtitle 40 and no card insets put the
                        // title top at 30 and the subtitle top at 90.
                        int titleTop = (getMeasuredHeight() - mTitleView.getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                        mTitleView.layout(mTitleView.getLeft(), titleTop, newRight, mTitleView.getMeasuredHeight() + titleTop);
                        newTop = mTitleView.getBottom();
                    } else {
                        int start = getWidth() - getPaddingStart();
                        if (isChildVisible(view)) {
                            newRight = view.getLeft() - marginStartSmall;
                        } else {
                            newRight = start - mMarginIconStart;
                        }
                        newTop = (getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                    }
                    int newLeft = newRight - mSubtitleView.getMeasuredWidth();
                    // keep the subtitle clear of the end-side widgets
                    if (isChildVisible(mArrowView)) {
                        int limit = mArrowView.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    // Before version 16 the subtitle also stays clear of the custom widget; from
                    // 16 only the arrow, summary and switch limit it.
                    if (!romAtLeast16 && isChildVisible(mCustomWidget)) {
                        int limit = mCustomWidget.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    if (isChildVisible(mSummaryView)) {
                        int limit = mSummaryView.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    if (isChildVisible(mSwitchButton)) {
                        int limit = mSwitchButton.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    // Last, the left edge may not go past the end padding plus mMarginEnd. These
                    // limits shorten the laid-out subtitle below its measured width instead of
                    // moving it.
                    newLeft = newLeft >= minLeft ? newLeft : minLeft;
                    mSubtitleView.layout(newLeft, newTop, newRight, mSubtitleView.getMeasuredHeight() + newTop);
                } else {
                    int endGap = getPaddingEnd() + mMarginEnd;
                    int newLeft;
                    int newTop;
                    if (isChildVisible(mTitleView)) {
                        newLeft = mTitleView.getLeft();
                        int titleTop = (getMeasuredHeight() - mTitleView.getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                        mTitleView.layout(newLeft, titleTop, mTitleView.getRight(), mTitleView.getMeasuredHeight() + titleTop);
                        newTop = mTitleView.getBottom();
                    } else {
                        int start = getPaddingStart();
                        if (isChildVisible(view)) {
                            newLeft = view.getRight() + marginStartSmall;
                        } else {
                            newLeft = start + mMarginIconStart;
                        }
                        newTop = (getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                    }
                    int newRight = mSubtitleView.getMeasuredWidth() + newLeft;
                    // keep the subtitle clear of the end-side widgets
                    if (isChildVisible(mArrowView)) {
                        int limit = mArrowView.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    if (!romAtLeast16 && isChildVisible(mCustomWidget)) {
                        int limit = mCustomWidget.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    if (isChildVisible(mSummaryView)) {
                        int limit = mSummaryView.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    if (isChildVisible(mSwitchButton)) {
                        int limit = mSwitchButton.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    // The right edge is clamped to the row width minus end padding and mMarginEnd.
                    // This can make the subtitle narrower than it measured.
                    newRight = newRight > getWidth() - endGap ? getWidth() - endGap : newRight;
                    mSubtitleView.layout(newLeft, newTop, newRight, mSubtitleView.getMeasuredHeight() + newTop);
                }
            }
        }

        // Re-stacks title, descriptive title and subtitle with two spacings, all centred together,
        // and overrides the title and subtitle positions set above. setDescriptiveTitle creates
        // this view only while the subtitle is visible.
        if (isChildVisible(mDescriptiveTitleView)) {
            if (canRender(mContextBridge)) {
                int spacing = descriptiveTitleSpacing;
                if (isRtl()) {
                    int minLeft = getPaddingEnd() + mMarginEnd;
                    int newRight = mTitleView.getRight();
                    // Example: height 200, title 60, subtitle 40, descriptive 30 and spacing 8
                    // leave 54, so with no card insets the title top is 27.
                    int heightTotal = getMeasuredHeight() - mTitleView.getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mDescriptiveTitleView.getMeasuredHeight() - spacing * 2;
                    int newTop = (heightTotal - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                    mTitleView.layout(mTitleView.getLeft(), newTop, newRight, mTitleView.getMeasuredHeight() + newTop);
                    int descriptiveLeft = newRight - mDescriptiveTitleView.getMeasuredWidth();
                    int descriptiveTop = mTitleView.getBottom() + spacing;
                    mDescriptiveTitleView.layout(descriptiveLeft, descriptiveTop, newRight, mDescriptiveTitleView.getMeasuredHeight() + mTitleView.getBottom() + spacing);
                    int subtitleTop = mDescriptiveTitleView.getBottom() + spacing;
                    int newLeft = newRight - mSubtitleView.getMeasuredWidth();
                    if (isChildVisible(mArrowView)) {
                        int limit = mArrowView.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    if (isChildVisible(mSummaryView)) {
                        int limit = mSummaryView.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    if (isChildVisible(mSwitchButton)) {
                        int limit = mSwitchButton.getRight() + marginStartLarge;
                        if (newLeft < limit) {
                            newLeft = limit;
                        }
                    }
                    newLeft = newLeft >= minLeft ? newLeft : minLeft;
                    mSubtitleView.layout(newLeft, subtitleTop, newRight, mSubtitleView.getMeasuredHeight() + subtitleTop);
                } else {
                    int endGap = getPaddingEnd() + mMarginEnd;
                    int newLeft = mTitleView.getLeft();
                    int heightTotal = getMeasuredHeight() - mTitleView.getMeasuredHeight() - mSubtitleView.getMeasuredHeight() - mDescriptiveTitleView.getMeasuredHeight() - spacing * 2;
                    int newTop = (heightTotal - mCardMarginStart - mCardMarginEnd) / 2 + mCardMarginStart;
                    mTitleView.layout(newLeft, newTop, mTitleView.getRight(), mTitleView.getMeasuredHeight() + newTop);
                    int descriptiveTop = mTitleView.getBottom() + spacing;
                    int descriptiveRight = mDescriptiveTitleView.getMeasuredWidth() + newLeft;
                    mDescriptiveTitleView.layout(newLeft, descriptiveTop, descriptiveRight, mDescriptiveTitleView.getMeasuredHeight() + mTitleView.getBottom() + spacing);
                    int subtitleTop = mDescriptiveTitleView.getBottom() + spacing;
                    int newRight = mSubtitleView.getMeasuredWidth() + newLeft;
                    if (isChildVisible(mArrowView)) {
                        int limit = mArrowView.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    if (isChildVisible(mSummaryView)) {
                        int limit = mSummaryView.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    if (isChildVisible(mSwitchButton)) {
                        int limit = mSwitchButton.getLeft() - marginStartLarge;
                        if (newRight > limit) {
                            newRight = limit;
                        }
                    }
                    newRight = newRight > getWidth() - endGap ? getWidth() - endGap : newRight;
                    mSubtitleView.layout(newLeft, subtitleTop, newRight, mSubtitleView.getMeasuredHeight() + subtitleTop);
                }
            }
        }

        // The badge is centred on the title's vertical centre, mBadgeMarginEnd beyond the title's
        // end edge, and sized from its layout params. Without a visible title it is not laid out
        // in this pass.
        if (isChildVisible(mBadgeView)) {
            if (canRender(mContextBridge)) {
                int badgeMarginEnd = mBadgeMarginEnd;
                if (isRtl()) {
                    ViewGroup.LayoutParams lp = mBadgeView.getLayoutParams();
                    if (mTitleView != null && mTitleView.getVisibility() != View.GONE) {
                        int newRight = mTitleView.getLeft() - badgeMarginEnd;
                        int newTop = (mTitleView.getMeasuredHeight() - lp.height) / 2 + mTitleView.getTop();
                        mBadgeView.layout(newRight - lp.width, newTop, newRight, lp.height + newTop);
                    }
                } else {
                    ViewGroup.LayoutParams lp = mBadgeView.getLayoutParams();
                    if (mTitleView != null && mTitleView.getVisibility() != View.GONE) {
                        int newLeft = mTitleView.getRight() + badgeMarginEnd;
                        int newTop = (mTitleView.getMeasuredHeight() - lp.height) / 2 + mTitleView.getTop();
                        mBadgeView.layout(newLeft, newTop, lp.width + newLeft, lp.height + newTop);
                    }
                }
            }
        }

        if (!canRender(mContextBridge)) {
            return;
        }

        // The divider rect spans the full width, or with mDividerIndent starts at the title's
        // start edge (the subtitle's if no title shows), and is mDividerStrokeWidth high at the
        // bottom. With the indent and neither text shown, the start coordinate keeps its previous
        // value.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            if (isRtl()) {
                mRectLeft = 0.0f;
                if (mDividerIndent) {
                    if (mTitleView != null && mTitleView.getVisibility() != View.GONE) {
                        mRectRight = mTitleView.getRight();
                    } else if (mSubtitleView != null && mSubtitleView.getVisibility() != View.GONE) {
                        mRectRight = mSubtitleView.getRight();
                    }
                } else {
                    mRectRight = getMeasuredWidth();
                }
            } else {
                mRectRight = getMeasuredWidth();
                if (mDividerIndent) {
                    if (mTitleView != null && mTitleView.getVisibility() != View.GONE) {
                        mRectLeft = mTitleView.getLeft();
                    } else if (mSubtitleView != null && mSubtitleView.getVisibility() != View.GONE) {
                        mRectLeft = mSubtitleView.getLeft();
                    }
                } else {
                    mRectLeft = 0.0f;
                }
            }
            mRectTop = getMeasuredHeight() - mDividerStrokeWidth;
            mRectBottom = getMeasuredHeight();

            // Clipping to padding is turned off while the divider shows, because it is laid out at
            // the bottom edge, inside the bottom padding.
            if (mHasDivider && mDividerView != null) {
                setClipToPadding(false);
                mDividerView.setVisibility(View.VISIBLE);
                mDividerView.layout((int) mRectLeft, getMeasuredHeight() - mDividerView.getMeasuredHeight(), (int) mRectRight, getMeasuredHeight());
            } else if (mDividerView != null) {
                setClipToPadding(true);
                mDividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each time the row becomes visible, the radius and the follow-system colours are refreshed. A
     * selected row that has a background then pushes its selected state into the selector, but
     * only when it is selectable.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (!canRender(mContextBridge)) {
            return;
        }

        if (visibility == View.VISIBLE) {
            updateRadius();
            applyFollowSystemColor();
            if (isSelected() && getBackground() != null) {
                if (selectorDrawable != null && selectable) {
                    selectorDrawable.setSelectorActive(isSelected());
                }
            }
        }
    }

    /**
     * Returns the icon when it shows, whatever the navi icon does, else the navi icon when it
     * shows, else null. Title and subtitle are placed after the returned view.
     */
    private View getTitleStartToEnd() {
        return isChildVisible(mIconView) && isChildVisible(mNaviIconView) || isChildVisible(mIconView) ? mIconView : (isChildVisible(mNaviIconView) ? mNaviIconView : null);
    }
}
