/*
 * Drives paging for ItemPLFragment from pull-to-refresh and load-more gestures by changing its
 * currentPage and reloading through initData with the root view given at construction.
 */
package app.useritem;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.userDetail.itemFrag.ItemPLFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ItemPLRefreshListener implements RefreshListener, LoadMoreListener {
    public final ItemPLFragment fragment;
    public final View root;

    public ItemPLRefreshListener(ItemPLFragment itemPLFragment, View view) {
        this.fragment = itemPLFragment;
        this.root = view;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        ItemPLFragment fragment = this.fragment;
        View root = this.root;
        fragment.currentPage = 1;
        fragment.initData(root);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        ItemPLFragment fragment = this.fragment;
        View root = this.root;
        // Incremented before initData runs, so a load from page 2 moves to page 3 before the
        // reload.
        fragment.currentPage++;
        fragment.initData(root);
    }
}
