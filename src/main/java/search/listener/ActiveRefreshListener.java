/*
 * Pull-to-refresh and load-more handler for a SearchActiveFragemnt, holding the fragment and its
 * root view. Both callbacks set the fragment's page field and then call initData with the same
 * root, so the new page value is in place when initData runs. Refresh resets page to 1, while
 * load-more increases it by one.
 */
package search.listener;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ActiveRefreshListener implements RefreshListener, LoadMoreListener {
    public final SearchActiveFragemnt fragment;
    public final View root;

    public ActiveRefreshListener(SearchActiveFragemnt searchActiveFragemnt, View view) {
        this.fragment = searchActiveFragemnt;
        this.root = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SearchActiveFragemnt searchActiveFragemnt = fragment;
        View view = root;
        // Each check throws on a null fragment, root or refreshLayout; refreshLayout is not
        // otherwise used.
        Intrinsics.checkNotNullParameter(searchActiveFragemnt, "this$0");
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Going back to page 1 means a refresh after several load-more calls restarts from the
        // start, for example page 4 becomes 1.
        searchActiveFragemnt.page = 1;
        searchActiveFragemnt.initData(view);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchActiveFragemnt searchActiveFragemnt = fragment;
        View view = root;
        Intrinsics.checkNotNullParameter(searchActiveFragemnt, "this$0");
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Advances one page, for example from 1 to 2, before initData runs; no upper bound is
        // checked here.
        searchActiveFragemnt.page = searchActiveFragemnt.page + 1;
        searchActiveFragemnt.initData(view);
    }
}
