package app.dialog3;

import android.app.Dialog;

/**
 * Events a dialog reports to its owner. Each method receives the dialog that fired it.
 */
public interface DialogListener {
    void onShow(Dialog dialog);

    void onCancel(Dialog dialog);

    void onDismiss(Dialog dialog);

    void onPositive(Dialog dialog);

    void onNegative(Dialog dialog);

    void onNeutral(Dialog dialog);

    void onItemClick(Dialog dialog, Object item, int position);

    void onOutsideTouch(Dialog dialog);

    void onBackPressed(Dialog dialog);
}
