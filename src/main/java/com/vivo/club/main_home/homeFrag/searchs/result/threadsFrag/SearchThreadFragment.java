/*
 * Shows thread search results for a keyword in a refreshable, pageable list with three sort tabs
 * on top. initView sets up the empty view, the list and adapter, the refresh and load-more
 * listeners, and four LiveData observers. initListener attaches the tab click handlers and the
 * adapter's item listener. initData asks the shared search view model for one page of 20 threads,
 * using the current keyword, page and sortType. A tab click restyles the tabs, sets page back to 1
 * and calls initData again, so keyword must be set beforehand or no request is made.
 */
package com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag;

import app.competition.ClubActionHandler;

import app.search.threads.ThreadViewModelFactory;

import app.result.SynchronizedLazy;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import conver.FunctionObserver;

import app.search.threads.SearchThreadCallback;
import app.search.threads.SearchThreadPageListener;
import app.search.threads.TabClickListener;

import app.club.cover.CuratedFeedAdapter;

import com.bumptech.glide.CommonUtils;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.R;
import com.vivo.club.databinding.HomeSearchReslutThreadFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel;

import java.util.ArrayList;

/**
 * The first type argument is the view model that getViewModel returns, and the second is the
 * binding that getDataBinding returns; every binding access below casts to that binding type.
 */
public final class SearchThreadFragment extends BaseFragment<HomeSearchResultViewModel, HomeSearchReslutThreadFragmentLayoutBinding> {
    /**
     * Created here rather than shared, so its threadLiveData, observed in initView, only carries
     * results of calls made on this instance.
     */
    public final CuratedViewModel curatedViewModel = new CuratedViewModel();
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();
    /**
     * Stays null until assigned from outside; while it is null, initData sends no request.
     */
    public String keyword;
    /**
     * Page numbers start at 1; this value goes as the first argument of searchThreads and is reset
     * to 1 on every tab click.
     */
    public int page = 1;
    /**
     * The holder's value is cast to CuratedFeedAdapter in getAdapter, so the factory's product
     * must be that type or the cast throws ClassCastException.
     */
    public final SynchronizedLazy adapterLazy = CommonUtils.lazy(ThreadViewModelFactory.INSTANCE);
    /**
     * Sent as the fourth argument of searchThreads; no code in this class assigns it after this
     * initializer.
     */
    public String sortType = "posted";
    public final ArrayList threads = new ArrayList<>();

    public final CuratedFeedAdapter getAdapter() {
        return (CuratedFeedAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_search_reslut_thread_fragment_layout;
    }

    // Resets all sort tabs, highlights the clicked one and reloads from the first page.
    public final void onTabClicked(View view) {
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchDefultBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_color_second));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchHotBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_color_second));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchNewBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_color_second));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchDefultBtn.getDeleGate().setBackgroundColor(0);
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchHotBtn.getDeleGate().setBackgroundColor(0);
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchNewBtn.getDeleGate().setBackgroundColor(0);
        // Matched against the three tab ids. An unknown id leaves all tabs in the reset style, but
        // the page reset and reload below still run.
        int id = view.getId();
        // For example, clicking the hot tab skips this branch and the hot tab alone gets white
        // text on the card background.
        if (id == R.id.ItemThreadSearchDefultBtn) {
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchDefultBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchDefultBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_bbs_card_bg));
        } else if (id == R.id.ItemThreadSearchHotBtn) {
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchHotBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchHotBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_bbs_card_bg));
        } else if (id == R.id.ItemThreadSearchNewBtn) {
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchNewBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchNewBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_bbs_card_bg));
        }
        // Without this reset, the new request would start at whatever page load-more had reached.
        this.page = 1;
        // initData ignores its view argument, so the root view only satisfies the signature; the
        // request depends on keyword, page and sortType.
        initData(getDataBinding().getRoot());
    }

    @Override
    public final void initData(View view) {
        String str = this.keyword;
        if (str != null) {
            // Arguments in order: page number, page size 20 (the same 20 given to setListMode in
            // initView), keyword, sort type and a fixed true flag.
            getViewModel().searchThreads(this.page, 20, str, this.sortType, true);
        }
    }

    @Override
    public final void initListener() {
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchDefultBtn.setOnClickListener(new TabClickListener(this, 0));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchHotBtn.setOnClickListener(new TabClickListener(this, 1));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).ItemThreadSearchNewBtn.setOnClickListener(new TabClickListener(this, 2));
        // The integer argument selects the handler's behaviour together with this fragment as its
        // target.
        getAdapter().itemListener = new ClubActionHandler(1, this);
    }

    @Override
    public final void initView(View view) {
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.search_list_empty);
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadEmptyView.commonEmptyErrorTv.setText("未搜索到相关内容");
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadRecy.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadRecy.setAdapter(getAdapter());
        // Applied once while the adapter is attached to the list.
        getAdapter().setListMode(20);
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadRefreshView.setOnRefreshListener(new SearchThreadPageListener(this, view));
        ((HomeSearchReslutThreadFragmentLayoutBinding) getDataBinding()).searchResultThreadRefreshView.setOnLoadMoreListener(new SearchThreadPageListener(this, view));
        // All four observers are tied to this fragment's view lifecycle. Each stream gets its own
        // SearchThreadCallback, told apart by the second argument.
        getViewModel().statusLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new SearchThreadCallback(this, 0), 1));
        // The curated and follow view models are this fragment's own instances, so these three
        // streams only fire for requests made through them.
        this.curatedViewModel.threadLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new SearchThreadCallback(this, 1), 1));
        HomeFollowViewModel homeFollowViewModel = this.followViewModel;
        homeFollowViewModel.recomLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new SearchThreadCallback(this, 2), 1));
        HomeFollowViewModel homeFollowViewModel2 = this.followViewModel;
        homeFollowViewModel2.followResultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new SearchThreadCallback(this, 3), 1));
    }
}
