/*
 * Empty FrameLayout that implements LoadMoreHeader and ScrollableContent, adding only a protected
 * constructor.
 */
package com.vivo.sybenix.nestedScroll.nestedrefresh;

import android.widget.FrameLayout;

import refresh.LoadMoreHeader;
import refresh.ScrollableContent;

public class LoadMoreFooterLayoutAdapter extends FrameLayout implements LoadMoreHeader, ScrollableContent {

    protected LoadMoreFooterLayoutAdapter() {
        super(null);
    }

}
