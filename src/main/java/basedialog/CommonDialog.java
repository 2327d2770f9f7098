package basedialog;

import android.content.Context;

/**
 * Base of the option, action and date dialogs that the thread screens open as bottom sheets.
 */
public class CommonDialog extends BaseDialog {
    public CommonDialog(Context context, int style) {
        super(context, style);
    }
}
