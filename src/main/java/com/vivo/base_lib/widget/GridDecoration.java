/*
 * Item decoration that spaces items of a fixed-column grid: each horizontal gap is split between
 * the two neighbouring items by column, mirrored for right-to-left layouts, and every item after
 * the first row gets a top gap.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;



import com.vivo.base_lib.application.BaseApplication;

public final class GridDecoration extends RecyclerView.ItemDecoration {
    private int columnNum;
    private int leftRightSpace;
    private int topBottomSpace;

    public GridDecoration(int columnNum, int leftRightSpace, int topBottomSpace) {
        this.columnNum = columnNum;
        this.leftRightSpace = leftRightSpace;
        this.topBottomSpace = topBottomSpace;
    }

    private final boolean isRTL() {
        // Layout direction 1 is right-to-left; it is read from the application context's
        // configuration, not from the RecyclerView.
        return BaseApplication.Companion.getMContext().getResources().getConfiguration().getLayoutDirection() == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position alone, so each item is taken to fill one
        // span; a columnNum of 0 would throw ArithmeticException.
        int column = childAdapterPosition % this.columnNum;
        int leftTotal = this.leftRightSpace * column;
        int columns = this.columnNum;
        int leftOffset = leftTotal / columns;
        // Example with 3 columns and space 30: column 0 gets left 0, right 20; column 1 gets 10
        // and 10; column 2 gets 20 and 0, so each gap between neighbours totals 30.
        int rightTotal = ((columns - 1) - column) * this.leftRightSpace;
        if (isRTL()) {
            outRect.left = rightTotal / this.columnNum;
            outRect.right = leftOffset;
        } else {
            outRect.left = leftOffset;
            outRect.right = rightTotal / this.columnNum;
        }
        // Positions 0 to columnNum - 1 form the first row and get no top offset; no item ever gets
        // a bottom offset.
        if (childAdapterPosition >= this.columnNum) {
            outRect.top = this.topBottomSpace;
        }
    }
}
