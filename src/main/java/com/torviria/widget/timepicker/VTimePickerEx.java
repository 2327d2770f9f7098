/*
 * Subclass of VTimePicker built only through its three-argument constructor, adding no behavior.
 */
package com.torviria.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;

public class VTimePickerEx extends VTimePicker {

    public VTimePickerEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
