/*
 * Concrete gear seekbar on VAbsSeekbar. It turns on stretch thumb mode only when
 * SeekbarUtils.isSupported is true and SeekbarUtils.isDensityAbove does not report the context's
 * density as above 5.0. It reports a key progress increment of 0 and ignores the values passed to
 * its toast, tick mark, sliding and highlight setters.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;

public class VGearSeekbar extends VAbsSeekbar {
    public VGearSeekbar(Context context) {
        super(context);
    }

    @Override
    public final boolean isStretchThumbMode() {
        return SeekbarUtils.isSupported && !SeekbarUtils.isDensityAbove(getContext(), 5.0f);
    }

    @Override
    public int getKeyProgressIncrement() {
        // Returns 0 regardless of setKeyProgressIncrement, which stores nothing.
        return 0;
    }

    @Override
    public void setAllowRefreshColorWhenAttach(boolean z) {

    }
    @Override
    public void setProgressChangeImmediately(boolean z) {

    }

    @Override
    public void setToastListener(ToastCallback toastCallback) {

    }

    @Override
    public void setToastListener(ToastListener toastListener) {

    }

    @Override
    public void setToastColor(int i) {

    }

    @Override
    public void setToastTextColor(int i) {

    }


    @Override
    public void setKeyProgressIncrement(int keyProgressIncrement) {

    }

    @Override
    public void setToastListener(LegacyToastListener legacyToastListener) {
    }

    @Override
    public void setCalculateMode(int mode) {
    }

    @Override
    public void setMinSlidingValue(int value) {
    }

    @Override
    public void setNeedMinSlidingValue(boolean needMinSlidingValue) {
    }

    /**
     * The tick progress array passed here is dropped, so callers cannot set tick positions through
     * this class.
     */
    @Override
    public void setTickProgress(int[] pos) {
    }

    @Override
    public void setShowTickMark(boolean enable) {
    }
    @Override
    public void setEnableStick(boolean enableStick){

    }
    @Override
    public void setEnableHighlightProgress(boolean enable){}

}
