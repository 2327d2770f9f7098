/*
 * Lists recommended users and lets the user follow or unfollow each one through a
 * HomeFollowViewModel owned by this screen. initData requests the list. initListener's observers
 * push it into the adapter and map follow results back onto matching rows. Both click callbacks
 * first require a logged-in user.
 */
package com.vivo.club.main_home.homeFrag.followFrag;

import app.result.SynchronizedLazy;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.databinding.ActivityRecommendFollowMainBinding;

import app.follow.ItemFactory;
import com.vivo.club.Beans.FollowEmptyRecommendUser;
import com.vivo.club.Beans.RecommendUserInfoData;
import navigation.ActivityNavigator;
import recommend.RecommendUserAdapter;
import recommend.UserActionCallback;

/**
 * Screen listing the server's recommended users, each with its follow button, through the follow
 * model of the home follow tab.
 */
public final class RecommendFollowMainActivity extends BaseActivity<RecommendFollowViewModel,ActivityRecommendFollowMainBinding> implements UserActionCallback {

    /**
     * Holds the RecommendUserAdapter; initView and initListener cast its value, and showFollow
     * reads its items.
     */
    public final SynchronizedLazy adapter = c_2.lazy(ItemFactory.PAGE_THREE);
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();

    @Override
    public final void initData() {
        followViewModel.loadRecommend(20);
    }

    @Override
    public void onFollowClicked(RecommendUserInfoData data) {
        // When ensureLoggedIn returns false, no follow request is sent.
        if (ActivityNavigator.ensureLoggedIn(this, true)) {
            followViewModel.followUser(data.getCode());
        }
    }

    @Override
    public void onUnfollowClicked(RecommendUserInfoData data) {
        // Same login gate as onFollowClicked.
        if (ActivityNavigator.ensureLoggedIn(this, true)) {
            followViewModel.unfollowUser(data.getCode());
        }
    }

    /** Shows the follow state the server took for the user of that code. */
    private void showFollow(Object code, String state) {
        RecommendUserAdapter users = (RecommendUserAdapter) adapter.getValue();
        // Every row whose code matches is notified, not only the first, with the state string as a
        // payload for a partial rebind.
        for (int i = 0; i < users.items.size(); i++) {
            if (users.items.get(i).getCode().equals(code)) {
                users.notifyItemChanged(i, state);
            }
        }
    }

    @Override
    public final int initLayoutId() {
        return 2131558463;
    }

    @Override
    public final void initListener() {
        ((RecommendUserAdapter) adapter.getValue()).clickListener = this;
        followViewModel.threadsLiveData.observe(this, data -> RecommendUserAdapter.Companion.setData(
                (RecommendUserAdapter) adapter.getValue(), ((FollowEmptyRecommendUser) data).getData(), false, -1));
        // recomLiveData values are shown as "follow" and followResultLiveData values as
        // "unfollow", and each emitted value is compared as a user code.
        followViewModel.recomLiveData.observe(this, code -> showFollow(code, "follow"));
        followViewModel.followResultLiveData.observe(this, code -> showFollow(code, "unfollow"));
    }

    @Override
    public final void initView() {
        showTitleView("推荐关注");
        truefitsSystemWindows();
        getDataBinding().recommendFoolwRecyView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The lazy value is cast, so its supplier must produce a RecommendUserAdapter.
        getDataBinding().recommendFoolwRecyView.setAdapter((RecommendUserAdapter) adapter.getValue());
    }
}
