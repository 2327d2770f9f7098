package messageholder;

import android.view.ViewGroup;

import app.dialog.holder.RichMessageHolder;

/**
 * Image message shown on the left side of the chat: a rich message holder whose layout and
 * roles come from viewType and who.
 */
public final class ImageLeftMessageHolder extends RichMessageHolder {
    public ImageLeftMessageHolder(int viewType, ViewGroup parent, boolean who) {
        super(viewType, parent, who);
    }
}
