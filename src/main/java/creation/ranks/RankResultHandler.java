/*
 * Handles two kinds of results for the creation ranks fragment, picked by kind. Kind 0 takes the
 * Integer row index of a successful vote, posts the pending voting id on the EventBus, shows a
 * remaining-votes toast through the host activity and marks that row voted. Any other kind takes a
 * page of ranking data: on page 1 it resets the list, picks a linear or three-across grid layout,
 * and updates vote mode, the submit button and the latest-work bar. On every page it appends
 * items, toggles empty state and load-more, and closes the refresh indicators.
 */
package creation.ranks;

import android.view.View;
import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.events.Event;
import app.result.Marker;
import app.share2.ResourceDispatcher;
import app.toast.ToastHelper;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.Beans.PhotographyDetailBean;
import com.vivo.club.Beans.PhotographyDetailNewCreationBean;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding;
import com.vivo.club.databinding.CreationRanksFragmentLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

public final class RankResultHandler extends Lambda<Object> implements UnaryFunction {
    public final int kind;
    public final CreationRanksFragement fragment;

    public RankResultHandler(CreationRanksFragement fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                Integer num = (Integer) p1;
                CreationRanksFragement fragment = this.fragment;
                // A votingId of -1 means nothing is pending; after event 60025 is posted with the
                // id it is reset to -1, so a later vote result does not post it again.
                int status3 = fragment.votingId;
                if (status3 != -1) {
                    EventBus.getDefault().post(new Event(60025, Integer.valueOf(status3)));
                    fragment.votingId = -1;
                }
                ResourceDispatcher pageLoader = fragment.pageLoader;
                if (pageLoader != null) {
                    // The payload is cast to the competition activity, so a pageLoader holding
                    // anything else throws ClassCastException; the toast only appears when that
                    // activity has a detailBean.
                    PhotographyCompetitionMainActivity photographyCompetitionMainActivity = (PhotographyCompetitionMainActivity) pageLoader.payload;
                    PhotographyDetailBean detailBean3 = photographyCompetitionMainActivity.detailBean;
                    if (detailBean3 != null) {
                        ToastHelper.showToast(photographyCompetitionMainActivity, "\u611f\u8c22\u4f60\u7684\u5b9d\u8d35\u4e00\u7968\uff0c\u4eca\u65e5\u5269\u4f59" + detailBean3.getRemainingVotes() + "\u7968");
                    }
                }
                CreationListAdapter adapter = fragment.getAdapter();
                // Throws if the result carried no index; otherwise that row is flagged as voted in
                // the adapter.
                Intrinsics.checkNotNull(num);
                adapter.markVoted(num.intValue());
                return Marker.UNIT;
            default:
                // Mode 0 of RankSpanLookup gives the first three rows two of six spans each and
                // later rows the full width.
                int lookupMode = 0;
                PhotographyDetailNewCreationBean photographyDetailNewCreationBean = (PhotographyDetailNewCreationBean) p1;
                CreationRanksFragement fragment2 = this.fragment;
                int page = fragment2.page;
                ArrayList items = fragment2.items;
                // Stays GONE for an empty list and becomes VISIBLE below once any item is present.
                int recyclerVisibility = View.GONE;
                // Only the first page rebuilds layout and header state; later pages just append.
                if (page == 1) {
                    items.clear();
                    // The 13-item threshold picks the layout: 13 results get a plain vertical
                    // list, while 14 get the six-span grid with the first three sharing a row.
                    if (photographyDetailNewCreationBean.getData().size() <= 13) {
                        // requireActivity fails fast when the fragment is not attached
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksRecy.setLayoutManager(new LinearLayoutManager(fragment2.requireActivity(), RecyclerView.VERTICAL, false));
                    } else {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment2.requireActivity(), 6);
                        gridLayoutManager.setSpanSizeLookup(new RankSpanLookup(lookupMode));
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksRecy.setLayoutManager(gridLayoutManager);
                    }
                    ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksRecy.setAdapter(fragment2.getAdapter());
                    // Uses the same threshold, so the adapter's top-three mode agrees with the
                    // grid choice.
                    fragment2.getAdapter().topThreeEnabled = photographyDetailNewCreationBean.getData().size() > 13;
                    CreationListAdapter adapter2 = fragment2.getAdapter();
                    Integer num2 = fragment2.emptyType;
                    // The fragment's emptyType becomes the adapter's voteMode, which
                    // CreationClickListener checks for the value 1 before any vote.
                    adapter2.voteMode = num2;
                    adapter2.notifyDataSetChanged();
                    // mWorkInfo keeps the latest work from the response, possibly null.
                    fragment2.mWorkInfo = photographyDetailNewCreationBean.getLatestWork();
                    ResourceDispatcher pageLoader2 = fragment2.pageLoader;
                    if (pageLoader2 != null) {
                        NewCreationData latestWork = photographyDetailNewCreationBean.getLatestWork();
                        PhotographyCompetitionMainActivity photographyCompetitionMainActivity2 = (PhotographyCompetitionMainActivity) pageLoader2.payload;
                        PhotographyDetailBean detailBean4 = photographyCompetitionMainActivity2.detailBean;
                        // The submit button shows only while status is 1 and the user has no
                        // latest work; otherwise it is gone.
                        if (detailBean4 != null && detailBean4.getStatus() == 1) {
                            ((ActivityPhotographyCompetitionMainBinding) photographyCompetitionMainActivity2.getDataBinding()).newCreationPushBtn.setVisibility(latestWork != null ? View.GONE : View.VISIBLE);
                        } else {
                            photographyCompetitionMainActivity2.getDataBinding().newCreationPushBtn.setVisibility(View.GONE);
                        }
                    }
                    NewCreationData latestWork2 = photographyDetailNewCreationBean.getLatestWork();
                    if (latestWork2 != null) {
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankNumTv.setText(latestWork2.getRanking() > 100 ? "100+" : String.valueOf(latestWork2.getRanking()));
                        PicUtil picUtil = PicUtil.INSTANCE;
                        FragmentActivity requireActivity = fragment2.requireActivity();
                        String image = latestWork2.getImage();
                        RoundedImageView roundedImageView = ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankThumbIv;
                        Intrinsics.checkNotNullExpressionValue(roundedImageView, "styleNormalRankThumbIv");
                        picUtil.loadImage(requireActivity, image, roundedImageView);
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankIdNumTv.setText("ID:" + latestWork2.getNumber());
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankTitleTv.setText(latestWork2.getName());
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankProgressBar.setProgress(latestWork2.getProgress());
                        ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).styleNormalRankTrickNumTv.setText(latestWork2.getVoteCount() + "\u7968");
                        RecyclerView recyclerView = ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksRecy;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "CreationRanksRecy");
                        FragmentActivity requireActivity2 = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        // Adds 78 dp of bottom padding to the list whenever latest work exists,
                        // the same case in which rankBottomView is made visible below.
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), BaseViewBindingKt.dp2px(78, requireActivity2));
                    }
                    ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).rankBottomView.setVisibility(photographyDetailNewCreationBean.getLatestWork() != null ? View.VISIBLE : View.GONE);
                }
                // Appends after the page-1 clear, so later pages extend the list held by the
                // fragment.
                items.addAll(photographyDetailNewCreationBean.getData());
                if (items.size() > 13 && fragment2.page == 1) {
                    // Swaps the first two entries only on page 1 with more than 13 items, matching
                    // the grid case; for example entries A, B, C become B, A, C, placing the
                    // first-received entry in the middle of the three-wide first row.
                    Collections.swap(items, 0, 1);
                }
                // The fragment's own list is handed to the adapter after every page.
                fragment2.getAdapter().setItems(items);
                ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksEmptyTotalView.setVisibility(items.size() != 0 ? View.GONE : View.VISIBLE);
                RecyclerView recyclerView2 = ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).CreationRanksRecy;
                if (items.size() != 0) {
                    recyclerVisibility = View.VISIBLE;
                }
                recyclerView2.setVisibility(recyclerVisibility);
                ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.setEnableLoadMore(photographyDetailNewCreationBean.getPage().getHasMore());
                ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.finishRefresh();
                ((CreationRanksFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.finishLoadMore();
                return Marker.UNIT;
        }
    }
}
