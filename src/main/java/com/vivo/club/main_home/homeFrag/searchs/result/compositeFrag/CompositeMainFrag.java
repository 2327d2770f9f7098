/*
 * Builds the combined search result page from four sections: topics, users, activities and
 * threads. Each section has its own list, its own lazily created adapter and its own "more" view.
 * initView prepares the empty view, refresh listeners, the four RecyclerViews and nine LiveData
 * observers. initListener attaches the item callbacks and the section buttons. initData then sends
 * four requests that share the same page and keyword. updateEmptyState reads the four lists to
 * choose between the empty view and the content container.
 */
package com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag;

import searchresult.HotConversionAdapter;
import searchresult.RecommendUserAdapter;

import app.result.SynchronizedLazy;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import conver.FunctionObserver;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.databinding.HomeSearchResultCompositeFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel;

import app.adapter.DelegateAdapter;

import app.lantavio.LantaVio;

import ui.CompositeCallbackHolder;

import java.util.ArrayList;

import app.club.cover.CuratedFeedAdapter;

import app.media2.MultiTypeDelegate;

import app.welfare.WelfareActivityAdapter;

import composite.SearchAdapterFactory;
import composite.SearchBarController;
import composite.SearchRefreshListener;
import app.welfare2.SearchResultCallback;

