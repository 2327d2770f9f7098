/*
 * Holds the views, the image load target, the item and a state for one browser page.
 */
package com.vivo.dramevia.pages.browse;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public final class BrowseViewHolder {

    public ImageView imageView;
    public View view;
    public int state;

    public Target request;

    public BrowseItem item;

    public final void setState(int state) {
        // State 3 is final: after it, setState(1) still leaves 3, though a direct write to the
        // field bypasses this.
        if (this.state == 3) {
            return;
        }

        this.state = state;
    }
}
