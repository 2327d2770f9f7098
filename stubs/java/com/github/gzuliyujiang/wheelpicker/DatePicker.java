// Stand-in for AndroidPicker's DatePicker: a bottom dialog for choosing a date (com.github.gzuliyujiang,
// which no registry serves). The app dismisses it when its activity goes away.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;

public class DatePicker extends BottomDialog {
    public DatePicker(Context context) {
        super(context);
    }
}
