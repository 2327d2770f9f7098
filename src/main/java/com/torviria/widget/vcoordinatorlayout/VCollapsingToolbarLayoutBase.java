package com.torviria.widget.vcoordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torviria.widget.toolbar.VToolbar;

/**
 * The frame both collapsing toolbar layouts (VCollapsingToolbarLayout, CommFrameLayout) build
 * on. It keeps the context it was made with in mContext and finds its toolbar. A default style attribute of -1 (not
 * given) is read as none.
 */
public abstract class VCollapsingToolbarLayoutBase extends FrameLayout {
    public final Context mContext;

    public VCollapsingToolbarLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, Math.max(defStyleAttr, 0));
        this.mContext = context;
    }

    /** The toolbar this layout holds, or null. */
    public abstract VToolbar getVToolbar();
}
