/*
 * Pages a photo-show item fragment from a pull-to-refresh layout. A refresh resets the fragment to
 * page 1 and reloads. A load-more moves the page forward by one and reloads. Each handler then
 * ends the refresh view's animation. The show fragment's binding is cast to the entrance layout
 * binding type, so it reaches the same smart refresh view.
 */
package app.club.photography;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment;
import com.vivo.club.databinding.PhotographyEntranceItemFragmentLayoutBinding;

public final class ShowRefreshListener implements RefreshListener, LoadMoreListener {
    public final View root;

    public final PhotographyShowItemFragment fragment;

    public ShowRefreshListener(PhotographyShowItemFragment photographyShowItemFragment, View view) {
        this.root = view;
        this.fragment = photographyShowItemFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PhotographyShowItemFragment fragment = this.fragment;
        View view = this.root;
        // A refresh always returns to page 1 before reloading.
        fragment.setPage(1);
        fragment.initData(view);
        ((PhotographyEntranceItemFragmentLayoutBinding) fragment.getDataBinding()).photoEntrItemSmartView.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PhotographyShowItemFragment fragment = this.fragment;
        View view = this.root;
        // Moves from the current page to the next, e.g. 1 to 2, before the reload.
        fragment.setPage(fragment.getPage() + 1);
        fragment.initData(view);
        ((PhotographyEntranceItemFragmentLayoutBinding) fragment.getDataBinding()).photoEntrItemSmartView.finishLoadMore();
    }
}
