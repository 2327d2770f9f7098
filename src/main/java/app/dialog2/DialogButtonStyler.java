/*
 * Styles a VDialog's buttons once it appears, then notifies a DialogListener. onShow looks up the
 * buttons at the platform's positive (-1), neutral (-3) and negative (-2) positions and skips any
 * the dialog lacks. For each button it finds, it turns off colour following and applies one fixed
 * colour id. Last, it hands the dialog to the listener's onCancel when a listener was given.
 */
package app.dialog2;

import app.dialog3.DialogListener;
import navigation.ActivityNavigator;
import vdialog.VDialog;

import android.content.DialogInterface;

import com.torviria.widget.button.VButton;

public final class DialogButtonStyler implements DialogInterface.OnShowListener {

    public final DialogListener listener;

    public DialogButtonStyler(com.bumptech.glide.d_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        VDialog dialog = (VDialog) dialogInterface;
        // -1 确定按钮，-3 中性按钮，-2 取消按钮
        VButton posBut = dialog.getButton(-1);
        if (posBut != null) {
            posBut.setFollowColor(false);
            posBut.setTextColor(ActivityNavigator.getColorById(2131101543));
            posBut.setStrokeColor(ActivityNavigator.getColorById(2131101543));
        }

        VButton midButton = dialog.getButton(-3);
        if (midButton != null) {
            midButton.setFollowColor(false);
            midButton.setTextColor(ActivityNavigator.getColorById(2131101543));
            midButton.setStrokeColor(ActivityNavigator.getColorById(2131101543));
        }

        // The -2 button gets only a text colour; unlike the other two, its stroke colour is left
        // as it was.
        VButton neuButton = dialog.getButton(-2);
        if (neuButton != null) {
            neuButton.setFollowColor(false);
            neuButton.setTextColor(ActivityNavigator.getColorById(2131101543));
        }

        // Runs after styling, so the listener sees the buttons already recoloured.
        if (this.listener != null) {
            this.listener.onCancel(dialog);
        }
    }
}
