/*
 * Extends an internal tab layout with three styles picked by tabLayoutType: 10 and 11 are
 * scrolling or fixed text tabs, and 12 is a segmented control. Text sizes, heights, weights,
 * colors, a bottom divider, blur and a collapse animation are tuned to ROM version, region, device
 * type, orientation and night mode. The constructor reads styled attributes and resources once.
 * onAttachedToWindow, onConfigurationChanged and the visibility callbacks later refresh margins,
 * colors and effects. Collapse progress arrives through onCollapse, and type 12 gestures run
 * through a TabIndicatorController that slides the segment indicator. Most setters branch on
 * moveType: 0 drives the base indicator and text, 1 forwards to the per-tab views in tabItemViews.
 */
package com.torviria.widget.tabs;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import animation.TabAnimatorListener;

import blur.BlurCallback;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.common.collect.j0_2;
import com.torviria.core.utils.InterpolatorUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.tabs.internal.TabData;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.LayoutDirectionUtils;

import anim.PhysicsAnimation;



import interpolator.TypedInterpolator;

import logging.LogBuilder;

import widget.MathUtils;

import vdialog.ClipOutlineProvider;

import predraw.PivotPreDrawListener;

import responsive.grid.ResponsiveState;

import springanim.SpringUpdateListener;

import springlistener.SpringAnimatorListener;

import systemcolor.SystemColorCallback;

import tabs.util.PreDrawDetachListener;
import tabhelpers.ScrollDurationChangeListener;
import tabhelpers.ScrollDurationListener;
import tabhelpers.Styleables;
import tabs.util.TabIndicatorController;
import tabs.util.TabIndicatorLayoutListener;
import tabs.util.TabIndicatorView;
import tabs.util.TabInsetsListener;
import tabs.util.TabItemStateCallback;
import tabs.util.TabItemStateListener;
import tabs.util.TabSelectLayoutListener;
import tabhelpers.TextSizeUpdateListener;

import app.tabs.callbacks.PagerTabSelectedListener;

import app.club.util.DimenUtils;

