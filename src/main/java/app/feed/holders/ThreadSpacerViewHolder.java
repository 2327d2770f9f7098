/*
 * A row holding one ImageView whose height and background colour setSpacer sets.
 * ThreadReplyAdapter creates it for any view type it does not map.
 */
package app.feed.holders;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.page.BaseViewHolder;

public final class ThreadSpacerViewHolder extends BaseViewHolder {

    public final ImageView spacerView;

    public ThreadSpacerViewHolder(ViewGroup parent) {
        super(parent, 2131558638);
        spacerView = (ImageView) this.findView(2131362921);
    }

    public final void setSpacer(int h, int color) {
        ViewGroup.LayoutParams layoutParams = spacerView.getLayoutParams();
        // h is used as given, in pixels. The existing params object is changed in place and is not
        // passed to setLayoutParams again.
        layoutParams.height = h;
        spacerView.setBackgroundColor(color);
    }
}
