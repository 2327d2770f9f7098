// Stand-in for AndroidPicker's date wheel layout (com.github.gzuliyujiang, which no registry serves): year,
// month and day wheels side by side (Android's NumberPicker), the day wheel kept to the month's length.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = addWheel(this, year - 100, year + 100);
        monthWheel = addWheel(this, 1, 12);
        dayWheel = addWheel(this, 1, 31);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> fitDays();
        yearWheel.setOnValueChangedListener(fitDays);
        monthWheel.setOnValueChangedListener(fitDays);
        setDefaultValue(DateEntity.target(Calendar.getInstance()));
    }

    static NumberPicker addWheel(LinearLayout parent, int min, int max) {
        NumberPicker wheel = new NumberPicker(parent.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        parent.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Turns the wheels to the date (a year outside the wheel's range widens it). */
    public void setDefaultValue(DateEntity date) {
        yearWheel.setMinValue(Math.min(yearWheel.getMinValue(), date.year));
        yearWheel.setMaxValue(Math.max(yearWheel.getMaxValue(), date.year));
        yearWheel.setValue(date.year);
        monthWheel.setValue(date.month);
        fitDays();
        dayWheel.setValue(date.day);
    }
}
