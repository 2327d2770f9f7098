/*
 * Maps a dialog button click to a DialogListener callback chosen by kind. Kinds 0 and 3 call
 * onStop, 1 calls onPause and 2 calls onShow, each only when target is not null. Any other kind
 * reads target as an ActivityHost and finishes its activity.
 */
package app.dialog2;

import app.dialog3.DialogListener;
import host.ActivityHost;
import vdialog.VDialog;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /** 决定点击时回调哪个方法；未知值时关闭 target 所持有的 Activity */
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        final DialogListener listener;
        // which is never read, so every button wired to one instance takes the same branch.
        switch (this.kind) {
            case 0:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onStop((VDialog) dialogInterface);
                }

                return;
            case 1:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onPause((VDialog) dialogInterface);
                }

                return;
            case 2:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onShow((VDialog) dialogInterface);
                }

                return;
            case 3:
                listener = (DialogListener) this.target;
                if (listener != null) {
                    listener.onStop((VDialog) dialogInterface);
                }

                return;
            // For any kind outside 0 to 3, target must be a non-null ActivityHost or this line
            // throws.
            default:
                ((ActivityHost) this.target).activity.finish();
        }
    }
}
