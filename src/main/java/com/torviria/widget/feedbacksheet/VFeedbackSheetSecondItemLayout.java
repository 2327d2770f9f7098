/*
 * A relative layout built on a theme wrapper chosen by region. It lays out as usual, then
 * re-centres its child horizontally when it has exactly one.
 */
package com.torviria.widget.feedbacksheet;


import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.RelativeLayout;

public class VFeedbackSheetSecondItemLayout extends RelativeLayout {

    public VFeedbackSheetSecondItemLayout(Context context, AttributeSet attributeSet) {
        super(new ContextThemeWrapper(context, app.viewutils.ViewUtils.isOverSeas() ? 2131952636 : 2131952635), attributeSet, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // A single child is centred horizontally.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        if (childCount == 1) {
            View childAt = getChildAt(0);
            // The offset uses this layout's own width, right minus left, in its local coordinates.
            // Example: width 300 and child 120 give left 90 and right 210.
            int l = (((right - left) - childAt.getMeasuredWidth()) / 2);
            int r = (childAt.getMeasuredWidth() + l);
            // The top and bottom from the normal layout pass are kept; with two or more children
            // nothing is changed.
            childAt.layout(l, childAt.getTop(), r, childAt.getBottom());
        }
    }
}
