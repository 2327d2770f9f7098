/*
 * Adds item offsets that split a grid's inner gaps so every column ends up the same width, with a
 * full spacing gap below each item. Both fields start at 0, and spanCount must be set above zero
 * before layout because it is the modulus for the column.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing = 0;
    public int spanCount = 0;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int column = recyclerView.getChildLayoutPosition(view) % this.spanCount;
        int lastColumn = this.spanCount - 1;
        int space = this.spacing;
        // Share of the inner gaps each column gives up, so every column ends with the same width.
        float share = ((lastColumn * space) * 1.0f) / this.spanCount;
        // Example with spanCount 3 and spacing 30: share is 20, so left/right come out 0/20, 10/10
        // and 20/0 for columns 0, 1 and 2, each column giving up 20.
        rect.left = Math.round((column * space) - (column * share));
        int remaining = lastColumn - column;
        rect.right = Math.round((remaining * space) - (remaining * share));
        rect.top = 0;
        rect.bottom = (int) Math.round(Math.ceil(space));
    }
}
