// Stand-in for AndroidPicker's date-and-time wheel layout (com.github.gzuliyujiang, which no registry serves):
// the date wheels above hour, minute and second wheels. Time modes as in TimeWheelLayout: the second wheel shows
// only in modes 1 and 3; hours are picked as 0-23.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    public final DateWheelLayout dateLayout;
    public final NumberPicker hourWheel;
    public final NumberPicker minuteWheel;
    public final NumberPicker secondWheel;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dateLayout = new DateWheelLayout(context);
        addView(dateLayout);
        LinearLayout timeRow = new LinearLayout(context);
        addView(timeRow);
        hourWheel = DateWheelLayout.addWheel(timeRow, 0, 23);
        minuteWheel = DateWheelLayout.addWheel(timeRow, 0, 59);
        secondWheel = DateWheelLayout.addWheel(timeRow, 0, 59);
        setDefaultValue(DatimeEntity.now());
    }

    public void setTimeMode(int timeMode) {
        secondWheel.setVisibility(timeMode == 1 || timeMode == 3 ? VISIBLE : GONE);
    }

    public void setDefaultValue(DatimeEntity datime) {
        dateLayout.setDefaultValue(datime.date);
        hourWheel.setValue(datime.time.hour);
        minuteWheel.setValue(datime.time.minute);
        secondWheel.setValue(datime.time.second);
    }
}
