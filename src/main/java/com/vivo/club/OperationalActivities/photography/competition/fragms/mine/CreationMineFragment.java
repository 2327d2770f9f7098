/*
 * Runs a pull-to-refresh screen with two lists: a two-column staggered grid backed by
 * CreationRankAdapter and a vertical list backed by CreationListAdapter. initData asks the
 * fragment's CreationMineViewModel for one page of each, using pageIndex, tabIndex and sortType.
 * The answers come back through the view model's rankingData and mineData. They are handled
 * together with newCreationViewModel.statusData by three FragmentDataCallback variants, which
 * initView registers on the view lifecycle. The fragment registers itself on the default EventBus
 * in initView and unregisters in onDestroy, and in between it reloads both lists whenever event
 * 60021, 60022 or 60023 arrives.
 */
package com.vivo.club.OperationalActivities.photography.competition.fragms.mine;

import app.callback.CompositeCallback;
import app.competition.ClubActionHandler;
import app.base.TypedDelegate;
import app.club.creation.CreationRankAdapter;
import app.core.events.Event;
import app.mine2.AdapterFactory;
import app.mine2.CreationMineClickListener;
import app.mine2.CreationMineRefreshListener;
import app.mine2.FragmentDataCallback;
import app.result.SynchronizedLazy;

import raldador.log.FunctionObserver;

import creation.ranks.CreationListAdapter;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.base_lib.widget.FixedStaggeredGridLayoutManager;
import com.vivo.club.Beans.Page;
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel;
import com.vivo.club.databinding.PhotographyCreationMineFragmentLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CreationMineFragment extends BaseFragment<CreationMineViewModel, PhotographyCreationMineFragmentLayoutBinding> {
    public int sortType;
    public Page currentPage;
    public boolean loadingMore;
    public TypedDelegate loadingHolder;
    /**
     * Constructed directly rather than through a ViewModelProvider, so it lives and dies with this
     * fragment instance and a recreated fragment gets a fresh one.
     */
    public final NewCreationViewModel newCreationViewModel = new NewCreationViewModel();
    /**
     * pageIndex and tabIndex start at 1, and initData passes them on exactly as they stand.
     */
    public int pageIndex = 1;
    public int tabIndex = 1;
    public final ArrayList creationList = new ArrayList<>();
    public final ArrayList trickList = new ArrayList<>();
    public Integer spanCount = 2;
    public int selectedPosition = -1;
    /**
     * Each adapter is built from its AdapterFactory entry on the first call to its getter, and the
     * same instance is returned afterwards.
     */
    public final SynchronizedLazy creationAdapterLazy = c_2.lazy(AdapterFactory.creationFactory);
    public final SynchronizedLazy trickAdapterLazy = c_2.lazy(AdapterFactory.voteFactory);

    public final CreationRankAdapter getCreationAdapter() {
        return (CreationRankAdapter)this.creationAdapterLazy.getValue();
    }

    public final CreationListAdapter getTrickAdapter() {
        return (CreationListAdapter)this.trickAdapterLazy.getValue();
    }

    @Override
    public final void initListener() {
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineCreationLoadMoreView.setOnClickListener(new CreationMineClickListener(this, 0));
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineExpendIv.setOnClickListener(new CreationMineClickListener(this, 1));
        CreationRankAdapter creationAdapter = this.getCreationAdapter();
        // The rank adapter's listener goes through setListener, while the list adapter's is
        // assigned to its field directly.
        creationAdapter.setListener(new ClubActionHandler(13, this));
        CreationListAdapter trickAdapter = this.getTrickAdapter();
        trickAdapter.listener = new CompositeCallback(16, this);
    }

    @Override
    public final void initView(View root) {
        // EventBus throws if the same subscriber is registered twice. The check lets initView run
        // again for a new view while this fragment instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineRefreshView.setOnRefreshListener(new CreationMineRefreshListener(this));
        // The refresh and load-more listeners are separate CreationMineRefreshListener instances,
        // each bound to this fragment.
        SmartRefreshLayout creationMineRefreshView = ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineRefreshView;
        // With header translation off, the list content stays in place while the refresh header is
        // pulled down.
        creationMineRefreshView.setEnableHeaderTranslationContent(false);
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineRefreshView.setOnLoadMoreListener(new CreationMineRefreshListener(this));
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineCreationRecy.setLayoutManager(new FixedStaggeredGridLayoutManager(2, 1));
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineCreationRecy.setAdapter(this.getCreationAdapter());
        // The grid above uses two spans in vertical orientation (1), and this list is also
        // vertical: orientation 1 is LinearLayoutManager.VERTICAL.
        RecyclerView creationMineTrickRecy = ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineTrickRecy;
        requireActivity();
        creationMineTrickRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((PhotographyCreationMineFragmentLayoutBinding)this.getDataBinding()).creationMineTrickRecy.setAdapter(this.getTrickAdapter());

        // All three observers are tied to getViewLifecycleOwner. LiveData drops them when the view
        // is destroyed, so a later initView adds fresh ones instead of piling up duplicates.
        // getViewLifecycleOwner throws if called before the view exists, which is why this happens
        // in initView.
        LiveData creationMineCreationRecy = this.newCreationViewModel.statusData;
        creationMineCreationRecy.observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentDataCallback(this, 0), 18));

        final LiveData updateIndividualData = ((CreationMineViewModel)this.getViewModel()).rankingData;
        updateIndividualData.observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentDataCallback(this, 1), 18));

        LiveData clearIndex = ((CreationMineViewModel)this.getViewModel()).mineData;
        clearIndex.observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentDataCallback(this, 2), 18));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onHandlerEvent(Event event) {
        // ThreadMode.MAIN delivers the event on the main thread, so reloading here may touch the
        // binding; each of the three codes triggers the same full reload, and every other code is
        // ignored.
        switch(event.what) {
            case 60021:
            case 60022:
            case 60023:
                {
                    // The root view only satisfies initData's signature; initData does not read
                    // it.
                    View root = getDataBinding().getRoot();
                    initData(root);
                    break;
                }
            default:
                break;
        }

    }

    @Override
    public final int getLayoutId() {
        return 2131558942;
    }

    @Override
    public final void initData(View root) {
        // Both requests reuse the current pageIndex, tabIndex and sortType, so a reload triggered
        // by an event fetches the same pages as the last load.
        this.getViewModel().loadCreationPage(this.pageIndex, this.sortType);
        this.getViewModel().loadTrickPage(this.tabIndex, this.sortType);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView; because that guard allows at most one
        // registration, this single call removes it.
        EventBus.getDefault().unregister(this);
    }
}
