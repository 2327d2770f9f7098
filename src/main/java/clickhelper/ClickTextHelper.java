package clickhelper;

import android.view.View;

/**
 * Click listener that a view installs in place of the one it is given, and that hands each click
 * on to that listener. kind tells which view installed it (2: a slip list item); owner is that
 * view.
 */
public class ClickTextHelper implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final View.OnClickListener listener;

    public ClickTextHelper(int kind, Object owner, View.OnClickListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
