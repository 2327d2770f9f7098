/*
 * A row holding the thread title TextView, taken from a fixed layout when the holder is built.
 */
package app.feed.holders;

import android.view.ViewGroup;
import android.widget.TextView;

import navigation.ActivityNavigator;
import app.page.BaseViewHolder;

public final class ThreadTitleViewHolder extends BaseViewHolder {

    /**
     * A static value read once, when the class loads, through ActivityNavigator.getColorById.
     */
    public final static int titleTextSize = ActivityNavigator.getColorById(2131101449);

    public final TextView titleView;

    public ThreadTitleViewHolder(ViewGroup parent) {
        super(parent, 2131558675);
        this.titleView = (TextView) this.findView(2131364352);
    }

}
