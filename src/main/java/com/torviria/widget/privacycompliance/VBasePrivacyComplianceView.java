/*
 * Abstract FrameLayout base for a privacy-consent page that acts as a ResponsiveHost: each
 * responsive callback stores the incoming ResponsiveState in currentState and then runs
 * applyStateLayout, which on compatible ROMs reads a split flag by reflection. Two static fields
 * are shared by every instance in the process: the cached reflective Method and the isFirstStart
 * flag, which onAttachedToWindow reads and onDetachedFromWindow resets when forceStartAnimation is
 * set. The many setters and getters are the surface that callers and subclasses configure, and
 * setCustomPageMargin repeats the state pass, so it depends on an earlier callback.
 */
package com.torviria.widget.privacycompliance;

import util.ViewInflater;


import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.button.VButton;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import java.lang.reflect.Method;

import widget.MathUtils;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;
import responsive.grid.ResponsiveStateHolder;

/**
 * @Desc 基类控件
 */
public abstract class VBasePrivacyComplianceView extends FrameLayout implements ResponsiveHost {

    /**
     * Last state delivered through onResponsiveStateChanged or applyConfiguration; it is null
     * until the first of those, and applyStateLayout dereferences it whenever d_2.isCompatibleRom
     * passes.
     */
    public ResponsiveState currentState;
    /**
     * Reflective Method cached once per process and shared by all instances. Which method it holds
     * depends on Build.VERSION.SDK_INT, which is fixed for the process, so only one branch of
     * applyStateLayout ever fills or reads it.
     */
    public static Method embeddingCheckMethod;

    /**
     * Written only by setForceStartAnimation; when true, a detach puts the shared isFirstStart
     * back to true.
     */
    public boolean forceStartAnimation;

    /**
     * Shared by every instance: it starts true, and the shown code only ever sets it to true
     * again, in onDetachedFromWindow.
     */
    public static boolean isFirstStart = true;
    /**
     * Does nothing unless d_2.isCompatibleRom passes. Split-screen detection runs only when the state's
     * deviceType is 2.
     */
    public final void applyStateLayout(ResponsiveState state) {
        if (!d_2.isCompatibleRom(null)) {
            return;
        }
        Configuration configuration = getResources().getConfiguration();
        int orientation = configuration.orientation;
        int windowType = state.windowType;
        boolean stateHalfScreen = state.deviceType == 2;
        // Stays false unless a reflective call below returns true; every failure leaves it false.
        boolean stateScreenSplit = false;
        // API 33 and newer ask the window extensions SplitController singleton; older releases use
        // the Activity-based lookup in the else branch.
        if (stateHalfScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // getInstance is static, so it is invoked with a null receiver; a missing class or
                // method throws and is caught below.
                Object splitController = Class.forName("androidx.window.extensions.embedding.SplitController")
                        .getDeclaredMethod("getInstance").invoke(null);
                if (splitController != null) {
                    // The lookup happens once; later calls on any instance reuse the cached Method
                    // and skip getDeclaredMethod and setAccessible.
                    if (null == embeddingCheckMethod) {
                        embeddingCheckMethod = splitController.getClass()
                                .getDeclaredMethod("isActivityEmbedded", Activity.class);
                        embeddingCheckMethod.setAccessible(true);
                    }
                    // The view's Context is passed as the Activity argument; a non-Activity
                    // context makes invoke throw IllegalArgumentException, and a null result fails
                    // on unboxing, both caught below.
                    Boolean result = (Boolean) embeddingCheckMethod
                            .invoke(splitController, this.getContext());
                    stateScreenSplit = result;
                }
            } catch (Exception e) {
                // Failures are logged at debug level only and do not stop the method.
                TorviRiaLog.logDebug("vprivacycompliance_6.0.2.5", "isSplitCompatException:" + e.getMessage());
            }
        } else if (stateHalfScreen) {
            try {
                // Same once-only caching as above, here with a no-argument method looked up on
                // Activity.
                if (null == embeddingCheckMethod) {
                    embeddingCheckMethod = Class.forName("android.app.Activity").getDeclaredMethod("canBeBreak");
                    embeddingCheckMethod.setAccessible(true);
                }
                // The Context is the receiver here, so a context that is not an Activity throws
                // inside invoke and is logged below.
                Boolean result = (Boolean) embeddingCheckMethod.invoke(this.getContext());
                stateScreenSplit = result;
            } catch (Exception e) {
                TorviRiaLog.logDebug("vprivacycompliance_6.0.2.5", "method canBeBreak exception:" + e.getMessage());
            }
        }

