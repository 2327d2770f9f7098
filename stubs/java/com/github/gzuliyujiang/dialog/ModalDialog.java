// Stand-in for AndroidPicker's modal dialog (com.github.gzuliyujiang, which no registry serves): a dialog
// with a title line above its body, whose title the app sets through titleView.
package com.github.gzuliyujiang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModalDialog extends Dialog {
    public final LinearLayout contentLayout;
    public final TextView titleView;

    public ModalDialog(Context context) {
        super(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentLayout.addView(titleView);
        setContentView(contentLayout);
    }
}