public final class CompositeMainFrag extends BaseFragment<HomeSearchResultViewModel,
        HomeSearchResultCompositeFragmentLayoutBinding> {
    public final SynchronizedLazy hotConverAdapter;
    public final SynchronizedLazy userAdapter;
    public final SynchronizedLazy activeAdapter;
    public final SynchronizedLazy threadAdapter;
    // 当前页
    public int page = 1;
    public final ArrayList hotConverList = new ArrayList<>();
    public final ArrayList userList = new ArrayList<>();
    public final ArrayList activeList = new ArrayList<>();
    public final ArrayList threadList = new ArrayList<>();

    /**
     * Both view models are created with new in field initializers, so each fragment instance owns
     * its own pair. initView observes their LiveData alongside the shared search view model.
     */
    public final CuratedViewModel curatedViewModel = new CuratedViewModel();
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();
    public String keyword;
    public LantaVio moreListener;

    public CompositeMainFrag() {
        // Each adapter comes from its own SearchAdapterFactory constant behind a lazy holder. It
        // is created on the first getValue call and reused afterwards, and the typed getters below
        // cast that single instance.
        hotConverAdapter = c_2.lazy(SearchAdapterFactory.HOT_CONVER);
        userAdapter = c_2.lazy(SearchAdapterFactory.USER);
        activeAdapter = c_2.lazy(SearchAdapterFactory.ACTIVE);
        threadAdapter = c_2.lazy(SearchAdapterFactory.THREAD);
    }

    public final HotConversionAdapter getHotConverAdapter() {
        return (HotConversionAdapter) hotConverAdapter.getValue();
    }

    public final CuratedFeedAdapter getThreadAdapter() {
        return (CuratedFeedAdapter) threadAdapter.getValue();
    }

    @Override
    public final int getLayoutId() {
        return 2131558624;
    }

    public static final void updateEmptyState(CompositeMainFrag frag) {
        // The empty view is shown only when all four lists are empty. For example, with no topics,
        // users or activities but two threads, the empty view is hidden and the content container
        // is shown.
        if (frag.hotConverList.size() == 0 && frag.userList.size() == 0 && frag.activeList.size() == 0
                && frag.threadList.size() == 0) {
            frag.getDataBinding().compositeEmptyView.getRoot().setVisibility(View.VISIBLE);
            frag.getDataBinding().compositeHaveView.setVisibility(View.GONE);
        } else {
            frag.getDataBinding().compositeEmptyView.getRoot().setVisibility(View.GONE);
            frag.getDataBinding().compositeHaveView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initData(View view) {
        if (keyword != null) {
            // The four requests share page and keyword but use different page sizes: 3 for
            // searchByName, 12 for searchHotUsers, 1 for searchByStatus and 5 for searchThreads.
            // Changing page therefore moves every section together.
            getViewModel().searchByName(page, 3, keyword);
            getViewModel().searchHotUsers(page, 12, keyword);
            getViewModel().searchByStatus(page, 1, keyword);
            getViewModel().searchThreads(page, 5, keyword, null, true);
        }
    }

    @Override
    public final void initListener() {
        // Each section's "more" view gets a SearchBarController holding this fragment and an
        // index: 0 for topics, 1 for users, 2 for activities and 3 for threads.
        getDataBinding().compositeHotConverView.hotConvereTitleMoreView.setOnClickListener(new SearchBarController(this, 0));
        getHotConverAdapter().setListener(new LantaVio(this));
        ((RecommendUserAdapter) userAdapter.getValue()).setListener(new DelegateAdapter(this));
        getDataBinding().compositeUserView.usereTitleMoreView.setOnClickListener(new SearchBarController(this, 1));
        ((WelfareActivityAdapter) activeAdapter.getValue()).callback = new CompositeCallbackHolder(this);
        getDataBinding().compositeActivityView.activeTitleMoreView.setOnClickListener(new SearchBarController(this, 2));
        getThreadAdapter().itemListener = new MultiTypeDelegate(12, this);
        getDataBinding().compositethreadView.threadTitleMoreView.setOnClickListener(new SearchBarController(this, 3));
    }

    @Override
    public final void initView(View view) {
        getDataBinding().compositeEmptyView.commonEmptyThumbIv.setImageResource(2131231639);
        getDataBinding().compositeEmptyView.commonEmptyErrorTv.setText("未搜索到相关内容");

        // Refresh and load-more use separate SearchRefreshListener instances, each holding this
        // fragment and the root view.
        getDataBinding().compositeRefreshView.setOnRefreshListener(new SearchRefreshListener(this, view));
        getDataBinding().compositeRefreshView.setOnLoadMoreListener(new SearchRefreshListener(this, view));

        // Each of these discarded requireActivity calls only throws IllegalStateException if the
        // fragment is detached, before its RecyclerView is configured.
        requireActivity();
        getDataBinding().compositeHotConverView.hotConvereRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getDataBinding().compositeHotConverView.hotConvereRecy.setAdapter(getHotConverAdapter());
        requireActivity();
        // Orientation 0 is horizontal, so users scroll sideways, while the other three sections
        // use orientation 1 and list vertically.
        getDataBinding().compositeUserView.usereRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        getDataBinding().compositeUserView.usereRecy.setAdapter((RecommendUserAdapter) userAdapter.getValue());
        requireActivity();
        getDataBinding().compositeActivityView.activeRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getDataBinding().compositeActivityView.activeRecy.setAdapter((WelfareActivityAdapter) activeAdapter.getValue());
        requireActivity();
        getDataBinding().compositethreadView.threadRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getDataBinding().compositethreadView.threadRecy.setAdapter(getThreadAdapter());
        getThreadAdapter().setListMode(20);

        // The nine observers use the same FunctionObserver wrapper with the same second argument,
        // 11. They differ only in the SearchResultCallback index, 0 to 8, and all are bound to the
        // fragment itself as lifecycle owner.
        getViewModel().searchLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 0), 11));
        getViewModel().userLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 1), 11));
        getViewModel().nameLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 2), 11));
        getViewModel().threadLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 3), 11));
        getViewModel().hotUserLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 4), 11));
        getViewModel().statusLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 5), 11));
        // Indices 6 to 8 observe the fragment's own curated and follow view models rather than the
        // search view model.
        curatedViewModel.threadLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 6), 11));

        followViewModel.recomLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 7), 11));
        followViewModel.followResultLiveData.observe(this, new FunctionObserver(new SearchResultCallback(this, 8), 11));
    }
}
