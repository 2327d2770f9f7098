/*
 * Builds a list row that works as a section heading, with a title, an optional summary, a trailing
 * arrow or button widget, an arrow view and a loading indicator. The constructor reads styled
 * attributes and builds the arrow view, then applies the title, summary and widget through
 * setTitle, setSummary, createWidgetView and setWidgetType. initViews and ensureSummaryView each
 * build the title and summary views once. onMeasure splits the free width between title and
 * summary and sets the minimum height from them. onLayout then places the arrow, widget, summary,
 * title and loading indicator in that order, each reading edges set by the ones before. Most
 * methods first check canRender and do nothing, or return null, when it is false.
 */
package com.torviria.widget.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.accessibility.HighTextManager;

import callbacks.ColorCallback;

import ui.color.DefaultItemListener;
import ui.color.ThemeAttrIds;


import app.club.util.DimenUtils;


import util.ViewInflater;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.button.VButton;
import com.torviria.widget.components.progress.VProgressBar;

import pritadex.PritaDexHelper;
import pritadex.IconRequest;

import icon.IconStyle;
import icon.IconType;

import java.util.HashMap;

/**
 * The dimension fields are in pixels, read in the constructor or in initViews, and then used by
 * onMeasure and onLayout.
 */
public class VListHeading extends VListBase {
    /**
     * Added, together with extraTopPadding, to each candidate minimum height in onMeasure; tablets
     * and phones read different resources for both.
     */
    public int extraBottomPadding;
    public int extraTopPadding;
    public VButton buttonView;
    /**
     * Minimum row height, and also the fixed height of the image widgets from createWidgetView, so
     * a clickable arrow spans the full row height.
     */
    public int itemMinHeight;
    /**
     * Fixed width of every image widget built by createWidgetView.
     */
    public int iconWidth;
    /**
     * Width and height of the loading indicator's layout params.
     */
    public int loadingSize;
    /**
     * Top offset passed to layoutCentered for the summary, the title and a type 19 button widget.
     */
    public int contentGap;
    /**
     * Top offset used when centring the arrow view in onLayout.
     */
    public int leadingMargin;
    public int loadingMargin;
    /**
     * Top offset used in onLayout for a type 16 blue arrow widget.
     */
    public int naviIconMargin;
    /**
     * Set from d_2.isDomesticNewRom in the constructor; picks the arrow icon, the summary text
     * size and colour, and the down-arrow icon and tint.
     */
    public boolean largeText = false;
    /**
     * Requested visibility of the loading indicator; updateLoadingView applies it only once the
     * view is attached.
     */
    public boolean loadingVisible = false;
    public ColorStateList arrowTint;
    /**
     * When true, applyFollowSystemColor defers to the base class and the title takes the heading
     * colour, as for widget types 2 and 16.
     */
    public boolean contentHeading = false;

    /**
     * Each arrow widget keeps its view and icon resource so onConfigurationChanged can reload the
     * icon later.
     */
    public ImageView arrowBlueView;
    public int arrowBlueIconRes;
    public ImageView arrowNormalView;
    public int arrowNormalIconRes;
    public ImageView arrowDownView;
    public int arrowDownIconRes;
    /**
     * Last type passed to createWidgetView, stored even for types it does not build; onLayout uses
     * it to pick edge insets and the top offset.
     */
    public int iconType;
    /**
     * Reused key-to-colour map for SvgColorUtils.fillVectorColor; it is cleared before each fill,
     * so only the current key is applied.
     */
    public final HashMap colorMap = new HashMap();
    /**
     * Set from d_2.isRomVersionAtLeast16; chooses the title text size and the summary text weight.
     */
    public boolean isRtlMode = false;
    /**
     * First maximum width of the summary; onMeasure replaces it with its own cap on each pass.
     */
    public int textMaxWidth;

