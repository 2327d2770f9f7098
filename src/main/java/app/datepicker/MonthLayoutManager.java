/*
 * Linear layout manager whose behaviour is switched by a variant number fixed at construction.
 * Variant 0 replaces smooth scrolling with a FastSmoothScroller aimed at the target position.
 * Variant 2 answers child focus requests with true in both overloads. Any other variant behaves as
 * the plain LinearLayoutManager.
 */
package app.datepicker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthLayoutManager extends LinearLayoutManager {
    /**
     * Chooses the overridden behaviour: 0 for smooth scrolling, 2 for focus handling, any other
     * value for neither.
     */
    public final int variant;

    public MonthLayoutManager(int orientation, int variant) {
        // LinearLayoutManager reads no context; only the orientation is given.
        super(null, orientation, false);
        this.variant = variant;
    }

    // Variant 2 ignores child focus requests so focusing does not scroll the list
    @Override
    public final boolean onRequestChildFocus(RecyclerView recyclerView, View view, View view2) {
        switch (this.variant) {
            case 2:
                return true;
            default:
                return super.onRequestChildFocus(recyclerView, view, view2);
        }
    }

    // Variant 0 scrolls with its own smooth scroller
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        switch (this.variant) {
            case 0:
                RecyclerView.SmoothScroller smoothScroller = new FastSmoothScroller(recyclerView.getContext(), 0);
                smoothScroller.setTargetPosition(position);
                // The stock smooth scroll path is skipped entirely in this variant.
                startSmoothScroll(smoothScroller);
                break;
            default:
                super.smoothScrollToPosition(recyclerView, state, position);
                break;
        }
    }

    /**
     * Returning true tells RecyclerView the request was handled, so its default scroll toward the
     * focused child is skipped; this overload follows the same variant rule as the one above.
     */
    @Override
    public final boolean onRequestChildFocus(RecyclerView recyclerView, RecyclerView.State state, View view, View view2) {
        switch (this.variant) {
            case 2:
                return true;
            default:
                return super.onRequestChildFocus(recyclerView, state, view, view2);
        }
    }
}
