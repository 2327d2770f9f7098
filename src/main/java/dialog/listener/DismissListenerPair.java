/*
 * Sends one dismiss event to two listeners, calling the first and then the second with the same
 * dialog. Both are called every time, so neither may be null.
 */
package dialog.listener;

import android.content.DialogInterface;


public final class DismissListenerPair implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener first;
    public final DialogInterface.OnDismissListener second;

    public DismissListenerPair(DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnDismissListener onDismissListener2) {
        this.first = onDismissListener;
        this.second = onDismissListener2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.first.onDismiss(dialogInterface);
        this.second.onDismiss(dialogInterface);
    }
}
