/*
 * Abstract base for a list-row ViewGroup that holds a title, optional subtitle, summary, icons, a
 * badge and one trailing widget (arrow, switch or custom view), and also owns the row's margins,
 * divider paint and card-corner state. Nearly every public method first checks canRender and, when
 * it is false, forwards the same call to mFallbackListItem instead of touching this row's own
 * fields. The constructor has to run its setup in a fixed order: margin dimensions, then divider
 * spacing, then the divider paint, then the subclass's initViews. After that, setters change
 * fields and call requestLayout, while the width getters feed the subclass's layout code. The
 * background, corner flags and divider are tied together: card style sets the corner flags, and
 * setting the background again pushes those flags into a CardBackgroundDrawable.
 */
package com.torviria.widget.listitem;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cardbg.CardBackgroundDrawable;

import app.club.util.ClubUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.components.progress.VProgressBar;
import com.torviria.widget.components.switches.VLoadingMoveBoolButton;

import com.vivo.account.AccountHelper;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;

import pritadex.PritaDexHelper;
import pritadex.IconRequest;

import grid.GridRule;

import icon.IconStyle;
import icon.IconType;

import ui.color.DefaultItemListener;
import ui.color.ItemListener;

import app.datepicker.ColorApplier;


import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 列表组件的基类
 */
public abstract class VListBase extends ViewGroup implements ItemListener, ViewOwner {

    private static final String TAG = "VListBase";

    private static final String TAG_INFO = "vlistitem_6.1.0.1";

    /**
     * Mirrors the library-wide debug switch once, when the class loads; it only gates the error
     * log in getTextWidthWithDrawables.
     */
    public static final boolean DEBUG = TorviRiaLog.debugEnabled;

    public View mDividerView;

    /**
     * Reflected Paint method, cached once for all instances so that getTextWidthWithDrawables
     * looks it up at most once per process.
     */
    public static Method sMeasureTextUseFLayoutMethod = null;

    /**
     * Reflected TextView check, cached for all instances; it is only consulted on SDK 33 before
     * the Paint method above is looked up.
     */
    public static Method sIsSolvedMeasureTextMethod = null;

    /**
     * Static, so the last constructed item decides it for every item; read only by
     * getTextWidthWithDrawables.
     */
    public static boolean sUseFLayoutMeasure = false;

    public Drawable mDividerDrawable;

    /**
     * Set to true whenever the divider switch changes through setHasDivider.
     */
    public boolean mDividerDirty = true;

    /**
     * Radius copied (truncated to int) into a CardBackgroundDrawable by applyBackgroundCorner; the
     * four flags below choose which corners get it.
     */
    public float mCornerRadius;
    public float mCornerRadiusCurrent = mCornerRadius;
    public boolean mCornerTopLeft;
    public boolean mCornerTopRight;
    public boolean mCornerBottomRight;
    public boolean mCornerBottomLeft;

    /**
     * Divider rectangle that drawDivider paints with mDividerPaint; it is not computed in this
     * class.
     */
    public float mRectLeft;
    public float mRectTop;
    public float mRectRight;
    public float mRectBottom;

    /**
     * Created in initDividerPaint on the rendering path, so setDividerLineColor and drawDivider
     * depend on the constructor having run it.
     */
    public Paint mDividerPaint;
    public float mDividerStrokeWidth;

    /**
     * 是否应用全局主题
     */
    public boolean mIsGlobalTheme = false;

    /**
     * 亮度阈值
     */
    private static final int LUMINANCE_THRESHOLD = 215;

    /**
     * Minus one means "not yet computed". setViewAlpha fills it lazily from the title's current
     * text color and then compares it with LUMINANCE_THRESHOLD; once computed it is kept.
     */
    public int mTextColorLuminance = -1;

    /**
     * 是否开启禁止效果
     */
    public final boolean mDisableAlphaEnabled = true;

    /**
     * Raised when the night-mode bit changes in onConfigurationChanged.
     */
    public boolean mNeedsColorRefresh = true;
    public boolean mFollowSystemColor = true;
    /**
     * Color resource ids that the setters store only when the matching view exists;
     * onConfigurationChanged resolves them again after a day/night switch.
     */
    public int mTitleColorResId;
    public int mSubTitleColorResId;
    public int mDescriptiveTitleColorResId;
    public int mSummaryColorResId;

    public int mArrowTintResId;
    public int mArrowIconResId;

    /**
     * Last style accepted by setCardStyle: 1, 2, 3, or anything else for the default branch.
     */
    public int mCardStyle = 0;

    public boolean mHasDivider = false;
    /** The divider starts at the title's (else the subtitle's) start edge instead of the item's. */
    public boolean mDividerIndent;

    /**
     * Resource id that initDividerPaint resolves to the divider paint color; setDividerLineColor
     * replaces it.
     */
    public int mDividerColorResId = 2131101011;

    public int mMarginEnd;
    public int mMarginStartLarge;
    public int mMarginStartSmall;
    public int mMarginIconStart;
    public int mMarginIconAndNaviIcon;
    public int mCardMarginStart;
    public int mCardMarginEnd;
    public int mCardMarginDefault = 0;
    public int mNonCardMarginStart = 0;
    public int mMarginTextStart;
    /**
     * Gap between the divider and the trailing view; it is subtracted from the end margin to give
     * mWidgetWidthDiff.
     */
    public int mMarginDivider;
    /**
     * 徽标mBadgeView右边距
     */
    public int mBadgeMarginEnd = 0;

    /**
     * titleWidget和list的一些间距
     */
    public int mTitleWidgetMargin = 0;
    /**
     * Static, rewritten by every constructor; initDividerParams uses the small value on tablets
     * and the large one on phones.
     */
    public static int sItemPaddingSmall;
    public static int sItemPaddingLarge;

    /**
     * Spacing that getWidgetWidth adds after a switch, always kept equal to mMarginEnd minus
     * mMarginDivider. For example, an end margin of 24 and a divider margin of 8 give 16.
     */
    public int mWidgetWidthDiff;

    /**
     * Receives every forwarded call whenever canRender is false; it is not assigned in this class.
     */
    public VListBase mFallbackListItem;

    /**
     * When non-null, this drawable overrides any background set afterwards and is what
     * getBackground returns.
     */
    public Drawable mCustomBackground;

    /**
     * Static, set in initMarginParams by every constructor; it picks tablet dimensions for margins
     * and divider stroke width.
     */
    public static boolean sIsTablet = false;

    public boolean mShowArrow = true;

    public boolean mIsLoaded = false;

    public final ContextBridge mContextBridge;

    public final HashMap mResMapCache = new HashMap();

    public boolean mEnableBlur = false;

    public boolean mEnableHaptic = false;

    /**
     * Night-mode bits of the configuration at construction time; onConfigurationChanged compares
     * against them to react only to real day/night switches.
     */
    public int mUiMode;
    public boolean mIsDarkMode = false;

