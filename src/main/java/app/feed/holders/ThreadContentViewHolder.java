/*
 * Holds the TextView for a thread's body text, taken from a fixed layout by resource id when the
 * holder is built.
 */
package app.feed.holders;

import android.view.ViewGroup;
import android.widget.TextView;

public final class ThreadContentViewHolder extends BaseItemHolder {

    public final TextView contentView;

    public ThreadContentViewHolder(ViewGroup parent) {
        super(2131558676, 0, parent);
        TextView titleView = (TextView) this.findView(2131362114);
        this.contentView = (TextView) this.findView(2131362115);
    }

}
