/*
 * Routes a dialog cancel event by kind. For kind 0 or 1, target is cast to DialogListener and,
 * when not null, its onStart receives the dialog. Any other kind treats target as an ActivityHost
 * and finishes its activity instead.
 */
package app.dialog2;

import app.dialog3.DialogListener;
import host.ActivityHost;
import vdialog.VDialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    /** 决定取消时回调哪个方法；未知值时关闭 target 所持有的 Activity */
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final DialogListener listener;
        switch (this.kind) {
            case 0:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onStart((VDialog) dialogInterface);
                }

                return;
            case 1:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onStart((VDialog) dialogInterface);
                }

                return;
            // target must be a non-null ActivityHost here, or the cast or the field access throws.
            default:
                ((ActivityHost) this.target).activity.finish();
        }
    }
}