    /**
     * Cache used by isNativeIdEnabled; it sticks once it becomes true.
     */
    public boolean mIsNativeId;

    /**
     * Ensures setCardStyle applies its start/end margin only on the first call, so margins set
     * later by callers survive restyling.
     */
    public boolean mCardStyleApplied;

    public final boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    public DefaultItemListener mStartRule;
    public DefaultItemListener mEndRule;

    public ClickableSpanTextView mTitleView;
    public ClickableSpanTextView mSubtitleView;
    public ClickableSpanTextView mDescriptiveTitleView;
    /**
     * Current trailing-widget type: 1 shows none, 2 the arrow, 3 the switch, 4 the custom view.
     * Starting at 1 makes the first onBind(1, ...) return early.
     */
    public int mWidgetType = 1;
    public ImageView mArrowView;
    public ImageView mBadgeView;
    public ImageView mIconView;
    public VProgressBar mProgressBar;
    public ImageView mNaviIconView;
    public ClickableSpanTextView mSummaryView;
    public VLoadingMoveBoolButton mSwitchButton;
    public View mCustomWidget;

    public VListBase(Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The bridge is created before any canRender check because every later check and resource
        // lookup goes through it.
        this.mContextBridge = ResMapManager.byRomVer(context);
        // When the raw context cannot render, construction stops here and every field keeps its
        // default value.
        if (!canRender(context)) {
            return;
        }
        //全局主题处理
        mIsGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(mContextBridge);
        // Stores the d_2 result on the raw bridge in mIsDarkMode; nothing else in this class reads
        // it.
        mIsDarkMode = d_2.isDomesticNewRom(mContextBridge);

        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.1");

        //------------------------- initViewDimen
        mMarginStartSmall = c_2.getDimensionPixelSize(2131167907, mContextBridge);
        // The padding values are static, so every new instance overwrites the values that all
        // other items read.
        sItemPaddingLarge = c_2.getDimensionPixelSize(2131167909, mContextBridge);
        sItemPaddingSmall = c_2.getDimensionPixelSize(2131167908, mContextBridge);

        // FLayout text measuring is turned on when the merged ROM version is at least 14, or when
        // the bridge can render.
        sUseFLayoutMeasure = d_2.getMergedRomVersion(context) >= 14.0f || canRender(mContextBridge);

        // Order matters: initMarginParams sets sIsTablet and mMarginDivider, and initDividerParams
        // reads both to derive the paddings and mWidgetWidthDiff.
        initMarginParams();
        initDividerParams();
        //--------------------------------

        if (!canRender(mContextBridge)) {
            // On the forwarding path the divider paint is built on the fallback item, because this
            // item never draws its own divider.
            mFallbackListItem.initDividerPaint();
        } else {
            initDividerPaint();
        }
        if (canRender(mContextBridge)) {
            //------------------线性卡片化布局-s-----------
            //处理默认值(线性列表样式)
            mCardMarginDefault = c_2.getDimensionPixelSize(2131167858, mContextBridge);
            //-----------------------------
        }

        // Subclass hook that creates the child views; it runs after the margins and divider paint
        // exist, so it can use them.
        initViews();
        // ViewGroup skips onDraw by default; clearing this flag lets onDraw paint the divider.
        setWillNotDraw(false);
        Configuration configuration = mContextBridge.getResources().getConfiguration();
        // Only the night bits are kept, so that other uiMode changes do not trigger the color
        // refresh in onConfigurationChanged.
        mUiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        app.viewutils.ViewUtils.setViewNightMode(0, this);
        // Applies flexible-layout attributes from the XML set to this view, using the same attrs
        // the constructor received.
        FlexLayoutHelper.getInstance().applyAttributes(getView(), attrs, 0, 0);
        TorviRiaLog.logDebug(TAG, TAG_INFO);
    }

    /**
     * Subclass hook run after the title text changes, so the title layout can be recomputed.
     */
    public abstract void updateTitleLayout();

    public abstract void initViews();

