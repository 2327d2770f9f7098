/*
 * Forwards button clicks to listener while it is set. DialogController.releaseListenerMessage
 * nulls the listener, so later clicks do nothing.
 */
package vdialog;

import android.content.DialogInterface;

public final class ClickListenerWrapper implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener listener;

    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogInterface.OnClickListener onClickListener = listener;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }
    }
}
