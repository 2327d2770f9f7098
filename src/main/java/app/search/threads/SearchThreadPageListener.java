/*
 * Drives paging of a thread search result list from the refresh layout. Pull-to-refresh restarts
 * at page 1 and load-more advances one page. Both set the fragment's page field and then call
 * initData with the root view captured at construction.
 */
package app.search.threads;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment;

public final class SearchThreadPageListener implements RefreshListener, LoadMoreListener {
    public final SearchThreadFragment fragment;
    public final View root;

    public SearchThreadPageListener(SearchThreadFragment fragment, View view) {
        this.fragment = fragment;
        this.root = view;
    }

    @Override // app.core.listeners.LoadMoreListener
    public void onLoadMore(RefreshLayout refreshlayout) {
        SearchThreadFragment searchThreadFragment = this.fragment;
        View view = this.root;
        // The page is changed before initData, so the fragment already holds the page being
        // requested when the reload starts.
        searchThreadFragment.page++;
        searchThreadFragment.initData(view);
    }

    @Override // app.core.listeners.RefreshListener
    public void onRefresh(RefreshLayout refreshlayout) {
        SearchThreadFragment searchThreadFragment = this.fragment;
        View view = this.root;
        // Refresh resets to 1 rather than decrementing, whatever page load-more had reached.
        searchThreadFragment.page = 1;
        searchThreadFragment.initData(view);
    }
}
