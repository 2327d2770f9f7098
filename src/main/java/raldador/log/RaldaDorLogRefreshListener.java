/*
 * Connects a pull-to-refresh layout to RaldaDorLogMainActivity's paging. Pulling down and loading
 * more both change the activity's currentPage field first and only then call initData, so initData
 * always runs after the new page number is set.
 */
package raldador.log;

import kotlin.jvm.internal.Intrinsics;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class  RaldaDorLogRefreshListener implements RefreshListener, LoadMoreListener {

    public final RaldaDorLogMainActivity activity;

    public RaldaDorLogRefreshListener(RaldaDorLogMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int i = RaldaDorLogMainActivity.DEFAULT_VALUE;
        RaldaDorLogMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refresh resets paging to the first page. It must come before initData, or the old page
        // would be used.
        activity.currentPage = 1;
        activity.initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int i = RaldaDorLogMainActivity.DEFAULT_VALUE;
        RaldaDorLogMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Load-more moves one page on from wherever paging stands, for example from 3 to 4. The
        // page is not moved back here if the load fails.
        activity.currentPage++;
        activity.initData();
    }

}
