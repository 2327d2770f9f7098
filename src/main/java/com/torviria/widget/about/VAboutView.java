/*
 * A RelativeLayout for an about page that takes part in a responsive grid. applyConfiguration and
 * onResponsiveStateChanged store the incoming ResponsiveState, and updateResponsiveState turns its
 * device type, window type and layout mode into the removeMargin flag. The stored state is reused
 * when window insets change and by shouldBlur, while blurEnabled and compatible come from setters
 * and are read when the view is attached. It also spaces out the digits of a string for spoken
 * feedback and posts a DismissRunnable 100 ms after the window gains focus.
 */
package com.torviria.widget.about;

import util.ViewInflater;

import app.callback.DismissRunnable;

import layout.ActivityLifecycleTracker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.ViewUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.account.AccountHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;

public class VAboutView extends RelativeLayout implements ResponsiveHost, ActivityLifecycleTracker {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until applyConfiguration or onResponsiveStateChanged first runs; while it is null,
     * shouldBlur returns false and onApplyWindowInsets skips the update.
     */
    public ResponsiveState responsiveState;
    /**
     * True when any one of the four layout cases in updateResponsiveState holds.
     */
    public boolean removeMargin;
    public boolean blurEnabled;
    public boolean compatible;

    protected VAboutView()
    {
        super(null);
    }

