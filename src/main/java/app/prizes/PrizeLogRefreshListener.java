/*
 * Drives paging for the prize log. A pull-to-refresh resets PrizeLogMainActivity.currentPage to 1,
 * and load-more advances it by one; both then call initData. PrizeLogDataHandler later uses that
 * page number to decide whether to replace or extend the list.
 */
package app.prizes;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PrizeLogRefreshListener implements RefreshListener, LoadMoreListener {

    public final PrizeLogMainActivity activity;

    public PrizeLogRefreshListener(PrizeLogMainActivity prizeLogMainActivity) {
        this.activity = prizeLogMainActivity;
    }

    @Override // app.core.listeners.LoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        int i = PrizeLogMainActivity.initialFlag;
        PrizeLogMainActivity prizeLogMainActivity = this.activity;
        // The page is incremented before initData, so the request fetches the next page.
        prizeLogMainActivity.currentPage++;
        prizeLogMainActivity.initData();
    }

    @Override // app.core.listeners.RefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        int i = PrizeLogMainActivity.initialFlag;
        PrizeLogMainActivity prizeLogMainActivity = this.activity;
        // Resetting to page 1 makes the result handler clear the old entries before adding the new
        // ones.
        prizeLogMainActivity.currentPage = 1;
        prizeLogMainActivity.initData();
    }
}
