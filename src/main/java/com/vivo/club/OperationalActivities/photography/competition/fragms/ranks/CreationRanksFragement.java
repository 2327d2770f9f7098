/*
 * Shows a competition's ranked creations through the shared NewCreationViewModel with the key
 * "ranking". rankingOpen controls both the load and the empty state. When it is true, initData
 * requests page for competitionId. When it is false, no request is made, the total empty view is
 * shown, and initView swaps in the tallying icon and message. initView also wires refresh and load
 * more to RankRefreshListener, and it observes statusData and listData through RankResultHandler
 * instances tagged 0 and 1.
 */
package com.vivo.club.OperationalActivities.photography.competition.fragms.ranks;

import raldador.log.FunctionObserver;

import app.listeners.ViewClickListener;

import creation.ranks.CreationAdapterFactory;
import creation.ranks.CreationListAdapter;
import creation.ranks.RankRefreshListener;
import creation.ranks.RankResultHandler;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.result.SynchronizedLazy;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel;
import com.vivo.club.R;
import com.vivo.club.databinding.CreationRanksFragmentLayoutBinding;
import com.vivo.dramevia.utils.ViewEventHandler;

import app.share2.ResourceDispatcher;

import java.util.ArrayList;

public final class CreationRanksFragement extends BaseFragment<NewCreationViewModel, CreationRanksFragmentLayoutBinding> {
    public int competitionId;
    public ResourceDispatcher pageLoader;
    public final SynchronizedLazy mAllAdapter$delegate = c_2.lazy(CreationAdapterFactory.INSTANCE);
    public int page = 1;
    public final ArrayList items = new ArrayList();
    public Integer emptyType = 2;
    /**
     * The default is true. When it is false, the empty view says votes are being tallied and the
     * final ranking will follow, whatever emptyType holds.
     */
    public boolean rankingOpen = true;
    /**
     * The value -1 matches the new-creation screen's convention for no pending vote.
     */
    public int votingId = -1;
    public NewCreationData mWorkInfo;

    public final CreationListAdapter getAdapter() {
        return (CreationListAdapter) this.mAllAdapter$delegate.getValue();
    }

    @Override
    public final void initData(View view) {
        if (this.rankingOpen) {
            getViewModel().loadCreations(this.page, this.competitionId, "ranking", null);
        } else {
            // Nothing is requested in this branch, so the observers get no data, and initView
            // hides only the total view.
            getDataBinding().CreationRanksEmptyTotalView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initListener() {
        CreationListAdapter mAllAdapter = getAdapter();
        ViewEventHandler handler = new ViewEventHandler(20, this);
        mAllAdapter.getClass();
        // The handler is assigned straight to the adapter's public field, on the shared instance
        // returned by getAdapter.
        mAllAdapter.listener = handler;
        // rankBottomView gets its own click listener, built from this activity-level fragment.
        getDataBinding().rankBottomView.setOnClickListener(new ViewClickListener(10, this));
    }

    @Override
    public final void initView(View view) {
        getDataBinding().CreationRanksEmptyView.commonEmptyThumbIv.setImageResource(this.rankingOpen ? R.mipmap.empty_creation_icon : R.mipmap.empty_creation_time);
        // This is a nested choice. If rankingOpen is false, the tallying text is used. If it is
        // true, emptyType == 2 gives the shorter text, and anything else gives the submission
        // prompt.
        getDataBinding().CreationRanksEmptyView.commonEmptyErrorTv.setText(this.rankingOpen ? (this.emptyType == null || this.emptyType.intValue() != 2) ? "暂无作品，抢先投稿吧" : "暂无作品" : "正在核算票数，\n最终榜单即将公布!");
        getDataBinding().CreationRanksEmptyView.getRoot().setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.ui_background_color));
        getDataBinding().newCreationRefreshView.setEnableHeaderTranslationContent(false);
        // This hides the total empty view that initData shows when ranking is closed.
        getDataBinding().CreationRanksEmptyTotalView.setVisibility(View.GONE);
        getDataBinding().CreationRanksRecy.setVisibility(View.VISIBLE);
        // Refresh and load more each get a separate RankRefreshListener built with the same
        // fragment and view.
        getDataBinding().newCreationRefreshView.setOnRefreshListener(new RankRefreshListener(this, view));
        getDataBinding().newCreationRefreshView.setOnLoadMoreListener(new RankRefreshListener(this, view));
        getViewModel().statusData.observe(this, new FunctionObserver(new RankResultHandler(this, 0), 22));
        getViewModel().listData.observe(this, new FunctionObserver(new RankResultHandler(this, 1), 22));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.creation_ranks_fragment_layout;
    }
}
