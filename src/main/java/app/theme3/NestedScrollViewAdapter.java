/*
 * Lets the fast scroller drive a VFastNestedScrollView through ScrollAdapter. Metrics come
 * straight from the view, scrolling is vertical only, and drawing goes to the overlay of an
 * enclosing refresh or nested-scroll layout when one exists. The three registration hooks are
 * empty, so no scroll or touch callbacks are attached here.
 */
package app.theme3;

import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.parcel.DispatchTask;
import com.torviria.widget.scrollbar.VFastNestedScrollView;
import ui.CompositeCallbackHolder;

public final class NestedScrollViewAdapter implements ScrollAdapter {
    public final VFastNestedScrollView scrollView;

    public NestedScrollViewAdapter(VFastNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }


    @Override
    public void prepare() {
    }

    @Override
    public void addScrollListener(final ScrollRunnable scrollListener) {
    }

    @Override
    public void addTouchListener(final CompositeCallbackHolder callback) {
    }

    @Override
    public int getHorizontalScrollOffset2() {
        return scrollView.getHorizontalScrollOffset();
    }

    @Override
    public int getHorizontalScrollRange2() {
        return scrollView.getHorizontalScrollRange();
    }

    @Override
    public int getHorizontalScrollExtent() {
        return scrollView.getHorizontalScrollOExtent();
    }

    @Override
    public int getVerticalScrollOffset2() {
        return scrollView.getVerticalScrollOffset();
    }

    @Override
    public int getVerticalScrollRange2() {
        return scrollView.getVerticalScrollRange();
    }

    @Override
    public int getVerticalScrollExtent2() {
        return scrollView.getVerticalScrollExtent();
    }

    @Override
    public int getItemCount2() {
        // Reports the first child's height in pixels rather than a count of items, and 0 when
        // there is no child.
        return scrollView != null && scrollView.getChildAt(0) != null ? scrollView.getChildAt(0).getHeight() : 0;
    }

    @Override
    public void scrollBy2(int offset) {
        scrollView.scrollBy(0, offset);
    }

    @Override
    public void postScroll(int position) {
        // Posted to run later on the UI thread; the task gets the position, 10 and the scroll
        // view.
        scrollView.post(new DispatchTask(position, 10, scrollView));
    }

    @Override
    public ViewGroupOverlay getOverlay2() {
        // Prefer the overlay of an enclosing nested-scroll or refresh layout
        ViewGroup viewGroup = scrollView;
        // Walks up from the scroll view itself through its ViewGroup parents until a class name
        // matches. A parent that is not a ViewGroup ends the walk with null, and then the scroll
        // view's own overlay is used. Nothing is cached, so every call repeats the search.
        ViewGroup viewGroup2 = scrollView;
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
            viewGroup = viewGroup2;
        }
        return viewGroup == null ? scrollView.getOverlay() : viewGroup.getOverlay();
    }
}
