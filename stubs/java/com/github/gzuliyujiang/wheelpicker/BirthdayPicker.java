// Stand-in for AndroidPicker's birthday picker: a bottom dialog for choosing a date of birth (com.github.gzuliyujiang,
// which no registry serves). The app only dismisses it when its activity goes away.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;

public class BirthdayPicker extends BottomDialog {
    public BirthdayPicker(Context context) {
        super(context);
    }
}
