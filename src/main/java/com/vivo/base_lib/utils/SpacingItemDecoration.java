/*
 * RecyclerView item decoration that sets horizontal and vertical gaps from each item's adapter
 * position. With includeEdge, every item gets the full horizontal spacing on both sides. Otherwise
 * the first item has no left gap, the last has no right gap, and the rest get half on each side,
 * so neighbouring items add up to one full spacing. Every item gets the top spacing, and the last
 * item also gets the bottom spacing.
 */
package com.vivo.base_lib.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;



public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge, int
            mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 2 replaces verticalSpacing with 0 and bit 4
        // forces includeEdge to true, so mask 6 gives (h, 0, true).
        this(horizontalSpacing, (mask & 2) != 0 ? 0 : verticalSpacing, (mask & 4) != 0 ? true : includeEdge);
    }

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter position,
        // which then takes the middle branch unless itemCount is 0.
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (this.includeEdge) {
            outRect.left = this.horizontalSpacing;
            outRect.right = this.horizontalSpacing;
        } else if (position == 0) {
            outRect.left = 0;
            // Example with spacing 20 and 3 items: item 0 gets 0/10, item 1 gets 10/10 and item 2
            // gets 10/0, so each gap is 20; an odd value such as 15 gives halves of 7.
            outRect.right = this.horizontalSpacing / 2;
        } else if (position == itemCount - 1) {
            outRect.left = this.horizontalSpacing / 2;
            outRect.right = 0;
        } else {
            outRect.left = this.horizontalSpacing / 2;
            outRect.right = this.horizontalSpacing / 2;
        }

        outRect.top = this.verticalSpacing;
        // Only the last item gets bottom spacing, so the list ends with the same gap that sits
        // above each item.
        if (position == itemCount - 1) {
            outRect.bottom = this.verticalSpacing;
        }

    }
}
