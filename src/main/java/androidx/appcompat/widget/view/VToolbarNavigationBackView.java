/*
 * Image button for the navigation back action, built with the same default style attribute as the
 * toolbar's other buttons, with its content description loaded from a string resource.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.c_2;

import app.share2.ResourceDispatcher;

public class VToolbarNavigationBackView extends ImageButton {
    public VToolbarNavigationBackView(Context context) {
        super(context, null, 2130970954, 0);
        setContentDescription(c_2.getString(2131886638, this.mContext));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The drawable is released each time the button becomes visible.
        if (visibility == View.VISIBLE) {
            ResourceDispatcher.releaseDrawable(getDrawable());
        }
    }
}
