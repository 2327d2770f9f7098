package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog that keeps whether it may be cancelled where its accessibility delegate
 * (app.widget.ViewAccessibilityDelegate, type 6) reads it: the dismiss action is offered only then.
 */
public class CancelableBottomSheetDialog extends BottomSheetDialog {
    public boolean cancelable = true;

    public CancelableBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
