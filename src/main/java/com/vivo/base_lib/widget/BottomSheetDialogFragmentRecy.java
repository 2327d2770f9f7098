/*
 * RecyclerView that, on every touch event it dispatches, asks its parent chain not to intercept,
 * so the list keeps gestures a parent would otherwise take. A scroll listener held in a field
 * records the direction of the latest scroll and, when scrolling comes to rest, whether the list
 * sits at its top, using one check per layout manager kind. Those checks share one rule: adapter
 * position 0 must be a first visible item and its view's top must be exactly 0.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;



public final class BottomSheetDialogFragmentRecy extends RecyclerView {
    /**
     * True when the latest onScrolled delta dy was positive, meaning the contents moved up; zero
     * or negative dy sets it false.
     */
    private boolean isScrollTopUp;
    /**
     * Starts true before any idle check has run; it is overwritten only when the listener sees the
     * idle state with a recognised layout manager, and stays as it was for any other manager type.
     */
    private boolean isTop = true;
    private final RecyclerView.OnScrollListener scallist = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // 0 is the idle scroll state
            if (newState == 0) {
                RecyclerView.LayoutManager layoutManager = BottomSheetDialogFragmentRecy.this.getLayoutManager();
                BottomSheetDialogFragmentRecy recy = BottomSheetDialogFragmentRecy.this;
                // GridLayoutManager is a subclass of LinearLayoutManager, so grid managers also
                // take this first branch; the linear check applies the same position-0, top-0 rule
                // the grid check would.
                if (layoutManager instanceof LinearLayoutManager) {
                    recy.isTop = recy.isRecyclerViewAtTop();
                } else if (layoutManager instanceof GridLayoutManager) {
                    recy.isTop = recy.isGridRecyclerViewAtTop();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    recy.isTop = recy.isStaggeredRecyclerViewAtTop();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            BottomSheetDialogFragmentRecy.this.isScrollTopUp = dy > 0;
        }
    };

    public BottomSheetDialogFragmentRecy(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and the style attribute
        // to 0.
        this(context, null, 0, 6, null);
    }

    public BottomSheetDialogFragmentRecy(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public BottomSheetDialogFragmentRecy(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public BottomSheetDialogFragmentRecy(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final boolean isGridRecyclerViewAtTop() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager == null) {
            return false;
        }
        // Example: if item 3 is the first visible item the list is scrolled, so the result is
        // false; if item 0 is first but its top is -12 px, it is partly scrolled off and the final
        // check fails.
        int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        if (findFirstVisibleItemPosition != 0) {
            return false;
        }
        View findViewByPosition = gridLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        // A null view means position 0 has no laid-out child to measure, which counts as not at
        // the top.
        if (findViewByPosition == null) {
            return false;
        }
        // getTop is in the RecyclerView's own coordinates, so the first item must start exactly at
        // its top edge; a negative value means it is partly scrolled off.
        return findViewByPosition.getTop() == 0;
    }

    private final boolean isRecyclerViewAtTop() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return false;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (findFirstVisibleItemPosition != 0) {
            return false;
        }
        View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        if (findViewByPosition == null) {
            return false;
        }
        return findViewByPosition.getTop() == 0;
    }

    private final boolean isStaggeredRecyclerViewAtTop() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
        if (staggeredGridLayoutManager == null) {
            return false;
        }
        // One slot per span: findFirstVisibleItemPositions fills each slot with the adapter
        // position of that span's first visible item.
        int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
        int length = firstPositions.length;
        for (int i = 0; i < length; i++) {
            // Only whether position 0 leads some span matters; the view measured is always
            // position 0's, not the view of the span being looked at.
            if (firstPositions[i] == 0) {
                View findViewByPosition = staggeredGridLayoutManager.findViewByPosition(0);
                if (findViewByPosition == null) {
                    return false;
                }
                return findViewByPosition.getTop() == 0;
            }
        }
        // No span starts with position 0, for example firsts {4, 5} in two spans, so the list is
        // not at its top.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Called for every event, ACTION_DOWN included, so the parent is told before it can claim
        // the gesture; the event arrives through the parent, so getParent() is set here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }
}