    /**
     * Puts a space after every digit of each number so a screen reader reads the digits one by
     * one. Then the first hyphen gets a space after it. Example: "A12-3.4" becomes "A1 2 -3 . 4 "
     * and then "A1 2 - 3 . 4 ".
     */
    private void setIcpContentDescription(String talkbackTextIns) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(talkbackTextIns);
        StringBuffer spaced = new StringBuffer();
        while (m.find()) {
            String numberStr = m.group();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < numberStr.length(); i++) {
                sb.append(numberStr.charAt(i)).append(" ");
            }
            // quoteReplacement keeps the spaced text literal, so appendReplacement does not read
            // dollar signs or backslashes as group references.
            m.appendReplacement(spaced, Matcher.quoteReplacement(sb.toString()));
        }
        m.appendTail(spaced);
        talkbackTextIns = spaced.toString();
        // Only the first hyphen is changed; text without a hyphen passes through as it is.
        int pos = talkbackTextIns.indexOf("-");
        String news = pos < 0 ? talkbackTextIns
                : talkbackTextIns.substring(0, pos) + "- " + talkbackTextIns.substring(pos + 1);
        throw null;
    }

    public void setIcp(String icpId) {
        throw null;
    }

    public void setUiMode(int uiMode) {
        // Values other than 1 and 2 return with no effect.
        if (uiMode == 2 || uiMode == 1) {
            throw null;
        }
    }

    public void setActivity(Activity activity) {
    }

    public void setNotImmersion(boolean notImmersion) {
    }

    public void setTitleBarText(String title) {
        throw null;
    }

    public void setNavigationOnClickListener(View.OnClickListener morebtnlistener) {
        throw null;
    }

    public void setNavigationContentDescription(String contentDescription) {
        throw null;
    }

    public void setAppIcon(Drawable mAppIcon) {
        throw null;
    }

    public void setAppName(String appName) {
        throw null;
    }

    public void setAppVersion(String appVersion) {
        throw null;
    }

    public void setCopyRight(String copyrightTextInfo) {
        throw null;
    }

    public void setOpenSourceStatement(CharSequence openSourceStatement) {
        throw null;
    }

    public void setAgreementPolicy(CharSequence policyServiceTextInfo) {
        throw null;
    }

    public TextView getAppVersionView() {
        return null;
    }

    public TextView getCopyRightView() {
        return null;
    }

    public ClickableSpanTextView getOpenSourceStatement() {
        return null;
    }

    public TextView getAgreementPolicyView() {
        return null;
    }

    public TextView getIcpTextView() {
        return null;
    }

    public VToolbar getTitleBar() {
        return null;
    }

    public NestedScrollView getScrollView() {
        return null;
    }

    public ImageView getAppIcon() {
        return null;
    }

    public LinearLayout getAppNameAndVersionLayout() {
        return null;
    }

    public LinearLayout getAgreementLayout() {
        return null;
    }

    public void setSplitScreen(boolean isSplitMode) {
    }

    public void setFollowSystemColor(boolean followSystemColor) {
    }

    public void setGridIndent(boolean isIndent) {
    }

    @Override // responsive.grid.ResponsiveHost
    public Activity getResponsiveSubject() {
        // The activity is looked up from this view's context on each call.
        return ViewUtils.getActivity(getContext());
    }

    @Override // responsive.grid.ResponsiveHost
    public Context getResponsiveContext() {
        return null;
    }

    @Override // responsive.grid.ResponsiveHost
    public final void applyConfiguration(Configuration newConfig, ResponsiveState responsiveState) {
        // The field is stored before updating, because onApplyWindowInsets and shouldBlur read it
        // later.
        this.responsiveState = responsiveState;
        updateResponsiveState(responsiveState);
        throw null;
    }

    public void setPrivacyDefaultTextColor(int color) {
    }

    public void setBlurEnabled(boolean enable) {
        this.blurEnabled = enable;
    }

    public final boolean shouldBlur() {
        ResponsiveState responsiveState = this.responsiveState;
        // No responsive state stored yet means no blur.
        if (responsiveState == null) {
            return false;
        }
        try {
            boolean isTablet = responsiveState.deviceType == 8;
            if (!d_2.isRomVersionAtLeast16(null) || isTablet) {
                throw null;
            }
            return false;
        } catch (Throwable e) {
            throw null;
        }
    }

    /**
     * Read in onAttachedToWindow together with blurEnabled, so both must be set before the view is
     * attached to take effect.
     */
    public void setCompatible(boolean compatible) {
        this.compatible = compatible;
    }

    @Override // responsive.grid.ResponsiveHost
    public final void onResponsiveStateChanged(ResponsiveState newState) {
        this.responsiveState = newState;
        updateResponsiveState(newState);
        throw null;
    }

    /**
     * Free-form needs a device type other than 2 and a window type that is zero or below, or that
     * has bit 256 set. Example: windowType 268 gives 268 & 256 = 256, so it counts as free-form.
     */
    public final void updateResponsiveState(ResponsiveState responsiveState) {
        boolean isFreeFormMode;
        if (!responsiveState.matchesDeviceType(2)) {
            int windowType = responsiveState.windowType;
            isFreeFormMode = windowType <= 0 || (windowType & 256) == 256;
        } else {
            isFreeFormMode = false;
        }
        // Split applies on device type 4 when c_2.isSplitWindowType accepts the window type or layoutMode is 2.
        boolean isFoldSplit = responsiveState.matchesDeviceType(4)
                && (c_2.isSplitWindowType(responsiveState.windowType) || responsiveState.layoutMode == 2);
        // Applies the same split test as the line above, for device types 1 and 16.
        boolean commSplit = (responsiveState.matchesDeviceType(1) || responsiveState.matchesDeviceType(16))
                && (c_2.isSplitWindowType(responsiveState.windowType) || responsiveState.layoutMode == 2);
        boolean isUnFoldSplit = false;
        // Device type 8 needs a window type that is zero or below, or that has all three bits of
        // 14 set. Example: 270 & 14 = 14 counts, while 6 & 14 = 6 does not.
        if (responsiveState.matchesDeviceType(8)) {
            int windowType = responsiveState.windowType;
            if (windowType <= 0 || (windowType & 14) == 14) {
                isUnFoldSplit = true;
            }
        }
        this.removeMargin = isFreeFormMode || isFoldSplit || commSplit || isUnFoldSplit;
        // The decision is logged only when TorviRiaLog debugging is on.
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendAndLog(new StringBuilder("isFreeFormMode=").append(isFreeFormMode)
                    .append(", isFoldSplit=").append(isFoldSplit)
                    .append(", commSplit=").append(commSplit)
                    .append(", isUnFoldSplit=").append(isUnFoldSplit)
                    .append(" => mRemoveMargin="), this.removeMargin, "VAboutView");
        }
        if (AccountHelper.isDeviceType("tablet")) {
            throw null;
        }
        if (this.removeMargin) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This branch is taken only when blurEnabled is set and either
        // d_2.getMergedRomVersion(null) is at least 15.0 or compatible is false.
        if (this.blurEnabled && (d_2.getMergedRomVersion(null) >= 15.0f || !this.compatible)) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        throw null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw null;
    }

    @Override // android.view.View
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.navigationBars());
        }
        // removeMargin is derived again from the stored state whenever insets are applied, once a
        // state exists.
        if (this.responsiveState != null) {
            updateResponsiveState(this.responsiveState);
        }
        throw null;
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only gaining focus posts the runnable; losing focus does nothing beyond the superclass
        // call.
        if (hasWindowFocus) {
            postDelayed(new DismissRunnable(3, this), 100L);
        }
    }
}
