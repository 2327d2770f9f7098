/*
 * Watches for the delete key in a holder's text field and, when the caret sits at position zero,
 * hands the holder to its item listener on the key-down. It always returns false, so the field
 * still handles the key itself.
 */
package app.publish.holder;

import android.view.KeyEvent;
import android.view.View;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final EditTextHolder owner;

    public BackspaceKeyListener(EditTextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL) return false;
        EditTextHolder holder = owner;
        // Only a collapsed caret at offset 0 counts: a caret anywhere else, or a selection that
        // starts at 0 but extends further, falls through.
        if (holder.input.getSelectionStart() != 0 ||
                holder.input.getSelectionEnd() != 0) {
            return false;
        }

        int action = event.getAction();
        // Skipping ACTION_UP means one press notifies once, on its down event.
        if (action == KeyEvent.ACTION_UP) return false;

        ItemListener itemListener = holder.listener2;
        if (itemListener != null) itemListener.onItemSelected(holder);
        return false;
    }
}
