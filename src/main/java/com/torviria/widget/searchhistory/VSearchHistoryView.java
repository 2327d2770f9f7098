/*
 * A RelativeLayout for search history whose public getters return null, 0 or false and whose
 * setters mostly only log. Its active behaviour is clearing animation when it is detached and, on
 * a configuration change, recording the orientation or refreshing the stored screen status, window
 * status and on-screen location before posting a MultiTaskRunnable.
 */
package com.torviria.widget.searchhistory;

import app.club.util.DimenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import v4.BaseItemBuilder;

import java.util.ArrayList;

public class VSearchHistoryView extends RelativeLayout {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DimenUtils.dpToPx(90.0F);
        DimenUtils.dpToPx(40.0F);
        DimenUtils.dpToPx(46.0F);
        DimenUtils.dpToPx(16.0F);
        DimenUtils.dpToPx(40.0F);
        DimenUtils.dpToPx(24.0F);
    }

    /**
     * Last values seen on a configuration change, compared with fresh ones on the next change.
     */
    public int windowStatus;
    /**
     * Starts at 0 (Configuration.ORIENTATION_UNDEFINED), so the first change to portrait (1) or
     * landscape (2) counts as an orientation change.
     */
    public int orientation;
    public int screenStatus;


    public int getTagMaxLine() {
        return 0;
    }

    public void setTagMaxLine(int mTagMaxLine) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("VSearchHistoryView", " setTagMaxLine mTagMaxLine:" + mTagMaxLine);
        }
    }

    public void setTagMaxWidth(int maxWidth) {


    }

    public void setSupportExpand(boolean mSupportExpand) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("VSearchHistoryView", " setSupportExpand");
        }

    }

    public TextView getTitleText() {
        return null;
    }

    public void setTitleString(String mTitleString) {
        throw null;
    }

    public TextView getDeleText() {
        return null;
    }

    public void setSkinMode(boolean mIsAutoSkinMode) {
    }

    public View getExpandButton() {
        return null;
    }

    private void setExecuteAnim(boolean isExecuteAnim) {
        throw null;
    }

    public boolean getSymbolIconState() {
        return false;
    }

    private void setTagExpandDrawableColor(int color) {
        if (!getSymbolIconState()) {
            throw null;
        }
    }

    private void setTagCloseDrawableColor(int color) {
        if (!getSymbolIconState()) {
            throw null;
        }
    }

    public View getCloseUpButton() {
        return null;
    }

    private void setDeleteAllDrawableColor(int color) {
        if (!getSymbolIconState()) {
            throw null;
        }
    }

    public void setDeleteAllImgColor(int color) {

    }

    public void setTags(ArrayList<String> mTags) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebugTrace("VSearchHistoryViewsetTags mTags|mHistoryAdapter == null return");
        }

    }

    public void setListener(BaseItemBuilder baseItemBuilder) {

    }

    public void setTagTextMaxGear(int maxGear) {

    }

    public void setDeleteAllModes(boolean mode) {
    }

    public void setFollowColor(boolean followColor) {
        // Kept so onConfigurationChanged can log it.
        this.followColor = followColor;
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logError("VSearchHistoryView", " setExpandButtonColor is null,return");
        }
    }

    public void setSupportDefaultLong(boolean supportDefaultLong) {

    }


    public boolean followColor;

    /**
     * Null until a configuration change arrives with the orientation unchanged.
     */
    public int[] locationOnScreen;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any animation left on the view once it leaves the window.
        clearAnimation();
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("VSearchHistoryView", "onConfigurationChanged isAutoSkin:" + (false)
                    + " isFollowColor:" + followColor + " isTAgShow:" + (false)
                    + " isSupportExpand:" + (false) + " ");
        }
        // When the orientation changed, only the new orientation is stored; the statuses and
        // location are refreshed on a later change where the orientation stays the same.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            //如果是竖屏切到了横屏（或者 正向～反向）
        } else {
            // Reads the current device type code, window status and on-screen location so they can
            // be compared with the stored values.
            Activity activity = c_2.findActivity(getContext());
            int deviceLayoutState = c_2.getActivityDeviceTypeCode(activity, true);
            int currentStatus = c_2.f(c_2.getDisplay(getContext()), c_2.findActivity(getContext()));
            int[] newLocationOnScreen = new int[2];
            getLocationOnScreen(newLocationOnScreen);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("VSearchHistoryView", "windowStatus：" + currentStatus + " " + "screenStatus：" +
                        deviceLayoutState + " " + "locationOnScreen[0]:" + newLocationOnScreen[0] +
                        " " + "locationOnScreen[1]:" + newLocationOnScreen[1]);
            }
            boolean screenStatusEquals = screenStatus == deviceLayoutState;
            boolean windowStatusEquals = windowStatus == currentStatus;
            boolean locationOnScreenEquals = locationOnScreen == newLocationOnScreen;
            // Each stored value is replaced only when the fresh one differs.
            if (!screenStatusEquals) {
                screenStatus = deviceLayoutState;
            }
            if (!locationOnScreenEquals) {
                locationOnScreen = newLocationOnScreen;
            }
            if (!windowStatusEquals) {
                windowStatus = currentStatus;
            }
        }

        // Posted in both branches, so the runnable goes through the view's message queue and runs
        // after this callback returns.
        post(new MultiTaskRunnable(22, this));

    }

    /**
     * Protected, and takes only a Context, so it is built in code rather than inflated from XML
     * attributes.
     */
    protected VSearchHistoryView(Context context) {
        super(context);
    }
}
