// Stand-in for AndroidPicker's base dialog (com.github.gzuliyujiang, which no registry serves): a plain
// dialog that the picker dialogs build on.
package com.github.gzuliyujiang.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
