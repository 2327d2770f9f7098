/*
 * Caches the child views of one popup row. ListItemAdapter.getView fills it once per inflated row
 * and stores it as the row's tag, so recycled rows skip the findViewById lookups.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public View contentView;
    public View dividerBottomView;
    public View dividerTopView;
    public ImageView leftIconView;
    public View minHeightView;
    public ImageView menuIconView;
    public TextView titleView;
    public ImageView arrowView;
    public ImageView rightIconView;
    public View itemView;
}
