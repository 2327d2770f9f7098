/*
 * A frame layout that hosts a launcher splash ad and receives responsive window updates. Its state
 * is the ad tip text and the observerNavigationBar flag. The int resource setters resolve a string
 * from this view's context and pass it to the String setter of the same name. Both responsive
 * callbacks log the window type; when observerNavigationBar is false, they then log the freeform
 * flag and status bar height through logStatusBarState and return.
 */
package com.torviria.widget.launchersplash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.LogFormatter;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.ViewHelper;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;

import countdown.CountDownCallback;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;

public class VLauncherSplashAdView extends FrameLayout implements ResponsiveHost {

    /**
     * Last value passed to setLaucherAdTip, returned by getLaucherAdTipTxt; null until set.
     */
    public String adTipText;

    protected VLauncherSplashAdView() {
        super(null);
    }

    @Override
    public final void onConfigurationChanged(Configuration configNew) {
        super.onConfigurationChanged(configNew);
        throw null;
    }

    /**
     * Writes one info log line holding the status bar height and whether the activity is in
     * freeform mode.
     */
    public static void logStatusBarState() {
        boolean inMutilWindow;
        int statusBarHeight;
        Activity activity = ViewUtils.getActivity(null);
        // Freeform mode is checked on the activity returned by ViewUtils.getActivity.
        if (!CommonUtils.isInVivoFreeformMode(activity)) {
            inMutilWindow = false;
        } else {
            inMutilWindow = true;
        }
        int statusBarHeight2 = 0;
        // The height is reported only outside freeform mode and only when positive; otherwise it
        // stays 0.
        if (!inMutilWindow && (statusBarHeight = ViewHelper.getStatusBarHeight(null)) > 0) {
            statusBarHeight2 = statusBarHeight;
        }
        // The freeform part is collected in sb first and appended after the height part in the
        // final message.
        StringBuffer sb = new StringBuffer();
        sb.append("windowModeFreeForm  = " + inMutilWindow + ";");

        TorviRiaLog.logInfo("VLauncherSplashAdView",
                LogFormatter.appendEntry(new StringBuilder("statusBarHeight  = "), statusBarHeight2, ";", sb, "refreshMarginTop: sb = ")
                        .append((Object) sb).append("_vlaunchersplash_6.0.0.2").toString());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        throw null;
    }

    @Override
    public final void onResponsiveStateChanged(ResponsiveState responseState) {
        // Logged at warn level, while applyConfiguration logs at info.
        TorviRiaLog.logWarn("VLauncherSplashAdView", "Bind: relaunch； responsiveState = " + responseState.windowType + "_vlaunchersplash_6.0.0.2");
        // With observation off, the callback only logs the status bar state and returns.
        if (!this.observerNavigationBar) {
            logStatusBarState();
            return;
        }
        Activity activity = ViewUtils.getActivity(null);
        // isInMultiWindowMode is queried only when the activity is alive.
        if (ViewUtils.isActivityAlive(activity)) {
            activity.isInMultiWindowMode();
        }
        AppUtils.isPortrait(null);
        throw null;
    }

    @Override
    public Context getResponsiveContext() {
        return null;
    }

    @Override
    public Activity getResponsiveSubject() {
        // The responsive subject is the activity returned by ViewUtils.getActivity.
        return ViewUtils.getActivity(null);
    }

    @Override
    public final void applyConfiguration(Configuration configuration, ResponsiveState responseState) {
        // Logs under the no-relaunch label, then branches on observerNavigationBar in the same way
        // as onResponsiveStateChanged.
        TorviRiaLog.logInfo("VLauncherSplashAdView", "ResponsiveLayout: no-relaunch;  responsiveState = " + responseState.windowType + "_vlaunchersplash_6.0.0.2");
        if (!this.observerNavigationBar) {
            logStatusBarState();
            return;
        }
        Activity activity = ViewUtils.getActivity(null);
        if (ViewUtils.isActivityAlive(activity)) {
            activity.isInMultiWindowMode();
        }
        AppUtils.isPortrait(null);
        throw null;
    }

    public void setCountDownCallback(CountDownCallback countDownCallback) {
    }

    /**
     * Selects the branch in both responsive callbacks; false until setObserverNavigationBar is
     * called.
     */
    public boolean observerNavigationBar;


    public FrameLayout getExtendArea() {
        return null;
    }

    public void setActivity(Activity activity2) {
    }

    public void setAdBigIvViewOnClickListener(View.OnClickListener onClickListener) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setAdbuninessType(int adbuninessType2) {
        if (adbuninessType2 == 1 || adbuninessType2 == 2 || adbuninessType2 == 3) {
            if (adbuninessType2 == 1) {
                throw null;
            } else if (adbuninessType2 == 2) {
                throw null;
            } else if (adbuninessType2 == 3) {
                throw null;
            }
            throw null;
        }
    }

    public int getAdbuninessType() {
        return 0;
    }

    public void setObserverNavigationBar(boolean observerNavigationBar2) {
        this.observerNavigationBar = observerNavigationBar2;
    }

    public TextView getLauncherSkipCountdownTv() {
        return null;
    }

    public TextView getLauncherSkipTv() {
        return null;
    }

    /**
     * The string is resolved from this view's context and handed to the String overload.
     */
    public void setLaucherAdTip(int resId) {
        setLaucherAdTip(CommonUtils.getStringRes(resId, getContext()));
    }

    public void setLauncherSkipCountdownTv(int seconds) {
        String.valueOf(seconds);
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setLauncherAdTag(int resId) {
        setLauncherAdTag(CommonUtils.getStringRes(resId, getContext()));
    }

    public void setLauncherAppName(int resId) {
        setLauncherAppName(CommonUtils.getStringRes(resId, getContext()));
    }

    public void setLauncherSkipTag(int resId) {
        setLauncherSkipTag(CommonUtils.getStringRes(resId, getContext()));
    }

    public void setLauncherWifiTag(int resId) {
        setLauncherWifiTag(CommonUtils.getStringRes(resId, getContext()));
    }

    public void setLaucherAdTip(String str) {
        // The text is stored as given, even when blank; the blank check does not change what is
        // kept.
        this.adTipText = str;
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        AccountHelper.isBlank(str);
    }

    public void setLauncherAdTag(String str) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setLauncherAppName(String str) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setLauncherSkipTag(String str) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setLauncherWifiTag(String str) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setSkipViewGroupVisiable(int visiable) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    public void setSkipViewOnClickListener(View.OnClickListener onClickListener) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
    }

    /**
     * Returns the text from the last setLaucherAdTip call, whether given as a String or resolved
     * from a resource.
     */
    public String getLaucherAdTipTxt() {
        return this.adTipText;
    }

    public View getAdViewContainer() {
        return null;
    }

    public ImageView getAdBigimgViewIv() {
        return null;
    }

    public LinearLayout getLauncherSkipViewContainerLl() {
        return null;
    }

    public ImageView getLauncherLogoIv() {
        return null;
    }
}
