/*
 * Handles pull-to-refresh and load-more for ItemWelfareFragment. Each gesture adjusts the
 * fragment's pageNumber and then reloads through initData with the root view stored at
 * construction.
 */
package app.welfare;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.vivo.club.welfare.ItemWelfareFragment;

public final class WelfareRefreshListener implements RefreshListener, LoadMoreListener {

    public final ItemWelfareFragment fragment;

    public final View root;

    public WelfareRefreshListener(ItemWelfareFragment itemWelfareFragment, View view) {
        this.fragment = itemWelfareFragment;
        this.root = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ItemWelfareFragment fragment = this.fragment;
        // Each check throws a NullPointerException on a null reference before any paging state
        // changes.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = this.root;
        Intrinsics.checkNotNullParameter(root, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before reloading so initData asks for the next page. For example, page 1
        // becomes page 2.
        fragment.pageNumber++;
        fragment.initData(root);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ItemWelfareFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = this.root;
        Intrinsics.checkNotNullParameter(root, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Resetting to 1 reloads from the first page, so page numbers here start at 1.
        fragment.pageNumber = 1;
        fragment.initData(root);
    }
}
