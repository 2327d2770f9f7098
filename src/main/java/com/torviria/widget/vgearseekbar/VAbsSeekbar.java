/*
 * Abstract seekbar on VLowAbsSeekbar that gives empty bodies to the tick, toast, sliding-minimum,
 * calculate-mode and highlight setters and reports a key increment of 0, so none of these settings
 * take effect at this level.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;

public abstract class VAbsSeekbar extends VLowAbsSeekbar {
    public VAbsSeekbar(Context context) {
        super(context);
    }


    /**
     * Returns 0 whatever value reaches setKeyProgressIncrement, whose body is empty here.
     */
    @Override
    public int getKeyProgressIncrement() {
        return 0;
    }
    

    @Override
    public void setAnimDistance(int distance) {
    
    }

    @Override
    public void setAllowRefreshColorWhenAttach(boolean allowRefreshColorWhenAttach) {
    
    }

    @Override
    public void setCalculateMode(int mode) {
    
    }

    @Override
    public void setEnableHighlightProgress(boolean enableHighlightProgress) {
    
    }

    @Override
    public void setEnableStick(boolean enableStick) {
    
    }

    @Override
    public void setKeyProgressIncrement(int keyProgressIncrement) {
    
    }

    @Override
    public void setMinSlidingValue(int minValue) {
    
    }

    @Override
    public void setNeedMinSlidingValue(boolean needMinSlidingValue) {
    
    }

    @Override
    public void setProgressChangeImmediately(boolean isProgressChangeImmediately) {
    
    }

    @Override
    public void setShowTickMark(boolean show) {
    
    }

    /**
     * Tick progresses, toast colours and toast listeners passed here are not stored; a subclass
     * must override these setters to use them.
     */
    @Override
    public void setTickProgress(int[] progresses) {
    
    }

    @Override
    public void setToastColor(int toastColor) {
    
    }

    @Override
    public void setToastListener(ToastListener toastListener) {
    
    }

    @Override
    public void setToastTextColor(int textColor) {
    
    }

    @Override
    public void setToastListener(SeekbarCallbackB toastListener) {
    
    }

    @Override
    public void setToastListener(SeekbarCallbackG toastListener) {
    
    }
}
