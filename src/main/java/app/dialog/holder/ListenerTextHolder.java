/*
 * Inflates a layout given by the caller. titleView and listener stay null until callers assign
 * them.
 */
package app.dialog.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.page.BaseViewHolder;
import syvorix.MessageListener;

public final class ListenerTextHolder extends BaseViewHolder {
    public TextView titleView;
    public MessageListener listener;

    public ListenerTextHolder(ViewGroup parent, int itemLayout1) {
        super(parent, itemLayout1);
    }
}
