/*
 * Presents a seekbar configuration API on a RelativeLayout-based view that also acts as a
 * ViewOwner for the flex layout helper. No call here stores state. Getters answer 0 or null, and a
 * group of accessors report through TorviRiaLog that the inner seekbar is null. The remaining
 * setters return without effect. Only two paths reach outside the class: getGridRule looks up this
 * view's rule in the FlexLayoutHelper singleton, and setThumb hands the drawable to the base
 * class's applyThumb. Calls may come in any order, since none depends on an earlier one.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

import com.torviria.core.utils.TorviRiaLog;
import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import grid.GridRule;

public class VProgressSeekbarCompat extends VSeekbarBaseCompat implements ViewOwner {

    /**
     * Logs an error and answers 0 whatever setCurrentTickLevel was given, because that setter only
     * logs and keeps nothing.
     */
    public int getCurrentTickLevel() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "getCurrentTickLevel mSeekbar is null");
        return 0;
    }

    @Override
    public GridRule getGridRule() {
        // getView returns this, so the helper is asked about this very view, and its answer is
        // passed through unchanged.
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    public int getKeyProgressIncrement() {
        return 0;
    }

    /**
     * Together with getMin, this gives a range of max minus min equal to 0, so any caller that
     * divides by the range must handle zero.
     */
    public int getMax() {
        return 0;
    }

    public int getMin() {
        return 0;
    }

    /**
     * Logs and returns 0; setProgress only logs, so a value passed to it is never read back here.
     */
    public int getProgress() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return 0;
    }

    /**
     * Returns null after logging, so callers must null-check. For null, the instanceof test in
     * setAccessibilityUpdateTime is false.
     */
    public ProgressBar getProgressBar() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "getProgressBar mSeekbar is null");
        return null;
    }

    /**
     * setThumb does not change this result: it stays null after any thumb is set.
     */
    public Drawable getThumb() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return null;
    }

    public int getThumbOffset() {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
        return 0;
    }

    /**
     * Stays 0 regardless of setTickCount.
     */
    public int getTickCount() {
        return 0;
    }

    public void setAllowRefreshColorWhenAttach(boolean z) {
    }

    public void setAnimDistance(int i) {
    }

    public void setBroadcastComponentName(String str) {
    }

    public void setCalculateMode(int i) {
    }

    public void setContinuous(boolean z) {
        boolean enabled = SeekbarUtils.isSupported;
    }

    public void setCurrentTickLevel(int i) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setCurrentTickLevel mSeekbar is null");
    }

    public void setCustomAnchor(ViewGroup viewGroup) {
    }

    public void setCustomLogicListener(CustomLogicListener customLogicListener) {
    }

    public void setEnableBackgroundCorner(boolean z) {
    }

    public void setEnableHighlightProgress(boolean z) {
    }

    public void setEnableStick(boolean z) {
    }

    public void setFollowSystemCallback(boolean z) {
    }

    public void setFollowSystemColor(boolean z) {
    }

    public void setForceSeekbarChangeCallback(boolean z) {
    }

    public void setForceShowTickMark(boolean z) {
    }

    public void setKeyProgressIncrement(int i) {
    }

    public void setMax(int i) {
    }

    public void setMin(int i) {
    }

    public void setMinHeight(int i) {
    }

    public void setMinSlidingValue(int i) {
    }

    public void setNeedMinSlidingValue(boolean z) {
    }

    public void setNeedRadius(boolean z) {
    }

    public void setProgress(int i) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
    }

    public void setProgressChangeImmediately(boolean z) {
    }

    public void setProgressDrawable(Drawable drawable) {
    }

    public void setProgressDrawableResId(int i) {
    }

    public void setSeekBarTalkCallback(TalkbackCallback talkbackCallback) {
    }

    public void setShowBorderLight(boolean z) {
    }

    public void setShowEffectColor(boolean z) {
    }

    public void setShowThumbMaterial(boolean z) {
    }

    public void setThumbColor(int i) {
    }

    public void setThumbColorInt(int i) {
    }

    public void setThumbOffset(int i) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
    }

    public void setThumbResId(int i) {
    }

    public void setTickContentDes(List list) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickContentDes mSeekbar is null");
    }

    /**
     * The requested count is logged at debug level before the error, so it shows up in logs even
     * though getTickCount keeps answering 0.
     */
    public void setTickCount(int i) {
        TorviRiaLog.logDebug("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickCount :" + i);
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickCount mSeekbar is null");
    }

    public void setTickMark(Drawable drawable) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", "setTickMark mSeekbar is null");
    }

    public void setTickMarkColor(int i) {
    }

    public void setTickProgress(int[] iArr) {
    }

    public void setToastColor(int i) {
    }

    public void setToastLeftOverSeekbar(int i) {
    }

    public void setToastLeftPadding(int i) {
    }

    public void setToastListener(ToastListener toastListener) {
    }

    public void setToastMinWidth(int i) {
    }

    public void setToastMinWidthFormString(String str) {
    }

    public void setToastRightOverSeekbar(int i) {
    }

    public void setToastRightPadding(int i) {
    }

    public void setToastTextColor(int i) {
    }

    public void setTouchable(boolean z) {
    }

    public void setUseAllCallbackForAccessibility(boolean z) {
    }

    public void setUseDisableAlpha(boolean z) {
    }

    public void setVigourStyle(boolean z) {
    }

    /**
     * Only this overload logs. The SeekbarProgressListener and deprecated overloads return
     * silently. Its tag also differs from the tag the other methods use, so a log filter on one
     * tag misses the other.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        TorviRiaLog.logErrorMessage("_VProgressSeekbarCompat_vseekbar_6.1.0.1", "mBaseSeekbar is null and mSeekbar is null ");
    }

    public void setOnSeekBarChangeListener(SeekbarProgressListener seekbarProgressListener) {
    }

    @Deprecated
    public void setOnSeekBarChangeListener(LegacySeekbarChangeListener legacySeekbarChangeListener) {
    }

    @Deprecated
    public void setToastListener(LegacyToastListener legacyToastListener) {
    }

    @Deprecated
    public void setToastListener(DeprecatedToastListener deprecatedToastListener) {
    }

    public void setTalkbackCallback(TalkbackCallback talkbackCallback) {
    }

    public View getStretchEndView() {
        return null;
    }

    public View getStretchStartView() {
        return null;
    }

    /**
     * Satisfies ViewOwner by returning the view itself, which is what getGridRule passes to
     * FlexLayoutHelper.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * Forwards j only when getProgressBar yields a BaseVigourSeekbar. With the null returned in
     * this class the test fails and j is dropped. getProgressBar is called twice, so an overriding
     * subclass must return the same object both times for the cast to match the test.
     */
    public void setAccessibilityUpdateTime(long j) {
        if (getProgressBar() instanceof BaseVigourSeekbar) {
            ((BaseVigourSeekbar) getProgressBar()).setAccessibilityUpdateTime(j);
        }
    }

    public void setAllowStretchAnimator(boolean z) {
    }

    public void setEndStretchView(View view) {
    }

    public void setFollowSystemTalkback(boolean z) {
    }

    public void setSeekbarTalkbackCallback(TalkbackCallback talkbackCallback) {
    }

    public void setShowTickMark(boolean z) {
    }

    public void setStartStretchView(View view) {
    }

    public void setStretchRate(float f) {
    }

    /**
     * Delegates to VSeekbarBaseCompat.applyThumb, which logs an error and keeps nothing, so
     * getThumb still returns null afterwards.
     */
    public void setThumb(Drawable drawable) {
        super.applyThumb(drawable);
    }
}
