/*
 * A single callable class whose type, fixed at construction, chooses how one result object is
 * applied to PrizeLogMainActivity. Type 0 stores service info and type 1 stores the page tag. Any
 * other type takes a PrizeLogBean page and merges it into the activity's prizeLogList. It then
 * copies the whole list into the adapter, swaps between the list and the empty view, and ends the
 * refresh and load-more indicators. Every branch returns Marker.UNIT.
 */
package app.prizes;

import android.view.View;
import app.result.Marker;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import com.vivo.club.Beans.KfInfoData;
import com.vivo.club.Beans.PrizeLogBean;
import com.vivo.club.Beans.PrizeLogItemData;
import com.vivo.club.databinding.ActivityPrizeLogMainBinding;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;

import java.util.ArrayList;

public final class PrizeLogDataHandler extends Lambda<Object> implements UnaryFunction {
    public final int type;
    public final PrizeLogMainActivity activity;

    public PrizeLogDataHandler(PrizeLogMainActivity prizeLogMainActivity, int i) {
        // The Lambda arity is 1, matching the single argument that invoke takes.
        super(1);
        this.type = i;
        this.activity = prizeLogMainActivity;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // 0: service info, 1: page tag, otherwise: a page of prize log entries
        switch (this.type) {
            case 0:
                this.activity.kfInfo = (KfInfoData) obj;
                return Marker.UNIT;
            case 1:
                this.activity.pageTag = (String) obj;
                return Marker.UNIT;
            default:
                PrizeLogBean prizeLogBean = (PrizeLogBean) obj;
                PrizeLogMainActivity prizeLogMainActivity = this.activity;
                // When currentPage is 1, the page replaces the list; any higher page is appended.
                // For example, a refresh sets the page to 1 and clears the list, while load-more
                // on page 2 adds to the existing entries.
                if (prizeLogMainActivity.currentPage == 1) {
                    prizeLogMainActivity.prizeLogList.clear();
                }
                prizeLogMainActivity.prizeLogList.addAll(prizeLogBean.getList());
                PrizeLogAdapter adapter = (PrizeLogAdapter) prizeLogMainActivity.prizeAdapter.getValue();
                ArrayList<PrizeLogItemData> prizeLogList = prizeLogMainActivity.prizeLogList;
                ArrayList<PrizeLogItemData> adapterItems = adapter.items;
                // The adapter receives the full accumulated list rather than just the new page, so
                // its positions match prizeLogList.
                if (adapterItems.size() != 0) {
                    adapterItems.clear();
                }
                adapterItems.addAll(prizeLogList);
                // After the adapter is notified, the list or the empty view is shown depending on
                // whether any entries exist. Both indicators are then ended, whichever one started
                // the request.
                adapter.notifyDataSetChanged();
                ((ActivityPrizeLogMainBinding) prizeLogMainActivity.getDataBinding()).prizeLogRecy.setVisibility(prizeLogMainActivity.prizeLogList.size() == 0 ? View.GONE : View.VISIBLE);
                ((ActivityPrizeLogMainBinding) prizeLogMainActivity.getDataBinding()).prizeLogEmptyView.getRoot().setVisibility(prizeLogMainActivity.prizeLogList.size() != 0 ? View.GONE : View.VISIBLE);
                ((ActivityPrizeLogMainBinding) prizeLogMainActivity.getDataBinding()).prizeLogRefreshView.finishRefresh();
                ((ActivityPrizeLogMainBinding) prizeLogMainActivity.getDataBinding()).prizeLogRefreshView.finishLoadMore();
                return Marker.UNIT;
        }
    }
}
