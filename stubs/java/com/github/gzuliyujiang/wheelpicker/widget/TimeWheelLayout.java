package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidPicker's time wheel layout (the library is served by no registry): it keeps
 * the time mode that decides whether hours are shown in 12-hour form. Modes as in the library:
 * 0 and 1 are 24-hour (without and with seconds), 2 and 3 are 12-hour.
 */
public class TimeWheelLayout extends LinearLayout {
    private int timeMode;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }

    public boolean isHour12Mode() {
        return timeMode == 2 || timeMode == 3;
    }
}
