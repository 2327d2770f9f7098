package popup;

import android.app.Dialog;

import com.bumptech.glide.d_2;
import com.vivo.dramevia.bean.DialogMessageItem;

import syvorix.MessageListener;

/**
 * Listener of the popup shown for one private message: its buttons dismiss it (d_2), and once it
 * is gone the message listener that showed it hears onDialogDismissed. Kind 2 is the only kind its
 * callers use.
 */
public final class PopupDialogListener extends d_2 {
    public final MessageListener host;
    public final String source;
    public final DialogMessageItem messageItem;
    public final int kind;

    public PopupDialogListener(MessageListener host, String source, DialogMessageItem messageItem, int kind) {
        this.host = host;
        this.source = source;
        this.messageItem = messageItem;
        this.kind = kind;
    }

    /** The dialog's dismiss arrives here (DismissListenerAdapter). */
    @Override
    public final void onResume(Dialog dialog) {
        this.host.onDialogDismissed();
    }
}
