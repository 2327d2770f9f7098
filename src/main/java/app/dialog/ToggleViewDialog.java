/*
 * Dialog that makes contentView visible each time it is shown; contentView and anchorView are set
 * from outside, and anchorView is not read here.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import basedialog.BaseDialog;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class ToggleViewDialog extends BaseDialog {
    public View contentView;
    public View anchorView;

    public ToggleViewDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void show() {
        super.show();
        AppUtils.setViewVisibility(View.VISIBLE, this.contentView);
    }
}
