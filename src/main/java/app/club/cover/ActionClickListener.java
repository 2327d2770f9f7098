/*
 * Click listener that forwards a tap to the listener field of the owning ThreadImageAdapter. The
 * field is read at click time, not at construction, so a listener set or replaced later is still
 * reached.
 */
package app.club.cover;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ThreadImageAdapter owner;
    public final int type;

    public ActionClickListener(ThreadImageAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The type 0 case and every other type do the same thing: call the adapter's current
        // listener if one is set, and otherwise do nothing.
        switch (type) {
            case 0:
                final ThreadImageAdapter adapter = owner;
                ActionCallback tmpListener = adapter.listener;
                if (tmpListener != null) {
                    tmpListener.onAction();
                }
                break;
            default:
                ThreadImageAdapter originalAdapter = owner;
                ActionCallback tmpListener2 = originalAdapter.listener;
                if (tmpListener2 != null) {
                    tmpListener2.onAction();
                }
                break;
        }
    }
}
