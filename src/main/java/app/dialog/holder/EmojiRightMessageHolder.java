/*
 * Adds nothing to the parent; the who argument alone picks the layout.
 */
package app.dialog.holder;

import android.view.ViewGroup;

public final class EmojiRightMessageHolder extends EmojiMessageHolder {
    public EmojiRightMessageHolder(ViewGroup parent, boolean who) {
        super(parent, who);
    }
}
