/*
 * A LinearLayout that, after its normal layout, checks whether its children's measured widths plus
 * horizontal margins exceed its own width. On overflow it slides the search icon, and the search
 * view if visible, left by the excess, then re-measures the title container to the width those two
 * leave over. onMeasure re-measures every child with the layout's own specs, so the widths summed
 * in onLayout come from measureChild.
 */
package com.torviria.widget.sidenavigation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ReactiveLinearLayout extends LinearLayout {
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int childCount = getChildCount();
        int i5 = 0;
        for (int i6 = 0; i6 < childCount; i6++) {
            View childAt = getChildAt(i6);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            // Margins are included so the sum matches the horizontal space each child actually
            // takes up.
            i5 += childAt.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
        }
        int i7 = i3 - i;
        // Free space is own width minus the children's total; for example a width of 1000 and
        // children totalling 1100 give -100, so each trailing view moves 100 px left.
        int i8 = i7 - i5;
        // Children overflow: shift the trailing views back in and shrink the title container.
        if (i8 < 0) {
            View findViewById = findViewById(R.id.appbar_search_icon);
            int measuredWidth = 0;
            if (findViewById != null) {
                // Adding the negative excess to both edges moves the icon without changing its
                // width; its margin-inclusive width is then reserved from the title's space.
                findViewById.layout(findViewById.getLeft() + i8, findViewById.getTop(), findViewById.getRight() + i8, findViewById.getBottom());
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
                measuredWidth = 0 + findViewById.getMeasuredWidth() + layoutParams2.leftMargin + layoutParams2.rightMargin;
            }
            int i9 = R.id.searchView;
            View findViewById2 = findViewById(i9);
            // A gone or invisible search view keeps its position and takes no width from the
            // title.
            if (findViewById2 != null && findViewById2.getVisibility() == View.VISIBLE) {
                findViewById2.layout(findViewById2.getLeft() + i8, findViewById2.getTop(), findViewById2.getRight() + i8, findViewById2.getBottom());
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) findViewById2.getLayoutParams();
                measuredWidth += findViewById2.getMeasuredWidth() + layoutParams3.leftMargin + layoutParams3.rightMargin;
            }
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.title_container);
            // The title gets exactly the width minus the reserved icon and search widths, with an
            // unspecified height; it is measured here, not laid out again.
            linearLayout.measure(View.MeasureSpec.makeMeasureSpec((i7 - measuredWidth) - 0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // After the default pass, each child is measured again against this layout's specs with
        // only padding deducted.
        super.onMeasure(i, i2);
        int childCount = getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            measureChild(getChildAt(i3), i, i2);
        }
    }

    public ReactiveLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
