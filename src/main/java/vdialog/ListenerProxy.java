/*
 * Forwards dismiss, cancel and show callbacks to target when it implements the matching listener,
 * and does nothing otherwise. DialogReleaser nulls target to cut the dialog's link to the real
 * listener, after which every callback is a no-op.
 */
package vdialog;

import android.content.DialogInterface;

public final class ListenerProxy implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, DialogInterface.OnShowListener {
    public Object target;

    public ListenerProxy(Object target) {
        this.target = target;
    }

    public final void onDismiss(DialogInterface dialog) {
        Object obj = this.target;
        if (obj instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) obj).onDismiss(dialog);
        }
    }

    public final void onCancel(DialogInterface dialog) {
        Object obj = this.target;
        if (obj instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) obj).onCancel(dialog);
        }
    }

    public final void onShow(DialogInterface dialog) {
        Object obj = this.target;
        if (obj instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) obj).onShow(dialog);
        }
    }
}