    /**
     * With canRender false, the start and end rules share one DefaultItemListener and no child
     * view is built. Otherwise dimensions are read first, then the attributes in a fixed order.
     */
    public VListHeading(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!canRender(context)) {
            mStartRule = mEndRule = new DefaultItemListener(1);
        } else {
            TypedArray a;
            int widgetType;
            this.isRtlMode = d_2.isRomVersionAtLeast16(this.mContextBridge);
            this.largeText = d_2.isDomesticNewRom(this.mContextBridge);
            // Tablets and phones use separate dimension resources for the height and the extra
            // paddings.
            this.itemMinHeight = c_2.getDimensionPixelSize(sIsTablet ? 2131167897 : 2131167904, this.mContextBridge);
            this.iconWidth = c_2.getDimensionPixelSize(2131167894, this.mContextBridge);
            this.loadingSize = c_2.getDimensionPixelSize(2131167896, this.mContextBridge);
            this.textMaxWidth = c_2.getDimensionPixelSize(2131167905, this.mContextBridge);
            this.extraBottomPadding = c_2.getDimensionPixelSize(sIsTablet ? 2131167902 : 2131167903, this.mContextBridge);
            this.extraTopPadding = c_2.getDimensionPixelSize(sIsTablet ? 2131167900 : 2131167901, this.mContextBridge);
            setMinimumHeight(this.itemMinHeight);
            // Blur and haptic flags are read before anything else, because every createDrawable
            // call below receives them.
            a = context.obtainStyledAttributes(attrs, ThemeAttrIds.colorAttrs, 0, 0);
            if (a.hasValue(3)) {
                this.mEnableBlur = a.getBoolean(3, false);
            }
            if (a.hasValue(1)) {
                this.mEnableHaptic = a.getBoolean(1, false);
            }
            ContextBridge context2 = this.mContextBridge;
            if (!canRender(context2)) {
                this.mEndRule.getClass();
            } else if (this.mArrowView == null) {
                this.mArrowView = new ImageView(context2);
                this.mArrowView.setId(R.id.vigour_list_item_midarrow_id1);
                this.mArrowView.setVisibility(View.GONE);
                if (!isEnabled()) {
                    setViewEnabledWithAlpha(this.mArrowView, false);
                }
                // The arrow resource depends on largeText first, then on sUseFLayoutMeasure.
                int arrowIconResId = this.largeText ? 2131231303 : sUseFLayoutMeasure ? 2131231301 : 2131231313;
                // The global theme, or a d_2.getMergedRomVersion value under 13 without largeText, uses the resolved
                // resource as is. Any other case builds a symbol drawable with the tinted resource
                // as fallback.
                if (this.mIsGlobalTheme || (d_2.getMergedRomVersion(context2) < 13.0f && !this.largeText)) {
                    // resolveResourceOr receives true here rather than mIsGlobalTheme, together
                    // with a named fallback resource.
                    this.mArrowIconResId = VGlobalThemeUtils.resolveResourceOr(this.mContextBridge, arrowIconResId, true, "vigour_ic_btn_arrow_light", "drawable", "vivo");
                    this.mArrowView.setImageResource(this.mArrowIconResId);
                } else {
                    this.mArrowIconResId = arrowIconResId;
                    Drawable arrowDrawable1 = c_2.getDrawable(context2, arrowIconResId);
                    this.mArrowTintResId = 2131101002;
                    // Here the fallback is tinted only when d_2.isRomVersionAtLeast16 is true. The widget types in
                    // createWidgetView apply the opposite test.
                    if (d_2.isRomVersionAtLeast16(context2)) {
                        arrowDrawable1 = ViewUtils.tintDrawable(arrowDrawable1, ColorStateList.valueOf(c_2.getColor(context2, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                    }
                    PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1049896;
                    iconRequest.iconType = IconType.VLISTHEADING_ARROW;
                    iconRequest.iconStyle = IconStyle.ICON_G6;
                    iconRequest.autoMirror = true;
                    iconRequest.followSystemColorMode = true;
                    iconRequest.defaultDrawable = arrowDrawable1;
                    Drawable arrowDrawable = (Drawable) pritaDexHelper.createDrawable(context2, iconRequest, this.mEnableBlur, this.mEnableHaptic);
                    this.mArrowView.setImageDrawable(arrowDrawable);
                }
                // Added with default params; its real size comes from measureChildView in
                // onMeasure.
                addView(this.mArrowView, generateDefaultLayoutParams());
            }
            if (a.hasValue(7)) {
                setTitle(a.getString(7));
            }
            // Only stored here; updateLoadingView runs on attach, which is when the indicator is
            // created.
            if (a.hasValue(4)) {
                this.loadingVisible = a.getBoolean(4, false);
            }
            if (a.hasValue(5)) {
                setSummary(a.getString(5));
            }
            // Types 16 to 19 get a view from createWidgetView, bound under type 4. Type 4 itself
            // inflates the layout from attribute 9 when that attribute exists. Any other type goes
            // to setWidgetType, which calls createWidgetView again and then falls back to the base
            // class.
            if (a.hasValue(0)) {
                widgetType = a.getInt(0, 1);
                View widgetView = createWidgetView(a, widgetType);
                if (widgetView != null) {
                    onBind(4, widgetView);
                } else if (widgetType == 4) {
                    if (a.hasValue(9)) {
                        inflateWidgetView(widgetType, a.getResourceId(9, 0));
                    }
                } else {
                    setWidgetType(widgetType);
                }
            }
            // Read after the widget, so any title recolouring that setWidgetType did during
            // construction ran with contentHeading still false.
            if (a.hasValue(2)) {
                this.contentHeading = a.getBoolean(2, false);
            }
            // The default tint follows the theme colour; setArrowBlueWidgetColor replaces it
            // later.
            this.arrowTint = ColorStateList.valueOf(ThemeIconColorUtils.getThemeColor(this.mContextBridge));
            // Marks the row as a heading for accessibility services; the call exists only from API
            // 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setAccessibilityHeading(true);
            }
            if (a.hasValue(14)) {
                setMarginIconAndNaviIcon(a.getDimensionPixelSize(14, 0));
            }
            // Recycled after the last read, because a TypedArray must not be read once recycled.
            a.recycle();
        }
    }

    /**
     * The heading measures and places its title itself on every layout pass, so a changed title
     * needs only a new pass.
     */
    @Override
    public final void updateTitleLayout() {
        requestLayout();
    }

    /**
     * Reads the spacing dimensions and builds the title view once. Text size: with isRtlMode false
     * it is 14sp on overseas builds and otherwise 12sp on tablets and 13sp on phones. With
     * isRtlMode true it is 14sp only on an overseas phone and 13sp otherwise.
     */
    @Override
    public final void initViews() {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        this.contentGap = c_2.getDimensionPixelSize(2131167906, context);
        this.leadingMargin = c_2.getDimensionPixelSize(2131167893, context);
        this.loadingMargin = c_2.getDimensionPixelSize(2131167895, context);
        this.naviIconMargin = c_2.getDimensionPixelSize(2131167892, context);
        if (!canRender(context)) {
            this.mEndRule.getClass();
        } else if (this.mTitleView == null) {
            this.mTitleView = new ClickableSpanTextView(context);
            // The platform title id is used when isNativeIdEnabled holds, so a lookup by
            // android.R.id.title finds this view.
            this.mTitleView.setId(isNativeIdEnabled(context) ? android.R.id.title : R.id.vigour_list_item_tilte_id);
            this.mTitleView.setVisibility(View.GONE);
            if (!this.isRtlMode) {
                if (!app.viewutils.ViewUtils.isOverSeas()) {
                    this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sIsTablet ? 12.0f : 13.0f);
                } else {
                    this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                }
            } else if (!app.viewutils.ViewUtils.isOverSeas() || sIsTablet) {
                this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            } else {
                this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }
            if (!isEnabled()) {
                setViewEnabledWithAlpha(this.mTitleView, false);
            }
            // The colour resource depends on d_2.isRomVersionAtLeast16; resolveResourceOr also
            // receives mIsGlobalTheme and a named fallback resource.
            this.mTitleColorResId = VGlobalThemeUtils.resolveResourceOr(this.mContextBridge, d_2.isRomVersionAtLeast16(context) ? 2131101014 : 2131101013, this.mIsGlobalTheme, "vigour_text_color_primary_light", "color", "vivo");
            this.mTitleView.setTextColor(c_2.getColor(context, this.mTitleColorResId));
            // Overseas builds use weight 500; other builds use the weight-65 helper.
            if (app.viewutils.ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(this.mTitleView, 500);
            } else {
                TextWeightUtils.setTextWeight65(this.mTitleView);
            }
            this.mTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            this.mTitleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            // Zero width in the layout params, because onMeasure sets the title width itself
            // through measureTextViewFixed.
            ViewGroup.LayoutParams titleLayoutParams = generateDefaultLayoutParams();
            titleLayoutParams.width = 0;
            addView(this.mTitleView, titleLayoutParams);
            // When d_2.isRomVersionAtLeast16 is true, the title wraps to at most two lines and ends with an ellipsis.
            if (d_2.isRomVersionAtLeast16(context)) {
                this.mTitleView.setMaxLines(2);
                this.mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    /**
     * Builds the summary view on the first call; later calls change nothing. Its size is 13sp with
     * largeText and 12sp otherwise. Its weight is 60 when isRtlMode is true and 55 otherwise.
     */
    @Override
    public final void ensureSummaryView() {
        TextView textView;
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        if (this.mSummaryView == null) {
            this.mSummaryView = new ClickableSpanTextView(context);
            this.mSummaryView.setId(R.id.vigour_list_item_summary_id);
            this.mSummaryView.setVisibility(View.GONE);
            if (!isEnabled()) {
                setViewEnabledWithAlpha(this.mSummaryView, false);
            }
            this.mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.largeText ? 13.0f : 12.0f);
            // The colour resource also follows largeText, and resolveResourceOr gets
            // mIsGlobalTheme and a named fallback.
            this.mSummaryColorResId = VGlobalThemeUtils.resolveResourceOr(context, this.largeText ? 2131101022 : 2131101019, this.mIsGlobalTheme, "preference_summary_text_color", "color", "vivo");
            this.mSummaryView.setTextColor(c_2.getColor(context, this.mSummaryColorResId));
            if (this.isRtlMode) {
                textView = this.mSummaryView;
                TextWeightUtils.setTextWeight60(textView);
            } else {
                TextView textView2 = this.mSummaryView;
                TextWeightUtils.setTextWeight55(textView2);
            }
            // End gravity, so the summary hugs the trailing widget.
            this.mSummaryView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            this.mSummaryView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            // This cap lasts only until the next onMeasure, which sets its own maximum width for
            // the summary.
            this.mSummaryView.setMaxWidth(this.textMaxWidth);
            addView(this.mSummaryView, generateDefaultLayoutParams());
            // As with the title, d_2.isRomVersionAtLeast16 limits the summary to two lines ending
            // in an ellipsis.
            if (d_2.isRomVersionAtLeast16(context)) {
                this.mSummaryView.setMaxLines(2);
                this.mSummaryView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    /**
     * Builds a trailing widget for types 16 to 19 and returns null for any other type, so callers
     * fall back to the base class. Each image type gets a new centred, clickable, non-focusable
     * ImageView of iconWidth by itemMinHeight. Outside the global theme its icon goes through
     * PritaDexHelper.createDrawable, with the plain drawable as the default. Type 19 returns a
     * VButton directly.
     */
    public final View createWidgetView(TypedArray a, int widgetType) {
        ImageView imageView;
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return null;
        }
        ViewGroup.LayoutParams layoutParams = generateDefaultLayoutParams();
        // Assigned before the switch, so an unsupported type still changes iconType.
        this.iconType = widgetType;
        IconStyle iconStyle = IconStyle.ICON_G6;
        IconType iconType = IconType.VLISTHEADING_ARROW;
        int iconWidth = this.iconWidth;
        int itemMinHeight = this.itemMinHeight;
        boolean isGlobalTheme = this.mIsGlobalTheme;
        switch (widgetType) {
            // Blue arrow: the only type given touch feedback and symbol palette params on its
            // built drawable.
            case 16: {
                this.arrowBlueView = new ImageView(context);
                this.arrowBlueIconRes = 2131231314;
                Drawable arrowBlueDrawable = c_2.getDrawable(context, 2131231314);
                if (!isGlobalTheme) {
                    PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1048887;
                    iconRequest.iconType = IconType.VLISTHEADING_ICON;
                    iconRequest.iconStyle = IconStyle.ICON_G2;
                    iconRequest.followSystemColorMode = true;
                    iconRequest.defaultDrawable = arrowBlueDrawable;
                    arrowBlueDrawable = (Drawable) pritaDexHelper.createDrawable(context, iconRequest, this.mEnableBlur, this.mEnableHaptic);
                    PritaDexHelper.getInstance().getClass();
                    PritaDexHelper.setSymbolParamsByToken(arrowBlueDrawable, "palette/systemBlue#100%_default#100%_systemBlue#10%");
                }
                this.arrowBlueView.setImageDrawable(arrowBlueDrawable);
                this.arrowBlueView.setClickable(true);
                ViewUtils.setTouchFeedback(this.arrowBlueView, true);
                this.arrowBlueView.setScaleType(ImageView.ScaleType.CENTER);
                layoutParams.height = itemMinHeight;
                layoutParams.width = iconWidth;
                this.arrowBlueView.setLayoutParams(layoutParams);
                this.arrowBlueView.setFocusableInTouchMode(false);
                this.arrowBlueView.setFocusable(false);
                imageView = this.arrowBlueView;
                break;
            }
            // Normal arrow: the tint resource stays in mArrowTintResId so onConfigurationChanged
            // can apply the same tint again.
            case 17: {
                this.arrowNormalView = new ImageView(context);
                this.arrowNormalIconRes = 2131231317;
                this.mArrowTintResId = 2131101002;
                Drawable icon = c_2.getDrawable(context, 2131231317);
                // Unlike the constructor's arrow, this tints only when d_2.isRomVersionAtLeast16 is false.
                if (!d_2.isRomVersionAtLeast16(context)) {
                    icon = ViewUtils.tintDrawable(icon, ColorStateList.valueOf(c_2.getColor(context, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                }
                if (!isGlobalTheme) {
                    PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1049897;
                    iconRequest.iconType = iconType;
                    iconRequest.iconStyle = iconStyle;
                    iconRequest.defaultDrawable = icon;
                    icon = (Drawable) pritaDexHelper.createDrawable(context, iconRequest, this.mEnableBlur, this.mEnableHaptic);
                }
                this.arrowNormalView.setImageDrawable(icon);
                this.arrowNormalView.setClickable(true);
                this.arrowNormalView.setScaleType(ImageView.ScaleType.CENTER);
                layoutParams.height = itemMinHeight;
                layoutParams.width = iconWidth;
                this.arrowNormalView.setLayoutParams(layoutParams);
                this.arrowNormalView.setFocusableInTouchMode(false);
                this.arrowNormalView.setFocusable(false);
                imageView = this.arrowNormalView;
                break;
            }
            // Down arrow: the icon depends on largeText. The tint resource differs only when
            // largeText and HighTextManager's access check are both true.
            case 18: {
                this.arrowDownView = new ImageView(context);
                this.arrowDownView.setClickable(true);
                this.arrowDownView.setScaleType(ImageView.ScaleType.CENTER);
                boolean isSystemHighTextOpen = this.largeText;
                this.arrowDownIconRes = isSystemHighTextOpen ? 2131231308 : 2131231306;
                boolean isAccessOpen = HighTextManager.getInstance().isAccessOpen(context);
                this.mArrowTintResId = isSystemHighTextOpen && isAccessOpen ? 2131101001 : 2131101002;
                Drawable arrowDownDrawable = c_2.getDrawable(context, this.arrowDownIconRes);
                // When d_2.isRomVersionAtLeast16 is true the drawable is not tinted. With largeText its vector is
                // recoloured through colorMap under the key ARROW_DOWN_NORMAL instead.
                if (d_2.isRomVersionAtLeast16(context)) {
                    if (isSystemHighTextOpen) {
                        if (this.colorMap != null) {
                            this.colorMap.clear();
                            // The colour comes from getResources().getColor on the tint resource
                            // chosen above.
                            this.colorMap.put("ARROW_DOWN_NORMAL", Integer.valueOf(context.getResources().getColor(this.mArrowTintResId)));
                        }
                        SvgColorUtils.fillVectorColor(arrowDownDrawable, this.colorMap, 0);
                    }
                } else {
                    arrowDownDrawable = ViewUtils.tintDrawable(arrowDownDrawable, ColorStateList.valueOf(c_2.getColor(context, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                }
                // Under the global theme the locally coloured drawable is shown as is; otherwise
                // it becomes the default of a symbol drawable.
                if (isGlobalTheme) {
                    this.arrowDownView.setImageDrawable(arrowDownDrawable);
                } else {
                    PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
                    IconRequest iconRequest = new IconRequest();
                    iconRequest.symbolId = 1049898;
                    iconRequest.iconType = iconType;
                    iconRequest.iconStyle = iconStyle;
                    iconRequest.defaultDrawable = arrowDownDrawable;
                    Drawable symbolDrawable = (Drawable) pritaDexHelper.createDrawable(context, iconRequest, this.mEnableBlur, this.mEnableHaptic);
                    this.arrowDownView.setImageDrawable(symbolDrawable);
                }
                layoutParams.height = itemMinHeight;
                layoutParams.width = iconWidth;
                this.arrowDownView.setLayoutParams(layoutParams);
                this.arrowDownView.setFocusableInTouchMode(false);
                this.arrowDownView.setFocusable(false);
                imageView = this.arrowDownView;
                break;
            }
            // Button widget: size and weight are fixed here. Its text comes from attribute 6 only
            // when called from the constructor, because setWidgetType passes a null array.
            case 19: {
                VButton buttonView = new VButton(context, null);
                buttonView.setDrawType(1);
                buttonView.getButtonTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                buttonView.setFontWeight(65);
                int textColor = c_2.getColor(context, 2131100558);
                boolean themeEnabled = ThemeIconColorUtils.enabled;
                buttonView.setTextColor(textColor);
                this.buttonView = buttonView;
                buttonView.setClickable(true);
                if (a != null && a.hasValue(6)) {
                    VButton button = this.buttonView;
                    String widgetText = a.getString(6);
                    if (button instanceof VButton) {
                        button.setText(widgetText);
                    }
                }
                // Default layout params; onMeasure caps the button at half the free width.
                this.buttonView.setLayoutParams(layoutParams);
                return this.buttonView;
            }
            default:
                return null;
        }
        // Only the image types reach this line; the button returned above stays visible to
        // accessibility.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return imageView;
    }

    /**
     * Places child between left and right, centred vertically in the band that starts topOffset
     * below the card start margin and ends at the card end margin. For parentHeight 200, child
     * height 40, card margins 10 and 10 and topOffset 20, realHeight is 120 and offset is 70. The
     * child then spans 90 to 130, centred in the band from 30 to 190. An odd realHeight loses its
     * half pixel in the integer division.
     */
    public final void layoutCentered(View child, int left, int right, int parentHeight, int topOffset) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return;
        }
        int childHeight = child.getMeasuredHeight();
        child.getMeasuredWidth();
        int realHeight = (((parentHeight - childHeight) - this.mCardMarginStart) - this.mCardMarginEnd) - topOffset;
        int offset = (realHeight / 2) + this.mCardMarginStart;
        child.layout(left, offset + topOffset, right, offset + topOffset + childHeight);
    }

    /**
     * Only style 500 is handled. The start and end margin becomes 0 when d_2.isRomVersionAtLeast15
     * holds, and mNonCardMarginStart otherwise. Other values do nothing and do not reach the base
     * class.
     */
    @Override
    public void setCardStyle(int cardStyle) {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
        } else if (cardStyle == 500) {
            setMarginStartAndEnd(d_2.isRomVersionAtLeast15(context) ? 0 : this.mNonCardMarginStart);
        }
    }

    /**
     * This getter and the view getters below return null when canRender is false, and the base
     * class's view otherwise.
     */
    @Override
    public ImageView getArrowView() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return null;
        }
        return super.getArrowView();
    }

    @Override
    public View getCustomWidget() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return null;
        }
        return super.getCustomWidget();
    }

    /**
     * A heading never reports a switch, whatever widget type is set.
     */
    @Override
    public View getSwitchView() {
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return null;
        }
        return super.getSubtitleView();
    }

    @Override
    public TextView getSummaryView() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return null;
        }
        return super.getSummaryView();
    }

