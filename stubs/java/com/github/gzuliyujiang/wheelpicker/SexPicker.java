// Stand-in for AndroidPicker's sex picker: a bottom dialog for choosing male or female (com.github.gzuliyujiang,
// which no registry serves). The app only dismisses it when its activity goes away.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;

public class SexPicker extends BottomDialog {
    public SexPicker(Context context) {
        super(context);
    }
}
