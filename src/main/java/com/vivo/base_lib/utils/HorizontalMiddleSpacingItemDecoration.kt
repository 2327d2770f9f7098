/*
 * An item decoration for a two-column StaggeredGridLayoutManager: the left column gets a right
 * margin of space, so the gap appears once between the columns, and every item gets space below
 * it.
 */
package com.vivo.base_lib.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HorizontalMiddleSpacingItemDecoration(private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; spanIndex is the
        // item's column, 0 for the left one.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Span indexes above 1 keep the horizontal offsets left by super.
        when (layoutParams.spanIndex) {
            0 -> {
                outRect.left = 0
                outRect.right = space
            }
            1 -> {
                outRect.left = 0
                outRect.right = 0
            }

        }
        outRect.top = 0
        outRect.bottom = space
    }
}
