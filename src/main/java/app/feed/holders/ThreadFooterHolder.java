/*
 * Looks up the thread footer's views through BaseItemHolder. It sets no listeners, and its
 * onBindData is empty, so any text or visibility must come from callers writing to the public
 * fields.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ThreadFooterHolder extends BaseItemHolder {
    public final View itemRoot;
    public final TextView nameView;
    public final TextView timeView;
    public final View actionRow;
    public final TextView ipView;
    public final View actionButton;

    public ThreadFooterHolder(ViewGroup parent) {
        super(2131558705, 1, parent);
        this.itemRoot = this.findView(R.id.catch_color);
        // These ids match CommentItemHolder's: nameView takes the id of its time label and
        // timeView that of its source label. actionRow and actionButton take the ids of its source
        // and IP dividers.
        this.nameView = (TextView) this.findView(R.id.share_bar_confim);
        this.timeView = (TextView) this.findView(R.id.rd_share_select_all);
        this.actionRow = this.findView(R.id.public_title_font);
        this.ipView = (TextView) this.findView(R.id.equity_progress_container);
        this.actionButton = this.findView(R.id.product_description_overlay_gradient_view);
    }

    @Override
    public final void onBindData() {
    }
}
