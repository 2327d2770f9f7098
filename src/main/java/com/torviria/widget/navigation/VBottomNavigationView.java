/*
 * A bottom navigation bar that chooses its background resource from card style and ROM version and
 * switches background blur through VBlurUtils. The blur flag is static, so it is shared by every
 * instance and by VBottomNavigationShadow. The theme color callbacks each build a two-state
 * selected/unselected ColorStateList with createCheckedColorStateList and pass it to
 * setCurrentItemTextColor. The view also reports its selected index and a fixed widget type of 2
 * through getCurrentState. It extends the measured height so that it covers its vertical padding.
 * setCardStyle applies the new background before it reapplies blur.
 */
package com.torviria.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.blur.VBlurParams;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.navigation.navigation.VNavMenuItem;
import com.vivo.account.AccountHelper;

import app.widget2.SelectionInfo;
import app.widget2.NavigationIndexMapping;

import bottomnav.HoverManager;
import bottomnav.ItemListener;
import bottomnav.OnItemReselectedListener;
import bottomnav.OnItemSelectedListener;
import bottomnav.SpringAnimator;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;

import java.util.HashMap;

public class VBottomNavigationView extends VNavigationBarViewInternal implements VThemeIconUtils.ISystemColorRom14, ResponsiveHost {
    /**
     * Used by setCardStyle to detect a change and to choose the resource, and by
     * setMyDynamicColor.
     */
    public boolean cardStyle;

