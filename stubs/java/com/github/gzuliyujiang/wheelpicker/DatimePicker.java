// Stand-in for AndroidPicker's DatimePicker: a bottom dialog for choosing a date and a time (com.github.gzuliyujiang,
// which no registry serves). The app dismisses it when its activity goes away.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;

public class DatimePicker extends BottomDialog {
    public DatimePicker(Context context) {
        super(context);
    }
}