    /**
     * Changes only the flag; the divider appears or disappears the next time onDraw runs.
     */
    public final void setHasDivider(boolean hasDivider) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setHasDivider(hasDivider);
            return;
        }
        mHasDivider = hasDivider;
        mDividerDirty = true;
    }

    /**
     * Only when isOverSeas is true is the theme color applied, through a ColorApplier built from 3
     * and this item, with mFollowSystemColor saying whether to follow the system. On the
     * forwarding path the fallback is called first and the same step then still runs here.
     */
    public void applyFollowSystemColor() {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.applyFollowSystemColor();
        }
        if (app.viewutils.ViewUtils.isOverSeas()) {
            ThemeIconColorUtils.applyThemeColorForMode(mContextBridge, mFollowSystemColor, new ColorApplier(3, this), 0);
        }
    }

    /**
     * Stores the radius and per-corner flags, then sets the current background again so that
     * setBackgroundDrawable runs applyBackgroundCorner with the new values; with no background
     * only the fields change.
     */
    public final void setCornerConfig(float radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setCornerConfig(radius, topLeft, topRight, bottomLeft, bottomRight);
            return;
        }
        this.mCornerRadius = radius;
        this.mCornerTopLeft = topLeft;
        this.mCornerTopRight = topRight;
        this.mCornerBottomLeft = bottomLeft;
        this.mCornerBottomRight = bottomRight;
        Drawable background = getBackground();
        if (background != null) {
            setBackground(background);
        }
    }

    @Override
    public void onBind(int widgetType, View widgetView) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.onBind(widgetType, widgetView);
            return;
        }

        if (widgetType == 4 && widgetView == null) {
            throw new IllegalArgumentException("custom view can't be null");
        }
        if (this.mWidgetType == widgetType && widgetType != 4) {
            return;
        }
        this.mWidgetType = (widgetType);

        // widget view logic
        int arrowVisible = GONE, switchVisible = GONE, customVisible = GONE;
        switch (widgetType) {

            // 自定义控件
            case 4:
                // Detaches the previous custom view from whatever parent holds it, so the new one
                // replaces it and is not added next to it.
                if (this.mCustomWidget != null && this.mCustomWidget.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) this.mCustomWidget.getParent();
                    parent.removeView(this.mCustomWidget);
                }
                this.mCustomWidget = widgetView;
                customVisible = VISIBLE;
                // A custom view bound while the item is disabled is dimmed and disabled at once,
                // matching what setEnabled does to the other children.
                if (!isEnabled()) {
                    if (mDisableAlphaEnabled) {
                        setViewAlpha(mCustomWidget, false);
                    }
                    this.mCustomWidget.setEnabled(false);
                }
                // Keeps the caller's id when the view has one; otherwise it gets the shared
                // custom-widget id.
                int customId = (this.mCustomWidget.getId() != NO_ID) ? this.mCustomWidget.getId() : R.id.torviria_list_widget_custom;
                if (!canRender(mContextBridge)) {
                    mFallbackListItem.addCustomWidget(customId);
                } else {
                    addCustomWidget(customId);
                }
                break;

            // 箭头
            case 2:
                arrowVisible = VISIBLE;
                break;

            // 开关
            case 3:
                // The switch is created lazily on the first bind of type 3 and is made visible by
                // the loop below.
                switchVisible = VISIBLE;
                if (!canRender(mContextBridge)) {
                    mFallbackListItem.ensureSwitchButton();
                } else {
                    ensureSwitchButton();
                }
                break;

            default:
                break;
        }
        if (mSwitchButton != null) {
            mSwitchButton.setVisibility(switchVisible);
        }
        if (mArrowView != null) {
            mArrowView.setVisibility(arrowVisible);
        }
        if (this.mCustomWidget != null) {
            this.mCustomWidget.setVisibility(customVisible);
        }
    }

    public void setCustomWidgetView(int customWidgetViewLayout) {
        // Inflates the layout and binds it as a type 4 custom widget; see inflateWidgetView.
        inflateWidgetView(4, customWidgetViewLayout);
    }

    public void setCustomWidgetView(View customWidgetView) {
        // Binds an existing view as the custom widget; null makes onBind throw.
        onBind(4, customWidgetView);
    }

    public View getSwitchView() {
        return null;
    }

    /**
     * inflate widget view
     *
     * @param widgetType       widget type
     * @param widgetViewLayout widget layout
     */
    public void inflateWidgetView(int widgetType, int widgetViewLayout) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.inflateWidgetView(widgetType, widgetViewLayout);
        } else {
            // Inflating with a null root leaves the view without layout params, so addCustomWidget
            // falls back to generateDefaultLayoutParams.
            View widgetView = LayoutInflater.from(mContextBridge).inflate(widgetViewLayout, null);
            if (widgetView == null)
                return;
            onBind(widgetType, widgetView);
        }
    }

    @Override
    public GridRule getGridRule(){
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    /**
     * Unlike the badge, icon, navi-icon, summary and subtitle getters, this getter does not create
     * the view, so it can return null.
     */
    public ImageView getArrowView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getArrowView();
        }
        return mArrowView;
    }

    public ImageView getBadgeView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getBadgeView();
        }
        // Badge, icon, navi-icon, summary and subtitle getters call the ensure hooks first, so
        // reading one may create and attach the view.
        ensureBadgeView();
        return mBadgeView;
    }

    public View getCustomWidget() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getCustomWidget();
        }
        return mCustomWidget;
    }

    public void setCustomIconView(ImageView customIconView) {
    }

    public void setCustomNaviIconView(ImageView customNaviIconView) {
    }

    public ImageView getIconView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getIconView();
        }
        ensureIconView();
        return mIconView;
    }

    public ImageView getNaviIconView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getNaviIconView();
        }
        ensureNaviIconView();
        return mNaviIconView;
    }

    public TextView getSummaryView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getSummaryView();
        }
        ensureSummaryView();
        return mSummaryView;
    }

    public TextView getTitleView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getTitleView();
        }
        return mTitleView;
    }

    public TextView getSubtitleView() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getSubtitleView();
        }
        ensureSubtitleView();
        return mSubtitleView;
    }

    // --------------------------------- title view start ---------------------------------

    /**
     * @param title CharSequence of title
     */
    public void setTitle(CharSequence title) {
        // mTitleView must already exist from initViews; a null or empty title hides the view, and
        // updateTitleLayout runs in both cases.
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setTitle(title);
            return;
        }
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mTitleView.setText(title);
        updateTitleLayout();
    }

    public void setSubtitle(CharSequence charSequence) {
    }

    /**
     * @param color color
     */
    public void setTitleColorResId(int color) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setTitleColorResId(color);
            return;
        }
        // The id is remembered only when the view exists, so a later day/night change reapplies
        // the color only to views that were colored this way.
        if (mTitleView != null) {
            this.mTitleColorResId = color;
            mTitleView.setTextColor(c_2.getColorStateList(color, mContextBridge));
        } else if (TorviRiaLog.debugEnabled){
            TorviRiaLog.logDebug(TAG_INFO, "setTitleColorResId mTitleView is null");
        }
    }

    /**
     * @param color color
     */
    public void setSubTitleColorResId(int color) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setSubTitleColorResId(color);
            return;
        }
        if (mSubtitleView != null) {
            this.mSubTitleColorResId = color;
            mSubtitleView.setTextColor(c_2.getColorStateList(color, mContextBridge));
        } else if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG_INFO, "setSubTitleColorResId mSubtitleView is null");
        }

    }

    /**
     * @param color color
     */
    public void setDescriptiveTitleColorResId(int color) {
        if (mDescriptiveTitleView != null) {
            this.mDescriptiveTitleColorResId = color;
            mDescriptiveTitleView.setTextColor(c_2.getColorStateList(color, mContextBridge));
        } else if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG_INFO, "setDescriptiveTitleColorResId mDescriptiveTitleView is null");
        }
    }

    public TextView getDescriptiveTitleView() {
        return mDescriptiveTitleView;
    }

    /**
     * @param descriptionTitle description charSequence
     */
    public void setDescriptiveTitle(CharSequence descriptionTitle) {
    }
    // --------------------------------- title view end ---------------------------------

    public void setSummary(CharSequence summary) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setSummary(summary);
            return;
        }
        // The summary view is created only for non-empty text. Clearing a summary that was never
        // shown does nothing, and clearing one that exists hides it.
        if (!TextUtils.isEmpty(summary)) {
            ensureSummaryView();
        }
        if (mSummaryView != null) {
            mSummaryView.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);
            mSummaryView.setText(summary);
        }

    }

    public void setSubtitleMaxline(final int maxline) {
        // getSubtitleView is called again for each step, so it may create the view or forward to
        // the fallback.
        ViewUtils.setMaxLines(maxline, getSubtitleView());
        TextView subtitleView = getSubtitleView();
        // END ellipsizing is applied only when no ellipsize mode is set, so a mode chosen earlier
        // by the caller is kept; the same pattern is used for the title and the summary.
        if ((subtitleView != null ? subtitleView.getEllipsize() : null) == null) {
            ViewUtils.setEllipsizeAt(getSubtitleView(), TextUtils.TruncateAt.END);
        }
    }

    public void setTitleMaxLine(final int maxLine) {
        ViewUtils.setMaxLines(maxLine, getTitleView());
        TextView titleView = getTitleView();
        if ((titleView != null ? titleView.getEllipsize() : null) == null) {
            ViewUtils.setEllipsizeAt(getTitleView(), TextUtils.TruncateAt.END);
        }
    }

    public void setSummaryMaxline(final int maxline) {
        ViewUtils.setMaxLines(maxline, getSummaryView());
        TextView summaryView = getSummaryView();
        if ((summaryView != null ? summaryView.getEllipsize() : null) == null) {
            ViewUtils.setEllipsizeAt(getSummaryView(), TextUtils.TruncateAt.END);
        }
    }

    public void setTitleViewEllipsize(TextUtils.TruncateAt ellipsize) {
    }

    /**
     * set icon size
     *
     * @param size int
     */
    public void setIconSize(int size) {
    }

    public void setIcon(Drawable icon) {
    }

    /**
     * Reads the boolean value under "torviria.listitem.nativeId" from the app manifest metadata.
     * Only a true result is cached, so a false or missing value is read again on each call. A
     * string other than "true" (case ignored) gives false, and any lookup error leaves the cached
     * value unchanged.
     */
    public final boolean isNativeIdEnabled(Context context) {
        if (mIsNativeId) {
            return mIsNativeId;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (null != bundle) {
                Object nativeIdObj = bundle.get("torviria.listitem.nativeId");
                if (null != nativeIdObj) {
                    String strNativeID = nativeIdObj.toString();
                    if (!TextUtils.isEmpty(strNativeID)) {
                        mIsNativeId = Boolean.parseBoolean(strNativeID);
                        TorviRiaLog.logInfoTrace("getIsNativeID mIsNativeID : " + mIsNativeId);
                        return mIsNativeId;
                    }
                }
            }
        } catch (Exception e) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logError(TAG_INFO, "getIsNativeID error = ", e);
            }
        }
        return mIsNativeId;
    }

    public void setTextWidgetStr(String content) {
    }

    //初始化部分dimen参数属性
    private void initMarginParams() {

        // The static tablet flag is set here and read afterwards by initDividerParams and
        // initDividerPaint, so this method has to run first.
        sIsTablet = AccountHelper.isDeviceType("tablet");
        // The large start margin has three sources: a tablet dimension, or one of two phone
        // dimensions chosen by the d_2 check.
        if (sIsTablet) {
            mMarginStartLarge = c_2.getDimensionPixelSize(2131167910, mContextBridge);
        } else {
            if (d_2.isRomVersionAtLeast16(mContextBridge)) {
                mMarginStartLarge = c_2.getDimensionPixelSize(2131167913, mContextBridge);
            } else {
                mMarginStartLarge = c_2.getDimensionPixelSize(2131167912, mContextBridge);
            }
        }

        // -------------------- mMarginTextStart --------------------
        //TextStartMargin默认大小
        mMarginTextStart = c_2.getDimensionPixelSize(2131167914, mContextBridge);
        //end-----
        //分割线和右侧view的间距
        mMarginDivider = c_2.getDimensionPixelSize(2131167915, mContextBridge);
        //徽标右边距
        mBadgeMarginEnd = c_2.getDimensionPixelSize(2131167917, mContextBridge);
        //end---
        //detail原型边距
        mTitleWidgetMargin = c_2.getDimensionPixelSize(2131167855, mContextBridge);
    }

    /**
     * Derives both side paddings from the device type and keeps mWidgetWidthDiff consistent. For
     * example, a padding of 24 and mMarginDivider of 8 give start and end 24 and a diff of 16.
     */
    private void initDividerParams() {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.initDividerParams();
            return;
        }
        int padding = sIsTablet ? sItemPaddingSmall : sItemPaddingLarge;
        mMarginIconStart = padding;
        mMarginEnd = padding;
        mWidgetWidthDiff = padding - mMarginDivider;
        mNonCardMarginStart = mMarginIconStart;
    }

    public void setNaviIcon(Drawable drawable) {
    }

    public void setNaviIconSize(int size) {
    }

    public void setLoadingVisible(boolean show) {
    }

    public void setBadgeVisible(boolean show) {
    }

    /**
     * Subclass hook that creates the summary view; setSummary and getSummaryView rely on it.
     */
    public abstract void ensureSummaryView();

    public void ensureSubtitleView() {
    }

    /**
     * On the rendering path these base hooks do nothing; only the forwarding branch acts.
     */
    public void ensureIconView() {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.ensureIconView();
        }
    }

    public void ensureBadgeView() {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.ensureBadgeView();
        }
    }

    public void ensureNaviIconView() {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.ensureNaviIconView();
        }
    }

    public void setTextWidgetColor(ColorStateList colorStateList) {
    }

    public void setArrowBlueWidgetColor(ColorStateList colorStateList) {
    }

    /**
     * Sets card margins, divider and corner flags for one of four styles. Style 1 rounds all
     * corners with both card margins and no divider. Style 2 rounds the top with a start margin
     * and a divider. Style 3 rounds the bottom with an end margin and no divider. Any other value
     * gives no rounding, no card margins and a divider.
     */
    public void setCardStyle(int cardStyle) {

        if (!canRender(mContextBridge)) {
            mFallbackListItem.setCardStyle(cardStyle);
            return;
        }

        // When d_2.isRomVersionAtLeast15 is false, the style argument is ignored. Only the non-card start/end margin
        // is applied, and only on the first call.
        if (!d_2.isRomVersionAtLeast15(mContextBridge)) {
            if (!mCardStyleApplied) {
                //不需要设置卡片样式，但是需要设置对应的item开始位置(mNonCardMarginStart)
                setMarginStartAndEnd(mNonCardMarginStart);
                updateDefaultStyle();
                mCardStyleApplied = true;
            }
            return;
        }

        // The corner flags are written directly, without setCornerConfig; updateCardStyle below
        // pushes them into the background.
        mCardStyle = cardStyle;
        switch (mCardStyle) {
            case 1:
                setCardMarginStart(mCardMarginDefault);
                setCardMarginEnd(mCardMarginDefault);

                setHasDivider(false);
                mCornerTopLeft = true;
                mCornerTopRight = true;
                mCornerBottomRight = true;
                mCornerBottomLeft = true;
                break;

            case 2:
                setCardMarginStart(mCardMarginDefault);
                setCardMarginEnd(0);

                setHasDivider(true);
                mCornerTopLeft = true;
                mCornerTopRight = true;
                mCornerBottomRight = false;
                mCornerBottomLeft = false;
                break;

            case 3:
                setCardMarginStart(0);
                setCardMarginEnd(mCardMarginDefault);

                setHasDivider(false);
                mCornerTopLeft = false;
                mCornerTopRight = false;
                mCornerBottomRight = true;
                mCornerBottomLeft = true;
                break;

            default:
                setCardMarginStart(0);
                setCardMarginEnd(0);

                setHasDivider(true);
                mCornerTopLeft = false;
                mCornerTopRight = false;
                mCornerBottomRight = false;
                mCornerBottomLeft = false;
                break;
        }

        // The start and end margins come from one shared dimension, and only on the first call, so
        // later calls change only card margins, divider and corners.
        if (!mCardStyleApplied) {
            setMarginStartAndEnd(c_2.getDimensionPixelSize(2131167856, mContextBridge));
            mCardStyleApplied = true;
        }
        updateCardStyle();
    }

    public final void setCardMarginStart(int cardMarginStart) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setCardMarginStart(cardMarginStart);
            return;
        }
        mCardMarginStart = cardMarginStart;
    }

    public final void setCardMarginEnd(int cardMarginEnd) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setCardMarginEnd(cardMarginEnd);
            return;
        }
        mCardMarginEnd = cardMarginEnd;
    }

    public void setCustomItemBackground(Drawable background) {
        // Identity check: passing the same drawable again does not reset the background. Passing
        // null clears the override, so later backgrounds are used as given.
        if (mCustomBackground == background) return;

        mCustomBackground = background;
        setBackgroundDrawable(background);
    }

    @Override
    public Drawable getBackground() {
        // Returns the custom background when one is set, even if the view holds another drawable.
        return getBackgroundDrawableInternal();
    }

    public Drawable getBackgroundDrawableInternal() {
        if (mCustomBackground != null) {
            return mCustomBackground;
        }
        return super.getBackground();
    }

    /**
     * Override of the platform setter, which View.setBackground also calls. On the rendering path
     * the corner flags are pushed into the drawable before it is installed; on the forwarding path
     * the drawable is installed without any corner handling.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // 设置了自定义背景时始终使用自定义背景
        if (mCustomBackground != null) {
            background = mCustomBackground;
        }
        if (!canRender(mContextBridge)) {
            setBackgroundDrawableInternal(background);
            return;
        }
        if (!canRender(mContextBridge)) {
            mFallbackListItem.applyBackgroundCorner(background);
        } else {
            applyBackgroundCorner(background);
        }
        setBackgroundDrawableInternal(background);
    }

    public void setBackgroundDrawableInternal(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    /**
     * Measures one child with this item's padding removed. MATCH_PARENT sizes come from this
     * view's own measured size, so that size must already be set; other sizes use
     * getChildMeasureSpec. A child without layout params gets AT_MOST specs of the padded area,
     * floored at 0.
     */
    public final void measureChildView(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
            return;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            TorviRiaLog.logDebug(TAG_INFO, "getLayoutParams is null , childMeasure error");
            child.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.AT_MOST));
            return;
        }
        int childWidthMeasureSpec = 0;
        int childHeightMeasureSpec = 0;

        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        } else {
            childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                    getPaddingLeft() + getPaddingRight(), lp.width);
        }

        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        } else {
            childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), lp.height);
        }
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }


    public void setMarginIconAndNaviIcon(int listItemMarginIconAndNaviIcon) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setMarginIconAndNaviIcon(listItemMarginIconAndNaviIcon);
            return;
        }
        // Equal values return early, so repeated calls with an unchanged margin do not trigger a
        // layout pass.
        if (mMarginIconAndNaviIcon == listItemMarginIconAndNaviIcon) return;

        mMarginIconAndNaviIcon = listItemMarginIconAndNaviIcon;
        requestLayout();
    }

    public int getMarginIconAndNaviIcon() {
        return mMarginIconAndNaviIcon;
    }

    /**
     * Changes only the icon start margin; the end margin and mWidgetWidthDiff stay as they are.
     */
    public void setMarginStart(int marginStart) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setMarginStart(marginStart);
            return;
        }

        mMarginIconStart = marginStart;
        requestLayout();
    }

    public void setMarginEnd(int marginEnd) {

        if (!canRender(mContextBridge)) {
            mFallbackListItem.setMarginEnd(marginEnd);
            return;
        }

        mMarginEnd = marginEnd;
        // Keeps the switch spacing tied to the end margin: an end margin of 20 with a divider
        // margin of 8 gives 12.
        mWidgetWidthDiff = marginEnd - mMarginDivider;
        requestLayout();
    }

    /**
     * Despite the single parameter, both sides get the same value, and mWidgetWidthDiff is derived
     * again from it.
     */
    public void setMarginStartAndEnd(int marginStart) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setMarginStartAndEnd(marginStart);
            return;
        }
        mMarginIconStart = marginStart;
        mMarginEnd = marginStart;
        mWidgetWidthDiff = mMarginEnd - mMarginDivider;
        requestLayout();
    }

    /**
     * Returns the visible widget that matches the current type, or null for type 1, an unknown
     * type, or a widget that is hidden or not a child of this item.
     */
    public View getMergeWidgetView() {
        View view = null;
        if (mWidgetType == 1) {
            return null;
        }
        if (mWidgetType == 2) {
            if (isChildVisible(mArrowView)) {
                view = mArrowView;
            }
        } else if (mWidgetType == 3) {
            if (isChildVisible(mSwitchButton)) {
                view = mSwitchButton;
            }
        } else if (mWidgetType == 4 && isChildVisible(mCustomWidget)) {
            view = mCustomWidget;
        }
        return view;
    }

    /**
     * The gap between icon and navi icon counts only when both are visible children; otherwise it
     * is 0.
     */
    public int getMergeMarginIconAndNaviIcon() {
        if (isChildVisible(mIconView) && isChildVisible(mNaviIconView)) {
            return mMarginIconAndNaviIcon;
        }
        return 0;
    }

    public int getWidgetType() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getWidgetType();
        }
        return mWidgetType;
    }

    /**
     * Horizontal space the trailing widget takes: measured width plus mMarginEnd for the arrow and
     * the custom view, but plus mWidgetWidthDiff for the switch. For example, a 50 px switch with
     * a diff of 16 gives 66, and a 24 px arrow with end margin 24 gives 48. A hidden or missing
     * widget gives 0.
     */
    public int getWidgetWidth() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getWidgetWidth();
        }
        switch (mWidgetType) {
            case 2:
                if (mArrowView == null || mArrowView.getVisibility() == GONE) {
                    return 0;
                }
                return mArrowView.getMeasuredWidth() + mMarginEnd;
            case 3:
                if (mSwitchButton == null || mSwitchButton.getVisibility() == GONE) {
                    return 0;
                }
                return mSwitchButton.getMeasuredWidth() + mWidgetWidthDiff;
            case 4:
                if (mCustomWidget == null || mCustomWidget.getVisibility() == GONE) {
                    return 0;
                }
                return mCustomWidget.getMeasuredWidth() + mMarginEnd;
            default:
                return 0;
        }
    }

    public int getWidgetMeasureWidth() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getWidgetMeasureWidth();
        }
        // Index 0 of the measured-size pair is the width; the height getter below reads index 1.
        return ViewUtils.getMeasuredSize(getMergeWidgetView())[0];
    }

    public int getWidgetMeasureHeight() {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getWidgetMeasureHeight();
        }
        return ViewUtils.getMeasuredSize(getMergeWidgetView())[1];
    }

    public int getIconWidth() {
        // Icon width includes the start margin in front of it, for example 40 + 16 = 56; a hidden
        // or detached icon gives 0.
        return isChildVisible(mIconView) ? mIconView.getMeasuredWidth() + mMarginIconStart : 0;
    }


    /**
     * 徽标view是否有展示，若无展示话其大小为0
     *
     * @return 徽标view的展示时的宽度
     */
    public int getBageWidth() {
        // Unlike isChildVisible, this checks only for VISIBLE, so INVISIBLE also yields 0 and the
        // parent is not checked.
        return (mBadgeView != null && mBadgeView.getVisibility() == VISIBLE) ? mBadgeView.getMeasuredWidth() + mBadgeMarginEnd : 0;
    }

    public int getNaviIconWidth() {
        if (!isChildVisible(mNaviIconView)) {
            return 0;
        }
        // For example, a 24 px navi icon next to a visible icon with an 8 px gap gives 32; without
        // the icon it gives 24.
        int width = mNaviIconView.getMeasuredWidth();
        return getMergeMarginIconAndNaviIcon() + width;
    }

    /**
     * Space in front of the title. The start margin counts once if either icon is shown, the gap
     * only if both are, then each shown icon's width, then the badge with its end margin. For
     * example, 16 + 8 + 24 + 40 + (10 + 4) = 102.
     */
    public int getTitleWidgetWidth() {
        int titleWidgetWidth = 0;
        if (isChildVisible(mNaviIconView) || isChildVisible(mIconView)) {
            titleWidgetWidth += mMarginIconStart;

            if (isChildVisible(mNaviIconView) && isChildVisible(mIconView)) {
                titleWidgetWidth += getMarginIconAndNaviIcon();
            }

            if (isChildVisible(mNaviIconView)) {
                titleWidgetWidth += mNaviIconView.getMeasuredWidth();
            }

            // The main icon is tested only for VISIBLE here, not with isChildVisible.
            if (mIconView != null && mIconView.getVisibility() == VISIBLE) {
                titleWidgetWidth += mIconView.getMeasuredWidth();
            }
        }
        if (mBadgeView != null && mBadgeView.getVisibility() == VISIBLE) {
            titleWidgetWidth += mBadgeView.getMeasuredWidth() + mBadgeMarginEnd;
        }
        return titleWidgetWidth;
    }


    // --------------------------- ViewOwner interface ---------------------------

    @Override
    public View getView() {
        return this;
    }

    // --------------------------- ViewOwner interface ---------------------------

    public void setSummaryColorResId(int color) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setSummaryColorResId(color);
            return;
        }
        if (mSummaryView != null) {
            this.mSummaryColorResId = color;
            mSummaryView.setTextColor(c_2.getColorStateList(color, mContextBridge));
        } else if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG_INFO, "setSummaryColorResId mSummaryView is null");
        }
    }

    /**
     * ----彩蛋主题色相关---
     */
    public void setFollowSystemColor(boolean enable) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setFollowSystemColor(enable);
            return;
        }
        // Work happens only on a real change, so repeated calls with the same flag neither reapply
        // colors nor touch the switch.
        if (mFollowSystemColor != enable) {
            mFollowSystemColor = enable;

            applyFollowSystemColor();
            if(mSwitchButton != null) {
                mSwitchButton.setEnableFollowSystemColor(mFollowSystemColor);
            }
        }
    }

    public void setPreferenceUpdateColor(boolean isUpdate) {
        // A false argument does nothing; true reapplies the theme colors through
        // applyFollowSystemColor.
        if (!isUpdate) {
            return;
        }
        applyFollowSystemColor();
    }

    /**
     * 设置是否跟随系统圆角
     */
    public void setFollowFillet(boolean followFillet) {
        // On the rendering path this does nothing; only the forwarding branch acts.
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setFollowFillet(followFillet);
        }
    }

    public void setDividerLineColor(int colorRes) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setDividerLineColor(colorRes);
            return;
        }
        mDividerColorResId = colorRes;
        // The color changes immediately on the paint, but the divider shows it only on the next
        // draw, since nothing is invalidated here.
        mDividerPaint.setColor(c_2.getColor(mContextBridge, colorRes));
    }

    private void refreshTextColorLuminance() {
        // mTitleView must exist; the luminance comes from the title's current text color, read
        // through e_2.
        int currentTextColor = mTitleView.getCurrentTextColor();
        mTextColorLuminance = (int) e_2.perceivedBrightness(currentTextColor);
    }

    public void setCustomWidgetEnable(boolean isEnable) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setCustomWidgetEnable(isEnable);
            return;
        }
        // Only children of a ViewGroup custom widget are toggled, and the group itself is not
        // touched; a plain View custom widget is left as it is.
        if (!(mCustomWidget instanceof ViewGroup)) return;
        ViewGroup viewGroup = (ViewGroup) mCustomWidget;
        int count = viewGroup.getChildCount();
        if(count <= 0) {
            return;
        }
        for(int i = 0 ; i < count ; i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(isEnable);
            if (mDisableAlphaEnabled) {
                setViewAlpha(child, isEnable);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The platform state is updated first, so isEnabled already holds the new value for code
        // that reads it during the child updates below.
        super.setEnabled(enabled);
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setEnabled(enabled);
            return;
        }
        setViewEnabledWithAlpha(mTitleView, enabled);
        setViewEnabledWithAlpha(mSubtitleView, enabled);
        setViewEnabledWithAlpha(mDescriptiveTitleView, enabled);
        setViewEnabledWithAlpha(mSummaryView, enabled);
        setViewEnabledWithAlpha(mNaviIconView, enabled);
        setViewEnabledWithAlpha(mIconView, enabled);
        setViewEnabledWithAlpha(mBadgeView, enabled);
        // Each call checks for null, so views that were never created are skipped.
        setViewEnabledWithAlpha(mProgressBar, enabled);
        setViewEnabledWithAlpha(mArrowView, enabled);
        setCustomWidgetEnable(enabled);
        // The switch is enabled or disabled without the alpha dimming used for the other children.
        if (mSwitchButton != null) {
            mSwitchButton.setEnabled(enabled);
        }
    }

    public final void setViewEnabledWithAlpha(View view, boolean isEnable) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setViewEnabledWithAlpha(view, isEnable);
            return;
        }
        if (view == null) {
            return;
        }
        setViewAlpha(view, isEnable);
        view.setEnabled(isEnable);
    }

    /**
     * Alpha for the disabled look depends on theme and mode. With a global theme, a luminance of
     * 215 or less, for example 120, gives 0.4, and a brighter one, for example 230, gives 0.45.
     * Without one, night mode gives 0.4 and day mode 0.3. An enabled view always gets 1.0.
     */
    public final void setViewAlpha(View inner, boolean isEnable) {
        if (inner == null) {
            TorviRiaLog.logDebug(TAG_INFO, "view is null");
            return;
        }

        if (!canRender(mContextBridge)) {
            mFallbackListItem.setViewAlpha(inner, isEnable);
            return;
        }
        float alpha = 1.0f;
        if (mIsGlobalTheme) {
            if (mTextColorLuminance == -1) {
                refreshTextColorLuminance();
            }
            if (mTextColorLuminance <= LUMINANCE_THRESHOLD) {
                inner.setAlpha(isEnable ? 1.0f : 0.4f);
                return;
            }
            if (!isEnable) {
                alpha = 0.45f;
            }
        } else {
            boolean isNightMode = ClubUtils.isNightMode(mContextBridge);
            if (isNightMode) {
                inner.setAlpha(isEnable ? 1.0f : 0.4f);
                return;
            }
            if (!isEnable) {
                alpha = 0.3f;
            }
        }
        inner.setAlpha(alpha);
    }

    public final boolean isChildVisible(View view) {
        // A view that is null, owned by another parent, or GONE counts as hidden; INVISIBLE still
        // counts as visible.
        return view != null && view.getParent() == this && view.getVisibility() != View.GONE;
    }


    /**
     * Width of the text plus its left and right compound drawables (indices 0 and 2), each with
     * the drawable padding. For example, text of 100 with a 24 px left drawable and a padding of 8
     * gives 132. Top and bottom drawables are ignored.
     */
    public final float getTextWidthWithDrawables(ClickableSpanTextView textView) {
        if (!canRender(mContextBridge)) {
            return mFallbackListItem.getTextWidthWithDrawables(textView);
        }
        Paint paint = textView.getPaint();
        String text = textView.getText().toString();
        float textWidth;
        if(sUseFLayoutMeasure){
            try{
                // On SDK 33 the Paint method is looked up only if the reflected TextView check
                // says so; any exception from these lookups or calls falls back to
                // Paint.measureText.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    //先判断系统是否支持新的测量方法
                    if (sIsSolvedMeasureTextMethod == null) {
                        sIsSolvedMeasureTextMethod = TextView.class.getDeclaredMethod("isSolvedMeasureTextUseFLayoutNE");
                        sIsSolvedMeasureTextMethod.setAccessible(true);
                    }
                    if ((Boolean) sIsSolvedMeasureTextMethod.invoke(textView) && sMeasureTextUseFLayoutMethod == null) {
                        sMeasureTextUseFLayoutMethod = Paint.class.getDeclaredMethod("measureTextUseFLayout", String.class);
                        sMeasureTextUseFLayoutMethod.setAccessible(true);
                    }
                } else {
                    if (sMeasureTextUseFLayoutMethod == null) {
                        sMeasureTextUseFLayoutMethod = Paint.class.getDeclaredMethod("measureTextUseFLayout", String.class);
                        sMeasureTextUseFLayoutMethod.setAccessible(true);
                    }
                }
                //反射方法已缓存，避免频繁查找
                textWidth = Float.parseFloat(sMeasureTextUseFLayoutMethod.invoke(paint, text).toString());
            }catch (Exception e) {
                textWidth = paint.measureText(text);
                if (DEBUG) {
                    androidx.activity.result.d_2.logError(e, new StringBuilder("measureTextUseFLayout error:"), "VListBase");
                }
            }
        }else{
            textWidth = paint.measureText(text);
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        int drawablePadding = textView.getCompoundDrawablePadding();
        if (drawables[0] != null) {
            textWidth = textWidth + drawables[0].getIntrinsicWidth() + drawablePadding;
        }
        if (drawables[2] != null) {
            textWidth = textWidth + drawables[2].getIntrinsicWidth() + drawablePadding;
        }
        return textWidth;
    }

    /**
     * The width is capped at w while the height is unspecified, so the text wraps within w and
     * grows as tall as it needs.
     */
    public final void measureTextViewFixed(TextView textView, int w) {
        if (textView == null) return;
        if (!canRender(mContextBridge)) {
            mFallbackListItem.measureTextViewFixed(textView, w);
            return;
        }
        textView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public void setWidgetType(int widgetType) {
        if (!canRender(mContextBridge)) {
            mFallbackListItem.setWidgetType(widgetType);
            return;
        }
        // Type 4 needs a view, so this entry point rejects it; use setCustomWidgetView to bind a
        // custom widget.
        if (widgetType == 4) {
            throw new IllegalArgumentException("this interface can only pass default types");
        }
        onBind(widgetType, null);
    }

    /**
     * Gate used by almost every method here. It is false only when app.viewutils.ViewUtils.isOverSeas() is true
     * and d_2.isDomesticNewRom rejects the context. On that path the call goes to mFallbackListItem, and this
     * class's own views, paints and margins are left unused.
     */
    /** Caps a text view's width, leaving it as it is when the cap is unchanged. */
    public final void applyMaxWidth(TextView view, int maxWidth) {
        ViewUtils.setMaxWidth(maxWidth, view);
    }

    /**
     * The result is not cached; each call runs both checks again.
     */
    public final boolean canRender(Context context) {
        //海外做机型适配判断。
        if (app.viewutils.ViewUtils.isOverSeas() && !d_2.isDomesticNewRom(context)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The divider is drawn after the item's own content, and children are drawn later in
        // dispatchDraw, so they appear on top of it.
        super.onDraw(canvas);
        if (!canRender(mContextBridge)) {
            mFallbackListItem.drawDivider(canvas);
            return;
        }
        drawDivider(canvas);
    }

    /**
     * Paints the stored rectangle only when the divider is on and no global theme is active.
     */
    public void drawDivider(Canvas canvas) {
        // 全局主题下分割线由mDividerView展示
        if (mHasDivider && !mIsGlobalTheme) {
            app.viewutils.ViewUtils.setCanvasNightMode(canvas);
            canvas.drawRect(mRectLeft, mRectTop, mRectRight, mRectBottom, mDividerPaint);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!canRender(mContextBridge)) {
            mFallbackListItem.onConfigurationChanged(newConfig);
            return;
        }
        final Configuration configuration = newConfig;
        final int diff = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only a change in the night-mode bits triggers the refresh; other configuration changes
        // return here.
        if (diff != mUiMode) {
            mUiMode = diff;
            // 通知组件颜色重新刷新
            mNeedsColorRefresh = true;
            // Colors are resolved again from the stored ids only for views that are currently
            // VISIBLE; hidden views keep their old colors.
            if (mTitleView != null && mTitleView.getVisibility() == View.VISIBLE) {
                mTitleView.setTextColor(c_2.getColor(mContextBridge, mTitleColorResId));
            }
            if (mSubtitleView != null && mSubtitleView.getVisibility() == View.VISIBLE) {
                mSubtitleView.setTextColor(c_2.getColor(mContextBridge, mSubTitleColorResId));
            }
            if (mDescriptiveTitleView != null && mDescriptiveTitleView.getVisibility() == View.VISIBLE) {
                mDescriptiveTitleView.setTextColor(c_2.getColor(mContextBridge, mDescriptiveTitleColorResId));
            }
            if (mSummaryView != null && mSummaryView.getVisibility() == View.VISIBLE) {
                mSummaryView.setTextColor(c_2.getColor(mContextBridge, mSummaryColorResId));
            }

            if (mArrowView != null && mArrowView.getVisibility() == View.VISIBLE) {
                Drawable arrowDrawable = c_2.getDrawable(mContextBridge, mArrowIconResId);
                // Without a global theme, the arrow is tinted unless d_2.isRomVersionAtLeast16 holds, then wrapped by
                // PritaDexHelper with the tinted drawable as its fallback. With a global theme,
                // the themed drawable is used as is.
                if (!mIsGlobalTheme) {
                    if (!d_2.isRomVersionAtLeast16(mContextBridge)) {
                        arrowDrawable = ViewUtils.tintDrawable(arrowDrawable, ColorStateList.valueOf(c_2.getColor(mContextBridge, mArrowTintResId)), PorterDuff.Mode.SRC_IN);
                    }
                    PritaDexHelper pritaDexHelper = PritaDexHelper.getInstance();
                    IconRequest request = new IconRequest();
                    // The request uses the local drawable as its default, so the fallback drawable
                    // is tinted or untinted depending on the d_2 check above.
                    request.symbolId = 1074472;
                    request.iconType = IconType.VLISTITEM_ARROW;
                    request.iconStyle = IconStyle.ICON_G6;
                    request.autoMirror = true;
                    request.followSystemColorMode = true;
                    request.defaultDrawable = arrowDrawable;
                    arrowDrawable = (Drawable) pritaDexHelper.createDrawable(mContextBridge, request, mEnableBlur, mEnableHaptic);
                    mArrowView.setImageDrawable(arrowDrawable);
                } else {
                    mArrowView.setImageDrawable(arrowDrawable);
                }
            }
        }
    }

    /** The divider: whether it shows, its width, and the paint (or the global theme's divider view) that draws it. */
    public void initDividerPaint() {
        //------------------- 分割线 -----------------

        mHasDivider = d_2.getMergedRomVersion(mContextBridge) >= 15f || d_2.isDomesticNewRom(mContextBridge);

        // Stroke width comes from one of two dimensions chosen by sIsTablet, which
        // initMarginParams must already have set.
        mDividerStrokeWidth = sIsTablet ? mContextBridge.getResources().getDimensionPixelSize(2131167881)
                : mContextBridge.getResources().getDimensionPixelSize(2131167882);

        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mIsGlobalTheme) {
            //有相关的资源就显示，没有就走之前默认的
            int resId = VGlobalThemeUtils.getResourceId(mContextBridge, "vigour_linear_view_divider_light", "drawable", "vivo");
            // Only when the theme resource exists is a separate divider view inflated and added as
            // a child. A failing drawable lookup is logged and leaves that view without a
            // background.
            if (resId != 0) {
                mDividerView = LayoutInflater.from(mContextBridge).inflate(2131558815, this, false);
                addView(mDividerView);
                try {
                    mDividerDrawable = c_2.getDrawable(getContext(), resId);
                    if (mDividerDrawable != null) {
                        mDividerView.setBackground(mDividerDrawable);
                    }
                } catch (Exception e) {
                    TorviRiaLog.logError(TAG_INFO, "GlobalTheme getDrawable error:", e);
                }
            }
        }

        // The paint is configured even under a global theme, so setDividerLineColor still works
        // there.
        mDividerPaint.setColor(c_2.getColor(mContextBridge, mDividerColorResId));
        mDividerPaint.setStrokeWidth(mDividerStrokeWidth);
        mDividerPaint.setStyle(Paint.Style.FILL);
        //禁止抗锯齿绘制分割线
        mDividerPaint.setAntiAlias(false);

        //-----------------------------

    }

    /** Puts the custom widget into this item under id, taking it from any earlier parent. */
    public void addCustomWidget(int customId) {
        // Precondition: onBind has already assigned mCustomWidget. A null widget adds nothing, and
        // an existing parent is detached first, since a view can have only one parent.
        if (this.mCustomWidget != null) {
            if (this.mCustomWidget.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.mCustomWidget.getParent();
                parent.removeView(this.mCustomWidget);
            }
            this.mCustomWidget.setId(customId);
            // Keeps the layout params the view already has; inflated views without a root have
            // none, so they get the defaults.
            ViewGroup.LayoutParams params = this.mCustomWidget.getLayoutParams() != null
                    ? this.mCustomWidget.getLayoutParams() : generateDefaultLayoutParams();
            addView(this.mCustomWidget, params);
        }
    }

    /** Creates the switch widget once, added GONE; binding type 3 shows it. */
    public void ensureSwitchButton() {
        // Runs only once; later calls reuse the same switch. It starts GONE, takes the item's
        // current enabled state and follow-color setting, and gets a fixed id.
        if (mSwitchButton == null) {
            VLoadingMoveBoolButton button = new VLoadingMoveBoolButton(mContextBridge);
            new PathInterpolator(0.33f, 0f, 0.67f, 1f);
            button.initButton(mContextBridge, null);
            mSwitchButton = button;
            View contentView = mSwitchButton;
            ViewGroup.LayoutParams params = generateDefaultLayoutParams();
            if (!isEnabled()) {
                mSwitchButton.setEnabled(false);
            }
            VLoadingMoveBoolButton itemSwitch = mSwitchButton;
            itemSwitch.setEnableFollowSystemColor(mFollowSystemColor);
            itemSwitch.setId(R.id.torviria_list_widget_switch);
            itemSwitch.setVisibility(GONE);
            addView(contentView, params);
        }
    }

    /** Pushes this item's corner radius and corner flags into a card background. */
    public void applyBackgroundCorner(Drawable background) {
        // Only a CardBackgroundDrawable is changed; any other drawable is left as it is. The
        // radius is truncated, so 12.7 becomes 12.
        if (background instanceof CardBackgroundDrawable) {
            CardBackgroundDrawable cardBackground = (CardBackgroundDrawable) background;
            cardBackground.cornerRadius = (int) mCornerRadius;
            cardBackground.topLeft = mCornerTopLeft;
            cardBackground.topRight = mCornerTopRight;
            cardBackground.bottomLeft = mCornerBottomLeft;
            cardBackground.bottomRight = mCornerBottomRight;
            cardBackground.updateCorners();
        }
    }

    /** After the plain (non-card) style's margins change: the item is laid out again. */
    public void updateDefaultStyle() {
        // The margin fields were already written by setMarginStartAndEnd, so requesting layout is
        // all that is left.
        requestLayout();
    }

    /** After setCardStyle: the background takes the new corners, and the item is laid out and drawn again. */
    public void updateCardStyle() {
        // Setting the same background again sends it through setBackgroundDrawable, which copies
        // the new corner flags into it; with no background, only layout and redraw are requested.
        Drawable background = getBackground();
        if (background != null) {
            setBackground(background);
        }
        requestLayout();
        invalidate();
    }
}
