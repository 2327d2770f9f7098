/*
 * Abstract FrameLayout that implements RefreshHeader and ScrollableContent, adding only a
 * protected constructor.
 */
package com.vivo.sybenix.nestedScroll.nestedrefresh;

import android.widget.FrameLayout;

import refresh.RefreshHeader;
import refresh.ScrollableContent;

/**
 * 刷新头布局
 */
public abstract class RefreshHeaderLayoutAdapter extends FrameLayout implements RefreshHeader, ScrollableContent {

    protected RefreshHeaderLayoutAdapter() {
        super(null);
    }

}
