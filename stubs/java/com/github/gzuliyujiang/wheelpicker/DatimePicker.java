// Stand-in for AndroidPicker's date-and-time picker (com.github.gzuliyujiang, which no registry serves): a bottom
// dialog with the wheels m and a confirm button that tells the picked listener n the date and time and closes it.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends BottomDialog {
    public final DatimeWheelLayout m;
    public OnDatimePickedListener n;

    public DatimePicker(Context context) {
        super(context);
        m = new DatimeWheelLayout(context);
        setContentView(DatePicker.withConfirm(this, m, () -> {
            if (n != null) {
                n.onDatimePicked(m.dateLayout.yearWheel.getValue(), m.dateLayout.monthWheel.getValue(),
                        m.dateLayout.dayWheel.getValue(), m.hourWheel.getValue(), m.minuteWheel.getValue(),
                        m.secondWheel.getValue());
            }
        }));
    }
}
