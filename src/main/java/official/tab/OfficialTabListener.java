/*
 * Drives paging for the tab fragment from pull-to-refresh and load-more events: refresh restarts
 * at page 1, load-more advances one page, and both then call initData with the root view captured
 * at construction.
 */
package official.tab;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import android.view.View;

import com.vivo.club.main_home.officialFrag.tabItems.OfficialItemTabFragment;

public final class OfficialTabListener implements RefreshListener, LoadMoreListener {

    public final OfficialItemTabFragment fragment;
    public final View root;

    public OfficialTabListener(OfficialItemTabFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        OfficialItemTabFragment tabFragment = fragment;

        View root = this.root;
        tabFragment.pageNumber = 1;
        tabFragment.initData(root);
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        OfficialItemTabFragment tabFragment = fragment;

        View root = this.root;
        // No upper bound applies; the page number grows with each load-more until a refresh resets
        // it.
        tabFragment.pageNumber++;
        tabFragment.initData(root);
    }
}
