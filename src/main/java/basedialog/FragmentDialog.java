package basedialog;

import android.content.Context;

/**
 * Base of the centred message dialogs (title, message, buttons) shown over a screen.
 */
public class FragmentDialog extends BaseDialog {
    public FragmentDialog(Context context) {
        super(context, STYLE_CENTER);
    }
}