        if (windowType == 256) {
            throw null;
        } else {
            throw null;
        }

    }

    @Override
    public Context getResponsiveContext() {
        return null;
    }

    /**
     * The state is stored before applyStateLayout so setCustomPageMargin can later repeat the pass
     * with the same state.
     */
    @Override
    public final void onResponsiveStateChanged(final ResponsiveState state) {
        this.currentState = state;
        this.applyStateLayout(state);
    }

    /**
     * Same path as onResponsiveStateChanged; applyStateLayout reads the Configuration from
     * getResources itself.
     */
    @Override
    public final void applyConfiguration(Configuration configuration, ResponsiveState state) {
        this.currentState = state;
        this.applyStateLayout(state);
    }

    @Override
    public Activity getResponsiveSubject() {
        return ViewUtils.getActivity(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The log string is built only when debug logging is on.
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendBooleanAndLog(new StringBuilder("onAttachToWindow-isFirstStart:"), isFirstStart, "vprivacycompliance_6.0.2.5");
        }
        // Only an attach that still sees isFirstStart as true reaches the region and ROM version
        // check.
        if (isFirstStart) {
            if(!app.viewutils.ViewUtils.isOverSeas() || d_2.isVosRomVersionAbove(null, 5.0F)) {
                throw null;
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendBooleanAndLog(new StringBuilder("onDetachedFromWindow-mForceStartAnimation:"), forceStartAnimation, "vprivacycompliance_6.0.2.5");
        }
        // Because isFirstStart is static, this reset affects the next attach of any instance, not
        // only this one.
        if (forceStartAnimation) {
            isFirstStart = true;
        }
    }

    protected VBasePrivacyComplianceView() {
        super(null);
    }

    /**
     * Reads the initial density of the default display through the window manager service from
     * WindowManagerGlobal, by reflection, and converts it to a scale factor against
     * DisplayMetrics.DENSITY_DEFAULT (160). Any reflection failure is logged as an error and
     * yields 0.
     */
    private float getDefaultDisplayDensity() {
        try {
            Method method = null;
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            method = cls.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so invoke ignores the receiver passed here.
            Object windowManagerService = method.invoke(cls);

            method = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);
            int displayDensity = (int) method.invoke(windowManagerService, Display.DEFAULT_DISPLAY);
            // Example: an initial density of 480 gives 480 / 160 = 3.0; a reported 0 returns 0.0
            // directly.
            return displayDensity != 0 ? displayDensity / (float) DisplayMetrics.DENSITY_DEFAULT : 0.0F;
        } catch (Exception e) {
            TorviRiaLog.logErrorMessage("vprivacycompliance_6.0.2.5", "getDefaultDisplayDensity,"+e);
        }
        return 0;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Gaining focus posts a MultiTaskRunnable built with 15 and this view, run 100 ms later on the
     * UI thread; losing focus posts nothing.
     */
    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            postDelayed(new MultiTaskRunnable(15, this), 100L);
        }

    }

    @Deprecated
    public void setFitImmersion(boolean fitImmersion) {
    }

    public void setAppIcon(@DrawableRes final int id) {
        throw null;
    }

    public void setAppIcon(Bitmap bitmap) {
        throw null;
    }

    public void setAppIcon(Drawable drawable) {
        throw null;
    }

    public void setAppImg(Object appIcon) {
        if (appIcon instanceof Integer) {
            int resId = (Integer)appIcon;
            throw null;
        }
        if (appIcon instanceof Drawable) {
            throw null;
        }
        throw null;
    }

    public void setGridIndent(boolean center) {
        if (center) {
            AccountHelper.isDeviceType("tablet");
        }
    }

    public ImageView getAppImg() {
        return null;
    }

    public ImageView getAppImgCenter() {
        return null;
    }

    public void setAppName(CharSequence appName) {
        throw null;
    }

    public void setAppSlogan(CharSequence appSlogan) {
        if (!app.viewutils.ViewUtils.isOverSeas() || !d_2.isVosRomVersionAbove(null, 5.0F)) {
            throw null;
        }
    }

    public TextView getAppName() {
        return null;
    }

    public TextView getAppSlogan() {
        return null;
    }

    public TextView getAppNameCenter() {
        return null;
    }

    public TextView getAppSloganCenter() {
        return null;
    }

    public void setAlwaysStartAnimation(boolean enable) {
    }



    public void setPrivacyState(final CharSequence privacyState) {
        throw null;
    }

    public void setCheckBoxVisible(int boxVisible) {
        throw null;
    }

    public TextView getPrivacyStateView() {
        return null;
    }

    public void setCheckbox(String... checkboxContent) {
        setCheckBoxVisible(View.VISIBLE);
        throw null;
    }

    public void setStartAnimBottom(int dp) {
        d_2.isRomVersionAtLeast15(null);
        throw null;
    }


    /**
     * Only records the flag; it takes effect at the next onDetachedFromWindow.
     */
    public void setForceStartAnimation(boolean enable) {
        this.forceStartAnimation = enable;
    }

    public void setAppOperate(View view) {
        throw null;
    }

    public void setAppOperateVis(int operateVis) {
        throw null;
    }

    public void setPositiveButtonText(String text) {
        throw null;
    }

    public void setNegativeButtonText(String text) {
        throw null;
    }

    public VButton getPositiveButton() {
        return null;
    }

    public VButton getNegativeButton() {
        return null;
    }

    public LinearLayout getButtonArea() {
        return null;
    }

    public void setPositiveButtonColor(@ColorInt final int color) {

        throw null;
    }

    public void setNegativeButtonColor(@ColorInt final int color) {
        throw null;
    }

    public void setNegativeButtonFillColor(@ColorInt final int color) {

    }

    /**
     * Does nothing on API 27 and below, since SDK_INT must exceed O_MR1. When the method is
     * absent, findSpecial throws NoSuchMethodException, which the catch logs along with any other
     * Throwable.
     */
    public void setNightMode(final int mode) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            try {
                // The ROM's View.setNightMode, which the SDK does not declare: called as super would.
                java.lang.invoke.MethodHandles.lookup().findSpecial(View.class, "setNightMode",
                        java.lang.invoke.MethodType.methodType(void.class, int.class),
                        VBasePrivacyComplianceView.class).invoke(this, mode);
            } catch (Throwable e) {
                TorviRiaLog.logErrorMessage("vprivacycompliance_6.0.2.5", "setNightMode error:" + e);
            }
        }
    }

    public void setPrivacyStateView(View view) {
    }

    @Override
    public RelativeLayout getRootView() {
        return null;
    }

    public ResponsiveStateHolder getBaseStateManager() {
        return null;
    }

    public void setNeedCheckBottom(boolean isLongScreen) {
    }

    public void setObserverNavigationBar(boolean obsNavigationBar) {

    }

    public void setObserverTaskBar(boolean obsTaskBar) {

    }

    public void setAutoLayout(boolean autoLayout) {

    }

    public void setAutoNightMode(int mode) {
        app.viewutils.ViewUtils.setViewNightMode(mode, this);
    }

    public void setLayoutNoLimits(boolean layoutNoLimits) {

    }

    public void setNotImmersion(boolean notImmersion) {

    }

    /**
     * Call this only after a responsive state has been delivered. applyStateLayout reads fields of
     * currentState once d_2.isCompatibleRom passes.
     */
    public void setCustomPageMargin(int margin) {
        MathUtils.logIntMessage(margin, "setParentCustomPageMargin: margin = ", "vprivacycompliance_6.0.2.5");

        this.applyStateLayout(this.currentState);
    }

    public void setCanTouchBlankArea(boolean canTouchBlankArea) {

    }

    public void setFollowEdgeToEdge(boolean followedEdgeToEdge) {

    }

    public void setFollowSystemColor(boolean followSystemColor) {
        TorviRiaLog.logDebug("vprivacycompliance_6.0.2.5","enableFollowSystemColor : " + followSystemColor);

        // The debug log above is written on every call; when app.viewutils.ViewUtils.isOverSeas is
        // false the method returns right after it.
        if (!app.viewutils.ViewUtils.isOverSeas()) return;

        throw null;

    }

    public int getCurrentDockedSide() {
        return AppUtils.getDockedSide(null);
    }

    public void setActivity(Activity atvity) {

    }

    public void setAppCustomContentView(@LayoutRes int customContentViewId) {
        this.setAppCustomContentVisibility(true);
        View contentView = LayoutInflater.from(null)
                .inflate(customContentViewId, null);
        throw null;
    }

    public void setAppCustomContentView(View customContentView) {
        this.setAppCustomContentVisibility(true);
        throw null;
    }

    public void setAppCustomContentCenterView(View customContentView) {
        this.setAppCustomContentVisibility(true);
        throw null;
    }

    public void setAppCustomContentDescription(String desc) {

    }

    public void setAppCustomContentVisibility(boolean visible) {
        throw null;
    }

    public LinearLayout getAppCustomContent() {
        return null;
    }

    public LinearLayout getAppCustomContentCenter() {
        return null;
    }

    public LinearLayout getAppContent() {
        return null;
    }

    public ScrollView getScrollView() {
        return null;
    }

    /**
     * Not final, so subclasses can return another layout resource; the base returns the fixed
     * rom16 layout.
     */
    public int getPrivacyComplianceLayout() {
        return R.layout.torviria_vprivacycompliance_layout_rom16;
    }

}
