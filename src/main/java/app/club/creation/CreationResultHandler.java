/*
 * Single-argument callback for NewCreationFragment whose type selects the result it handles. Type
 * 0 takes the voted row's position as an Integer. Any other type takes a
 * PhotographyDetailNewCreationBean page. The vote branch posts an event for a pending votingId,
 * marks the row voted in the adapter, and shows a toast with the remaining votes from the
 * activity's detail bean. The page branch rebuilds fragment.items and pushes them and emptyType
 * into the adapter. It then toggles the empty view against the list and closes both refresh
 * indicators. Load-more stays enabled only while the page reports more data.
 */
package app.club.creation;

import android.view.View;
import app.competition.ClubActionHandler;
import app.core.events.Event;
import app.toast.ToastHelper;

import com.vivo.club.Beans.PhotographyDetailBean;
import com.vivo.club.Beans.PhotographyDetailNewCreationBean;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment;
import com.vivo.club.databinding.NewCreationFragmentLayoutBinding;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationResultHandler extends Lambda implements Function1 {
    public final int type;
    public final NewCreationFragment fragment;

    public CreationResultHandler(NewCreationFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                NewCreationFragment fragment = this.fragment;
                int status = fragment.votingId;
                // -1 means no vote is pending. Resetting it after posting sends event 60024 at
                // most once per pending id.
                if (status != -1) {
                    Event event = new Event(60024, status);
                    EventBus.getDefault().post(event);
                    fragment.votingId = -1;
                }
                // A null position throws here, before unboxing.
                Intrinsics.checkNotNull(num);
                fragment.getAdapter().markVoted(num.intValue());
                ClubActionHandler clubActionHandler = fragment.presenter;
                if (clubActionHandler != null) {
                    // The presenter's target must be a PhotographyCompetitionMainActivity, or this
                    // cast throws ClassCastException. No toast is shown while its detailBean is
                    // null.
                    PhotographyCompetitionMainActivity photographyCompetitionMainActivity = (PhotographyCompetitionMainActivity) clubActionHandler.target;
                    PhotographyDetailBean photographyDetailBean = photographyCompetitionMainActivity.detailBean;
                    if (photographyDetailBean != null) {
                        ToastHelper.showToast(photographyCompetitionMainActivity, "感谢你的宝贵一票，今日剩余" + photographyDetailBean.getRemainingVotes() + "票");
                    }
                }
                return Unit.INSTANCE;
            default:
                PhotographyDetailNewCreationBean photographyDetailNewCreationBean = (PhotographyDetailNewCreationBean) obj;
                NewCreationFragment fragment2 = this.fragment;
                // Page 1 replaces the list and later pages append to it. Example: page 1 with 10
                // rows gives 10 items, and page 2 with 10 more gives 20.
                if (fragment2.page == 1) {
                    fragment2.items.clear();
                }
                fragment2.items.addAll(photographyDetailNewCreationBean.getData());
                fragment2.getAdapter().setItems(fragment2.items);
                // CreationClickListener allows voting only when this value is 1.
                fragment2.getAdapter().sortMode = fragment2.emptyType;
                // After the refresh, the empty view shows only when items is empty and the list
                // only when it is not.
                fragment2.getAdapter().notifyDataSetChanged();
                ((NewCreationFragmentLayoutBinding) fragment2.getDataBinding()).newCreationEmptyTotalView.setVisibility(fragment2.items.size() == 0 ? View.VISIBLE : View.GONE);
                ((NewCreationFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRecy.setVisibility(fragment2.items.size() != 0 ? View.VISIBLE : View.GONE);
                ((NewCreationFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.finishRefresh();
                ((NewCreationFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.finishLoadMore();
                ((NewCreationFragmentLayoutBinding) fragment2.getDataBinding()).newCreationRefreshView.setEnableLoadMore(photographyDetailNewCreationBean.getPage().getHasMore());
                return Unit.INSTANCE;
        }
    }
}
