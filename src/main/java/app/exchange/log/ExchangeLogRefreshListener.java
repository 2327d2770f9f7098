/*
 * Drives paging for the exchange-log screen from a refresh layout. Pull-to-refresh resets the
 * activity's pageIndex to 1 and load-more increments it; both then call initData to fetch that
 * page. The result handler reads pageIndex, and a value of 1 makes it discard the rows already
 * held.
 */
package app.exchange.log;

import kotlin.jvm.internal.Intrinsics;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ExchangeLogRefreshListener implements RefreshListener, LoadMoreListener {
    public final ExChangeLogMainActivity activity;

    public ExchangeLogRefreshListener(ExChangeLogMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int defaultValue = ExChangeLogMainActivity.defaultValue;
        ExChangeLogMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // After two load-mores pageIndex is 3; this reset makes the next fetch replace the list
        // instead of appending to it.
        activity.pageIndex = 1;
        activity.initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int defaultValue = ExChangeLogMainActivity.defaultValue;
        ExChangeLogMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before the fetch, so from page 2 onward the handler appends instead of
        // clearing.
        activity.pageIndex++;
        activity.initData();
    }
}
