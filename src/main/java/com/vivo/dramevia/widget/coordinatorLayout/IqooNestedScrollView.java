/*
 * Scroll container that passes the parent's width and height specs unchanged to its child, without
 * subtracting margins or the used widths and heights.
 */
package com.vivo.dramevia.widget.coordinatorLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class IqooNestedScrollView extends NestedScrollView {
    protected IqooNestedScrollView() {
        super(null, null);
    }

    public IqooNestedScrollView(Context context) {
        super(context);
    }

    public IqooNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Unlike the superclass version, the specs are not reduced by padding, margins, widthUsed
        // or heightUsed.
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
    }
}
