/*
 * Connects pull-to-refresh and load-more callbacks to the goods fragment's paging. Both paths
 * change the fragment's pageNumber and then call initData with the same root view, so the page
 * must be set before that reload.
 */
package app.raldador.shop;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment;

public final class RaldaDorShopPageListener implements RefreshListener, LoadMoreListener {

    public final RaldaDorShopGoodsFragment fragment;
    public final View root;

    public RaldaDorShopPageListener(RaldaDorShopGoodsFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout it) {
        RaldaDorShopGoodsFragment fragment = this.fragment;
        View root = this.root;
        // Refresh restarts from page 1: after two load-mores pageNumber is 3, and a refresh sets
        // it back to 1.
        fragment.pageNumber = 1;
        fragment.initData(root);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout it) {
        RaldaDorShopGoodsFragment fragment = this.fragment;
        View root = this.root;
        // Each load-more advances one page, so from page 1 the next request uses page 2.
        fragment.pageNumber++;
        fragment.initData(root);
    }
}
