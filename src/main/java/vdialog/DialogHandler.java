/*
 * Dispatches dialog messages according to mode. Mode 0 forwards button messages to the listener in
 * obj along with the weakly held dialog, and dismisses that dialog when what is 1. Mode 1 moves a
 * DialogTouchHelper's window to a new y offset. Other modes dispatch buttons the same way but
 * dismiss the dialog carried in the message.
 */
package vdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.torviria.core.utils.TorviRiaLog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogHandler extends Handler {

    public final int mode;

    /**
     * Weak, so a queued message does not keep the dialog reachable. Mode 1 expects it to point at
     * a DialogTouchHelper, and the int constructor leaves it null, so it must be assigned before
     * messages arrive.
     */
    public WeakReference dialogRef;

    public DialogHandler(DialogInterface dialog) {
        mode = 0;
        dialogRef = new WeakReference<>(dialog);
    }

    public DialogHandler(int mode) {
        this.mode = mode;
    }

    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                if (msg != null) {
                    TorviRiaLog.logInfo("VDialog/VController", "handleMessage msg = " + msg.what);
                    int what = msg.what;
                    Reference reference = dialogRef;
                    // Button ids -1, -2 and -3 go to the wrapper in obj. The dialog passed along
                    // may be null if it has been collected, and dismissal happens only while the
                    // dialog is still reachable.
                    if (what == -3 || what == -2 || what == -1) {
                        ((DialogInterface.OnClickListener)msg.obj).onClick((DialogInterface)reference.get(), msg.what);
                    } else if (what == 1) {
                        DialogInterface dialogInterface = (DialogInterface)reference.get();
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    }
                }
                return;
            case 1:
                {
                    DialogTouchHelper dialogSlideHelper = (DialogTouchHelper)dialogRef.get();
                    if (dialogSlideHelper != null) {
                        // The window moves to the y offset in arg1, but only while the helper has
                        // layout params and outsideTouchable is set.
                        int y = msg.arg1;
                        WindowManager.LayoutParams layoutParams = dialogSlideHelper.layoutParams;
                        if (layoutParams != null && dialogSlideHelper.outsideTouchable) {
                            layoutParams.y = y;
                            dialogSlideHelper.window.setAttributes(layoutParams);
                        }
                        super.handleMessage(msg);
                    }
                    return;
                }
            default:
                {
                    // Same button dispatch as mode 0, but what 1 dismisses the DialogInterface
                    // carried in obj instead of the referenced dialog.
                    int what = msg.what;
                    if (what == -3 || what == -2 || what == -1) {
                        ((DialogInterface.OnClickListener)msg.obj).onClick((DialogInterface)dialogRef.get(), msg.what);
                    } else if (what == 1) {
                        ((DialogInterface)msg.obj).dismiss();
                    }
                    return;
                }
        }
    }
}
