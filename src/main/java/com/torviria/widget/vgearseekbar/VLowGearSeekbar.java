/*
 * Concrete gear seekbar built on the touch and animation handling of VLowAbsSeekbar. It chooses
 * the stretch thumb mode and reports a key increment of 0. Every setter here, setAnimDistance
 * included, ignores its argument.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;

public class VLowGearSeekbar extends VLowAbsSeekbar{
    public VLowGearSeekbar(Context context) {
        super(context);
    }

    @Override
    public final boolean isStretchThumbMode() {
        // Stretch thumb mode needs SeekbarUtils.isSupported and a density that isDensityAbove does
        // not report as above 5.0; if either fails, the mode is off.
        return SeekbarUtils.isSupported && !SeekbarUtils.isDensityAbove(getContext(), 5.0f);
    }

    @Override
    public int getKeyProgressIncrement() {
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
     * The given tick progress array is not stored.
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

    @Override
    public void setAnimDistance(int animDistance) {
    }
}
