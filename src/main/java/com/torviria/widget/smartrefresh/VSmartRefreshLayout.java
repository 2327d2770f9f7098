package com.torviria.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The widget library's pull-to-refresh layout: SmartRefreshLayout under the name the layouts and pages use.
 */
public class VSmartRefreshLayout extends SmartRefreshLayout {
    public VSmartRefreshLayout(Context context) {
        super(context);
    }

    public VSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
