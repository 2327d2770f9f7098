/*
 * A load-more footer that shows the title, arrow and progress views inherited from
 * ClassicsAbstract. It changes their text and visibility as the refresh layout reports state
 * changes. A noMoreData flag, set through setNoMoreData, overrides that flow: while it is true,
 * state changes are ignored and onFinish returns 0 without touching the title. The label setters
 * only store strings, which take effect the next time a state change or finish reads them.
 */
package com.torviria.widget.smartrefresh.footer;

import refresh.RefreshFooter;
import refresh.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh.constant.SpinnerBehavior;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.smartrefresh.internal.ClassicsAbstract;

public class VClassicsFooter extends ClassicsAbstract<VClassicsFooter> implements RefreshFooter {
    /**
     * Each label is read only when its state or outcome arrives, so changing one does not redraw
     * text already on screen.
     */
    public String failedText;
    public String finishText;
    public String loadingText;
    /**
     * Once true, onStateChanged returns early and onFinish returns 0, until setNoMoreData(false)
     * clears it.
     */
    public boolean noMoreData;
    public String noMoreDataHint;
    public String noMoreDataText;
    public String pullingText;
    public String refreshingText;
    public String releaseText;

    public VClassicsFooter(Context context) {
        super(context);
    }

    @Override
    public final int onFinish(RefreshLayout layout, boolean success, boolean fromUser) {
        super.onFinish(layout, success, fromUser);
        // With the flag set, the call returns 0 instead of finishDuration and leaves the
        // no-more-data title in place.
        if (this.noMoreData) {
            return 0;
        }
        this.titleText.setText(success ? this.finishText : this.failedText);
        return this.finishDuration;
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (this.noMoreData) {
            return;
        }
        // Dispatch on the ordinal of the new state
        switch (newState.ordinal()) {
            // The cases rely on the ordinal order of RefreshState, so reordering that enum would
            // send states to the wrong branch. Ordinal 0 hides progress and shows the pulling
            // label with the arrow turned 180 degrees.
            case 0:
                this.progressBar.setVisibility(View.GONE);
                setArrowViewVisibility(0);
                this.titleText.setText(this.pullingText);
                setArrowViewRotation(180);
                // Importance 2 is applied only when the spinner has returned to 0; any other
                // spinner value leaves accessibility as it was.
                if (refreshLayout.getSpinner() == 0) {
                    setViewsImportantForAccessibility(2);
                }
                return;
            case 2:
                setArrowViewVisibility(0);
                updateIndicator();
                this.titleText.setText(this.pullingText);
                setArrowViewRotation(180);
                setViewsImportantForAccessibility(1);
                return;
            case 6:
                // onReachReleaseState fires only on a move from PullUpToLoad, not when this state
                // is entered from another state.
                if (oldState == RefreshState.PullUpToLoad) {
                    onReachReleaseState();
                }
                updateIndicator();
                this.titleText.setText(this.releaseText);
                setArrowViewRotation(0);
                return;
            // Ordinals 10 and 12 share the loading label and 11 uses refreshingText, and each of
            // them hides the arrow.
            case 10:
            case 12:
                updateIndicator();
                setArrowViewVisibility(8);
                this.titleText.setText(this.loadingText);
                return;
            case 11:
                updateIndicator();
                this.titleText.setText(this.refreshingText);
                setArrowViewVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        TorviRiaLog.logDebug("vsmartrefresh_6.1.0.1", "setNoMoreData from : " + this.noMoreData + " , to : " + noMoreData + " , : " + this.titleText.getVisibility());
        // The views are swapped only when the flag actually changes, so repeated calls with the
        // same value leave the arrow and progress views alone.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                this.titleText.setVisibility(View.VISIBLE);
                this.titleText.setText(this.noMoreDataText);
                setArrowViewVisibility(8);
                this.progressBar.setVisibility(View.GONE);
            } else {
                this.titleText.setText(this.pullingText);
                setArrowViewVisibility(0);
            }
        }
        // This part runs on every call. True rewrites the title and shows the hint only if it is
        // non-empty; false hides the subtitle.
        if (noMoreData) {
            this.titleText.setText(this.noMoreDataText);
            if (!TextUtils.isEmpty(this.noMoreDataHint)) {
                this.subtitleText.setText(this.noMoreDataHint);
                this.subtitleText.setVisibility(View.VISIBLE);
            }
        } else {
            this.subtitleText.setVisibility(View.GONE);
        }
        // Returns true for both values, unlike the header, which returns false for false.
        return true;
    }

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
        // New text clears the hint, so a later setNoMoreData(true) leaves the subtitle untouched
        // until noMoreDataHint is given text directly.
        this.noMoreDataHint = "";
    }

    @Override
    public void setTextPulling(String pullingText) {
        this.pullingText = pullingText;
    }

    @Override
    public void setTextLoading(String loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    public void setTextRelease(String releaseText) {
        this.releaseText = releaseText;
    }

    @Override
    public void setTextFinish(String textFinish) {
        this.finishText = textFinish;
    }

    @Override
    public void setTextFailed(String textFailed) {
        this.failedText = textFailed;
    }

    @Override
    public void setTextRefreshing(String textRefreshing) {
        this.refreshingText = textRefreshing;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors pass through only for FIXED_BEHIND, and other spinner styles ignore the call.
        if (this.spinnerStyle == SpinnerBehavior.FIXED_BEHIND) {
            super.setPrimaryColors(colors);
        }
    }
}
