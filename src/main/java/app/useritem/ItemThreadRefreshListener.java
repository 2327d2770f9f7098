/*
 * Pages ItemThreadFragment's list: refresh resets pageNumber to 1 and load-more advances it. Each
 * one then calls initData with the stored root view and ends the gesture on the binding's
 * itemtRefreshView.
 */
package app.useritem;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ItemThreadRefreshListener implements RefreshListener, LoadMoreListener {
    public final ItemThreadFragment fragment;
    public final View root;

    public ItemThreadRefreshListener(ItemThreadFragment itemThreadFragment, View view) {
        this.fragment = itemThreadFragment;
        this.root = view;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        ItemThreadFragment fragment = this.fragment;
        View root = this.root;
        fragment.pageNumber = 1;
        fragment.initData(root);
        // Ends the refresh indicator with a 2000 ms delay, called straight after initData returns.
        fragment.getDataBinding().itemtRefreshView.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        ItemThreadFragment fragment = this.fragment;
        View root = this.root;
        fragment.pageNumber++;
        fragment.initData(root);
        // Load-more is closed at once, with no delay.
        fragment.getDataBinding().itemtRefreshView.finishLoadMore();
    }
}
