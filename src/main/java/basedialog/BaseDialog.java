package basedialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.dialog3.BaseDialog2;

/**
 * Base of the app's own dialogs. The style picks the window placement that updateStyle applies:
 * STYLE_CENTER a centred card, STYLE_BOTTOM a full-width sheet at the bottom of the screen.
 */
public class BaseDialog extends BaseDialog2 {
    public static final int STYLE_CENTER = 0;
    public static final int STYLE_BOTTOM = 1;

    public final int style;

    public BaseDialog(Context context) {
        this(context, STYLE_CENTER);
    }

    public BaseDialog(Context context, int style) {
        super(context);
        this.style = style;
    }

    /** Places and dims the window for this dialog's style; subclasses add their soft-input mode after it. */
    public void updateStyle(Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = style == STYLE_BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(style == STYLE_BOTTOM ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.5f);
    }
}
