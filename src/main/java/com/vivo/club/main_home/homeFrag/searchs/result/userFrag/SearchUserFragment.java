/*
 * Shows user search results for a keyword in a refreshable, pageable list with no sort options.
 * initView sets up the empty view, the list and adapter, the refresh and load-more listeners, and
 * three LiveData observers, each a SearchUserResultHandler told apart by its index. initListener
 * gives the adapter its click listener. initData requests one page of 20 users through
 * searchHotUsers, but only once keyword has been set.
 */
package com.vivo.club.main_home.homeFrag.searchs.result.userFrag;

import action.ActionClickListener;

import recommend.RecommendUserAdapter;
import recommend.UserRefreshListener;
import recommend.SearchUserResultHandler;
import recommend.UserAdapterFactory;

import app.result.SynchronizedLazy;

import raldador.log.FunctionObserver;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.CommonUtils;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.R;
import com.vivo.club.databinding.HomeSearchResultUserFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel;

import java.util.ArrayList;

public final class SearchUserFragment extends BaseFragment<HomeSearchResultViewModel, HomeSearchResultUserFragmentLayoutBinding> {
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();
    public String keyword;
    public int page = 1;
    /**
     * getAdapter casts the holder's value to RecommendUserAdapter, so the factory must produce
     * that type.
     */
    public final SynchronizedLazy adapterLazy = CommonUtils.lazy(UserAdapterFactory.INSTANCE);
    public final ArrayList users = new ArrayList<>();

    public final RecommendUserAdapter getAdapter() {
        return (RecommendUserAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_search_result_user_fragment_layout;
    }

    @Override
    public final void initListener() {
        // The first argument selects the listener's behaviour for this fragment.
        getAdapter().clickListener = new ActionClickListener(8, this);
    }

    @Override
    public final void initView(View view) {
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.search_list_empty);
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserEmptyView.commonEmptyErrorTv.setText("未搜索到相关用户");
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserRecy.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserRecy.setAdapter(getAdapter());
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserRefreshView.setOnRefreshListener(new UserRefreshListener(this, view));
        ((HomeSearchResultUserFragmentLayoutBinding) getDataBinding()).searchResultUserRefreshView.setOnLoadMoreListener(new UserRefreshListener(this, view));
        // These observers use the fragment itself as lifecycle owner rather than its view
        // lifecycle owner, so they follow the fragment's lifecycle instead of its view's.
        getViewModel().threadLiveData.observe(this, new FunctionObserver(new SearchUserResultHandler(this, 0), 2));
        HomeFollowViewModel homeFollowViewModel = this.followViewModel;
        homeFollowViewModel.followResultLiveData.observe(this, new FunctionObserver(new SearchUserResultHandler(this, 1), 2));
        HomeFollowViewModel homeFollowViewModel2 = this.followViewModel;
        homeFollowViewModel2.recomLiveData.observe(this, new FunctionObserver(new SearchUserResultHandler(this, 2), 2));
    }

    @Override
    public final void initData(View view) {
        String str = this.keyword;
        if (str != null) {
            // Arguments are page number, page size 20 and keyword; page starts at 1.
            getViewModel().searchHotUsers(this.page, 20, str);
        }
    }
}
