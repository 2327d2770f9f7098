/*
 * Staggered grid layout manager whose layout, scroll and view-lookup calls catch exceptions from
 * the standard implementation instead of letting them propagate: lookups return null, scrolls
 * report zero movement, and failed layout passes or scroll-state changes end silently. The
 * constructor passes span count and orientation straight through.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public final class FixedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public FixedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public View findViewByPosition(int position) {
        try {
            // Catches any Exception, not only index errors, so callers must treat null as no view,
            // the same as for a position with no child.
            return super.findViewByPosition(position);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        try {
            // An index error thrown while handling the new scroll state is dropped and the state
            // change returns normally.
            super.onScrollStateChanged(scrollState);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // Returning 0 tells RecyclerView that none of dx was consumed.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // Returning 0 tells RecyclerView that none of dy was consumed.
            return 0;
        }
    }
}
