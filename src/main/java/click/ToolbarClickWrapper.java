package click;

import android.view.View;

import com.torviria.widget.toolbar.VToolbar;

/**
 * The click listener that a toolbar child installs around the one it is given: it hands each
 * click of the child on to that listener. Wrapping an already wrapped listener is avoided by the
 * callers.
 */
public final class ToolbarClickWrapper implements View.OnClickListener {
    public final VToolbar toolbar;
    public final View.OnClickListener listener;

    public ToolbarClickWrapper(VToolbar toolbar, View.OnClickListener listener) {
        this.toolbar = toolbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
