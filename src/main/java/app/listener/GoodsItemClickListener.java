package app.listener;

import android.view.View;

import app.delegate.TypedDelegate;
import com.vivo.club.Beans.GoodsInfoData;
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment;
import goods.GoodsAdapter;
import navigation.ActivityNavigator;

/**
 * Click on a goods row: opens that item's detail page. The adapter's kernel holds the goods list
 * fragment as its target; with no kernel set the click is ignored.
 */
public final class GoodsItemClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final int position;
    public final GoodsInfoData goodsInfoData;

    public GoodsItemClickListener(GoodsAdapter adapter, int position, GoodsInfoData goodsInfoData) {
        this.adapter = adapter;
        this.position = position;
        this.goodsInfoData = goodsInfoData;
    }

    @Override
    public void onClick(View view) {
        TypedDelegate kernel = this.adapter.kernel;
        if (kernel != null) {
            ActivityNavigator.openGoodDetail(((RaldaDorShopGoodsFragment) kernel.target).requireActivity(), this.goodsInfoData.getId());
        }
    }
}
