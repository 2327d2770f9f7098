/*
 * Shows a feed of mixed items in a vertical RecyclerView inside a refresh view that handles both
 * refresh and load more. The adapter is created through a lazy and reached by every method through
 * getCuratedAdapter. initView registers ten LiveData observers, each routed to a
 * CuratedFragmentCallback by id. It then replays JSON cached in preferences into those same
 * LiveData, so cached content reaches the same handlers as fresh results. Lifecycle callbacks
 * report to the adapter's first item through string payloads, and onResume starts an automatic
 * refresh after a long enough pause. playerHelper's polling starts in initView and stops in
 * onDestroy.
 */
package com.vivo.club.main_home.homeFrag.curatedFrag;

import kotlin.jvm.internal.Intrinsics;

import app.result.SynchronizedLazy;

import app.api.ApiClient;


import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import conver.FunctionObserver;

import com.bumptech.glide.c_2;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.base_lib.utils.RecyclerViewScrollHelper;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.CuratedBean;
import com.vivo.club.Beans.CureatedHeadViewData;
import com.vivo.club.Beans.FollowEmptyRecommendUser;
import com.vivo.club.Beans.HotConversigonRightBean;
import com.vivo.club.Beans.ThreadBeans;
import com.vivo.club.databinding.MainHomeTabCuratedItemFragmentLayoutBinding;
import com.vivo.club.hotconversion.AllHotConversionViewModel;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;

import accessibility.state.AccessibilityServiceMonitor;

import app.adapter.DelegateAdapter;

import app.conversation.MultiTargetCallback;

import app.club.cover.CuratedFeedAdapter;

import app.ui.dispatch.DispatchRunnable;

import app.media2.MultiTypeDelegate;

import curated.CuratedFragmentCallback;
import curated.CuratedRefreshListener;
import curated.CuratedScrollListener;

import app.feed.holders.CompositeCallbackHolder;

import splash.SplashObserver;

import java.util.ArrayList;

