/*
 * Adds nothing to RichMessageHolder; viewType and who alone decide layout and behavior.
 */
package app.dialog.holder;

import android.view.ViewGroup;

public final class RichFileMessageHolder extends RichMessageHolder {
    public RichFileMessageHolder(int viewType, ViewGroup parent, boolean who) {
        super(viewType, parent, who);
    }
}