import app.viewutils.ViewUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class VTabLayout extends VTabLayoutInternal implements CollapseListener {

    /**
     * Cached reflective handle to setEnableFLayout. It is looked up once, from the class of the
     * first TextView passed to disableFLayout, and reused by every later call in any instance.
     */
    public static Method disableFLayoutMethod;
    /**
     * Shared by every instance; lerpCollapsing runs the collapse fraction through it before
     * interpolating text sizes.
     */
    public static final TypedInterpolator collapseInterpolator = new TypedInterpolator(5);
    public boolean followSystemBackgroundColor;
    /**
     * Only read by updateTabMargins. When true for a type 12 layout in phone landscape, the
     * horizontal margin may widen to clear the status bar.
     */
    public boolean hasCollapsedInsets;
    public int tabItemWidth;
    public int tabItemPadding;
    /**
     * Lower bound for the widened type 12 landscape margin computed in updateTabMargins.
     */
    public int minTabMargin;
    public j0_2 fontWeightState;
    // 默认支持点击   可支持滑动
    public boolean scrollEnabled = true;
    // type = 0,TabLayout原来的样式；type = 1,单个TabItem 样式
    public int moveType = 0;
    /**跳动动画效果 */
    public int animationType = 0;
    /**
     * Per-tab item views created when moveType switches to 1. Setters that branch on moveType
     * forward to these instead of the base indicator, and removeAllTabs clears the list.
     */
    public final ArrayList<TabIndicatorView> tabItemViews = new ArrayList<>();
    /**
     * Last value passed to setAnimationDuration, stored whatever the move type.
     */
    public int animationDuration = 250;
    /**
     * Cubic Bezier easing shared by the text color and text size animations.
     */
    public final Interpolator animationInterpolator = new android.view.animation.PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f);
    // 字体档位
    public int fontScaleLevel = 7;
    /**
     * Fixed at 6. setTextWeightAndFontScaleLevel passes it as the level argument of
     * resetFontSizeIfNeeded for right-to-left text in type 11 layouts.
     */
    public final int semiBoldFontWeight;
    /**
     * -1 means no default height. The constructor calls setDefaultHeight only for other values,
     * while updateTabMargins passes it for type 10 outside phone landscape.
     */
    public int mTabDefaultHeight;
    /**
     * Height used by type 10 in phone landscape. It defaults to mTabDefaultHeight when attribute 3
     * is absent, and stays -1 (skipped) in the overseas branch.
     */
    public int compactCardTabHeight;
    /**
     * Starts from the platform blur setting, may be overridden by attribute 14, and is rewritten
     * by setBlurEnable. While true, setBackgroundColorResId stores the id without repainting.
     */
    public boolean blurEnabled;
    /**
     * When false, updateBackgroundColor returns without touching the background. Attribute 15
     * defaults it to true.
     */
    public boolean backgroundDrawableEnabled;
    // 卡片模式--圆角背景
    public boolean roundedCardStyle;
    /**
     * Plain card flag. roundedCardStyle is derived from it plus a ROM version check, and the two
     * choose between the two background color resources.
     */
    public boolean cardStyle;
    /**
     * While false with backgroundDrawableEnabled, updateDivider clears the background layer color.
     * setCardStyle only acts while it is true.
     */
    public boolean needShowBackground;
    /**
     * Pixel height of the line onDraw paints along the bottom edge. Values of zero or below, or
     * taller than the view, draw nothing.
     */
    public float dividerHeight;
    /**
     * Read by applyTabItemColors: when true, tabs get a color list built from two zero colors.
     * Toggling it through the setter triggers scheduleRefresh.
     */
    public boolean tabFollowSystemColor;
    public boolean unSelectTabFollowSystemColor;
    /**
     * Gate for onCollapse. setCoordinatorOffsetChanged sets it back to true on every call, so
     * within this class it is only ever set to true.
     */
    public boolean coordinatorOffsetEnabled;
    // 是否已经完成初始化（onAttachedToWindow 回调）。
    public boolean attached;
    /**
     * Alpha that updateDividerPaint applies to the divider color. It starts at 0, which is
     * invisible, and becomes 1 on compact devices.
     */
    public float dividerAlpha;
    /**
     * Makes the divider use backgroundColorResId instead of textColorLightResId. updateDivider
     * resets it to false after each repaint, so it lasts for one update.
     */
    public boolean dividerUseBackgroundColor;
    /**
     * Created with the anti-alias flag; its color is set only in updateDividerPaint.
     */
    public final Paint dividerPaint;
    /**
     * Turned on by updateDivider; onDraw paints the divider only after that.
     */
    public boolean dividerVisible;
    /**
     * -1 means unset. Otherwise, for a domestic build embedded in a toolbar, updateTabMargins
     * reduces the insets by the smaller of this value and contentInsetStart.
     */
    public int embedToolBarMarginStart;
    /**
     * Single reusable instance handed out by getCollapseItem.
     */
    public final CollapseItem collapseItem;
    /**
     * Responsive window state, refreshed on each configuration change and possibly null. Its
     * deviceType adds or removes the insets listener, and its window type can widen type 12
     * margins.
     */
    public ResponsiveState windowInsetsInfo;
    /**
     * Night-mode bits of uiMode, kept so onConfigurationChanged can tell when night mode flips.
     */
    public int uiModeType;
    /**
     * Long-screen bits of screenLayout. A change while the orientation stays the same still lets
     * onConfigurationChanged re-center the selected tab.
     */
    public int screenLayoutLong;
    /**
     * Indicator height bounds that setCoordinatorOffsetChanged interpolates between as the layout
     * collapses.
     */
    public final float collapseMinSize;
    public final float collapseMaxSize;
    public int tabBarHeight;
    /**
     * Resolved once through VGlobalThemeUtils with a fallback resource id. It is the divider color
     * unless dividerUseBackgroundColor is set.
     */
    public final int textColorLightResId;
    //背景图资源标识符
    public final int backgroundResId;
    /**
     * Final, assigned a different implementation in each region branch of the constructor.
     */
    public final PagerTabSelectedListener customizeTabItemCallback;
    //背景色资源
    public int backgroundColorResId;
    /**
     * Set for type 12 and by setSegmentBackgroundDrawableResId; only stored in this class.
     */
    public int segmentBackgroundResId;

    /**
     * Order matters here. Text sizes depend on fontScaleLevel, which depends on ROM and layout
     * type. All attribute reads must happen before the TypedArray is recycled inside one of the
     * two region branches.
     */
    public VTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        semiBoldFontWeight = 6;
        mTabDefaultHeight = -1;
        compactCardTabHeight = -1;
        blurEnabled = VBlurUtils.isBlurEnabled(getContext());
        backgroundDrawableEnabled = false;
        roundedCardStyle = false;
        cardStyle = false;
        needShowBackground = true;
        dividerHeight = 0.0f;
        tabFollowSystemColor = true;
        unSelectTabFollowSystemColor = true;
        coordinatorOffsetEnabled = true;
        attached = false;
        dividerAlpha = 0.0f;
        dividerUseBackgroundColor = false;
        dividerPaint = new Paint(1);
        dividerVisible = false;
        embedToolBarMarginStart = -1;
        collapseItem = new CollapseItem();
        // First snapshot of the responsive state; onConfigurationChanged replaces it.
        windowInsetsInfo = c_2.getResponsiveState(contextBridge);

        //弹性滚动
        ContextBridge bridge = contextBridge;
        // Controller for type 12 drag gestures. It holds a back-reference to this layout, the RTL
        // flag, a touch offset and the animator that moves the segment indicator.
        TabIndicatorController springHelper = new TabIndicatorController();
        springHelper.dragging = false;
        springHelper.animating = false;
        springHelper.rtl = false;
        springHelper.tabLayout = this;
        springHelper.context = bridge;
        springHelper.rtl = LayoutDirectionUtils.isRtl(bridge);
        // Subtracted from the touch x in onTouchEvent before the finger position is mapped to a
        // tab index.
        springHelper.touchOffset = c_2.getDimensionPixelSize(2131168040, bridge);
        springHelper.endBounds = new Rect();
        springHelper.startBounds = new Rect();
        ViewConfiguration.get(getContext());
        // The animator eases the indicator; its update and end listeners report progress back to
        // the controller.
        springHelper.scrollAnimator = new ValueAnimator();
        springHelper.scrollAnimator.setInterpolator(new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f));
        springHelper.scrollAnimator.addUpdateListener(new SpringUpdateListener(3, springHelper));
        springHelper.scrollAnimator.addListener(new SpringAnimatorListener(1, springHelper));
        springScrollHelper = springHelper;

        Configuration configuration;
        // The overseas branch reads the configuration here only for night mode. Its orientation
        // and long-screen bits are taken later, from the bridge context, after the attributes are
        // read.
        if (isOverseas) {
            setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            configuration = getResources().getConfiguration();
        } else {
            com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.4");
            configuration = contextBridge.getResources().getConfiguration();
            currentOrientation = configuration.orientation;
            screenLayoutLong = configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
        }
        // Stored so onConfigurationChanged can detect a night-mode change.
        uiModeType = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Styled attributes are read by index into Styleables.tabLayout. The array stays open
        // until one of the two recycle calls in the region branches below.
        TypedArray array = ResMapManager.obtainTypedArray(
                contextBridge,
                attrs,
                Styleables.tabLayout,
                0, 0);
        // Defaults: layout type 10 and animation area 100.
        tabLayoutType = array.getInt(6, 10);
        tabAnimationType = array.getInt(10, 100);

        // Font scale level starts at 7 and is lowered on newer ROMs. The second block overrides
        // the first for type 11, so a domestic type 11 layout ends at 5 and a domestic type 10 at
        // 4.
        if (d_2.isRomVersionAtLeast16(contextBridge)) {
            if (ViewUtils.isOverSeas()) {
                fontScaleLevel = 3;
            } else {
                fontScaleLevel = 4;
            }
        }
        if (d_2.isRomVersionAtLeast16(contextBridge) && tabLayoutType == 11) {
            if (ViewUtils.isOverSeas()) {
                fontScaleLevel = 4;
            } else {
                fontScaleLevel = 5;
            }
        }

        ContextBridge sizeContext = contextBridge;
        // Collapse text sizes: each float resource is truncated to int, capped by
        // getLimitedFontSize for the current level, then converted from dp to px. These are the
        // endpoints setCoordinatorOffsetChanged interpolates between.
        int sizeLarge = (int) c_2.getFloatValue(2131168129, sizeContext);
        int sizeSelected = (int) c_2.getFloatValue(2131168136, sizeContext);
        int sizeNormal = (int) c_2.getFloatValue(2131168132, sizeContext);
        textSizeLarge = app.ui.text.CommonUtils.getLimitedFontSize(sizeContext, fontScaleLevel, sizeLarge);
        textSizeSelected = app.ui.text.CommonUtils.getLimitedFontSize(sizeContext, fontScaleLevel, sizeSelected);
        textSizeNormal = app.ui.text.CommonUtils.getLimitedFontSize(sizeContext, fontScaleLevel, sizeNormal);
        collapseMinSize = c_2.getDimensionPixelSize(2131168095, sizeContext);
        collapseMaxSize = c_2.getDimensionPixelSize(2131168096, sizeContext);
        textSizeLarge = DimenUtils.dp2px(sizeContext, textSizeLarge);
        textSizeSelected = DimenUtils.dp2px(sizeContext, textSizeSelected);
        textSizeNormal = DimenUtils.dp2px(sizeContext, textSizeNormal);

        // Newer ROMs force animation area 100 whatever attribute 10 says.
        if (d_2.isRomVersionAtLeast16(contextBridge)) {
            tabAnimationType = 100;
        }

        //设置Tab布局风格样式，0,类似过去TabLayout的逻辑；1，单个TabItem 样式
        moveType = array.getInt(11, 0);

        // Attribute 0 with a dimension fallback, replaced outright on newer ROMs.
        tabBarHeight = array.getDimensionPixelSize(0, c_2.getDimensionPixelSize(2131168106, contextBridge));
        if (d_2.isRomVersionAtLeast16(contextBridge)) {
            tabBarHeight = c_2.getDimensionPixelSize(2131168107, contextBridge);
        }

        if (selectedIndicatorHeight > 0 && tabLayoutType == 10 && d_2.isRomVersionAtLeast16(contextBridge)) {
            setIndicatorHeight(selectedIndicatorHeight = c_2.getDimensionPixelSize(2131168096, context));
        }

        // Text sizes in px come from attributes 7 and 8. Overseas tablet builds of types 11 and 12
        // replace both with dimension resources.
        normalTextSize = array.getDimensionPixelSize(7, c_2.getDimensionPixelSize(2131168112, contextBridge));
        selectedTextSize = array.getDimensionPixelSize(8, c_2.getDimensionPixelSize(2131168117, contextBridge));
        if (tabLayoutType == 12 && ViewUtils.isOverSeas() && AccountHelper.isDeviceType("tablet")) {
            normalTextSize = c_2.getDimensionPixelSize(2131168149, contextBridge);
            selectedTextSize = c_2.getDimensionPixelSize(2131168151, contextBridge);
        }
        if (tabLayoutType == 11 && ViewUtils.isOverSeas() && AccountHelper.isDeviceType("tablet")) {
            normalTextSize = c_2.getDimensionPixelSize(2131168111, contextBridge);
            selectedTextSize = c_2.getDimensionPixelSize(2131168116, contextBridge);
        }
        // Attribute 14 overrides the platform blur default; setBlurEnable applies it later, only
        // in the non-overseas branch.
        blurEnabled = array.getBoolean(14, blurEnabled);
        backgroundDrawableEnabled = array.getBoolean(15, true);

        // Kept in sp so setFontScaleLevel can recompute px sizes for any level. The type 10 branch
        // below may overwrite them with resource values.
        normalTextSizeSp = DimenUtils.px2sp(contextBridge, normalTextSize);
        selectedTextSizeSp = DimenUtils.px2sp(contextBridge, selectedTextSize);

        // -1 means no weight attribute; the type 10 branch may replace it with an integer
        // resource.
        tabTextWeight = array.getInt(9, -1);

        textColorLightResId = VGlobalThemeUtils.resolveResourceOr(
                this.contextBridge,
                2131101142,
                globalTheme,
                "vigour_tmbsel_text_color_light",
                "color",
                "vivo"
        );

        ContextBridge dividerContext;
        int dividerHeightResId;
        // The divider height resource is picked by region first, then by tablet, then a default.
        if (ViewUtils.isOverSeas()) {
            dividerContext = contextBridge;
            dividerHeightResId = 2131168082;
        } else if (AccountHelper.isDeviceType("tablet")) {
            dividerContext = contextBridge;
            dividerHeightResId = 2131168080;
        } else {
            dividerContext = contextBridge;
            dividerHeightResId = 2131168081;
        }
        dividerHeight = c_2.getDimensionPixelSize(dividerHeightResId, dividerContext);

        // Fixed, button-like tabs need attribute 4, type 11 and ROM 15 or newer; every other case
        // keeps scrolling tabs.
        fixedTabsMode = array.getBoolean(4, false) && tabLayoutType == 11
                && (d_2.getMergedRomVersion(contextBridge) >= 15.0f || d_2.isRomVersionAtLeast16(contextBridge));
        int fixedTabWidth = array.getDimensionPixelSize(5, -1);
        // With fixed tabs the end inset mirrors the start inset. Otherwise attribute 5 is used
        // directly, so an absent attribute yields -1.
        contentInsetEnd = fixedTabsMode ? contentInsetStart : fixedTabWidth;
        applyContentInsets(contentInsetStart, contentInsetEnd);

        // The overseas branch reads the default height, recycles the array and installs
        // TabItemStateListener. Card style, theme background color, blur and fixed-tab layout are
        // not applied here.
        if (isOverseas) {
            backgroundResId = 2131231362;
            // Read with getInt, not as a dimension; -1 leaves the base height untouched.
            mTabDefaultHeight = array.getInt(2, -1);
            array.recycle();

            ContextBridge overseasContext = this.contextBridge;
            if (d_2.isRomVersionAtLeast16(overseasContext) && tabLayoutType == 10) {
                mTabDefaultHeight = c_2.getInteger(ViewUtils.isOverSeas() ? 2131427448 : 2131427447, overseasContext);
            }

            int defaultHeight = mTabDefaultHeight;
            if (defaultHeight != -1) {
                setDefaultHeight(defaultHeight);
            }
            customizeTabItemCallback = new TabItemStateListener(this);

            Configuration config = overseasContext.getResources().getConfiguration();
            currentOrientation = config.orientation;
            screenLayoutLong = config.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
        } else {
            // The domestic branch handles card style, theme color, ROM-specific sizes and heights,
            // fixed tabs and blur, recycling the array partway through.
            backgroundResId = 2131231361;
            // Card style is only considered when attribute 12 is present; rounded corners also
            // need ROM 15 or newer.
            boolean hasCardStyle = array.hasValue(12);
            ContextBridge localContext = this.contextBridge;
            if (hasCardStyle) {
                cardStyle = array.getBoolean(12, false);
                roundedCardStyle = cardStyle && d_2.getMergedRomVersion(localContext) >= 15.0f;
            }
            backgroundColorResId = roundedCardStyle ? 2131101131 : 2131101132;

            // 全局主题下跟随状态栏背景色
            if (globalTheme) {
                // Paints the background layer with a color looked up by name from the theme
                // resources, through updateBackgroundColor.
                updateBackgroundColor(c_2.getColor(localContext, VGlobalThemeUtils.getResourceId(
                        localContext,
                        "vivo_window_statusbar_bg_color",
                        "color",
                        "vivo")));
            }

            // From ROM 14, type 10 takes its sp sizes from resources instead of attributes, with a
            // second set on newer ROMs. They only take effect when setFontScaleLevel runs at the
            // end of the constructor.
            boolean rom14UpdateAttr = d_2.getMergedRomVersion(localContext) >= 14.0f;
            if (rom14UpdateAttr && tabLayoutType == 10) {
                selectedTextSizeSp = c_2.getFloatValue(2131168135, localContext);
                normalTextSizeSp = c_2.getFloatValue(2131168131, localContext);
                if (d_2.isRomVersionAtLeast16(localContext)) {
                    selectedTextSizeSp = c_2.getFloatValue(2131168136, localContext);
                    normalTextSizeSp = c_2.getFloatValue(2131168132, localContext);
                }
            }
            // tabTextWeight is replaced by an integer resource only when attribute 9 references
            // the exact resource checked here.
            if (rom14UpdateAttr && tabLayoutType == 10 && array.getResourceId(9, 0) == 2131427449) {
                tabTextWeight = getResources().getInteger(2131427450);
            }

            // Height priority, lowest to highest: attribute 2, tablet defaults for types 10 and
            // 11, then ROM-16 values chosen by collapsing mode, tablet and region.
            mTabDefaultHeight = array.getInt(2, -1);
            if (AccountHelper.isDeviceType("tablet") && tabLayoutType == 10) {
                mTabDefaultHeight = c_2.getInteger(2131427446, localContext);
            } else if (AccountHelper.isDeviceType("tablet") && tabLayoutType == 11) {
                mTabDefaultHeight = c_2.getInteger(2131427457, localContext);
            }

            if (d_2.isRomVersionAtLeast16(localContext)) {
                if (tabLayoutType == 10) {
                    mTabDefaultHeight = c_2.getInteger(!isCollapsingTabLayout
                            ? AccountHelper.isDeviceType("tablet") ? 2131427442 : ViewUtils.isOverSeas() ? 2131427444 : 2131427443
                            : AccountHelper.isDeviceType("tablet") ? 2131427441 : ViewUtils.isOverSeas() ? 2131427448 : 2131427447, localContext);
                }
                // On newer ROMs, type 11 under a global theme gets its own height resource.
                if (tabLayoutType == 11 && globalTheme) {
                    mTabDefaultHeight = c_2.getInteger(ViewUtils.isOverSeas() ? 2131427461 : 2131427459, localContext);
                }
            }

            // Defaults to the height settled above when attribute 3 is absent.
            compactCardTabHeight = array.getInt(3, mTabDefaultHeight);
            // No attribute reads may follow this line.
            array.recycle();

            int defaultHeight = mTabDefaultHeight;
            if (defaultHeight != -1) {
                setDefaultHeight(defaultHeight);
            }

            // Fixed tabs switch the tab mode and gravity, use a button height resource and drop
            // horizontal tab padding. This overrides the default height set just above.
            if (fixedTabsMode) {
                setTabMode(1);
                setDefaultHeight(c_2.getInteger(d_2.isRomVersionAtLeast16(localContext) ? ViewUtils.isOverSeas() ? 2131427455 : 2131427454 : 2131427453,
                        localContext));
                setTabPaddingStart(0);
                setTabPaddingEnd(0);
                setTabGravity(1);
            }

            customizeTabItemCallback = new TabItemStateCallback(this);
            if (!isOverseas) {
                //默认模糊
                setBlurEnable(blurEnabled);
                ViewUtils.setViewNightMode(0, this);
            }
        }

        // Compact devices show the divider fully opaque; updateDivider runs for them on the first
        // attach.
        if (isCompactDevice) {
            dividerAlpha = 1.0f;
        }

        // Segment style: a default segment color is filled in only when none was customized, and
        // fixed resource text colors are set.
        if (tabLayoutType == 12) {
            if (customSegmentColor == 0) {
                segmentColor = c_2.getColor(contextBridge, 2131101150);
            }
            segmentBackgroundResId = 2131101154;
            selectedTextColorValue = getResources().getColor(2131101156);
            unselectedTextColorValue = getResources().getColor(2131101155);
        }

        // Recomputes px text sizes from the sp values and level chosen above. Type 12 returns
        // early there and keeps the attribute px sizes.
        setFontScaleLevel(fontScaleLevel);
        updateTabMaxWidthLimit();
        int layoutType = tabLayoutType;
        // Type 12 uses the resource text colors, drops the default padding and clips itself to an
        // outline.
        if (layoutType == 12) {
            tabTextColors = tabTextColorsRes;
            defaultTabPadding = 0;
        }
        if (layoutType == 12) {
            clipOutlineEnabled = Boolean.TRUE;
            ViewUtils.setViewNightMode(0, this);
            setOutlineProvider(new ClipOutlineProvider(1, this));
            setClipToOutline(true);
        }

        // On older ROMs off phones, the constructor stops here unless the responsive state reports
        // device type 4, so the insets listener below is not installed.
        if (!d_2.isRomVersionAtLeast16(getContext()) && !AccountHelper.isPhone()) {
            ResponsiveState state = windowInsetsInfo;
            if (state == null || state.deviceType != 4) {
                return;
            }
        }

        if (tabLayoutType == 12) {
            setWindowInsetListener(this);
        }
    }

    /**
     * Builds the tab text color list from the follow-system flags and applies it through
     * setTabItemColors, which also writes back the resolved selected and unselected values.
     */
    public static void applyTabItemColors(VTabLayout tabLayout) {
        boolean followSystem = tabLayout.tabFollowSystemColor;
        int selectedColor = 0;
        ColorStateList colorStateList;
        if (followSystem) {
            colorStateList = VTabLayoutInternal.createTabTextColors(0, 0);
        } else {
            int unselectedColor;
            if (!tabLayout.unSelectTabFollowSystemColor) {
                unselectedColor = tabLayout.unselectedTextColorValue;
            } else {
                unselectedColor = tabLayout.unselectedTextColorValue;
                selectedColor = tabLayout.selectedTextColorValue;
            }
            colorStateList = VTabLayoutInternal.createTabTextColors(unselectedColor, selectedColor);
        }
        tabLayout.setTabItemColors(colorStateList);
    }

    /**
     * On ROM 14 or newer, calls setEnableFLayout(false) on the TextView through reflection. Any
     * exception, including the method being absent, is logged and swallowed; older ROMs skip the
     * call.
     */
    public static void disableFLayout(Context context, TextView textView) {
        if (d_2.getMergedRomVersion(context) >= 14.0f) {
            try {
                if (disableFLayoutMethod == null) {
                    disableFLayoutMethod = textView.getClass().getDeclaredMethod(
                            "setEnableFLayout",
                            boolean.class
                    );
                    disableFLayoutMethod.setAccessible(true);
                }
                disableFLayoutMethod.invoke(textView, Boolean.FALSE);
            } catch (Exception exception) {
                androidx.activity.result.d_2.logError(exception, new StringBuilder("disableFLayout() error:"), "vtablayout_6.1.0.4");
            }
        }
    }

    /**
     * Scaling then grows the text around its baseline. A baseline of zero or less means the view
     * has not laid out yet, so the pivot is set from a pre-draw listener, registered with an
     * attach-state listener that holds the same listener.
     */
    public static void setPivotToBaseline(TextView textView) {
        int baseline = textView.getBaseline();
        if (baseline > 0) {
            textView.setPivotY(baseline);
        } else {
            // 基线尚未确定时，等到绘制前再设置
            PivotPreDrawListener preDrawListener = new PivotPreDrawListener(1, textView);
            textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            textView.addOnAttachStateChangeListener(new PreDrawDetachListener(textView, preDrawListener));
        }
    }

    /**
     * Reads a system setting where only the value 1 counts as freeform. A missing setting, which
     * defaults to 0, or any exception gives false.
     */
    public static boolean isFreeformMode(Context context) {
        boolean isFreeform = false;
        try {
            if (Settings.System.getInt(context.getContentResolver(), "smartmultiwindow_freeform", 0) == 1) {
                isFreeform = true;
            }
        } catch (Exception e) {
            // empty
        }
        return isFreeform;
    }

    /**
     * 约束阶段值在指定范围内。
     *
     * @param start    线性插值起点值。
     * @param end      线性插值终点值。
     * @param fraction 插值百分比。
     * @return 插值结果。
     */
    public static float lerpCollapsing(float start, float end, float fraction) {
        // Positive fractions are multiplied by 1.08 and capped at 1, eased by
        // collapseInterpolator, then mapped through lerp from 0 to 1.08, so the result can pass
        // the end value. For example, 0.5 becomes 0.54 before easing. Zero and negative fractions
        // go straight to the final lerp.
        if (fraction > 0.0f) {
            float fractionMinmus = Math.min(fraction * 1.0799999f, 1.0f);
            TypedInterpolator interpolator = collapseInterpolator;
            float interpolated = InterpolatorUtils.lerp(0.0f, 1.0799999f, interpolator.getInterpolation(fractionMinmus));
            TorviRiaLog.logDebug("vtablayout_6.1.0.4",
                    androidx.activity.result.d_2.floatPairText("lerpVarOverStartEnd: [collapsingPercent,fractionMinmus,fraction] = \u3010",
                    fraction, ", ", fractionMinmus, ", ").append(interpolated).append("\u3011;").toString());
            fraction = interpolated;
        }
        return InterpolatorUtils.lerp(start, end, fraction);
    }

    /**
     * Animates the TextView textColor property between the two cached colors with ARGB blending.
     * Selecting runs from unselected to selected and deselecting the reverse; equal colors or a
     * non-TextView do nothing.
     */
    public final void animateTextColor(View view, boolean selected, long duration) {
        int unselectedColor = this.unselectedTextColorValue;
        int selectedColor = this.selectedTextColorValue;
        if (unselectedColor == selectedColor) {
            return;
        }
        if (view instanceof TextView) {
            ValueAnimator animator = ObjectAnimator.ofInt((TextView) view, "textColor",
                    new int[]{selected ? unselectedColor : selectedColor, selected ? selectedColor : unselectedColor});
            animator.setEvaluator(new ArgbEvaluator());
            animator.setDuration(duration);
            animator.setInterpolator(animationInterpolator);
            animator.start();
        }
    }

    /**
     * Has two paths. When both sizes match and effectReady is false, the text is set straight to
     * the normal size, resetting scale and pivot for collapsing layouts. Otherwise a ValueAnimator
     * from 0 to 1 (or 1 to 0 when deselecting) drives TextSizeUpdateListener with widths measured
     * at both sizes.
     */
    public final void animateTextSize(View view, boolean selected, long duration) {
        if (view instanceof TextView) {
            // Static flag shared through the base class, set before either path runs.
            VTabLayoutInternal.textSizeAnimating = true;
            TextView textView = (TextView) view;
            float normalSize = normalTextSize;
            float selectedSize = this.selectedTextSize;
            float end = 0.0f;
            if (normalSize == selectedSize && !effectReady) {
                if (d_2.getMergedRomVersion(this.contextBridge) > 15.0f && tabLayoutType == 10 && !ViewUtils.isOverSeas()) {
                    TextWeightUtils.applyTextWeight(textView, 60);
                }
                if (isCollapsingTabLayout) {
                    textView.setScaleX(1.0f);
                    textView.setScaleY(1.0f);
                    float size = normalTextSize;
                    // Both widths use the normal size, so percent 0 pins the scale at 1 and the
                    // minimum width at that width.
                    float[] widths = VTabLayoutInternal.measureTextWidths(textView, size, size);
                    setPivotToBaseline(textView);
                    setTextSizeSelectPercent(textView, widths[1], widths[0], 0.0f, isRtlTextView(textView));
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                if ((Object) textView.getParent() instanceof TabData) {
                    setTextViewEllipsize((TabData) (Object) textView.getParent());
                }
            } else {
                updateTextSelectedState(textView, selected);
                float from = selected ? 0.0f : 1.0f;
                float to = selected ? 1.0f : end;
                float[] widths = VTabLayoutInternal.measureTextWidths(textView, normalTextSize, this.selectedTextSize);
                ValueAnimator animator = ValueAnimator.ofFloat(from, to);
                animator.setDuration(duration);
                animator.setInterpolator(animationInterpolator);
                setPivotToBaseline(textView);
                boolean rtl = isRtlTextView(textView);
                animator.addUpdateListener(new TextSizeUpdateListener(this, textView, widths, rtl));
                animator.addListener(new TabAnimatorListener(3, this, textView, false));
                animator.start();
            }
        }
    }

    /**
     * Runs only after the first attach while the view is attached. It keeps the background as the
     * layered drawable, optionally clears its background layer, then repaints the divider paint
     * and resets the one-update background-color choice.
     */
    public final void updateDivider() {
        if (attached && isAttachedToWindow()) {
            float alpha = dividerAlpha;
            ContextBridge bridge = this.contextBridge;
            int dividerColor = c_2.getColor(bridge, dividerUseBackgroundColor ? backgroundColorResId : textColorLightResId);
            dividerVisible = true;
            Drawable background = getBackground();
            LayerDrawable layerDrawable;
            // Reuses an existing layered background so earlier color changes survive; otherwise a
            // fresh one is loaded.
            if (background instanceof LayerDrawable) {
                layerDrawable = (LayerDrawable) background;
            } else {
                layerDrawable = (LayerDrawable) c_2.getDrawable(bridge, backgroundResId);
            }
            GradientDrawable backgroundLayer = (GradientDrawable) layerDrawable.findDrawableByLayerId(2131364644);
            if (backgroundDrawableEnabled && !needShowBackground) {
                backgroundLayer.setColor(0);
                setBackgroundTintList(null);
            }
            setBackground(layerDrawable);
            if (TorviRiaLog.debugEnabled) {
                LogBuilder.logWithFloat(new StringBuilder("setDividerAlpha:").append(alpha).append(" mNeedShowBackground:").append(needShowBackground)
                        .append(" dividerColor:").append(Integer.toHexString(com.torviria.core.utils.ViewUtils.withAlpha(alpha, dividerColor))).append(" mDividerHeight:"),
                        dividerHeight, "vtablayout_6.1.0.4");
            }
            updateDividerPaint();
            dividerUseBackgroundColor = false;
        }
    }

    /**
     * moveType 0 colors the base indicator only, while moveType 1 also recolors every item view.
     */
    public final void applyIndicatorColor(int color) {
        setSelectedTabIndicatorColor(color);
        if (moveType == 1) {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setIndicatorColor(color);
            }
        }
    }

    /**
     * Fakes a text size change by scaling instead of relayout. The scale runs linearly from 1 at
     * percent 0 to selected/normal at percent 1; normal 40 px, selected 48 px and percent 0.5 give
     * 1.1. A NaN scale, as from 0/0 when both sizes are zero, skips the update.
     */
    public final void setTextSizeSelectPercent(TextView textView, float fromWidth, float toWidth, float percent, boolean rtl) {
        float selectedSize = this.selectedTextSize;
        float normalSize = normalTextSize;
        float scale = (selectedSize - normalSize) / normalSize * percent + 1.0f;
        if (!Float.isNaN(scale)) {
            float width = MathUtils.lerpFrom(toWidth, fromWidth, percent, fromWidth);
            // For RTL text the pivot sits at the interpolated width, so the text grows leftward;
            // LTR text grows from the left edge.
            textView.setPivotX(rtl ? width : 0.0f);
            textView.setScaleX(scale);
            textView.setScaleY(scale);
            textView.setMinWidth((int) width);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("vtablayout_6.1.0.4",
                        "setTextSizeSelectPercent width:" + width + ", textView: " + textView.getText());
            }
        }
    }

    /**
     * Recolors only the layer with the fixed id inside the layered background. Setting the
     * background again makes the view use the modified drawable, and nothing happens while
     * backgroundDrawableEnabled is false.
     */
    public final void updateBackgroundColor(int color) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vtablayout_6.1.0.4",
                    "updateBackgroundDrawableColor: #" + Integer.toHexString(color));
        }
        if (!backgroundDrawableEnabled) {
            return;
        }
        Drawable background = getBackground();
        LayerDrawable layerDrawable = (LayerDrawable) (!(background instanceof LayerDrawable) ? c_2.getDrawable(contextBridge, backgroundResId) : background);
        ((GradientDrawable) layerDrawable.findDrawableByLayerId(2131364644)).setColor(color);
        setBackground(layerDrawable);
    }

    /**
     * Applies dividerAlpha to the chosen color and invalidates so onDraw repaints the line. A null
     * bridge skips the update.
     */
    public final void updateDividerPaint() {
        ContextBridge bridge = this.contextBridge;
        if (bridge != null) {
            Paint paint = dividerPaint;
            int dividerColor = c_2.getColor(bridge, dividerUseBackgroundColor ? backgroundColorResId : textColorLightResId);
            paint.setColor(com.torviria.core.utils.ViewUtils.withAlpha(dividerAlpha, dividerColor));
            invalidate();
        }
    }

    /**
     * Asks ThemeIconColorUtils to apply the system theme color for the current followSystemColor
     * setting, with a SystemColorCallback bound to this layout. It is called on visibility,
     * freeform and night-mode changes and when a follow-system flag flips.
     */
    public final void scheduleRefresh() {
        ThemeIconColorUtils.applyThemeColorForMode(contextBridge, followSystemColor, new SystemColorCallback(9, this), 0);
    }

    /**
     * Has two regimes. Types other than 10 in a non-zero tab mode only adjust type 12 margins.
     * Type 10, or tab mode 0, refreshes every tab's padding and the content insets, shrinking the
     * insets by any toolbar padding.
     */
    public final void updateTabMargins() {
        int layoutType = tabLayoutType;
        int start = contentInsetStart;
        ContextBridge bridge = this.contextBridge;
        if (layoutType != 10 && getTabMode() != 0) {
            if (tabLayoutType == 12) {
                // Phone landscape uses a fixed 24 dp margin (26 dp overseas). Otherwise both
                // margins equal contentInsetStart.
                if (!AccountHelper.isDeviceType("tablet") && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    int tabMarginHorizontal = DimenUtils.dp2px(bridge, ViewUtils.isOverSeas() ? 26.0f : 24.0f);
                    if (hasCollapsedInsets) {
                        ResponsiveState state = windowInsetsInfo;
                        if (state != null && (state.windowType == 16 || state.gridLayout.layout == 4)) {
                            // With a 24 px status bar and 10 dp at 3 px per dp, the margin becomes
                            // max(minTabMargin, 54).
                            int increase = DimenUtils.dp2px(bridge, ViewUtils.isOverSeas() ? 11.0f : 10.0f);
                            tabMarginHorizontal = Math.max(minTabMargin, e_2.getStatusBarHeight(bridge) + increase);
                        }
                    }
                    // The cast requires the parent to supply MarginLayoutParams.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    lp.leftMargin = tabMarginHorizontal;
                    lp.rightMargin = tabMarginHorizontal;
                } else {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    lp.leftMargin = start;
                    lp.rightMargin = start;
                }
            }
        } else {
            int tabPadding = 0;
            for (int i = 0; i < getTabCount(); i++) {
                updateTabPadding(getTabAt(i));
            }
            // Tabs embedded in a toolbar have 6 dp taken off the content insets.
            if (embedToolBar) {
                tabPadding = DimenUtils.dp2px(bridge, 6.0f);
            }
            // 内容左右内部Padding
            if (!AccountHelper.isDeviceType("tablet") && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Phone landscape gives type 10 the compact card height when one was set.
                if (tabLayoutType == 10 && compactCardTabHeight != -1) {
                    setDefaultHeight(compactCardTabHeight);
                }
                // Landscape phone insets use the same dimension as the spring controller's touch
                // offset, minus the toolbar padding.
                int inset = c_2.getDimensionPixelSize(2131168040, bridge) - tabPadding;
                applyContentInsets(inset, inset);
            } else {
                if (tabLayoutType == 10) {
                    setDefaultHeight(mTabDefaultHeight);
                }
                // Example: start 48 and embedToolBarMarginStart 16 make tabPadding 16, so the
                // start inset becomes 32 and the end inset loses 16.
                if (AccountHelper.isDomestic() && embedToolBar) {
                    int marginStart = embedToolBarMarginStart;
                    if (marginStart != -1) {
                        if (marginStart > start) {
                            tabPadding = start;
                        } else {
                            tabPadding = marginStart;
                        }
                    }
                }
                applyContentInsets(start - tabPadding, contentInsetEnd - tabPadding);
            }
        }
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public final CollapseItem getCollapseItem() {
        // Marks the shared item as collapsing and points it at this view on each call, so every
        // caller gets the same object.
        CollapseItem item = collapseItem;
        item.collapsing = true;
        item.view = this;
        return item;
    }

    @Override
    public final void onCollapse(float collapsePercent, int offset) {
        // The offset is ignored; only the percent is forwarded.
        if (coordinatorOffsetEnabled) {
            setCoordinatorOffsetChanged(collapsePercent);
        }
    }

    /**
     * Joins each tab's text with a trailing space, so tabs A and B give "A B ".
     */
    public String getAllTabText() {
        int count = getTabCount();
        StringBuilder builder = new StringBuilder();

        if (count < 0) {
            return builder.toString();
        }
        for (int i = 0; i < count; i++) {
            builder.append(getTabAt(i).text);
            builder.append(" ");
        }
        return builder.toString();
    }

    public int getTabLayoutHeight() {
        return 0;
    }

    @Override
    public final void onTabsPopulated() {
        // Runs once: it ellipsizes each unselected tab, then sets ellipsizeApplied so later calls
        // return at once.
        if (ellipsizeApplied) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TabData tab = getTabAt(i);
            if (tab != null && !tab.isSelected()) {
                setTextViewEllipsize(tab);
            }
        }
        ellipsizeApplied = true;
    }

    @Override
    public final void removeAllTabs() {
        // Also drops the per-tab item views, so moveType 1 setters do not reach views of removed
        // tabs.
        super.removeAllTabs();
        tabItemViews.clear();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach only, this marks attached and draws the divider on compact devices.
        // For scrolling non-segment layouts with the light effect on, it seeds the effect from the
        // indicator color and size resources, scaled by 0.75 for type 11.
        if (!attached) {
            attached = true;
            if (isCompactDevice) {
                updateDivider();
            }
            if (!fixedTabsMode && tabLayoutType != 12) {
                TorviRiaLog.logDebug("VTabLayout", "initEffect");
                if (lightEffectEnabled) {
                    effectViewId = getId();
                    int color = indicatorColor;
                    int[] colors = this.effectColors;
                    // Both effect colors start as the indicator color.
                    colors[1] = color;
                    colors[0] = color;
                    float scale;
                    if (tabLayoutType == 11) {
                        scale = 0.75f;
                    } else {
                        scale = 1.0f;
                    }
                    ContextBridge bridge = this.contextBridge;
                    effectRadius = c_2.getDimensionPixelSize(2131168061, bridge);
                    effectWidth = c_2.getDimensionPixelSize(2131168062, bridge) * scale;
                    effectHeight = c_2.getDimensionPixelSize(2131168141, bridge) * scale;
                    effectStartValue = c_2.getInteger(2131427438, bridge) * scale;
                    effectEndValue = c_2.getInteger(2131427439, bridge) * scale;
                    effectOffset = c_2.getDimensionPixelSize(2131168094, bridge) * scale;
                    updateEffectCurve(0);
                }
            }
        }
        // Runs on every attach, not just the first.
        updateTabMargins();
        updateEllipsizeForAllTabs();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Refreshes the responsive state, then reacts in stages. A night-mode change redoes blur,
        // colors, effect curve and divider paint. Later stages re-center the selected tab, redo
        // margins on rotation and set the insets listener by device type.
        super.onConfigurationChanged(newConfig);
        ContextBridge bridge = this.contextBridge;
        windowInsetsInfo = c_2.getResponsiveState(bridge);

        // Freeform windows refresh system colors on any configuration change.
        if (isFreeformMode(bridge)) {
            scheduleRefresh();
        }

        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (this.uiModeType != currentNightMode) {
            this.uiModeType = currentNightMode;
            //针对模糊范围内方法处理
            setBlurEnable(this.blurEnabled);
            if (tabLayoutType == 12) {
                scheduleRefresh();
                // Type 12 returns here on a night-mode change, skipping the re-centering and
                // margin work below even if the orientation also changed.
                return;
            }
            if (!globalTheme) {
                // Without a global theme, text colors reset to fixed resource colors; overseas
                // builds instead defer to the system color refresh.
                selectedTextColorValue = ContextCompat.getColor(getContext(), 2131101151);
                int unselectedColor = unselectedTextColorValue = ContextCompat.getColor(getContext(), 2131101148);
                if (isOverseas) {
                    scheduleRefresh();
                } else {
                    setTabItemColors(VTabLayoutInternal.createTabTextColors(unselectedColor, selectedTextColorValue));
                }
            }

            updateEffectCurve(uiModeType);

            updateDividerPaint();
        }

        // With the same orientation, a change in the long-screen bits is enough to continue;
        // otherwise only freeform mode continues.
        if (this.currentOrientation == newConfig.orientation) {
            int newScreenLayoutLong = newConfig.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
            if (newScreenLayoutLong != screenLayoutLong) {
                screenLayoutLong = newScreenLayoutLong;
            } else if (!isFreeformMode(bridge)) {
                return;
            }
        }

        // 横竖屏切换时重新居中
        TabData selectedTab = getTabAt(getSelectedTabPosition());
        if (selectedTab != null) {
            VTabLayoutInternal.TabView tabView = selectedTab.tabView;
            if (tabView != null) {
                //布局完成后设置滚动的x,y值
                tabView.getViewTreeObserver().addOnGlobalLayoutListener(new TabSelectLayoutListener(this, tabView));
            }
        }

        // The stored orientation is updated before updateTabMargins, which reads it to decide the
        // landscape layout.
        int oldOrientation = this.currentOrientation;
        int orientation = newConfig.orientation;
        if (oldOrientation != orientation) {
            this.currentOrientation = orientation;
            updateTabMargins();
        }

        ResponsiveState state = windowInsetsInfo;
        if (state != null) {
            int deviceType = state.deviceType;
            // Device type 4 installs the insets listener and 8 removes it; other types leave it as
            // it is.
            if (deviceType == 4) {
                setWindowInsetListener(this);
            } else if (deviceType == 8) {
                setOnApplyWindowInsetsListener(null);
            }
        }

        // Scrolling type 11 tabs in moveType 0 recompute ellipsizing after the configuration
        // change.
        if (!fixedTabsMode && moveType != 1 && tabLayoutType == 11) {
            updateEllipsizeForAllTabs();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // For type 12, while the indicator select animation is not running, a down event cancels
        // any scroll or fling. It claims the gesture when it lands inside a tab, so onTouchEvent
        // gets the rest; other cases fall to the scroll view.
        if (tabLayoutType == 12) {
            TabIndicatorController springScrollHelper = this.springScrollHelper;
            ValueAnimator indicatorAnimator = springScrollHelper.tabLayout.slidingTabIndicator.selectAnimator;
            if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    ValueAnimator scrollAnimator = springScrollHelper.scrollAnimator;
                    if (scrollAnimator != null && scrollAnimator.isRunning()) {
                        springScrollHelper.scrollAnimator.cancel();
                    }
                    PhysicsAnimation flingAnimation = springScrollHelper.flingAnimation;
                    if (flingAnimation != null && flingAnimation.isRunning()) {
                        springScrollHelper.flingAnimation.cancel();
                    }
                }
                if (ev.getAction() == MotionEvent.ACTION_DOWN && springScrollHelper.isTouchInsideTab(ev)) {
                    springScrollHelper.dragging = true;
                    return true;
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Type 12 consumes every event. Down saves the indicator bounds, clears tab selection and
        // plays the press. Move flings the indicator to a new valid tab under the finger. Up and
        // cancel end dragging, fling or replay the press, recycle the tracker and select the tab.
        if (tabLayoutType == 12) {
            TabIndicatorController springScrollHelper = this.springScrollHelper;
            VTabLayout tabLayout = springScrollHelper.tabLayout;
            // Tab centers are rebuilt on every event from equal slots: width 600 with 3 tabs gives
            // centers 100, 300 and 500.
            springScrollHelper.tabCenters = new int[tabLayout.getTabCount()];

            int tabWidth = tabLayout.getMeasuredWidth() / tabLayout.getTabCount();
            for (int i = 0; i < springScrollHelper.tabCenters.length; i++) {
                springScrollHelper.tabCenters[i] = tabWidth / 2 + i * tabWidth;
            }

            if (springScrollHelper.velocityTracker == null) {
                springScrollHelper.velocityTracker = VelocityTracker.obtain();
            }

            int action = ev.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                boolean rtl = springScrollHelper.rtl;
                int relativeLeft = springScrollHelper.touchOffset;
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        float cur = ev.getX() - relativeLeft;
                        if (springScrollHelper.dragging) {
                            springScrollHelper.velocityTracker.addMovement(ev);
                            springScrollHelper.velocityTracker.computeCurrentVelocity(1000);
                            // Slots use the padded width: 600 px with 20 px padding each side and
                            // 4 tabs gives 140 px slots. An offset x of 300 then maps to index 2,
                            // or to 1 in RTL (4-1-2).
                            float indicatorWidth = springScrollHelper.tabWidth = (float) (tabLayout.getMeasuredWidth()
                                    - tabLayout.getPaddingStart() - tabLayout.getPaddingEnd()) / tabLayout.getTabCount();
                            int target;
                            if (rtl) {
                                target = tabLayout.getTabCount() - 1 - (int) (cur / springScrollHelper.tabWidth);
                            } else {
                                target = (int) (cur / indicatorWidth);
                            }
                            springScrollHelper.targetPosition = target;
                            // 手指划过新的 tab 时，指示器跟随滑动
                            if (target != springScrollHelper.position && target >= 0 && target < tabLayout.getTabCount()) {
                                ValueAnimator scrollAnimator = springScrollHelper.scrollAnimator;
                                if (scrollAnimator != null && scrollAnimator.isRunning()) {
                                    springScrollHelper.scrollAnimator.cancel();
                                }
                                int dest = springScrollHelper.targetPosition;
                                VTabLayoutInternal.SlidingTabIndicator indicator = tabLayout.slidingTabIndicator;
                                indicator.updateTabTextState(dest, true);
                                indicator.updateTabTextState(springScrollHelper.position, false);
                                springScrollHelper.startPos = tabLayout.getSegmentIndicatorBounds().left;
                                springScrollHelper.position = springScrollHelper.targetPosition;
                                // Centers the indicator in its slot: a 140 px slot and a 100 px
                                // indicator give offset 20, so index 2 ends at 300.
                                float offset = (springScrollHelper.tabWidth - tabLayout.getSegmentIndicatorBounds().width()) / 2.0f;
                                springScrollHelper.endPos = (int) ((rtl ? tabLayout.getTabCount() - 1 - springScrollHelper.position : springScrollHelper.position) * springScrollHelper.tabWidth + offset);
                                springScrollHelper.startFling();
                                return true;
                            }
                        }
                        return true;
                    }
                    // Actions other than down, up, move and cancel are consumed with no effect; up
                    // and cancel fall through to the release handling.
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return true;
                    }
                }
                // A release without an active drag is consumed without changing the selection.
                if (!springScrollHelper.dragging) {
                    return true;
                }
                springScrollHelper.pressed = false;
                springScrollHelper.dragging = false;
                // While animating is set, the release skips repositioning but still recycles the
                // tracker and commits the selection.
                if (!springScrollHelper.animating) {
                    float cur = ev.getX() - relativeLeft;
                    float indicatorWidth = springScrollHelper.tabWidth = (float) (tabLayout.getMeasuredWidth() - tabLayout.getPaddingStart() - tabLayout.getPaddingEnd())
                            / tabLayout.getTabCount();
                    springScrollHelper.targetPosition = rtl ? tabLayout.getTabCount() - 1 - (int) (cur / springScrollHelper.tabWidth) : (int) (cur / indicatorWidth);
                    Rect rect = tabLayout.getSegmentIndicatorBounds();
                    int target = springScrollHelper.targetPosition;
                    if (target != springScrollHelper.position && target >= 0 && target < tabLayout.getTabCount()) {
                        springScrollHelper.startPos = rect.left;
                        springScrollHelper.position = springScrollHelper.targetPosition;
                        float offset = (springScrollHelper.tabWidth - tabLayout.getSegmentIndicatorBounds().width()) / 2.0f;
                        springScrollHelper.endPos = (int) ((rtl ? tabLayout.getTabCount() - 1 - springScrollHelper.position : springScrollHelper.position) * springScrollHelper.tabWidth + offset);
                        springScrollHelper.startFling();
                    } else {
                        springScrollHelper.animatePress();
                    }
                }
                VelocityTracker velocityTracker = springScrollHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    //回收
                    springScrollHelper.velocityTracker.recycle();
                    springScrollHelper.velocityTracker = null;
                }
                // Commits the tab the indicator ended on. position still holds the down-time
                // selection when the finger never reached another slot.
                TabData tabData = tabLayout.getTabAt(springScrollHelper.position);
                tabData.tabView.getTextView().setSelected(true);
                tabLayout.selectTab(tabData, false);
                return true;
            }

            // The down branch records the press state and indicator geometry before any move
            // arrives.
            springScrollHelper.pressed = true;
            Rect rect = tabLayout.getSegmentIndicatorBounds();
            springScrollHelper.startBounds.set(rect);
            springScrollHelper.indicatorWidth = (int) ((float) (tabLayout.getMeasuredWidth() - tabLayout.getPaddingStart() - tabLayout.getPaddingEnd())
                    / tabLayout.getTabCount());
            // The indicator height is the view height minus 4 dp.
            springScrollHelper.indicatorHeight = tabLayout.getHeight() - DimenUtils.dp2px(springScrollHelper.context, 4.0f);
            ev.getPointerId(ev.getActionIndex());
            ev.getX();
            // Dragging counts only when the down lands inside a tab.
            springScrollHelper.dragging = springScrollHelper.isTouchInsideTab(ev);
            springScrollHelper.lastPosition = tabLayout.getSelectedTabPosition();
            springScrollHelper.position = tabLayout.getSelectedTabPosition();
            int tabCount = tabLayout.getTabCount();
            // Clears selection on every tab view during the press; the release selects one again.
            for (int j = 0; j < tabCount; j++) {
                tabLayout.getTabAt(j).tabView.setSelected(false);
            }
            ValueAnimator scrollAnimator = springScrollHelper.scrollAnimator;
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                springScrollHelper.scrollAnimator.cancel();
            }
            springScrollHelper.animatePress();
            return true;
        }

        // Non-segment layouts pass events to the scroll view only while scrolling is enabled.
        // Exceptions from it are swallowed and the event counts as handled.
        if (scrollEnabled) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception exception) {
                return true;
            }
        }
        return true;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window becomes visible, colors are refreshed and the indicator corner radius is
        // read again using followSystemFillet.
        if (visibility == View.VISIBLE) {
            scheduleRefresh();
            indicatorCornerRadius = ThemeIconColorUtils.getRoundRadius(getContext(), 101, followSystemFillet, 3);
        }
    }

    /**
     * @param resId 设置背景色color id
     *              设置tab的背景色color id。
     */
    public void setBackgroundColorResId(int resId) {
        // The id is always stored, but it is painted only when neither a global theme nor blur is
        // active; otherwise it is just kept, for example as a divider color source.
        this.backgroundColorResId = resId;
        if (!globalTheme && !blurEnabled) {
            updateBackgroundColor(c_2.getColor(contextBridge, resId));
        } else if (TorviRiaLog.debugEnabled) {
            LogBuilder.logWithBoolean(new StringBuilder("setBackgroundColorResId mIsBlurEnable:").append(blurEnabled).append(" mIsGlobalTheme:"),
                    globalTheme, "vtablayout_6.1.0.4");
        }
    }

    /**
     * 设置Tab是否使用模糊效果。
     */
    public void setBlurEnable(boolean enabled) {
        // Stores the flag and hands blur setup to VBlurUtils together with the global theme flag
        // and a BlurCallback bound to this layout.
        this.blurEnabled = enabled;
        VBlurUtils.setBlurEffect(this, 2, null, false, enabled, globalTheme, false, 0, 1, new BlurCallback(20, this));
    }

    /**
     * @param enabled true:为卡片化样式；false:为非卡片化样式。
     * <p>
     * 设置Tab是否呈现卡片化样式。
     */
    public void setCardStyle(boolean enabled) {
        if (TorviRiaLog.debugEnabled) {
            LogBuilder.logWithBoolean(new StringBuilder("setCardStyle:").append(enabled).append(" mNeedShowBackground:"), needShowBackground,
                    "vtablayout_6.1.0.4");
        }
        // Ignored while the background is hidden or when the style is unchanged. Unlike the
        // constructor, rounded corners also turn on when isDomesticNewRom reports true.
        if (needShowBackground && cardStyle != enabled) {
            cardStyle = enabled;
            roundedCardStyle = enabled && (d_2.getMergedRomVersion(contextBridge) >= 15.0f
                    || d_2.isDomesticNewRom(contextBridge));
            int resId = roundedCardStyle ? 2131101131 : 2131101132;
            backgroundColorResId = resId;
            setBackgroundColorResId(resId);
        }
    }

    /**
     * @param collapsePercent 折叠比例
     * <p>
     * 设置坍塌折叠进度。
     */
    public void setCoordinatorOffsetChanged(float collapsePercent) {
        // Only collapsing layouts react. Text sizes come from lerpCollapsing and the indicator
        // height and radius follow. Example: heights 20 and 40 with percent -0.5 give 30, while
        // any positive percent keeps 40.
        coordinatorOffsetEnabled = true;
        if (!isCollapsingTabLayout) {
            TorviRiaLog.logDebug("vtablayout_6.1.0.4", "setCoordinatorOffsetChanged vCollapsingTabLayout = false");
        } else {
            float selectedSize = lerpCollapsing(textSizeSelected, textSizeLarge, collapsePercent);
            float normalSize = lerpCollapsing(textSizeNormal, textSizeLarge, collapsePercent);
            float minHeight = collapseMinSize;
            float maxHeight = collapseMaxSize;
            double percent = collapsePercent;
            float height = maxHeight + (float) ((maxHeight - minHeight) * (percent > 0.0 ? 0.0 : percent));
            float minRadius = collapsedIndicatorRadius;
            float maxRadius = selectedIndicatorRadius;
            float radius = maxRadius + (float) ((maxRadius - minRadius) * (percent > 0.0 ? 0.0 : percent));

            // effectReady sends animateTextSize down its animator path even when the sizes match,
            // and it is cleared again at the end of this pass.
            if (collapsePercent == -1.0f) {
                //collapsePercent = -1 认为是滑动完成态
                effectReady = true;
            }

            if (moveType == 0) {
                // moveType 0 stores the new sizes and applies them to every tab through
                // animateTextSize, while moveType 1 forwards them to each item view.
                this.normalTextSize = normalSize;
                this.selectedTextSize = selectedSize;

                int tabCount = getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabData tab = getTabAt(i);
                    // Stops at the first missing tab.
                    if (tab == null) {
                        break;
                    }
                    // A zero duration makes the size change immediate.
                    animateTextSize(tab.customView, (i == getSelectedTabPosition()), 0L);
                }
            } else {
                for (TabIndicatorView tabIndicatorView : tabItemViews) {
                    tabIndicatorView.updateTextSize(normalSize, selectedSize);
                }
            }

            setIndicatorHeight((int) height);
            // The radius follows only when a collapsed radius of zero or more is set.
            if (collapsedIndicatorRadius >= 0.0f) {
                slidingTabIndicator.setSelectedIndicatorRadius(radius);
            }
            effectReady = false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Propagates to each tab view, updates scrollEnabled, and dims the layout when disabled:
        // 0.4 alpha in night mode, 0.3 otherwise. A null tab returns early, before the scroll flag
        // and alpha are set.
        super.setEnabled(enabled);
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabData tabData = getTabAt(i);
            if (tabData == null) {
                return;
            }
            tabData.tabView.setEnabled(enabled);
        }
        this.scrollEnabled = enabled;
        ContextBridge bridge = this.contextBridge;
        boolean nightMode = app.club.util.ClubUtils.isNightMode(bridge);
        float alpha = 1.0f;
        if (nightMode) {
            if (!enabled) {
                alpha = 0.4f;
            }
        } else if (!enabled) {
            alpha = 0.3f;
        }
        setAlpha(alpha);
    }

    public void setFollowSystemFillet(boolean enabled) {
        // The radius is read again only when the flag actually changes.
        if (followSystemFillet != enabled) {
            followSystemFillet = enabled;
            indicatorCornerRadius = ThemeIconColorUtils.getRoundRadius(getContext(), 101, followSystemFillet, 3);
        }
    }

    /**
     * @param type 0,TabLayout原来的样式；1,单个TabItem 样式
     * <p>
     * 设置tab类型：0,TabLayout原来的样式；1,单个TabItem 样式
     */
    public void setMoveType(int type) {
        // Switching to 1 hides the shared indicator and bottom padding and gives each tab an
        // inflated VTabItemStartOverImpl with its text, animation type and area. Switching back
        // copies each item's text out, dropping and untracking the custom view; an unchanged type
        // does nothing.
        if (moveType != type) {
            moveType = type;

            int tabCount = getTabCount();
            if (moveType == 1) {
                setIndicatorHeight(0);
                setTabPaddingBottom(0);
                for (int i = 0; i < tabCount; i++) {
                    TabData tabData = getTabAt(i);
                    if (tabData != null) {
                        VTabItemStartOverImpl tabItem = (VTabItemStartOverImpl) LayoutInflater.from(contextBridge).inflate(2131558937, null);
                        tabItem.setLayoutDirection(this.getLayoutDirection());
                        tabItem.setText(tabData.text);
                        tabItem.setAnimType(animationType);
                        tabItem.setTabLayoutArea(tabAnimationType);
                        tabData.customView = tabItem;
                        tabData.refreshView();
                        tabItemViews.add(tabItem);
                    }
                }
            } else {
                for (int i = 0; i < tabCount; i++) {
                    TabData tabData = getTabAt(i);
                    if (tabData != null) {
                        View customView = tabData.customView;
                        if (customView instanceof VTabItemStartOverImpl) {
                            VTabItemStartOverImpl tabItem = (VTabItemStartOverImpl) customView;
                            CharSequence text = tabItem.getTextView().getText();
                            // The item text becomes the content description only when the tab has
                            // none of its own.
                            if (TextUtils.isEmpty(tabData.contentDescription) && !TextUtils.isEmpty(text)) {
                                tabData.tabView.setContentDescription(text);
                            }
                            tabData.text = text;
                            tabData.refreshView();
                            tabData.customView = null;
                            tabData.refreshView();
                            tabItemViews.remove(tabItem);
                        }
                    }
                }
            }
        }
    }

    public void setScrollDurationChangeListener(ScrollDurationListener listener) {
        // A non-null listener is notified once right away. The duration value is not passed along
        // and the listener is not kept.
        if (listener != null) {
            getScrollDuration();
            listener.onScrollDurationChanged();
        }
    }

    public void setSelectTab(int position) {
        int tabCount = getTabCount();
        // Out-of-range positions are ignored. Selecting position 0 also adds a
        // TabIndicatorLayoutListener for the next layout pass.
        if (position >= 0 && position < tabCount) {
            TabData tabData = getTabAt(position);
            if (tabData != null) {
                selectTab(tabData, true);
                scrollAnimationEnabled = true;

                if (position == 0) {
                    getViewTreeObserver().addOnGlobalLayoutListener(
                            new TabIndicatorLayoutListener(this, tabData, position));
                }
            }
        }
    }

    public void setTabItemColors(ColorStateList colors) {
        // Applies the colors to the base text or to each item view. It then caches the
        // enabled-selected and enabled colors, with resource colors when the list has no match;
        // animateTextColor reads those cached values.
        if (moveType == 0) {
            setTabTextColors(colors);
        } else {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setColors(colors);
            }
        }
        int[] selectedStates = HorizontalScrollView.ENABLED_SELECTED_STATE_SET;
        ContextBridge bridge = this.contextBridge;
        selectedTextColorValue = colors.getColorForState(selectedStates, ContextCompat.getColor(bridge, 2131101151));
        unselectedTextColorValue = colors.getColorForState(HorizontalScrollView.ENABLED_STATE_SET, ContextCompat.getColor(bridge, 2131101148));
    }

    public void setTextWeightAndFontScaleLevel(TextView textView) {
        if (textView == null) {
            TorviRiaLog.logErrorMessage("vtablayout_6.1.0.4", "textView is null");
            return;
        }
        ContextBridge bridge = this.contextBridge;
        // Resets the font level on newer ROMs, then sets a weight per layout type. Overseas builds
        // use 600 on type 10 tablets, tabTextWeight for other type 10 and for type 11, and 500 for
        // type 12. Domestic builds use fixed weight helpers.
        if (d_2.isRomVersionAtLeast16(bridge)) {
            app.ui.text.CommonUtils.resetFontSizeIfNeeded(bridge, textView, fontScaleLevel);
        }

        if (d_2.getMergedRomVersion(bridge) >= 14.0f && tabLayoutType == 11 && isRtlTextView(textView)) {
            app.ui.text.CommonUtils.resetFontSizeIfNeeded(bridge, textView, semiBoldFontWeight);
        }

        // Scrolling type 11 tabs are also set to the normal px size.
        if (tabLayoutType == 11 && !fixedTabsMode) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
        if (tabLayoutType == 10) {
            if (ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(textView, AccountHelper.isDeviceType("tablet") ? 600 : tabTextWeight);
            } else {
                TextWeightUtils.setTextWeight70(textView);
            }
        }
        if (tabLayoutType == 11) {
            if (ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(textView, tabTextWeight);
            } else {
                TextWeightUtils.setTextWeight65(textView);
            }
        }
        if (tabLayoutType == 12) {
            if (ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(textView, 500);
            } else {
                TextWeightUtils.setTextWeight65(textView);
            }
        }
    }

    @Override
    public final void updateTextStyle(TextView textView, boolean selected) {
        if (textView == null) {
            TorviRiaLog.logErrorMessage("vtablayout_6.1.0.4", "textView: is null");
            return;
        }
        int layoutType = tabLayoutType;
        // Type 12 only changes weight with selection, 600/500 overseas or fixed helpers otherwise,
        // and keeps its size.
        if (layoutType == 12) {
            if (ViewUtils.isOverSeas()) {
                TextWeightUtils.applyTextWeight(textView, selected ? 600 : 500);
            } else if (selected) {
                TextWeightUtils.setTextWeight75(textView);
            } else {
                TextWeightUtils.setTextWeight65(textView);
            }
            return;
        }
        if (layoutType == 11) {
            setTextWeightAndFontScaleLevel(textView);
        }
        // Fixed tabs keep the size they were given.
        if (fixedTabsMode) {
            TorviRiaLog.logDebug("vtablayout_6.1.0.4", "Tab mode is button, Do not set textSize");
            return;
        }
        float normalSize = normalTextSize;
        float selectedSize = this.selectedTextSize;
        // The text always lays out at the normal size. A selected look is produced by scaling with
        // setTextSizeSelectPercent at 1, or 0 when unselected, which avoids relayout.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        if (normalSize == selectedSize) {
            setSubTabLayoutWeight(textView);
            return;
        }
        float[] widths = VTabLayoutInternal.measureTextWidths(textView, normalTextSize, this.selectedTextSize);
        setPivotToBaseline(textView);
        setTextSizeSelectPercent(textView, widths[1], widths[0], selected ? 1.0f : 0.0f, isRtlTextView(textView));
        textView.setTextColor(getTabTextColors());
    }

    public void setScrollDurationChangeListener(ScrollDurationChangeListener listener) {
    }

    private void setWindowInsetListener(View view) {
        view.setOnApplyWindowInsetsListener(new TabInsetsListener(this));
    }

    public int getIndicatorHeight() {
        return selectedIndicatorHeight;
    }

    @Override
    public int getTabLayoutType() {
        return tabLayoutType;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The divider is drawn after the base content as a filled rect over the bottom
        // dividerHeight pixels; a height of 100 and a divider of 2 fill rows 98 to 100.
        super.onDraw(canvas);
        if (dividerVisible) {
            float height = dividerHeight;
            if (!(height <= 0.0f) && attached && height <= getHeight()) {
                canvas.drawRect(0.0f, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible refreshes system colors.
        if (visibility == View.VISIBLE) {
            scheduleRefresh();
        }
    }

    /**
     * @param duration 单位: ms
     * <p>
     * 设置tab指示器切换的动画时长。
     */
    public void setAnimationDuration(int duration) {
        // moveType 0 sets the base indicator duration, while moveType 1 sets each item view; the
        // value is stored in both cases.
        if (moveType == 0) {
            indicatorAnimationDuration = duration;
        } else {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setAnimationDuration(duration);
            }
        }
        animationDuration = duration;
    }

    /**
     * @param type 动画类型
     *             设置动画类型。
     */
    public void setAnimationType(int type) {
        // Existing item views are updated only in moveType 1. The stored type is used for items
        // inflated later in setMoveType.
        if (moveType != 0) {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setAnimType(type);
                tabItem.setTabLayoutArea(tabAnimationType);
            }
        }

        animationType = type;
    }

    /**
     * @param alpha 分割线透明度。
     *              <p>
     *              设置分割线颜色透明度。
     */
    public void setDividerAlpha(float alpha) {
        // Forces the text-color divider source before repainting.
        dividerAlpha = alpha;
        dividerUseBackgroundColor = false;
        updateDivider();
    }

    public void setDividerHeight(float height) {
        // Nothing is redrawn here; the next onDraw uses the new height.
        dividerHeight = height;
    }

    public void setEmbedToolBar(boolean embed) {
        embedToolBar = embed;
        // Embedding turns blur off, drops the background and sets a fading edge length;
        // un-embedding only clears the flag.
        if (embed) {
            setBlurEnable(false);
            setBackground(null);
            setFadingEdgeLength(c_2.getDimensionPixelSize(2131168048, contextBridge));
        }
    }

    public void setEmbedToolBarMarginStart(int marginStart) {
        embedToolBarMarginStart = marginStart;
    }

    /**
     * @param gradient true：渐变; false:无渐变
     * <p>
     * 设置单个TabItem模式下，是否展示颜色渐变效果。
     */
    public void setFollowNightSystemColor(boolean gradient) {
        // Forwards only in moveType 1 with fixed tabs; otherwise the call is ignored.
        if (moveType == 1 && fixedTabsMode) {
            for (TabIndicatorView tabIndicatorView : tabItemViews) {
                tabIndicatorView.setFollowNightSystemColor(gradient);
            }
        }
    }

    public void setFollowSystemBackgroundColor(boolean followSystemBackgroundColor) {
        // Refreshes system colors only when the flag actually changes.
        if (followSystemBackgroundColor != this.followSystemBackgroundColor) {
            this.followSystemBackgroundColor = followSystemBackgroundColor;
            scheduleRefresh();
        }
    }

    public void setFollowSystemColor(boolean follow) {
        // 设置TabLayout是否跟随系统取色
        if (this.followSystemColor != follow) {
            this.followSystemColor = follow;
            // Item views receive the flag only in moveType 1, and the system colors are then
            // refreshed.
            if (moveType == 1) {
                for (TabIndicatorView tabIndicatorView : tabItemViews) {
                    tabIndicatorView.setFollowSystemColor(follow);
                }
            }
            scheduleRefresh();
        }
    }

    /**
     * @param scale 字体档位
     *              <p>
     *              设置tab字体动态适配系数。
     */
    public void setFontScaleLevel(int scale) {
        // Type 12 ignores levels. Otherwise both px sizes are recomputed from the stored sp
        // values, capped for the level and converted from dp; existing tab text is not restyled by
        // this call.
        if (tabLayoutType == 12) {
            return;
        }
        fontScaleLevel = scale;
        ContextBridge bridge = this.contextBridge;
        //选中字体根据档位缩放
        selectedTextSize = app.ui.text.CommonUtils.getLimitedFontSize(bridge, scale, selectedTextSizeSp);
        //非选中字体根据档位缩放
        float normalSp = normalTextSizeSp;
        normalTextSize = app.ui.text.CommonUtils.getLimitedFontSize(bridge, this.fontScaleLevel, normalSp);
        selectedTextSize = DimenUtils.dp2px(bridge, selectedTextSize);
        normalTextSize = DimenUtils.dp2px(bridge, normalTextSize);
    }

    /**
     * @param color 颜色值
     *              设置tab指示器颜色。
     */
    public void setIndicatorColor(int color) {
        // Stores the color for later use, for example as the light effect color on attach, then
        // applies it.
        indicatorColor = color;
        applyIndicatorColor(color);
    }

    public void setIndicatorHeight(int height) {
        // moveType 0 sets the base indicator height; moveType 1 sets each item view.
        if (moveType == 0) {
            setSelectedTabIndicatorHeight(height);
        } else {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setIndicatorHeight(height);
            }
        }
    }

    public void setIndicatorOffsetY(int indicatorOffsetY) {
        // moveType 0 needs a relayout for the new offset to show; item views handle the offset
        // themselves.
        if (moveType == 0) {
            this.indicatorVerticalOffset = indicatorOffsetY;
            requestLayout();
        } else {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setIndicatorOffsetY(indicatorOffsetY);
            }
        }
    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
        // Each tab's own views get the new direction too.
        for (int i = 0; i < getTabCount(); i++) {
            TabData tabData = getTabAt(i);
            if (tabData != null) {
                tabData.setLayoutDirectionForViews(layoutDirection);
            }
        }
    }

    /**
     * @param enable true：动画效果使用； false：不使用。
     * <p>
     * 设置动画效果是否使用。
     */
    @Override
    public void setLightEffectEnable(boolean enable) {
        // Does nothing before ROM 16; otherwise it goes to the base layout or to each item view
        // depending on moveType.
        if (!d_2.isRomVersionAtLeast16(contextBridge)) {
            return;
        }
        if (moveType == 0) {
            super.setLightEffectEnable(enable);
        } else {
            for (TabIndicatorView tabItem : tabItemViews) {
                tabItem.setLightEffectEnable(enable);
            }
        }
    }

    /**
     * @param enabled true：可滑动; false:不可滑动
     * <p>
     * 设置TabLayout是否可滑动。
     */
    public void setScroll(boolean enabled) {
        // Affects only non-segment layouts, where onTouchEvent checks it before passing events on.
        this.scrollEnabled = enabled;
    }

    /**
     * @param resId 资源id
     *              设置tab的背景资源id。
     */
    public void setSegmentBackgroundDrawableResId(int resId) {
        segmentBackgroundResId = resId;
    }

    public void setTabFollowSystemColor(boolean follow) {
        // 设置TabLayout上层字体和indicator是否跟随系统取色
        if (this.tabFollowSystemColor != follow) {
            this.tabFollowSystemColor = follow;
            scheduleRefresh();
        }
    }

    @Override
    public void setTabLayoutPaddingEnd(int paddingEnd) {
        super.setTabLayoutPaddingEnd(paddingEnd);
    }

    public void setUnSelectTabFollowSystemColor(boolean followUnSelect) {
        // Refreshes system colors only when the flag actually changes.
        if (this.unSelectTabFollowSystemColor != followUnSelect) {
            this.unSelectTabFollowSystemColor = followUnSelect;
            scheduleRefresh();
        }
    }
}
