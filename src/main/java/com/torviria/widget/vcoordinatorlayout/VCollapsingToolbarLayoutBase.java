package com.torviria.widget.vcoordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame both collapsing toolbar layouts (VCollapsingToolbarLayout, CommFrameLayout) build
 * on. It keeps the context it was made with in mContext. A default style attribute of -1 (not
 * given) is read as none.
 */
public class VCollapsingToolbarLayoutBase extends FrameLayout {
    public final Context mContext;

    public VCollapsingToolbarLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, Math.max(defStyleAttr, 0));
        this.mContext = context;
    }
}
