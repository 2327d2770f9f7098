package curated;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;

/**
 * Pages the curated feed. Both a pull and a load-more ask for the page after the fragment's
 * cachePageNum (the page the last session stopped at, reset to 0 when the feed runs out); only a
 * pull marks it a first load, which replaces the list, and first loads the header's banner,
 * navigation and hot topics, which that first page's header shows.
 */
public final class CuratedRefreshListener implements RefreshListener, LoadMoreListener {
    public final CuratedItemFragment fragment;

    public CuratedRefreshListener(CuratedItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.firstLoad = true;
        fragment.cachePageNum++;
        ((CuratedViewModel) fragment.getViewModel()).loadHeaderThenPage(fragment.cachePageNum, fragment.hotConversionViewModel);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.firstLoad = false;
        loadNextPage();
    }

    private void loadNextPage() {
        fragment.cachePageNum++;
        ((CuratedViewModel) fragment.getViewModel()).loadPage(fragment.cachePageNum);
    }
}
