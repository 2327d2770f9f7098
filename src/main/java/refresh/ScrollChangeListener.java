package refresh;

import android.view.View;

import com.vivo.sybenix.nestedScroll.nestedrefresh.NestedScrollRefreshLoadMoreLayout;

/**
 * Set on the layout's scrollable content when it is inflated: each scroll of the content asks the
 * layout for a new frame, so its computeScroll checks the content's edges while a fling runs.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final NestedScrollRefreshLoadMoreLayout layout;

    public ScrollChangeListener(NestedScrollRefreshLoadMoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        layout.invalidate();
    }
}
