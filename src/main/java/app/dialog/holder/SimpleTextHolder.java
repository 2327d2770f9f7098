/*
 * Inflates a layout given by the caller; titleView is left null here for callers to set.
 */
package app.dialog.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.page.BaseViewHolder;

public final class SimpleTextHolder extends BaseViewHolder {
    public TextView titleView;

    public SimpleTextHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }
}
