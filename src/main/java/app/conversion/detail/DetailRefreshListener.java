/*
 * Pages the detail fragment from its refresh layout. Pull-to-refresh resets the page to 1 and
 * reloads, while load-more advances the page and reloads. Both paths call initData with the root
 * view given at construction and then tell the refresh layout to finish, the refresh after a 2000
 * ms delay.
 */
package app.conversion.detail;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;

public final class DetailRefreshListener implements RefreshListener, LoadMoreListener {
    public final ConverDetailItemFragment fragment;
    public final View root;

    public DetailRefreshListener(ConverDetailItemFragment converDetailItemFragment, View view) {
        this.fragment = converDetailItemFragment;
        this.root = view;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        ConverDetailItemFragment converDetailItemFragment = this.fragment;
        View root = this.root;
        // Set before initData so the reload uses page 1.
        converDetailItemFragment.page = 1;
        converDetailItemFragment.initData(root);
        ((ConverDetailItemFragmentLayoutBinding) converDetailItemFragment.getDataBinding()).converDetailItemFraRefresh.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        ConverDetailItemFragment converDetailItemFragment = this.fragment;
        View root = this.root;
        // Incremented before initData so the request asks for the next page.
        converDetailItemFragment.page++;
        converDetailItemFragment.initData(root);
        ((ConverDetailItemFragmentLayoutBinding) converDetailItemFragment.getDataBinding()).converDetailItemFraRefresh.finishLoadMore();
    }
}
