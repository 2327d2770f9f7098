/*
 * Applies results delivered to CreationMineFragment, with the kind fixed at construction choosing
 * the handler. Kind 0 reacts to a vote at a given trick-list position, kind 1 takes a page of
 * creations, and any other kind takes a page of tricks. Both page handlers append to the
 * fragment's list, or replace it when the matching page counter is 1. They then refresh the
 * adapter, toggle the empty and content views and finish the refresh layout's indicators. The
 * fragment's refresh and click listeners set the counters before each request, and these handlers
 * only read them. Each branch returns Marker.UNIT.
 */
package app.mine2;

import android.view.View;
import app.result.Marker;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.base.TypedDelegate;

import app.core.events.Event;

import app.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import app.club.creation.CreationRankAdapter;

import creation.ranks.CreationListAdapter;

import com.vivo.club.Beans.PhotographyDetailBean;
import com.vivo.club.Beans.PhotographyDetailNewCreationBean;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment;
import com.vivo.club.databinding.PhotographyCreationMineFragmentLayoutBinding;

import java.util.ArrayList;

public final class FragmentDataCallback extends Lambda<Object> implements UnaryFunction {
    public final int kind;
    public final CreationMineFragment fragment;

    public FragmentDataCallback(CreationMineFragment creationMineFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = creationMineFragment;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Integer position = (Integer) o;
                CreationMineFragment creationMineFragment = this.fragment;
                int selectedPosition = creationMineFragment.selectedPosition;
                // -1 means no pending selection. A stored position is posted once as event 60026
                // on the default EventBus and then cleared, so a later vote does not repeat it.
                if (selectedPosition != -1) {
                    EventBus.getDefault().post(new Event(60026, selectedPosition));
                    creationMineFragment.selectedPosition = -1;
                }
                CreationListAdapter trickAdapter = creationMineFragment.getTrickAdapter();
                // A null position fails here before the adapter is touched.
                Intrinsics.checkNotNull(position);
                trickAdapter.markVoted(position.intValue());
                // The toast needs an activity with detail data. With no loadingHolder, or with a
                // null detailBean on the activity it targets, the vote is marked without a
                // message.
                TypedDelegate typedDelegate = creationMineFragment.loadingHolder;
                if (typedDelegate != null) {
                    PhotographyCompetitionMainActivity photographyCompetitionMainActivity = (PhotographyCompetitionMainActivity) typedDelegate.target;
                    PhotographyDetailBean photographyDetailBean = photographyCompetitionMainActivity.detailBean;
                    if (photographyDetailBean != null) {
                        ToastHelper.showToast(photographyCompetitionMainActivity, "感谢你的宝贵一票，今日剩余" + photographyDetailBean.getRemainingVotes() + "票");
                    }
                }
                return Marker.UNIT;
            }
            case 1: {
                PhotographyDetailNewCreationBean photographyDetailNewCreationBean = (PhotographyDetailNewCreationBean) o;
                CreationMineFragment creationMineFragment = this.fragment;
                creationMineFragment.currentPage = photographyDetailNewCreationBean.getPage();
                int pageIndex = creationMineFragment.pageIndex;
                ArrayList creationList = creationMineFragment.creationList;
                // Page 1 means a fresh load, so old items are dropped, while later pages append.
                // Example: at pageIndex 2, three held items plus four returned leave seven.
                if (pageIndex == 1) {
                    creationList.clear();
                }
                creationList.addAll(photographyDetailNewCreationBean.getData());
                CreationRankAdapter creationAdapter = creationMineFragment.getCreationAdapter();
                // The adapter's sortMode takes the fragment's spanCount before the full redraw.
                creationAdapter.sortMode = creationMineFragment.spanCount;
                creationAdapter.notifyDataSetChanged();
                // The display rule matches the click listener: if the list is expanded or has
                // fewer than two items, everything shows; otherwise only items 0 and 1. Afterwards
                // the empty view shows only for an empty list, the expand icon only above two
                // items, and the load-more view only when the list is expanded and the page
                // reports more. Example: five items collapsed show two, with the icon visible.
                if (creationList.size() != 0) {
                    if (creationMineFragment.loadingMore || creationList.size() < 2) {
                        creationMineFragment.getCreationAdapter().setItems(creationList);
                    } else {
                        ArrayList firstItems = new ArrayList<>();
                        firstItems.addAll(creationList.subList(0, 2));
                        creationMineFragment.getCreationAdapter().setItems(firstItems);
                    }
                }
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationEmptyTotalView.setVisibility(creationList.size() != 0 ? View.GONE : View.VISIBLE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationHaveViwe.setVisibility(creationList.size() != 0 ? View.VISIBLE : View.GONE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationLoadMoreView.setVisibility((!creationMineFragment.loadingMore || !photographyDetailNewCreationBean.getPage().getHasMore()) ? View.GONE : View.VISIBLE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineExpendIv.setVisibility(creationList.size() <= 2 ? View.GONE : View.VISIBLE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishRefresh();
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishLoadMore();
                return Marker.UNIT;
            }
            default: {
                PhotographyDetailNewCreationBean photographyDetailNewCreationBean = (PhotographyDetailNewCreationBean) o;
                CreationMineFragment creationMineFragment = this.fragment;
                int tabIndex = creationMineFragment.tabIndex;
                ArrayList trickList = creationMineFragment.trickList;
                // The same rule applies to tricks, keyed on tabIndex: 1 clears the list and higher
                // values append.
                if (tabIndex == 1) {
                    trickList.clear();
                }
                trickList.addAll(photographyDetailNewCreationBean.getData());
                // Top-three display is switched off and voteMode is set to spanCount before the
                // adapter redraws and receives the whole trick list, which is never cut to two
                // items.
                creationMineFragment.getTrickAdapter().topThreeEnabled = false;
                CreationListAdapter trickAdapter = creationMineFragment.getTrickAdapter();
                trickAdapter.voteMode = creationMineFragment.spanCount;
                trickAdapter.notifyDataSetChanged();
                // Afterwards the refresh layout's pull-up loading stays enabled only while the
                // page reports more, which stops CreationMineRefreshListener.onLoadMore from
                // advancing past the last page.
                creationMineFragment.getTrickAdapter().setItems(trickList);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationNoHaveView.setVisibility(trickList.size() != 0 ? View.GONE : View.VISIBLE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationHaveView.setVisibility(trickList.size() == 0 ? View.GONE : View.VISIBLE);
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.setEnableLoadMore(photographyDetailNewCreationBean.getPage().getHasMore());
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishRefresh();
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineRefreshView.finishLoadMore();
                return Marker.UNIT;
            }
        }
    }
}
