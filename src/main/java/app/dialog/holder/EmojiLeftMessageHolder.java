/*
 * Adds nothing to the parent; the who argument alone picks the layout.
 */
package app.dialog.holder;

import android.view.ViewGroup;

public final class EmojiLeftMessageHolder extends EmojiMessageHolder {
    public EmojiLeftMessageHolder(ViewGroup parent, boolean who) {
        super(parent, who);
    }
}
