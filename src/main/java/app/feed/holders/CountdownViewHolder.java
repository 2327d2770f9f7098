/*
 * Holds the views and bound data of a countdown item row; the constructor only hands the layout,
 * mode and parent to BaseItemHolder, and every field here is left for callers to assign.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.velvino.model.AuctionGoods;
import app.thread.detail.ThreadActionListener;

import com.vivo.dramevia.widget.TimeBackCountView;

public final class CountdownViewHolder extends BaseItemHolder {
    public View container;
    public ImageView iconView;
    public TextView subtitleView;
    public TextView titleView;
    public TimeBackCountView countdownView;
    public AuctionGoods item;
    public ThreadActionListener presenter;
    public CountdownViewHolder(int layoutId, int mode, ViewGroup parent) {
        super(layoutId, mode, parent);
    }
}