public final class CuratedItemFragment extends BaseFragment<CuratedViewModel,MainHomeTabCuratedItemFragmentLayoutBinding> {
    public CuratedItemFragment() {
        super();
        // restore the page number cached from the last session
        int pageNum = 0;
        // ApiClient.appContext can be null here; then no preferences are read and cachePageNum
        // stays 0.
        Context context = ApiClient.appContext;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("vivo_community_sp", Context.MODE_PRIVATE);
            if (sp != null) {
                // getInt returns the passed default when the key is absent, so a first run also
                // yields 0.
                pageNum = sp.getInt("cache_home_curate_page_num", pageNum);
            }
        }
        this.cachePageNum = pageNum;
    }

    /**
     * Set only in the constructor, from the preference read there.
     */
    public int cachePageNum;
    public DelegateAdapter dataSource;

    public boolean firstLoad = true;
    public final HomeFollowViewModel followViewModel = new HomeFollowViewModel();
    public final ArrayList<Object> curatedItems = new ArrayList<>();
    /**
     * Wall-clock milliseconds of the last onPause; it stays 0 until the first pause, and onResume
     * relies on that.
     */
    public long lastPauseTime;
    public final AllHotConversionViewModel hotConversionViewModel = new AllHotConversionViewModel();
    public final ArrayList<Object> threadItems = new ArrayList<>();
    public final CureatedHeadViewData headViewData = new CureatedHeadViewData();
    public final SynchronizedLazy adapterLazy = c_2.lazy(() -> {
        RecyclerView.Adapter result = new CuratedFeedAdapter();
        return result;
    });

    /**
     * The cast relies on the lazy's supplier creating a CuratedFeedAdapter; any other adapter type
     * would fail here with ClassCastException.
     */
    public final CuratedFeedAdapter getCuratedAdapter() {
        return (CuratedFeedAdapter) adapterLazy.getValue();
    }

    public AccessibilityServiceMonitor playerHelper;
    public MultiTargetCallback helper;
    public final ArrayList<Object> pendingItems = new ArrayList<>();

    @Override
    public final void initListener() {
        // The feed adapter reads only target: its follow path casts it back to this fragment, so
        // no role kind applies.
        getCuratedAdapter().compositeListener = new CompositeCallbackHolder(0, this);
        getDataBinding().homeCuratedRefreshView.setOnRefreshListener(new CuratedRefreshListener(this));
        getDataBinding().homeCuratedRefreshView.setOnLoadMoreListener(new CuratedRefreshListener(this));
        getCuratedAdapter().itemListener = new MultiTypeDelegate(7,this);
    }

    @Override
    public final void initView(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        // Every observer uses the view lifecycle owner. The CuratedFragmentCallback id
        // picks the handler, and ids 0 to 9 are each used once.
        this.followViewModel.threadsLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 1), 7));
        this.followViewModel.unfollowResultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 2), 7));
        this.followViewModel.errorLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 3), 7));
        this.followViewModel.recomLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 4), 7));
        this.followViewModel.followResultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 5), 7));
        ((CuratedViewModel) this.getViewModel()).pageLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 6), 7));
        this.hotConversionViewModel.rightTopicsResult.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 7), 7));
        ((CuratedViewModel) this.getViewModel()).threadLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 8), 7));
        ((CuratedViewModel) this.getViewModel()).navigationLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 9), 7));
        ((CuratedViewModel) this.getViewModel()).followLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CuratedFragmentCallback(this, 0), 7));
        // May yield null; every later use of playerHelper, here and in onPause, onResume and
        // onDestroy, checks for that first.
        this.playerHelper = AccessibilityServiceMonitor.defaultHelper.getSharedInstance(this.requireActivity());
        RecyclerView homeCuratedRecy = this.getDataBinding().homeCuratedRecy;
        this.requireActivity();
        // Orientation 1 is vertical, and the layout is not reversed.
        homeCuratedRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        this.getDataBinding().homeCuratedRecy.setAdapter(this.getCuratedAdapter());
        this.getCuratedAdapter().setListMode(23);
        // show the cached data until the first refresh completes
        String cached = AccountHelper.getStringPref("cache_home_carated_page_recomend_user_key");
        // initView can run again for the same fragment instance, so items gathered for an earlier
        // view are dropped first.
        if(this.pendingItems.size()  != 0) {
            this.pendingItems.clear();
        }

        // Each cached JSON string is parsed with Gson and posted to the LiveData a server result
        // would use, so the handlers above render it: this one reaches id 1, the banner goes to id
        // 9, hot topics to id 7 and threads to id 0. A missing or empty value is skipped.
        // postValue hands the value to the main thread, so the handlers run after initView
        // returns.
        if (!TextUtils.isEmpty(cached)) {
            this.followViewModel.threadsLiveData.postValue(this.getGson().fromJson(cached, FollowEmptyRecommendUser.class));
        }
        cached = AccountHelper.getStringPref("cache_home_carated_page_banner_key");
        if (!TextUtils.isEmpty(cached)) {
            ((CuratedViewModel) this.getViewModel()).navigationLiveData.postValue(this.getGson().fromJson(cached, CuratedBean.class));
        }

        cached = AccountHelper.getStringPref("cache_home_carated_page_hot_conver_key");
        if (!TextUtils.isEmpty(cached)) {
            this.hotConversionViewModel.rightTopicsResult.postValue(this.getGson().fromJson(cached, HotConversigonRightBean.class));
        }

        cached = AccountHelper.getStringPref("cache_home_carated_page_thread_key");
        if (!TextUtils.isEmpty(cached)) {
            ((CuratedViewModel) this.getViewModel()).followLiveData.postValue(this.getGson().fromJson(cached, ThreadBeans.class));
        }
        // Scheduled 100 ms later on the refresh view, after the cached values above have been
        // queued.
        this.getDataBinding().homeCuratedRefreshView.postDelayed(new DispatchRunnable(3, this), 100L);
        RecyclerViewScrollHelper.Companion companion = RecyclerViewScrollHelper.Companion;
        RecyclerView recyclerView = this.getDataBinding().homeCuratedRecy;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "homeCuratedRecy");
        companion.build(recyclerView, new CuratedScrollListener(this));
        if(this.playerHelper != null) {
            MutableLiveData state = this.playerHelper.state;
            if (state != null) {
                // This observer is owned by the fragment itself rather than its view lifecycle, so
                // it stays registered until the fragment is destroyed.
                state.observe(this, new SplashObserver(10, this));
            }
        }

        if (this.playerHelper != null) {
            // Paired with stopPolling in onDestroy.
            this.playerHelper.startPolling();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(this.playerHelper != null) {
            this.playerHelper.stopPolling();
        }
        // A payload-only change on position 0, so the adapter can pass "onDestroy" to that holder
        // as a partial bind instead of rebinding it fully.
        this.getCuratedAdapter().notifyItemChanged(0, "onDestroy");
    }

    @Override
    public final int getLayoutId() {
        return 2131558736;
    }

    @Override
    public final void initData(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.lastPauseTime = System.currentTimeMillis();
        RecyclerView.Adapter curatedAdapter = this.getCuratedAdapter();
        StringBuilder payload = new StringBuilder("onPause*");
        // The payload is "onPause*1" when playerHelper reports accessibility enabled, otherwise
        // "onPause*0", which includes the case where playerHelper is null.
        int enabled = 0;
        if (this.playerHelper != null) {
            enabled = 0;
            if (this.playerHelper.isAccessibilityEnabled()) {
                enabled = 1;
            }
        }

        curatedAdapter.notifyItemChanged(0, payload.append(enabled).toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // refresh when the page has been paused long enough
        if (this.lastPauseTime != 0L) {
            boolean exceeded20Min = UiUtils.isExceedMinutes(this.lastPauseTime, System.currentTimeMillis(), this.getRefresh20Min());
            boolean exceeded360Min = UiUtils.isExceedMinutes(this.lastPauseTime, System.currentTimeMillis(), this.getRefresh360Min());
            // The expression is true whenever either check passes, so the smaller threshold
            // decides. For example, if getRefresh20Min returned 20 and the pause lasted 25
            // minutes, the first check alone would trigger autoRefresh.
            if (exceeded20Min && exceeded360Min || exceeded360Min ||  exceeded20Min) {
                this.getDataBinding().homeCuratedRefreshView.autoRefresh();
            }
        }

        RecyclerView.Adapter curatedAdapter = this.getCuratedAdapter();
        StringBuilder payload = new StringBuilder("onResume*");
        // Same payload scheme as onPause but with the "onResume*" prefix, sent whether or not a
        // refresh started.
        int enabled = 0;
        if (this.playerHelper != null) {
            enabled = 0;
            if (this.playerHelper.isAccessibilityEnabled()) {
                enabled = 1;
            }
        }

        curatedAdapter.notifyItemChanged(0, payload.append(enabled).toString());
    }
}
