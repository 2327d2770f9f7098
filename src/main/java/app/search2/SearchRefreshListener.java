/*
 * Serves as both the refresh listener and the load-more listener for the search activity's refresh
 * layout. Neither callback fetches anything. Load-more finishes its indicator at once. Refresh
 * finishes after a 2000 ms delay, so the pull-to-refresh animation stays visible for two seconds.
 */
package app.search2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.club.databinding.ActivityHotConverDetailSearchMainBinding;
import com.vivo.club.hotconversion.details.search.HotConverDetailSearchMainActivity;

public final class SearchRefreshListener implements RefreshListener, LoadMoreListener {
    public final HotConverDetailSearchMainActivity activity;

    public SearchRefreshListener(HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity) {
        this.activity = hotConverDetailSearchMainActivity;
    }

    @Override // app.core.listeners.LoadMoreListener
    public void onLoadMore(RefreshLayout layout) {
        int searchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
        HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity = this.activity;
        Intrinsics.checkNotNullParameter(hotConverDetailSearchMainActivity, "this$0");
        // Kotlin null checks throw at once if the activity or the layout is null.
        Intrinsics.checkNotNullParameter(layout, "it");
        ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity.getDataBinding()).hotConverDetailSearchRefresh.finishLoadMore();
    }

    @Override // app.core.listeners.RefreshListener
    public void onRefresh(RefreshLayout layout) {
        int searchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
        HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity = this.activity;
        Intrinsics.checkNotNullParameter(hotConverDetailSearchMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity.getDataBinding()).hotConverDetailSearchRefresh.finishRefresh(2000);
    }
}
