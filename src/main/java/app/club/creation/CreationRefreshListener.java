/*
 * Drives paging for one NewCreationFragment. Pull-to-refresh resets fragment.page to 1 and
 * load-more increments it, and both then reload through initData with the stored root view. The
 * page is set before initData runs. CreationResultHandler later checks it: page 1 replaces the
 * list and any other page appends to it.
 */
package app.club.creation;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment;
import com.vivo.club.databinding.NewCreationFragmentLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves both pull-to-refresh and load-more for one fragment and its root view.
 */
public final class CreationRefreshListener implements RefreshListener, LoadMoreListener {
    public final NewCreationFragment fragment;
    public final View root;

    public CreationRefreshListener(NewCreationFragment fragment, View view) {
        this.fragment = fragment;
        this.root = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NewCreationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = this.root;
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Resetting to 1 is what makes the result handler clear items instead of appending, so a
        // refresh drops stale rows.
        fragment.page = 1;
        fragment.initData(view);
        ((NewCreationFragmentLayoutBinding) fragment.getDataBinding()).newCreationRefreshView.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NewCreationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = this.root;
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Example: after page 2 has loaded, this requests page 3, and its rows are appended after
        // the existing ones.
        fragment.page++;
        fragment.initData(view);
        ((NewCreationFragmentLayoutBinding) fragment.getDataBinding()).newCreationRefreshView.finishLoadMore();
    }
}
