/*
 * Adds a VivoSmartRefreshLayout on top of the list fragment. onCreate stores createRefreshConfig's
 * result in refreshHelper.target and onDestroy clears it; refreshHelper itself is the layout's
 * refresh and load-more listener. initView runs the list setup first, then finds the layout and
 * resets it through setupRefreshLayout. getRefreshLayout finds and sets up the layout lazily if
 * initView has not already done so.
 */
package app.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.vivo.dramevia.widget.smart.VivoSmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.pages.ActionDispatcher;

public abstract class BaseSmartRefreshFragment<D, ID, A extends BaseListAdapter> extends
        BaseRecyclerFragment<D, ID, A> {
    public VivoSmartRefreshLayout refreshLayout;
    public final ActionDispatcher refreshHelper = new ActionDispatcher();

    /**
     * While the view is missing this returns null and keeps the field null, so the next call
     * searches again.
     */
    public final VivoSmartRefreshLayout getRefreshLayout() {
        if (refreshLayout == null) {
            VivoSmartRefreshLayout refreshLayout =
                    (VivoSmartRefreshLayout) getCachedView(2131363728);
            this.refreshLayout = refreshLayout;
            if (refreshLayout != null) {
                setupRefreshLayout(refreshLayout);
            }
        }
        return this.refreshLayout;
    }

    public void setupRefreshLayout(VivoSmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        if (refreshLayout.getRefreshHeader() != null) {
            // Setting the header's layout height to 0 collapses it; this needs the header view to
            // already have layout params.
            refreshLayout.getRefreshHeader().getView().getLayoutParams().height = 0;
        }
        refreshLayout.finishLoadMore(0, false, false);
        refreshLayout.setEnableLoadMore(true);
        // Enables load-more and clears any no-more-data state, so a reused layout can load again.
        refreshLayout.resetNoMoreData();
        refreshLayout.setOnRefreshLoadMoreListener(this.refreshHelper);
    }

    public final void resetRefreshState() {
        VSmartRefreshLayout refreshLayout = this.refreshLayout;
        // Does nothing before the layout has been found.
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore(0, false, false);
    }

    @Override
    public int getLayoutResId() {
        return 2131558604;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        VivoSmartRefreshLayout refreshLayout =
                (VivoSmartRefreshLayout) getCachedView(2131363728);
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            setupRefreshLayout(refreshLayout);
        }
        RecyclerView recyclerView = (RecyclerView) getCachedView(2131363702);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OnRefreshLoadMoreListener target = createRefreshConfig();
        refreshHelper.target = target;
    }

    @Override
    public void onDestroy() {
        refreshHelper.target = null;
        super.onDestroy();
    }

    public abstract OnRefreshLoadMoreListener createRefreshConfig();
}
