// Stand-in for AndroidPicker's bottom dialog (com.github.gzuliyujiang, which no registry serves): a dialog
// whose window sits at the bottom of the screen, full width.
package com.github.gzuliyujiang.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends BaseDialog {
    public BottomDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
