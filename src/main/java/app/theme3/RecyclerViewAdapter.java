/*
 * Lets the fast scroller drive a RecyclerView through ScrollAdapter. Metrics come from the
 * RecyclerView's compute methods, and scroll and touch callbacks are registered on the list. The
 * overlay to draw on is looked up once on an enclosing refresh or nested-scroll layout and then
 * kept.
 */
package app.theme3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.recyclerview.widget.RecyclerView;
import app.parcel.DispatchTask;
import app.datepicker.MultiScrollListener;
import app.datepicker.TouchForwarder;
import ui.CompositeCallbackHolder;

public final class RecyclerViewAdapter implements ScrollAdapter {
    public final RecyclerView recyclerView;
    /**
     * Holds the result of getOverlay2; it stays null until the first call.
     */
    public ViewGroupOverlay overlay = null;
    public VFastScroller scrollHost;
    public boolean overlayChecked = false;

    public RecyclerViewAdapter(View scrollView) {
        // Throws ClassCastException unless the view is a RecyclerView.
        this.recyclerView = (RecyclerView) scrollView;
    }

    @Override
    public void prepare() {
        recyclerView.getAdapter();
    }

    @Override
    public void addScrollListener(final ScrollRunnable scrollListener) {
        // The wrapper receives both this adapter and the listener. Each call adds another
        // listener, so calling this twice registers two.
        recyclerView.addOnScrollListener(new MultiScrollListener(2, this, scrollListener));
    }

    @Override
    public void addTouchListener(final CompositeCallbackHolder callback) {
        // Registered as an item touch listener, so the callback sees touch events ahead of the
        // RecyclerView's own scrolling.
        recyclerView.addOnItemTouchListener(new TouchForwarder(1, callback));
    }

    @Override
    public int getHorizontalScrollOffset2() {
        return recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    public int getHorizontalScrollRange2() {
        return  recyclerView.computeHorizontalScrollRange();
    }

    @Override
    public int getHorizontalScrollExtent() {
        return recyclerView.computeHorizontalScrollExtent();
    }

    @Override
    public int getVerticalScrollOffset2() {
        return  recyclerView.computeVerticalScrollOffset();

    }

    @Override
    public int getVerticalScrollRange2() {
        return recyclerView.computeVerticalScrollRange();
    }

    @Override
    public int getVerticalScrollExtent2() {
        return recyclerView.computeVerticalScrollExtent();
    }

    @Override
    public int getItemCount2() {
        // Counts adapter items through the layout manager, where the nested scroll view adapter
        // reports a pixel height instead. Without a layout manager the result is 0.
        return recyclerView != null && recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().getItemCount() : 0;
    }

    @Override
    public void scrollBy2(int offset) {
        // Scrolls vertically only; the horizontal amount is always 0.
        recyclerView.scrollBy(0, offset);
    }

    @Override
    public void postScroll(int scrollYDelta) {
        // Runs later on the UI thread; the task gets the delta, 9 and this adapter rather than the
        // view.
        recyclerView.post(new DispatchTask(scrollYDelta, 9, this));
    }

    @Override
    public ViewGroupOverlay getOverlay2() {
        // After the first call this branch is skipped, so moving the RecyclerView under another
        // parent does not change the returned overlay.
        if (overlay==null){
            // Prefer the overlay of an enclosing nested-scroll or refresh layout; the result is cached
            ViewGroup viewGroup = recyclerView;
            ViewGroup viewGroup2 = recyclerView;
            if (viewGroup2 != null) {
                while (true) {
                    if (BadgeUtils.isInstanceOfClassName(viewGroup2, "com.vivo.sybenix.nestedScroll.NestedScrollLayout") || BadgeUtils.isInstanceOfClassName(viewGroup2, "com.vivo.sybenix.nestedScroll.nestedrefresh.NestedScrollRefreshLoadMoreLayout") || BadgeUtils.isInstanceOfClassName(viewGroup2, "com.torviria.widget.smartrefresh.VSmartRefreshLayout")) {
                        break;
                    }
                    if (viewGroup2.getParent() instanceof ViewGroup) {
                        viewGroup2 = (ViewGroup) viewGroup2.getParent();
                    } else {
                        viewGroup2 = null;
                    }
                    if (viewGroup2 == null) {
                        viewGroup2 = null;
                        break;
                    }
                }
                 viewGroup=viewGroup2;
            }
            overlay = viewGroup == null ? recyclerView.getOverlay() : viewGroup.getOverlay();
        }
        return overlay;
    }
}
