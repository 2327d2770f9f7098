/*
 * Handles one kind of asynchronous result for the exchange-log activity, chosen by type at
 * construction. Type 0 stores customer-service info, 1 stores an error message, and any other
 * value treats the argument as a page of log records. For a page, the activity's list accumulates
 * records across pages, and the adapter's items are replaced by a full copy of that list.
 */
package app.exchange.log;

import android.view.View;
import app.result.Marker;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import com.vivo.club.Beans.ExChangeLogBean;
import com.vivo.club.Beans.KfInfoData;
import com.vivo.club.databinding.ActivityExChangeMainBinding;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;

import java.util.ArrayList;

public final class ExchangeLogResultHandler extends Lambda<Object> implements UnaryFunction {
    public final int type;

    public final ExChangeLogMainActivity activity;

    public ExchangeLogResultHandler(ExChangeLogMainActivity activity, int type) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {
            case 0:
                KfInfoData kfInfo = (KfInfoData) it;
                this.activity.kfInfo = kfInfo;
                return Marker.UNIT;
            case 1:
                String title = (String) it;
                this.activity.kfErrorMsg = title;
                return Marker.UNIT;
            default:
                ExChangeLogBean bean = (ExChangeLogBean) it;
                int pageIndex = this.activity.pageIndex;
                ArrayList arrayList = this.activity.list;
                // Page 1 means a fresh load, so earlier rows are dropped. With pageIndex 2 and 10
                // rows already held, a page of 10 leaves 20.
                if (pageIndex == 1) {
                    arrayList.clear();
                }
                arrayList.addAll(bean.getData());
                ExchangeLogAdapter adapter = (ExchangeLogAdapter) this.activity.adapterLazy.getValue();
                ArrayList items = adapter.items;
                // The adapter's list is rebuilt from the whole accumulated list, so
                // notifyDataSetChanged redraws every row.
                if (items.size() != 0) {
                    items.clear();
                }
                items.addAll(arrayList);
                // After the redraw, either the recycler or the empty view is shown, depending on
                // whether any rows exist. Both the refresh and load-more indicators are then
                // stopped, whichever of them started this load.
                adapter.notifyDataSetChanged();
                ((ActivityExChangeMainBinding) this.activity.getDataBinding()).exchangeLogRecy.setVisibility(arrayList.size() != 0 ? View.VISIBLE : View.GONE);
                ((ActivityExChangeMainBinding) this.activity.getDataBinding()).exchangeLogEmptyView.getRoot().setVisibility(arrayList.size() == 0 ? View.VISIBLE : View.GONE);
                ((ActivityExChangeMainBinding) this.activity.getDataBinding()).exchangeLogRefreshView.finishRefresh();
                ((ActivityExChangeMainBinding) this.activity.getDataBinding()).exchangeLogRefreshView.finishLoadMore();
                return Marker.UNIT;
        }
    }
}
