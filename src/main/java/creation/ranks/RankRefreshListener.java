/*
 * Drives paging for the ranks fragment from pull-to-refresh and load-more gestures: each handler
 * sets the fragment's page, reissues initData on the captured root view, then ends the gesture's
 * indicator. The page value is shared state that the result handler later reads to decide whether
 * to replace or append items.
 */
package creation.ranks;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement;
import com.vivo.club.databinding.CreationRanksFragmentLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RankRefreshListener implements RefreshListener, LoadMoreListener {
    public final CreationRanksFragement fragment;
    public final View rootView;

    public RankRefreshListener(CreationRanksFragement fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CreationRanksFragement fragment = this.fragment;
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Page 1 makes the result handler clear the list and rebuild the layout; the refresh
        // indicator is closed after a 2000 ms delay.
        fragment.page = 1;
        fragment.initData(rootView);
        ((CreationRanksFragmentLayoutBinding) fragment.getDataBinding()).newCreationRefreshView.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CreationRanksFragement fragment = this.fragment;
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before the request so the next result is appended; for example page 3
        // becomes 4.
        fragment.page++;
        fragment.initData(rootView);
        ((CreationRanksFragmentLayoutBinding) fragment.getDataBinding()).newCreationRefreshView.finishLoadMore();
    }
}
