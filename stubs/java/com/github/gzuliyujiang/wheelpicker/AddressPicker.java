// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang, which no registry serves): a bottom
// dialog holding the province, city and county wheels that the app fills from its address lookups.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class AddressPicker extends BottomDialog {
    private final LinkageWheelLayout wheelLayout;

    public AddressPicker(Context context) {
        super(context);
        wheelLayout = new LinkageWheelLayout(context);
        setContentView(wheelLayout);
    }

    public final LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
