/*
 * Drives paging for an entrance item fragment from a pull-to-refresh layout. A refresh resets the
 * fragment to page 1 and reloads. A load-more moves the page forward by one and reloads. Each
 * handler then tells the fragment's smart refresh view to end its animation. The page number lives
 * on the fragment, and both handlers set it before calling initData.
 */
package app.club.photography;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment;
import com.vivo.club.databinding.PhotographyEntranceItemFragmentLayoutBinding;

public final class EntranceRefreshListener implements RefreshListener, LoadMoreListener {
    public final View root;

    public final PhotographyEntranceItemFragment fragment;

    public EntranceRefreshListener(PhotographyEntranceItemFragment photographyEntranceItemFragment, View view) {
        this.root = view;
        this.fragment = photographyEntranceItemFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PhotographyEntranceItemFragment fragment = this.fragment;
        View view = this.root;
        // Page numbering starts at 1, so a refresh always goes back to the first page.
        fragment.setPage(1);
        fragment.initData(view);
        ((PhotographyEntranceItemFragmentLayoutBinding) fragment.getDataBinding()).photoEntrItemSmartView.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PhotographyEntranceItemFragment fragment = this.fragment;
        View view = this.root;
        // Counts up from the current page, e.g. page 3 becomes 4, and no upper limit is checked
        // here.
        fragment.setPage(fragment.getPage() + 1);
        fragment.initData(view);
        ((PhotographyEntranceItemFragmentLayoutBinding) fragment.getDataBinding()).photoEntrItemSmartView.finishLoadMore();
    }
}
