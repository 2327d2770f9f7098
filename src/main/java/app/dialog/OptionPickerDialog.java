/*
 * Dialog that, on each show, loads an image into imageView from selectedIndex through
 * CommonUtils.loadResourceImage; hintView, imageView and selectedIndex are set from outside.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import basedialog.FragmentDialog;

public final class OptionPickerDialog extends FragmentDialog {
    public TextView hintView;
    public ImageView imageView;
    public int selectedIndex;

    public OptionPickerDialog(Context context) {
        super(context);
    }

    /**
     * The load starts after the base show on every call. A changed selectedIndex therefore appears
     * on the next show, and imageView must be set before show.
     */
    @Override
    public final void show() {
        super.show();
        CommonUtils.loadResourceImage(getContext(), this.selectedIndex, new ImageTarget(1, this.imageView));
    }

    /**
     * A null window keeps only the base styling.
     */
    @Override
    public final void updateStyle(Window window) {
        super.updateStyle(window);
        if (window == null) {
            return;
        }
        // The keyboard stays hidden whenever the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
