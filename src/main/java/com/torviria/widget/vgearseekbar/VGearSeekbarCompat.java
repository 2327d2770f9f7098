/*
 * A View that acts as its own ViewOwner for the flex layout helper and exposes the full seekbar
 * setter and getter surface without keeping any seekbar state. Most setters ignore their
 * arguments, getters return 0 or null, and several calls also write an error through TorviRiaLog
 * before returning. setThumb is the one setter with an effect: it hands the drawable to applyThumb
 * in VSeekbarBaseCompat. getGridRule asks FlexLayoutHelper for the rule registered for this view.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import com.torviria.core.utils.TorviRiaLog;
import grid.GridRule;

import java.util.List;

public class VGearSeekbarCompat extends VSeekbarBaseCompat implements ViewOwner {

    /**
     * Toast listeners and toast styling are discarded, so this class invokes no toast callback.
     */
    public void setToastListener(ToastCallback toastCallback) {

    }

    public void setToastListener(ToastListener toastListener) {

    }

    @Deprecated
    public void setToastListener(LegacyToastListener legacyToastListener) {

    }

    public void setToastColor(int color) {

    }

    public void setToastTextColor(int color) {

    }


    public void setToastMinWidth(int toastMinWidth) {
    }

    public void setAllowRefreshColorWhenAttach(boolean z) {
    }

    public void setToastMinWidthFormString(String str) {

    }

    public void setCustomLogicListener(CustomLogicListener customLogicListener) {
    }

    public void setCustomAnchor(ViewGroup viewGroup) {
    }

    public void setStartStretchView(View view) {

    }

    public void setEndStretchView(View view) {

    }

    public void setAnimDistance(int animDistance) {
    }

    public void setVelocityThreshold(int velocityThreshold) {
    }

    public void setFollowSystemCallback(boolean z) {
    }

    public void setFollowSystemColor(boolean z) {
    }

    public void setForceSeekbarChangeCallback(boolean z) {
    }

    public void setTouchable(boolean z) {
    }

    public void setEnableBackgroundCorner(boolean z) {
    }

    /**
     * Both stretch view getters return null even after setStartStretchView or setEndStretchView,
     * so callers must handle null.
     */
    public View getStretchStartView() {
        return null;
    }

    public View getStretchEndView() {
        return null;
    }

    public void setNeedRadius(boolean z) {
    }

    public void setBroadcastComponentName(String str) {
    }

    /**
     * Logs an error and leaves progress unchanged; getProgress below answers 0 every time.
     */
    public void setProgress(int i) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
    }

    public int getProgress() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return 0;
    }

    /**
     * Logs and returns null rather than reading back what setThumb applied.
     */
    public Drawable getThumb() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return null;
    }

    public void setUseDisableAlpha(boolean z) {
    }


    /**
     * The only setter here that acts: the drawable goes to the base class's applyThumb.
     */
    public void setThumb(Drawable drawable) {
        super.applyThumb(drawable);
    }

    public void setProgressChangeImmediately(boolean z) {
    }

    public void setProgressDrawable(Drawable mLowPerfProgressDrawable) {
    }

    public void setThumbColor(int i) {
    }

    public void setThumbColorInt(int color) {

    }


    public void setProgressDrawableResId(int i) {
    }

    public void setThumbResId(int i) {
    }

    public void setAllowStretchAnimator(boolean enable) {

    }


    public void setStretchRate(float rate) {
    }

    public void setShowThumbMaterial(boolean z) {
    }

    public void setShowEffectColor(boolean z) {
    }

    public void setShowBorderLight(boolean z) {
    }

    public void setMinHeight(int height) {
    }

    public void setSeekbarTalkbackCallback(TalkbackCallback talkbackCallback) {
    }

    public void setTalkbackCallback(TalkbackCallback talkbackCallback) {
    }

    public void setContinuous(boolean continuous) {
        if (SeekbarUtils.isSupported) {
        } else {
        }
    }

    public void setCalculateMode(int calculateMode) {
    }

    public void setMinSlidingValue(int i) {
    }

    public void setNeedMinSlidingValue(boolean needMinSlidingValue) {
    }

    /**
     * Returns null after logging, so callers that need the underlying ProgressBar must null-check.
     */
    public ProgressBar getProgressBar() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "getProgressBar mSeekbar is null");
        return null;
    }

    public int getThumbOffset() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return 0;
    }

    /**
     * Logs and drops the value, so getThumbOffset keeps returning 0.
     */
    public void setThumbOffset(int i) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
    }

    public void setFollowSystemTalkback(boolean z) {
    }

    public void setUseAllCallbackForAccessibility(boolean z) {
    }

    public void setSeekBarTalkCallback(TalkbackCallback seekBarTalkCallback) {
    }

    public void setMin(int i) {
    }

    /**
     * getMin, getMax and getTickCount all return 0 no matter what setMin, setMax or setTickCount
     * received.
     */
    public int getMin() {
        return 0;
    }

    public int getTickCount() {
        return 0;
    }

    /**
     * Logs the requested count at debug level and then an error; the count is not stored.
     */
    public void setTickCount(int tickCount) {
        TorviRiaLog.logDebug("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickCount :" + tickCount);
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickCount mSeekbar is null");
    }

    /**
     * Logs an error and reports level 0, the first level.
     */
    public int getCurrentTickLevel() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "getCurrentTickLevel mSeekbar is null");
        return 0;
    }

    public void setCurrentTickLevel(int tickLevel) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setCurrentTickLevel mSeekbar is null");
    }

    /**
     * Unlike VBaseGearAdjuster.setTickContentDes, this method neither checks the list size nor
     * throws; the list is not kept and only an error is logged.
     */
    public void setTickContentDes(List contentDes) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickContentDes mSeekbar is null");

    }

    public void setMax(int i) {
    }

    public int getMax() {
        return 0;
    }

    public void setEnableStick(boolean z) {
    }

    public void setEnableHighlightProgress(boolean z) {
    }

    public int getKeyProgressIncrement() {
        return 0;
    }

    public void setKeyProgressIncrement(int i) {
    }

    public void setTickMarkColor(int color) {
    }

    public void setToastLeftPadding(int padding) {

    }

    public void setToastRightPadding(int padding) {

    }

    public void setToastLeftOverSeekbar(int leftOver) {

    }

    public void setToastRightOverSeekbar(int rightOver) {

    }

    /**
     * Logs an error and drops the drawable.
     */
    public void setTickMark(Drawable tickMarkDrawable) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickMark mSeekbar is null");
    }

    public void setShowTickMark(boolean show) {
    }

    public void setTickProgress(int[] pos) {
    }

    public void setForceShowTickMark(boolean forceShowTickMark) {
    }

    /**
     * None of the three listener overloads registers anything, so no change events come from this
     * view.
     */
    public void setOnSeekBarChangeListener(SeekbarChangeCallback callback) {

    }

    @Deprecated
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
    }

    public void setOnSeekBarChangeListener(SeekbarChangeListener l) {

    }

    public void setVigourStyle(boolean enable) {
    }




    /**
     * Returns itself, so the flex layout helper resolves its grid rule against this view.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }
}
