/*
 * An empty-state row. The constructor binds the layout, image and message views and hides the
 * failure and refresh texts at once. showEmpty then fills in a fixed drawable and the fixed
 * message "It's empty here~".
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.page.BaseViewHolder;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class ThreadEmptyViewHolder extends BaseViewHolder {

    public final View emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;

    public ThreadEmptyViewHolder(ViewGroup parent) {
        super(parent, 2131558651);
        this.emptyLayout = this.findView(2131362991);
        this.emptyImage = (ImageView) this.findView(2131362929);
        this.emptyText = (TextView) this.findView(2131364293);

        TextView failedText = (TextView) this.findView(2131364294);
        TextView refreshText = (TextView) this.findView(2131364200);
        // Both texts are hidden right away, and nothing in this class makes them visible again.
        AppUtils.setViewVisibilityOrInvisible(failedText, false, false);
        AppUtils.setViewVisibilityOrInvisible(refreshText, false, false);
    }

    public final void showEmpty() {
        this.emptyImage.setImageResource(2131231638);
        this.emptyText.setText("这里是空的~");
    }
}
