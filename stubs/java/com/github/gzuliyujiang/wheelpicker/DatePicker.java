// Stand-in for AndroidPicker's date picker (com.github.gzuliyujiang, which no registry serves): a bottom dialog
// with the date wheels m and a confirm button that tells the picked listener n the date and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import picker.DatePickListener;

public class DatePicker extends BottomDialog {
    public final DateWheelLayout m;
    public DatePickListener n;

    public DatePicker(Context context) {
        super(context);
        m = new DateWheelLayout(context);
        setContentView(withConfirm(this, m, () -> {
            if (n != null) {
                n.onDateSet(m.yearWheel.getValue(), m.monthWheel.getValue(), m.dayWheel.getValue());
            }
        }));
    }

    /** The wheels above a confirm button that runs onConfirm, then dismisses the dialog. */
    static LinearLayout withConfirm(BottomDialog dialog, LinearLayout wheels, Runnable onConfirm) {
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        Button confirm = new Button(dialog.getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            onConfirm.run();
            dialog.dismiss();
        });
        content.addView(confirm);
        return content;
    }
}
