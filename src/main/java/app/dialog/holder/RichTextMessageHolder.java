/*
 * Adds nothing to RichMessageHolder; viewType and who alone decide layout and behavior.
 */
package app.dialog.holder;

import android.view.ViewGroup;

public final class RichTextMessageHolder extends RichMessageHolder {
    public RichTextMessageHolder(int viewType, ViewGroup parent, boolean who) {
        super(viewType, parent, who);
    }
}
