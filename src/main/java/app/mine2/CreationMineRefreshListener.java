/*
 * Drives pull-to-refresh and pull-up loading for CreationMineFragment. A refresh resets both page
 * counters to 1 and reloads the creation and trick lists from their first pages. Load-more
 * advances only the trick counter, so paging from the refresh layout applies to the trick list
 * alone.
 */
package app.mine2;

import kotlin.jvm.internal.Intrinsics;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment;
import com.vivo.club.databinding.PhotographyCreationMineFragmentLayoutBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class CreationMineRefreshListener implements RefreshListener, LoadMoreListener {
    public final CreationMineFragment fragment;

    public CreationMineRefreshListener(CreationMineFragment creationMineFragment) {
        this.fragment = creationMineFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CreationMineFragment creationMineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(creationMineFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Setting the counters back to 1 is what makes the result callbacks clear their lists
        // instead of appending to them.
        creationMineFragment.pageIndex = 1;
        creationMineFragment.tabIndex = 1;
        creationMineFragment.getViewModel().loadCreationPage(creationMineFragment.pageIndex, creationMineFragment.sortType);
        // The finishRefresh(2000) that follows closes the indicator after a 2000 ms delay, and the
        // result callbacks also finish it when data arrives.
        creationMineFragment.getViewModel().loadTrickPage(creationMineFragment.tabIndex, creationMineFragment.sortType);
        ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishRefresh(2000);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CreationMineFragment creationMineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(creationMineFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Only the trick counter moves here; creation paging is advanced by the click listener
        // instead.
        creationMineFragment.tabIndex++;
        creationMineFragment.getViewModel().loadTrickPage(creationMineFragment.tabIndex, creationMineFragment.sortType);
        ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishLoadMore();
    }
}
