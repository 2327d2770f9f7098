/*
 * Handles pull-to-refresh and load-more from a RefreshLayout by adjusting the fragment's page
 * counter and then reloading through initData with the root view given at construction.
 */
package app.follow;

import android.view.View;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FollowRefreshListener implements RefreshListener, LoadMoreListener {
    public final HomeFollowFragment fragment;
    public final View root;

    public FollowRefreshListener(HomeFollowFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeFollowFragment homeFragment = fragment;
        View view = root;
        // Refresh restarts at page 1, while load-more increments from the current page, for
        // example from 1 to 2. initData runs after the change, so it sees the new page value.
        homeFragment.page = 1;
        homeFragment.initData(view);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HomeFollowFragment homeFragment = fragment;
        View view = root;
        homeFragment.page++;
        homeFragment.initData(view);
    }
}