    @Override
    public TextView getTitleView() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return null;
        }
        return super.getTitleView();
    }

    /**
     * Sets text only when the custom widget is a VButton, as built for type 19; other widgets
     * ignore the call.
     */
    @Override
    public void setTextWidgetStr(String widgetText) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else if (this.mCustomWidget != null && (this.mCustomWidget instanceof VButton)) {
            VButton button = (VButton) this.mCustomWidget;
            button.setText(widgetText);
        }
    }

    /**
     * Same VButton-only rule as setTextWidgetStr.
     */
    @Override
    public void setTextWidgetColor(ColorStateList colorList) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else if (this.mCustomWidget != null && (this.mCustomWidget instanceof VButton)) {
            VButton button = (VButton) this.mCustomWidget;
            button.setTextColor(colorList);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setSummary(CharSequence summary) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.setSummary(summary);
        }
    }

    /**
     * The constructor binds widgets from createWidgetView here under type 4.
     */
    @Override
    public final void onBind(int widgetType, View widgetView) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.onBind(widgetType, widgetView);
        }
    }

    /**
     * Tries createWidgetView first and binds its view under type 4; a type it does not build goes
     * to the base class. The title then takes the heading colour for types 2 and 16 or a content
     * heading, unless the global theme is on or no title view exists. When the row is disabled,
     * the custom widget's alpha is set for the disabled state.
     */
    @Override
    public void setWidgetType(int widgetType) {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        View widgetView = createWidgetView(null, widgetType);
        if (widgetView != null) {
            // Calls super.onBind directly, because canRender was already checked above.
            super.onBind(4, widgetView);
        } else {
            super.setWidgetType(widgetType);
        }
        if ((widgetType == 2 || widgetType == 16 || this.contentHeading) && this.mTitleView != null && !this.mIsGlobalTheme) {
            this.mTitleView.setTextColor(c_2.getColor(context, 2131101012));
            if (!isEnabled()) {
                setViewAlpha(this.mCustomWidget, false);
            }
        }
    }

    /**
     * The overrides below are empty, so a heading shows no descriptive title, badge, icon,
     * navigation icon or subtitle. Its title ellipsis is set only in initViews.
     */
    @Override
    public void setDescriptiveTitle(CharSequence title) {
    }

    @Override
    public void setBadgeVisible(boolean visible) {
    }

    @Override
    public void setIcon(Drawable icon) {
    }

    @Override
    public void setIconSize(int iconSize) {
    }

    @Override
    public void setNaviIcon(Drawable icon) {
    }

    @Override
    public void setCustomIconView(ImageView imageView) {
    }

    @Override
    public void setCustomNaviIconView(ImageView imageView) {
    }

    @Override
    public void setNaviIconSize(int naviIconSize) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
    }

    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt where) {
    }

    /**
     * Measures the children, splits the free width between title and summary, and sets the minimum
     * height. Free width is the row width minus the icon start and end margins, the loading
     * indicator, the widget width and the summary gap. mMarginStartLarge is also subtracted when a
     * summary, widget or indicator is shown. When both texts fit, each keeps its natural width up
     * to half. When one text would need more than two lines beside the other, the other may be
     * capped at 35% of the free width.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int summaryTextWidth;
        int listContentWidth;
        int usedWidth;
        int firstPriorityWidth;
        // The base measure runs first, so getMeasuredWidth below gives the row width used for
        // every split.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            // A spec of -2 has no defined mode, so getDefaultSize returns the suggested minimum
            // height; the same holds at the end of this method.
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), -2));
            return;
        }
        // Children are first measured with the row's own specs; the title and summary are measured
        // again at fixed widths below.
        if (this.mSummaryView != null && this.mSummaryView.getVisibility() == View.VISIBLE) {
            measureChildView(this.mSummaryView, widthMeasureSpec, heightMeasureSpec);
        }
        if (this.mArrowView != null && this.mArrowView.getVisibility() == View.VISIBLE) {
            measureChildView(this.mArrowView, widthMeasureSpec, heightMeasureSpec);
        }
        if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
            // The widget may use at most half of the
            // width left after the start, icon and end margins. For example, (1000 - 24 - 16 - 24)
            // * 0.5 gives 468.
            measureChildView(this.mCustomWidget, View.MeasureSpec.makeMeasureSpec((int) ((getMeasuredWidth() - this.mMarginStartLarge - this.mMarginIconStart - this.mMarginEnd) * 0.5f), View.MeasureSpec.AT_MOST), heightMeasureSpec);
        }
        if (this.mProgressBar != null && this.mProgressBar.getVisibility() != View.GONE) {
            measureChildView(this.mProgressBar, widthMeasureSpec, heightMeasureSpec);
        }
        if (this.mTitleView != null && this.mTitleView.getVisibility() != View.GONE) {
            measureChildView(this.mTitleView, widthMeasureSpec, heightMeasureSpec);
        }
        // Natural text widths, compound drawables included, drive the split; a GONE view counts as
        // 0.
        if (this.mTitleView != null && this.mTitleView.getVisibility() != View.GONE) {
            firstPriorityWidth = (int) getTextWidthWithDrawables(this.mTitleView);
        } else {
            firstPriorityWidth = 0;
        }
        if (this.mSummaryView != null && this.mSummaryView.getVisibility() != View.GONE) {
            summaryTextWidth = (int) getTextWidthWithDrawables(this.mSummaryView);
        } else {
            summaryTextWidth = 0;
        }
        if (DEBUG) {
            TorviRiaLog.logDebug("vlistitem_6.1.0.1", androidx.activity.result.d_2.intPairText(" leftTextWidth:", firstPriorityWidth, " summaryWidth:", summaryTextWidth, " text:").append((Object) this.mTitleView.getText()).toString());
        }
        // Outside sUseFLayoutMeasure the loading indicator sits next to the title, so its text margin
        // is counted too.
        int progressWidth = (this.mProgressBar == null || this.mProgressBar.getVisibility() != View.VISIBLE) ? 0 : sUseFLayoutMeasure ? this.mProgressBar.getMeasuredWidth() : this.mProgressBar.getMeasuredWidth() + this.mMarginTextStart;
        // getWidgetWidth supplies the trailing widget's share. A visible summary adds
        // mMarginTextStart as its gap, unless mWidgetType is 1.
        int widgetWidth = this.mMarginIconStart + this.mMarginEnd + progressWidth + getWidgetWidth();
        if (this.mSummaryView != null && this.mSummaryView.getVisibility() == View.VISIBLE) {
            widgetWidth += this.mWidgetType == 1 ? 0 : this.mMarginTextStart;
        }
        // mMarginStartLarge is the gap between the title and the trailing group, so it is added
        // only when something trails the title.
        if ((this.mProgressBar == null || this.mProgressBar.getVisibility() == View.GONE) && ((this.mCustomWidget == null || this.mCustomWidget.getVisibility() == View.GONE) && (this.mSummaryView == null || this.mSummaryView.getVisibility() == View.GONE))) {
            listContentWidth = getMeasuredWidth();
            usedWidth = widgetWidth;
        } else {
            listContentWidth = getMeasuredWidth();
            usedWidth = this.mMarginStartLarge + widgetWidth;
        }
        int availableWidth = listContentWidth - usedWidth;
        if (DEBUG) {
            TorviRiaLog.logDebug("vlistitem_6.1.0.1", ViewInflater.concat(usedWidth, "usedWidth:", " listContentWidth:").append(getMeasuredWidth()).append(" availableWidth:").append(availableWidth).append(" text:").append((Object) this.mTitleView.getText()).toString());
        }
        // Cap used when one text would need more than two lines: 35% of the free width, for
        // example 210 of 600.
        int maxWidth = Math.round(availableWidth * 0.35f);
        // Both texts fit together, or each fits alone: the shorter text keeps its width up to half
        // and the longer one takes the rest. With 600 free, a 400 title and a 150 summary, the
        // summary keeps 150 and the title gets 450.
        if (firstPriorityWidth + summaryTextWidth <= availableWidth || (firstPriorityWidth < availableWidth && summaryTextWidth < availableWidth)) {
            int topLayoutLonger = firstPriorityWidth >= summaryTextWidth ? 1 : 0;
            int halfWidth2 = Math.round(availableWidth * 0.5f);
            if (topLayoutLonger != 0) {
                int halfWidth;
                TextView summaryView = this.mSummaryView;
                if (summaryTextWidth > halfWidth2) {
                    if (summaryView != null) {
                        summaryView.setMaxWidth(halfWidth2);
                        measureTextViewFixed(this.mSummaryView, halfWidth2);
                    }
                    halfWidth = availableWidth - halfWidth2;
                } else {
                    if (summaryView != null) {
                        summaryView.setMaxWidth(summaryTextWidth);
                        measureTextViewFixed(this.mSummaryView, summaryTextWidth);
                    }
                    halfWidth = availableWidth - summaryTextWidth;
                }
                this.mTitleView.setMaxWidth(halfWidth);
                measureTextViewFixed(this.mTitleView, halfWidth);
                if (DEBUG) {
                    StringBuilder builder = androidx.activity.result.d_2.intPairText("isTitleLayoutLonger summaryWidth:", summaryTextWidth, " maxLength:", halfWidth2, " maxWidth:");
                    builder.append(halfWidth);
                    builder.append(" summaryHeight:");
                    builder.append(this.mSummaryView != null ? this.mSummaryView.getMeasuredHeight() : 0);
                    builder.append(" text:");
                    builder.append((Object) this.mTitleView.getText());
                    TorviRiaLog.logDebug("vlistitem_6.1.0.1", builder.toString());
                }
            } else {
                // Summary is the longer text: the title keeps its width up to half and the summary
                // gets the rest. With 600 free, a 200 title and a 500 summary, the title keeps 200
                // and the summary gets 400.
                int summaryMaxWidth;
                if (firstPriorityWidth > halfWidth2) {
                    this.mTitleView.setMaxWidth(halfWidth2);
                    measureTextViewFixed(this.mTitleView, halfWidth2);
                    summaryMaxWidth = availableWidth - halfWidth2;
                } else {
                    this.mTitleView.setMaxWidth(firstPriorityWidth);
                    measureTextViewFixed(this.mTitleView, firstPriorityWidth);
                    summaryMaxWidth = availableWidth - firstPriorityWidth;
                }
                if (this.mSummaryView != null) {
                    this.mSummaryView.setMaxWidth(summaryMaxWidth);
                    measureTextViewFixed(this.mSummaryView, summaryMaxWidth);
                }
                if (DEBUG) {
                    StringBuilder builder = androidx.activity.result.d_2.intPairText("TitleLayoutLess leftTextWidth:", firstPriorityWidth, " maxLength:", halfWidth2, " maxWidth:");
                    builder.append(summaryMaxWidth);
                    builder.append(" summaryHeight:");
                    builder.append(this.mSummaryView != null ? this.mSummaryView.getMeasuredHeight() : 0);
                    builder.append(" text:");
                    builder.append((Object) this.mTitleView.getText());
                    builder.append(" titleWidth:");
                    builder.append(this.mTitleView.getMeasuredWidth());
                    TorviRiaLog.logDebug("vlistitem_6.1.0.1", builder.toString());
                }
            }
        } else if (firstPriorityWidth >= availableWidth && summaryTextWidth >= availableWidth) {
            // Each text alone needs at least the free width, so each gets half, for example 300
            // and 300 of 600.
            int halfWidth3 = Math.round(availableWidth * 0.5f);
            this.mTitleView.setMaxWidth(halfWidth3);
            measureTextViewFixed(this.mTitleView, halfWidth3);
            if (this.mSummaryView != null) {
                this.mSummaryView.setMaxWidth(halfWidth3);
                measureTextViewFixed(this.mSummaryView, halfWidth3);
            }
            if (DEBUG) {
                StringBuilder builder = ViewInflater.concat(halfWidth3, "divide equally:", " summaryHeight:");
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", builder.append(this.mSummaryView != null ? this.mSummaryView.getMeasuredHeight() : 0).append(" text:").append((Object) this.mTitleView.getText()).toString());
            }
        } else if (firstPriorityWidth >= availableWidth) {
            // Title alone fills the row: line counts the full title rows that fit beside the whole
            // summary. Up to two full rows, the summary keeps its width; otherwise a summary
            // longer than the 35% cap is cut to it. With 600 free, a 700 title and a 100 summary,
            // 700 / 500 is 1, so the sizes are 100 and 500. With a 1600 title and a 300 summary,
            // line is 5, so the summary gets 210 and the title 390.
            int firstPriorityWidth2 = availableWidth - summaryTextWidth;
            int line = firstPriorityWidth / firstPriorityWidth2;
            int mod = firstPriorityWidth % firstPriorityWidth2;
            if (line <= 2 && (line != 2 || mod == 0)) {
                if (this.mSummaryView != null) {
                    this.mSummaryView.setMaxWidth(summaryTextWidth);
                    measureTextViewFixed(this.mSummaryView, summaryTextWidth);
                }
            } else if (summaryTextWidth > maxWidth) {
                if (this.mSummaryView != null) {
                    this.mSummaryView.setMaxWidth(maxWidth);
                    measureTextViewFixed(this.mSummaryView, maxWidth);
                }
                firstPriorityWidth2 = availableWidth - maxWidth;
            } else {
                if (this.mSummaryView != null) {
                    this.mSummaryView.setMaxWidth(summaryTextWidth);
                    measureTextViewFixed(this.mSummaryView, summaryTextWidth);
                }
            }
            this.mTitleView.setMaxWidth(firstPriorityWidth2);
            measureTextViewFixed(this.mTitleView, firstPriorityWidth2);
            if (DEBUG) {
                StringBuilder builder = androidx.activity.result.d_2.intPairText("leftTextWidth >= availableWidth line:", line, " mod:", mod, " summaryWidth:");
                androidx.activity.result.d_2.appendPair(builder, summaryTextWidth, " maxLength:", maxWidth, " maxWidth:");
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", builder.append(firstPriorityWidth2).append(" summaryHeight:").append(this.mSummaryView != null ? this.mSummaryView.getMeasuredHeight() : 0).append(" text:").append((Object) this.mTitleView.getText()).toString());
            }
        } else {
            // Summary alone fills the row. The title keeps its width when the summary fits in two
            // rows beside it, or when the title is within the 35% cap; otherwise the title is
            // capped. With 600 free, a 300 title and a 1500 summary, 1500 / 300 is 5 and 300
            // exceeds 210. The title therefore gets 210 and the summary 390.
            int secondPriorityWidth3 = availableWidth - firstPriorityWidth;
            int line = summaryTextWidth / secondPriorityWidth3;
            int mod = summaryTextWidth % secondPriorityWidth3;
            if ((line <= 2 && (line != 2 || mod == 0)) || firstPriorityWidth <= maxWidth) {
                this.mTitleView.setMaxWidth(firstPriorityWidth);
                measureTextViewFixed(this.mTitleView, firstPriorityWidth);
            } else {
                this.mTitleView.setMaxWidth(maxWidth);
                measureTextViewFixed(this.mTitleView, maxWidth);
                secondPriorityWidth3 = availableWidth - maxWidth;
            }
            if (this.mSummaryView != null) {
                this.mSummaryView.setMaxWidth(secondPriorityWidth3);
                measureTextViewFixed(this.mSummaryView, secondPriorityWidth3);
            }
            if (DEBUG) {
                StringBuilder builder = androidx.activity.result.d_2.intPairText("summaryWidth >= availableWidth line:", line, " mod:", mod, " summaryWidth:");
                androidx.activity.result.d_2.appendPair(builder, summaryTextWidth, " maxLength:", maxWidth, " maxWidth:");
                TorviRiaLog.logDebug("vlistitem_6.1.0.1", builder.append(secondPriorityWidth3).append(" summaryHeight:").append(this.mSummaryView != null ? this.mSummaryView.getMeasuredHeight() : 0).append(" text:").append((Object) this.mTitleView.getText()).toString());
            }
        }
        // With card margins, the minimum height becomes the item height plus both margins.
        if (this.mCardMarginStart != 0 || this.mCardMarginEnd != 0) {
            setMinimumHeight(this.itemMinHeight + this.mCardMarginStart + this.mCardMarginEnd);
            if (DEBUG) {
                TorviRiaLog.logInfo("vlistitem_6.1.0.1", "increasePaddingTop: " + DimenUtils.px2Dp(this.mCardMarginStart) + "mItemIncreasePaddingBottom: " + DimenUtils.px2Dp(this.mCardMarginEnd) + " getMinimumHeight:" + DimenUtils.px2Dp(getMinimumHeight()));
            }
        }
        // This replaces the earlier value instead of taking the larger one: title height plus
        // padding, card margins and both extra paddings. For a 40px title, zero padding and card
        // margins, and extra paddings of 12 each, the value is 64. The summary and widget checks
        // below can only raise it.
        if (this.mTitleView.getVisibility() != View.GONE) {
            setMinimumHeight(getPaddingBottom() + this.mTitleView.getMeasuredHeight() + getPaddingTop() + this.mCardMarginStart + this.mCardMarginEnd + this.extraBottomPadding + this.extraTopPadding);
        }
        if (this.mSummaryView != null && this.mSummaryView.getVisibility() != View.GONE) {
            setMinimumHeight(Math.max(this.mSummaryView.getMeasuredHeight() + this.mCardMarginStart + this.mCardMarginEnd + this.extraBottomPadding + this.extraTopPadding, getMinimumHeight()));
        }
        if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
            setMinimumHeight(Math.max(this.mCustomWidget.getMeasuredHeight() + this.mCardMarginStart + this.mCardMarginEnd + this.extraBottomPadding + this.extraTopPadding, getMinimumHeight()));
        }
        // The height comes out as the suggested minimum height set above, because the -2 spec
        // gives no size of its own.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), -2));
    }

    /**
     * Tints the current drawable of the type 16 blue arrow widget and shows the result; does
     * nothing when no such widget exists.
     */
    public static void applyArrowTint(VListHeading listItem, ColorStateList tint) {
        if (!listItem.canRender(listItem.mContextBridge)) {
            listItem.mEndRule.getClass();
        } else if (listItem.arrowBlueView != null) {
            listItem.arrowBlueView.setImageDrawable(ViewUtils.tintDrawable(listItem.arrowBlueView.getDrawable(), tint, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Returns a two-entry list. ColorStateList uses the first entry that matches, so an enabled
     * and pressed view gets the colour from c_2.setAlphaComponent(baseColor, 77). Every other
     * state matches the empty set and gets baseColor as is.
     */
    public static ColorStateList buildArrowColorList(VListHeading listItem, int baseColor) {
        if (!listItem.canRender(listItem.mContextBridge)) {
            listItem.mEndRule.getClass();
            return null;
        }
        int[][] states = {new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, new int[0]};
        int[] colors = {c_2.setAlphaComponent(baseColor, 77), baseColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Widget types 2 and 16 and content headings use the base behaviour. Other rows go through
     * ThemeIconColorUtils.applyThemeColorForMode with mFollowSystemColor and a ColorCallback for
     * this row.
     */
    @Override
    public final void applyFollowSystemColor() {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        int widgetType = getWidgetType();
        if (widgetType == 2 || widgetType == 16 || this.contentHeading) {
            super.applyFollowSystemColor();
        } else {
            ThemeIconColorUtils.applyThemeColorForMode(context, this.mFollowSystemColor, new ColorCallback(13, this), 0);
        }
    }

    public final void refreshIconViews() {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        }
    }

    /**
     * Only a change of value reaches updateLoadingView, so repeated calls with the same value do
     * nothing.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else if (this.loadingVisible != visible) {
            this.loadingVisible = visible;
            updateLoadingView();
        }
    }

    /**
     * Applies a loading state set before attachment, since updateLoadingView returns early until
     * the view is attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLoadingView();
    }

    /**
     * Creates the progress bar on first need, as a loadingSize square that starts GONE, then shows
     * or hides it. Once created it is kept, and hiding only sets it to GONE.
     */
    public final void updateLoadingView() {
        if (!isAttachedToWindow()) {
            return;
        }
        if (this.loadingVisible) {
            ContextBridge context = this.mContextBridge;
            if (!canRender(context)) {
                this.mEndRule.getClass();
            } else if (this.mProgressBar == null) {
                this.mProgressBar = new VProgressBar(context, null);
                this.mProgressBar.setId(R.id.vigour_list_item_progressbar_id);
                this.mProgressBar.setVisibility(View.GONE);
                if (!isEnabled()) {
                    setViewEnabledWithAlpha(this.mProgressBar, false);
                }
                addView(this.mProgressBar, new ViewGroup.LayoutParams(this.loadingSize, this.loadingSize));
            }
        }
        if (this.mProgressBar == null) {
            return;
        }
        this.mProgressBar.setVisibility(this.loadingVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Base state first; then widget types 2, 16, 17 and 18 get their alpha updated. Other types,
     * the type 19 button included, are left to the base class.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
            return;
        }
        int widgetType = getWidgetType();
        if (this.mCustomWidget != null && (widgetType == 2 || widgetType == 16 || widgetType == 17 || widgetType == 18)) {
            setViewAlpha(this.mCustomWidget, enabled);
        }
    }

    /**
     * The colour is applied only for a content heading when a title exists and the global theme is off.
     */
    public void setIsContentHeading(boolean isContentHeading) {
        // Passing false only clears the flag; the title keeps whatever colour it has.
        this.contentHeading = isContentHeading;
        if (isContentHeading && this.mTitleView != null && !this.mIsGlobalTheme) {
            this.mTitleView.setTextColor(c_2.getColor(this.mContextBridge, 2131101012));
            if (!isEnabled()) {
                setViewAlpha(this.mCustomWidget, false);
            }
        }
    }

    @Override
    public void setSummaryColorResId(int summaryColorResId) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.setSummaryColorResId(summaryColorResId);
        }
    }

    @Override
    public void setTitleColorResId(int titleColorResId) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.setTitleColorResId(titleColorResId);
        }
    }

    @Override
    public void setSubTitleColorResId(int subTitleColorResId) {
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else {
            super.setSubTitleColorResId(subTitleColorResId);
        }
    }

    /**
     * Acts only when a blue arrow widget exists. A null list falls back to the theme colour. The
     * tint is stored in arrowTint and the colours are applied again through
     * applyFollowSystemColor.
     */
    @Override
    public void setArrowBlueWidgetColor(ColorStateList colorList) {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        if (this.arrowBlueView != null) {
            if (colorList == null) {
                colorList = ColorStateList.valueOf(ThemeIconColorUtils.getThemeColor(context));
            }
            this.arrowTint = colorList;
            applyFollowSystemColor();
        }
    }

    /**
     * Lays out the children in dependency order. The arrow and widget come first because the
     * summary reads their edges. The summary comes before the title because the title is clamped
     * against it. The loading indicator comes last because outside sUseFLayoutMeasure it is placed
     * beside the title.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
            return;
        }
        if (this.mArrowView != null && this.mArrowView.getVisibility() != View.GONE) {
            if (!canRender(context)) {
                this.mEndRule.getClass();
            } else {
                int arrowLeft;
                int arrowRight;
                // The arrow sits at the end edge, inside the padding and mMarginEnd, and is
                // mirrored for RTL.
                if (isRtl()) {
                    arrowLeft = getPaddingEnd() + this.mMarginEnd;
                    arrowRight = this.mArrowView.getMeasuredWidth() + arrowLeft;
                } else {
                    arrowRight = (getWidth() - getPaddingEnd()) - this.mMarginEnd;
                    arrowLeft = arrowRight - this.mArrowView.getMeasuredWidth();
                }
                layoutCentered(this.mArrowView, arrowLeft, arrowRight, getMeasuredHeight(), this.leadingMargin);
            }
        }
        if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
            if (!canRender(context)) {
                this.mEndRule.getClass();
            } else {
                int widgetLeft;
                int widgetRight;
                int topOffset;
                // The widget also sits at the end edge. Types 16, 17 and 18 move toward the edge
                // by 14dp or 18dp, but never past the padding. With mMarginEnd 24px and 14dp at 2x
                // density (28px), max(0, 24 - 28) is 0, so the widget touches the padding.
                if (isRtl()) {
                    int paddingEnd = getPaddingEnd();
                    widgetLeft = paddingEnd + this.mMarginEnd;
                    if (this.iconType == 16) {
                        topOffset = this.naviIconMargin;
                        widgetLeft = Math.max(0, this.mMarginEnd - DimenUtils.dp2Px(context, 14.0f)) + paddingEnd;
                    } else if (this.iconType == 18 || this.iconType == 17) {
                        widgetLeft = Math.max(0, this.mMarginEnd - DimenUtils.dp2Px(context, 18.0f)) + paddingEnd;
                        topOffset = 0;
                    } else {
                        topOffset = this.iconType == 19 ? this.contentGap : 0;
                    }
                    widgetRight = this.mCustomWidget.getMeasuredWidth() + widgetLeft;
                } else {
                    int contentRight = getWidth() - getPaddingEnd();
                    widgetRight = contentRight - this.mMarginEnd;
                    if (this.iconType == 16) {
                        topOffset = this.naviIconMargin;
                        widgetRight = contentRight - Math.max(0, this.mMarginEnd - DimenUtils.dp2Px(context, 14.0f));
                    } else if (this.iconType == 18 || this.iconType == 17) {
                        widgetRight = contentRight - Math.max(0, this.mMarginEnd - DimenUtils.dp2Px(context, 18.0f));
                        topOffset = 0;
                    } else {
                        topOffset = this.iconType == 19 ? this.contentGap : 0;
                    }
                    widgetLeft = widgetRight - this.mCustomWidget.getMeasuredWidth();
                }
                layoutCentered(this.mCustomWidget, widgetLeft, widgetRight, getMeasuredHeight(), topOffset);
            }
        }
        if (this.mSummaryView != null && this.mSummaryView.getVisibility() != View.GONE) {
            if (!canRender(context)) {
                this.mEndRule.getClass();
            } else {
                int summaryLeft;
                int summaryRight;
                // The summary sits just inside the arrow, or else the widget, or else the end
                // margin, with mMarginTextStart between them. This reads the edges laid out above.
                if (isRtl()) {
                    int widgetLeft3 = getPaddingEnd() + this.mMarginEnd;
                    if (this.mArrowView != null && this.mArrowView.getVisibility() != View.GONE) {
                        widgetLeft3 = this.mMarginTextStart + this.mArrowView.getRight();
                    } else if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
                        widgetLeft3 = this.mMarginTextStart + this.mCustomWidget.getRight();
                    }
                    summaryLeft = widgetLeft3;
                    summaryRight = widgetLeft3 + this.mSummaryView.getMeasuredWidth();
                } else {
                    int widgetRight2 = (getWidth() - getPaddingEnd()) - this.mMarginEnd;
                    if (this.mArrowView != null && this.mArrowView.getVisibility() != View.GONE) {
                        widgetRight2 = this.mArrowView.getLeft() - this.mMarginTextStart;
                    } else if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
                        widgetRight2 = this.mCustomWidget.getLeft() - this.mMarginTextStart;
                    }
                    summaryRight = widgetRight2;
                    summaryLeft = widgetRight2 - this.mSummaryView.getMeasuredWidth();
                }
                layoutCentered(this.mSummaryView, summaryLeft, summaryRight, getMeasuredHeight(), this.contentGap);
            }
        }
        if (this.mTitleView != null && this.mTitleView.getVisibility() != View.GONE) {
            if (!canRender(context)) {
                this.mEndRule.getClass();
            } else {
                int titleLeft;
                int titleRight;
                // The title starts after the padding and mMarginIconStart. It is clamped to stop
                // mMarginStartLarge before the summary, or mMarginStartSmall before the widget
                // when no summary is shown. In LTR it also never passes the end margin.
                if (isRtl()) {
                    titleRight = (getWidth() - getPaddingStart()) - this.mMarginIconStart;
                    titleLeft = titleRight - this.mTitleView.getMeasuredWidth();
                    if (this.mSummaryView != null && this.mSummaryView.getVisibility() != View.GONE) {
                        int summaryEdge = this.mSummaryView.getRight() + this.mMarginStartLarge;
                        if (titleLeft < summaryEdge) {
                            titleLeft = summaryEdge;
                        }
                    } else if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
                        int widgetEdge = this.mCustomWidget.getRight() + this.mMarginStartSmall;
                        if (titleLeft < widgetEdge) {
                            titleLeft = widgetEdge;
                        }
                    }
                } else {
                    titleLeft = getPaddingStart() + this.mMarginIconStart;
                    titleRight = Math.min(this.mTitleView.getMeasuredWidth() + titleLeft, (getWidth() - getPaddingEnd()) - this.mMarginEnd);
                    if (this.mSummaryView != null && this.mSummaryView.getVisibility() != View.GONE) {
                        int widgetLeft4 = this.mSummaryView.getLeft() - this.mMarginStartLarge;
                        if (titleRight > widgetLeft4) {
                            titleRight = widgetLeft4;
                        }
                    } else if (this.mCustomWidget != null && this.mCustomWidget.getVisibility() != View.GONE) {
                        int widgetLeft5 = this.mCustomWidget.getLeft() - this.mMarginStartSmall;
                        if (titleRight > widgetLeft5) {
                            titleRight = widgetLeft5;
                        }
                    }
                }
                layoutCentered(this.mTitleView, titleLeft, titleRight, getMeasuredHeight(), this.contentGap);
            }
        }
        if (this.mProgressBar != null && this.mProgressBar.getVisibility() != View.GONE) {
            if (!canRender(context)) {
                this.mEndRule.getClass();
                return;
            }
            int progressLeft;
            int progressRight;
            if (isRtl()) {
                // With sUseFLayoutMeasure the loading indicator sits at the end margin. Otherwise it
                // follows the title's final edge, which is why it is placed after the title.
                if (sUseFLayoutMeasure) {
                    progressLeft = getPaddingEnd() + this.mMarginEnd;
                    progressRight = this.mProgressBar.getMeasuredWidth() + progressLeft;
                } else {
                    progressRight = this.mTitleView.getLeft() - this.mMarginTextStart;
                    progressLeft = progressRight - this.mProgressBar.getMeasuredWidth();
                }
            } else if (sUseFLayoutMeasure) {
                progressRight = (getWidth() - getPaddingEnd()) - this.mMarginEnd;
                progressLeft = progressRight - this.mProgressBar.getMeasuredWidth();
            } else {
                progressLeft = this.mTitleView.getRight() + this.mMarginTextStart;
                progressRight = progressLeft + this.mProgressBar.getMeasuredWidth();
            }
            layoutCentered(this.mProgressBar, progressLeft, progressRight, getMeasuredHeight(), this.loadingMargin);
        }
    }

    /**
     * Runs only when mNeedsColorRefresh is set, and clears it, so each request gives one refresh.
     * Visible arrow widgets reload their icons: the blue arrow from its resource alone, the normal
     * and down arrows tinted with mArrowTintResId unless the global theme is on. Each reload sets
     * a new drawable in place of the one built in createWidgetView.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ContextBridge context = this.mContextBridge;
        if (!canRender(context)) {
            this.mEndRule.getClass();
        } else if (this.mNeedsColorRefresh) {
            this.mNeedsColorRefresh = false;
            if (this.arrowBlueView != null && this.arrowBlueView.getVisibility() == View.VISIBLE) {
                this.arrowBlueView.setImageResource(this.arrowBlueIconRes);
            }
            if (this.arrowNormalView != null && this.arrowNormalView.getVisibility() == View.VISIBLE) {
                Drawable normalIcon = c_2.getDrawable(context, this.arrowNormalIconRes);
                if (!this.mIsGlobalTheme) {
                    normalIcon = ViewUtils.tintDrawable(normalIcon, ColorStateList.valueOf(c_2.getColor(context, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                }
                this.arrowNormalView.setImageDrawable(normalIcon);
            }
            if (this.arrowDownView != null && this.arrowDownView.getVisibility() == View.VISIBLE) {
                Drawable downIcon = c_2.getDrawable(context, this.arrowDownIconRes);
                if (!this.mIsGlobalTheme) {
                    downIcon = ViewUtils.tintDrawable(downIcon, ColorStateList.valueOf(c_2.getColor(context, this.mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                }
                this.arrowDownView.setImageDrawable(downIcon);
            }
        }
    }

    /**
     * Colours are applied again each time the row becomes VISIBLE.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!canRender(this.mContextBridge)) {
            this.mEndRule.getClass();
        } else if (visibility == View.VISIBLE) {
            applyFollowSystemColor();
        }
    }
}
