/*
 * Shows one competition's creations as a paged staggered grid that pulls pages from
 * NewCreationViewModel with the key "id". initData requests the page numbered by page for
 * competitionId. initView attaches the layout manager and the adapter, then observes statusData
 * and listData through two CreationResultHandler instances, tagged 0 and 1. The refresh and
 * load-more listeners and the result handlers are each given this fragment, so its public fields
 * such as page and items are reachable from them. getAdapter returns one shared instance, so the
 * listener that initListener sets and the adapter that initView attaches are the same object.
 */
package com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.CompositeCallback;

import app.competition.ClubActionHandler;

import app.club.creation.CreationAdapterProvider;
import app.club.creation.CreationRankAdapter;
import app.club.creation.CreationRefreshListener;
import app.club.creation.CreationResultHandler;

import android.view.View;

import androidx.core.content.ContextCompat;


import conver.FunctionObserver;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.base_lib.widget.FixedStaggeredGridLayoutManager;
import com.vivo.club.R;
import com.vivo.club.databinding.NewCreationFragmentLayoutBinding;

import java.util.ArrayList;

public final class NewCreationFragment extends BaseFragment<NewCreationViewModel, NewCreationFragmentLayoutBinding> {
    public int competitionId;
    public ClubActionHandler presenter;
    /**
     * Pages start at 1, and initData sends this value as the first argument of loadCreations.
     */
    public int page = 1;
    /**
     * Id of the creation whose vote is in flight; -1 when none is pending.
     */
    public int votingId = -1;
    /**
     * Only the value 2 picks the shorter empty message in initView. Null or any other value shows
     * the prompt to submit first.
     */
    public Integer emptyType = 2;
    /**
     * The adapter is built on the first getAdapter call, so initListener and initView share that
     * one instance.
     */
    public final Lazy xadapter = LazyKt.lazy(CreationAdapterProvider.INSTANCE);
    public final ArrayList items = new ArrayList();

    public final CreationRankAdapter getAdapter() {
        return (CreationRankAdapter) this.xadapter.getValue();
    }

    @Override
    public final void initData(View view) {
        // The ranks screen sends "ranking" in this position. The last argument is null here.
        getViewModel().loadCreations(this.page, this.competitionId, "id", null);
    }

    @Override
    public final void initListener() {
        CreationRankAdapter xadapter = getAdapter();
        CompositeCallback callback = new CompositeCallback(17, this);
        xadapter.getClass();
        // This sets the callback on the same instance that initView later sets on newCreationRecy.
        xadapter.setListener(callback);
    }

    /**
     * Both the refresh and the load-more listener are new CreationRefreshListener objects built
     * from this fragment and view. The observers use this fragment as their lifecycle owner.
     */
    @Override
    public final void initView(View view) {
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationEmptyView.commonEmptyThumbIv.setImageResource(R.mipmap.empty_creation_icon);
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationEmptyView.commonEmptyErrorTv.setText((this.emptyType == null || this.emptyType.intValue() != 2) ? "暂无作品，抢先投稿吧" : "暂无作品");
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationEmptyView.getRoot().setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.ui_background_color));
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationRefreshView.setEnableHeaderTranslationContent(false);
        // The screen starts with the total empty overlay hidden and the grid shown. Nothing shown
        // here changes them until the observed data arrives.
        getDataBinding().newCreationEmptyTotalView.setVisibility(View.GONE);
        getDataBinding().newCreationRecy.setVisibility(View.VISIBLE);
        FixedStaggeredGridLayoutManager fixedStaggeredGridLayoutManager = new FixedStaggeredGridLayoutManager(2, 1);
        fixedStaggeredGridLayoutManager.setGapStrategy(0);
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationRecy.setLayoutManager(fixedStaggeredGridLayoutManager);
        // RecyclerView.Adapter throws if stable ids are changed once observers are registered, so
        // this call must come before setAdapter.
        getAdapter().setHasStableIds(true);
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationRecy.setAdapter(getAdapter());
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationRefreshView.setOnRefreshListener(new CreationRefreshListener(this, view));
        ((NewCreationFragmentLayoutBinding) getDataBinding()).newCreationRefreshView.setOnLoadMoreListener(new CreationRefreshListener(this, view));
        ((NewCreationViewModel) getViewModel()).statusData.observe(this, new FunctionObserver(new CreationResultHandler(this, 0), 20));
        ((NewCreationViewModel) getViewModel()).listData.observe(this, new FunctionObserver(new CreationResultHandler(this, 1), 20));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.new_creation_fragment_layout;
    }
}
