/*
 * Holds the views and data of one notification row for a layout given by the caller. The
 * constructor only inflates the layout. Every view field, the item and the listener stay null
 * until code outside this class assigns them.
 */
package app.dialog.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.page.BaseViewHolder;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import syvorix.MessageListener;

public final class NotifyItemHolder extends BaseViewHolder {

    public MessageListener listener;
    public NotifyThreadItemDataNew notifyItem;

    public TextView subtitleView;
    public TextView titleView;
    public ImageView iconView;
    public ImageView arrowView;
    public TextView countView;
    public TextView timeView;
    public ViewGroup footerContainer;
    public ViewGroup containerView;
    public View dividerView;

    public NotifyItemHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }
}
