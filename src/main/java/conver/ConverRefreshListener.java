/*
 * Connects pull-to-refresh and load-more gestures to a search result fragment: each callback sets
 * the fragment's page counter, then reloads through initData with the root view stored at
 * construction.
 */
package conver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment;

public final class ConverRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SearchResultConverFragment fragment;
    public final View root;

    public ConverRefreshListener(SearchResultConverFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    // Refresh: reload starting from the first page.
    @Override
    public void onRefresh(RefreshLayout it) {
        // Resetting to 1 makes ConverUpdateHandler clear hotConverList before adding results, so a
        // refresh replaces the list instead of growing it.
        this.fragment.page = 1;
        this.fragment.initData(this.root);
    }

    // Load more: request the next page.
    @Override
    public void onLoadMore(RefreshLayout it) {
        // Raised before initData reads it; with page above 1 the handler appends to the existing
        // list.
        this.fragment.page++;
        this.fragment.initData(this.root);
    }
}