    /**
     * When false, setViewDefaultColor clears the background.
     */
    public boolean customBackground = false;
    /**
     * Set by setBackgroundResource. setCardStyle reads false as "no resource chosen by the caller"
     * and picks a default.
     */
    public boolean backgroundResSet = false;
    public boolean followSystemColor = false;
    public VNavMenuItem selectedItem;
    /**
     * Holds the resource last chosen by setCardStyle or setBackgroundResource, and is returned by
     * getBackgroundRes.
     */
    public int backgroundRes;
    //BottomNavigation Blur
    public static boolean blurEnabled = false;
    /**
     * Static and keyed by 0. A stored value of 0 counts as "not cached yet".
     */
    public static final SparseIntArray badgeRadiusWithTextCache = new SparseIntArray();
    public static final SparseIntArray badgeRadiusWithoutTextCache = new SparseIntArray();
    /**
     * Created lazily by getBlurParams. Go through that method, because the field can still be
     * null.
     */
    public VBlurParams blurParams;
    /**
     * When true, onInterceptTouchEvent takes every touch, so child items receive no events.
     */
    public boolean interceptClick;
    /**
     * Row 0 matches the unselected state and row 1 the selected state. createCheckedColorStateList
     * fills its colors in this same row order.
     */
    public static final int[][] checkedStates = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}};
    public ResponsiveState responsiveState;

    public VBottomNavigationView(Context context) {
        super(context);
    }

    public VBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives defaultColor to row 0 (unselected) and hMainColor to row 1 (selected). For example,
     * (0xFF2060FF, 0xFF888888) gives grey unselected labels and blue selected ones. With two rows,
     * the final else is not reached.
     */
    public static ColorStateList createCheckedColorStateList(int hMainColor, int defaultColor) {
        int[] colors = new int[checkedStates.length];
        for (int i = 0; i < checkedStates.length; i++) {
            if (i == 0) {
                colors[i] = defaultColor;
            } else if (i == 1) {
                colors[i] = hMainColor;
            } else {
                colors[i] = defaultColor;
            }
        }
        return new ColorStateList(checkedStates, colors);
    }

    /**
     * Creates the params on first use and returns the same instance afterwards, so settings made
     * through setBlureContentType persist.
     */
    public VBlurParams getBlurParams() {
        if (blurParams == null) {
            blurParams = new VBlurParams();
        }
        return blurParams;
    }

    /**
     * 设置背景模糊效果
     * @param enabled 是否开启模糊效果
     */
    public void setBlurEnable(boolean enabled) {
        // The static flag is written before the effect is applied, so this view and every other
        // view read the new value. The current material is cleared before the effect is applied
        // with that flag.
        blurEnabled = enabled;
        VBlurUtils.clearMaterial(this);
        VBlurUtils.setBlurEffect(
                this,
                0,
                getBlurParams(),
                false,
                blurEnabled,
                VGlobalThemeUtils.isApplyGlobalTheme(null),
                false,
                0,
                1,
                new SpringAnimator(this)
        );
    }

    public void setBlureContentType(int type) {
        // Returns early when the type is unchanged, so the setter is not called again with the
        // same value.
        if (getBlurParams().contentType == type) return;
        getBlurParams().setContentType(type);
    }

    @Override
    public void setBackgroundResource(int resource) {
        super.setBackgroundResource(resource);
        // Marks the resource as explicitly chosen, so setCardStyle keeps it unless c_2.isValidResId rejects
        // it or the old-ROM branch applies.
        backgroundRes = resource;
        backgroundResSet = true;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    public void setCardStyle(boolean cardStyle) {
        // A no-op when the style is unchanged, so repeated calls do not reload the drawable or
        // reapply blur.
        if (this.cardStyle == cardStyle) return;
        this.cardStyle = cardStyle;
        // Starts from the current resource. It stays only when the resource was set explicitly and
        // neither branch below replaces it.
        int defaultBackgroundRes = backgroundRes;
        // The old-ROM check wins over any explicitly set resource. Otherwise a default is chosen
        // only when none was set or c_2.isValidResId flags the current one.
        if (AccountHelper.isOldRom(getRomversion())) {
            defaultBackgroundRes = 2131100511;
        } else if (!backgroundResSet || c_2.isValidResId(defaultBackgroundRes)) {
            getRomversion();
            // This reduces to "!isRomVersionAtLeast15 || !cardStyle". The other resource is chosen only when d_2.isRomVersionAtLeast15 is
            // true and card style is on.
            if (!d_2.isRomVersionAtLeast15(getContext()) || (this.cardStyle ? !d_2.isRomVersionAtLeast15(getContext()) : true)) {
                defaultBackgroundRes = 2131100510;
            } else {
                defaultBackgroundRes = 2131100509;
            }
            getContext();
            HashMap resourceIdCache = VGlobalThemeUtils.resourceIdCache;
        }
        // Stored so that getBackgroundRes and later calls see the resource that was actually
        // applied.
        backgroundRes = defaultBackgroundRes;

        setBackground(c_2.getDrawable(getContext(), backgroundRes));
        // Blur is reapplied after the new background and uses the shared flag, so switching card
        // style does not turn blur on or off.
        setBlurEnable(VBottomNavigationView.blurEnabled);
    }

    public float getRomversion() {
        return 0;
    }

    @Override
    public void setSystemColorRom13AndLess(float romVersion) {
        AccountHelper.isOldRom(getRomversion());
        ThemeIconColorUtils.ensureInitialized();
        int primaryColor;
        if (ThemeIconColorUtils.systemColorMode >= 1) {
            ThemeIconColorUtils.ensureInitialized();
            primaryColor = ThemeIconColorUtils.primaryColor;
        } else {
            primaryColor = 0;
        }
        setCurrentItemTextColor(createCheckedColorStateList(primaryColor, 0));
    }

    @Override
    public final void setViewDefaultColor() {
        AccountHelper.isOldRom(getRomversion());
        AccountHelper.isOldRom(getRomversion());
        setCurrentItemTextColor(createCheckedColorStateList(0, 0));
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        if (!customBackground) {
            setBackground(null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        throw null;
    }

    public View getDividerLine() {
        return null;
    }

    @Override
    public final void applyConfiguration(Configuration newConfig, ResponsiveState overrideState) {
        this.responsiveState = overrideState;
        throw null;
    }

    @Override
    public final void onResponsiveStateChanged(ResponsiveState overridenState) {
        // The conditional stores overridenState unchanged, including when it is null.
        this.responsiveState = overridenState != null ? overridenState : null;
        throw null;
    }

    public ResponsiveState getResponsiveState() {
        return responsiveState;
    }

    @Override
    public Context getResponsiveContext() {
        return getContext();
    }

    @Override
    public Activity getResponsiveSubject() {
        return ViewUtils.getActivity(getContext());
    }

    public void setActivity(Activity activity) {
    }

    @Deprecated
    public void setItemHorizontalTranslationEnabled(boolean hMargin) {
    }

    public void setHoverEffect(Object value) {
        throw null;
    }

    public void setHoverEffectEnable(boolean enable) {
        throw null;
    }

    public VNavMenuItem getCurrentSelectedItem() {
        return selectedItem;
    }

    /**
     * Returns -1 when nothing is selected. ViewGroup.indexOfChild also returns -1 when the stored
     * item is not a child of the menu layout.
     */
    public int getCurrentSelectedItemIndex() {
        if (selectedItem == null) {
            return -1;
        }
        return getMenuLayout().indexOfChild(selectedItem);
    }

    public int getNavigationBottomPadding() {
        return 0;
    }

    /**
     * Reads key 0 of the shared cache, where 0 means no radius has been stored.
     */
    private int getCachedBadgeRadiusWithoutText() {
        int radius = badgeRadiusWithoutTextCache.get(0);
        if (radius == 0) {
            throw null;
        }
        return radius;
    }

    /**
     * Uses the same key-0 and zero-means-empty rule as the text-less cache, applied to the cache
     * for badges with text.
     */
    private int getCachedBadgeRadiusWithText() {
        int radius = badgeRadiusWithTextCache.get(0);
        if (radius == 0) {
            throw null;
        }
        return radius;
    }

    @Override
    public final void setMyDynamicColor() {
        boolean listenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        ViewUtils.multiplyAlpha(0.15F, 0);
        setCurrentItemTextColor(createCheckedColorStateList(0, 0));
        if (cardStyle) {
            d_2.isRomVersionAtLeast15(getContext());
        }
        setBackground(new ColorDrawable(0));
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        boolean listenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
        ViewUtils.multiplyAlpha(0.2F, 0);
        setCurrentItemTextColor(createCheckedColorStateList(0, 0));
        setBackground(null);
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] dayMode) {
        // Index 2 gives the selected color and index 10 the unselected one, so dayMode needs at
        // least 11 entries. A shorter array throws ArrayIndexOutOfBoundsException.
        setCurrentItemTextColor(createCheckedColorStateList(dayMode[2], dayMode[10]));
    }

    @Override
    public void setSystemColorNightModeRom14(int[] nightMode) {
        // Index 1 gives the selected color and index 7 the unselected one, so nightMode needs at
        // least 8 entries.
        setCurrentItemTextColor(createCheckedColorStateList(nightMode[1], nightMode[7]));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        getContext();
        // Theme colors are reapplied on every visibility change, using the current
        // followSystemColor and passing this view.
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), followSystemColor, this, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }

    public void setFollowSystemColor(boolean isFollowSystem) {
        // Only read in onVisibilityChanged, so a change takes effect at the next visibility change
        // rather than immediately.
        followSystemColor = isFollowSystem;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setAutoNightMode(int autoNightMode) {
        setNightMode(autoNightMode);
    }

    public HoverManager getHoverMananger() {
        return null;
    }

    public void setDividerLineVisibility(boolean visibility) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    @Deprecated
    public void setIsNeedEqual(boolean isNeedEqualSpace) {
    }

    public void setIsNeedClearRes(boolean clearRes) {
    }

    public void setDividerLineAlpha(float alpha) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    @Deprecated
    public View getLine() {
        return getDividerLine();
    }

    @Deprecated
    public void setLineVisibility(boolean visibility) {
        setDividerLineVisibility(visibility);
    }

    @Deprecated
    public void setOnNavigationItemReselectedListener(final OnItemReselectedListener navigationItemReselectedListener) {
        setOnItemReselectedListener(navigationItemReselectedListener);
    }

    @Deprecated
    public void setOnNavigationItemSelectedListener(final OnItemSelectedListener navigationItemSelectedListener) {
        setOnItemSelectedListener(navigationItemSelectedListener);
    }

    public void setNavigationIndexMapping(final NavigationIndexMapping navigationIndexMapping) {
        // The log message tells a null mapping apart from a non-null one.
        String logMsg = (navigationIndexMapping == null) ? "mapping IBottomViewNavigationIndexMapping null" : "mapping IBottomViewNavigationIndexMapping";
        TorviRiaLog.logDebug("VBottomNavigationView", logMsg);
    }

    @Override
    public int getMaxItemCount() {
        // The bar accepts at most five items.
        return 5;
    }

    public void setInterceptClick(final boolean interceptClick) {
        this.interceptClick = interceptClick;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptClick ? true : super.onInterceptTouchEvent(ev);
    }

    public int getNavigationType() {
        TorviRiaLog.logDebug("VBottomNavigationView", "getNavigationType BottomViewNavigationShareState");
        // The value 2 matches the widgetType that getCurrentState reports.
        return 2;
    }

    /**
     * selectIndex comes from getCurrentSelectedItemIndex, so it is -1 when no item is selected.
     */
    public SelectionInfo getCurrentState() {
        TorviRiaLog.logDebug("VBottomNavigationView", "getCurrentState BottomViewNavigationShareState");
        SelectionInfo currentState = new SelectionInfo();
        currentState.selectIndex = -1;
        currentState.widgetType = 2;
        currentState.selectIndex = getCurrentSelectedItemIndex();
        currentState.widgetType = 2;
        return currentState;
    }

    public void setNightMode(int nightMode) {
        // Only runs above API 27. Any Throwable from the superclass is caught and logged, so a
        // failure does not propagate to the caller.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            try {
                super.setNightMode(nightMode);
            } catch (Throwable e) {
                TorviRiaLog.logErrorMessage("VBottomNavigationView", "setNightMode error:" + e);
            }
        }
    }

    public void setItemSelected(int index) {
        ViewGroup navigationBarMenu = getMenuLayout();
        // An index outside 0 to childCount-1 gives null and the call does nothing. For example,
        // with 4 children, index 4 or -1 is ignored. The cast assumes that every menu child is a
        // VNavMenuItem.
        VNavMenuItem newItem = index < navigationBarMenu.getChildCount() && index >= 0 ? (VNavMenuItem) navigationBarMenu.getChildAt(index) : null;
        if (newItem != null) {
            if (this.selectedItem == newItem) {
                this.selectedItem = newItem;
                setSelectedItemId(this.selectedItem.getItemId());
                throw null;
            }
            throw null;
        }
    }

    public void setItemSelectedListener(final ItemListener itemSelectedListener) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets appliedInsets = super.onApplyWindowInsets(insets);
        StringBuffer sb = new StringBuffer();
        int sdkInt = Build.VERSION.SDK_INT;
        StringBuffer logBuffer = sb.append("SDK_INT  = " + sdkInt + ";").append("curRect  = null;");
        Rect toInsets = new Rect();
        int left;
        int top;
        int right;
        int bottom;
        // API 30 and above read only the navigation-bar insets, API 29 reads all system window
        // insets as an Insets object, and older versions use the per-side getters. For example, a
        // 48px gesture bar on API 30 gives toRect (0, 0, 0, 48).
        if (sdkInt >= 30) {
            Insets navigationInsets = appliedInsets.getInsets(WindowInsets.Type.navigationBars());
            left = navigationInsets.left;
            top = navigationInsets.top;
            right = navigationInsets.right;
            bottom = navigationInsets.bottom;
        } else if (sdkInt >= 29) {
            Insets systemWindowInsets = appliedInsets.getSystemWindowInsets();
            left = systemWindowInsets.left;
            top = systemWindowInsets.top;
            right = systemWindowInsets.right;
            bottom = systemWindowInsets.bottom;
        } else {
            left = appliedInsets.getSystemWindowInsetLeft();
            top = appliedInsets.getSystemWindowInsetTop();
            right = appliedInsets.getSystemWindowInsetRight();
            bottom = appliedInsets.getSystemWindowInsetBottom();
        }
        toInsets.set(left, top, right, bottom);
        TorviRiaLog.logInfo("VBottomNavigationView", "onApplyWindowInsets: sb = " + logBuffer.append("toRect  = " + toInsets + ";"));
        throw null;
    }

    /**
     * The minimum height becomes top padding plus bottom padding, and the height spec size is
     * raised to at least that amount while keeping its mode. For example, a top padding of 8 with
     * a spec size of 0 gives a size of 8. The bottom padding always comes from
     * getNavigationBottomPadding, which replaces any bottom padding set earlier.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int bottomPaddingOriginal = getNavigationBottomPadding();
        int top = getPaddingTop();
        int bottom = top + bottomPaddingOriginal;
        setMinimumHeight(bottom);
        setPaddingRelative(getPaddingStart(), top, getPaddingEnd(), bottomPaddingOriginal);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(View.MeasureSpec.getSize(heightMeasureSpec), bottom), View.MeasureSpec.getMode(heightMeasureSpec));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        throw null;
    }
}
