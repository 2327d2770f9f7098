/*
 * Lists goods in a two-column grid and fetches them through loadGoods inside viewModel.launchGo.
 * Each request is filtered by goodsType and a fixed saleStatus of 2, and carries pageNumber as the
 * page. Results come back through viewModel.goodsState into BeanUiCallback and through goodsEvent
 * into SplashObserver, both tied to this fragment's lifecycle. refreshGoods restarts from page 1,
 * and the refresh and load-more listeners receive this fragment and the root view. The empty-state
 * text and image are set in initView, and the text is also copied into the empty scroll view's
 * content description.
 */
package com.vivo.club.main_home.raldaDorShopFrag.goodsFrag

import com.vivo.club.Beans.GoodsInfoData

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.CompositeCallback
import app.medal.BeanUiCallback
import conver.FunctionObserver
import app.delegate.TypedDelegate
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.base_lib.widget.GridDecoration
import com.vivo.club.R
import com.vivo.club.databinding.RaldaDorShopGoodsFragmentLayoutBinding
import goods.GoodsAdapter
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import splash.SplashObserver
import app.raldador.shop.loadGoods
import app.raldador.shop.RaldaDorShopPageListener

class RaldaDorShopGoodsFragment : BaseFragment<RaldaDorShopGoodsViewModel,
        RaldaDorShopGoodsFragmentLayoutBinding>() {

    /**
     * In this class, only refreshGoods sets this flag, and it sets it to true.
     */
    @JvmField var isRefreshing : Boolean = false
    /**
     * Sent as filter[goodsType] on every request, so it must be set before initData runs; it
     * defaults to 0.
     */
    @JvmField var goodsType : Int = 0
    @JvmField var requestHandle: CompositeCallback? = null
    @JvmField var pageNumber = 1
    @JvmField val goodsList = arrayListOf<GoodsInfoData>()

    @JvmField val adapterLazy = lazy {
        GoodsAdapter()
    }

    /**
     * pageNumber must be reset before initData reads it; otherwise a refresh would request
     * whatever page was loaded last.
     */
    fun refreshGoods() {
        isRefreshing = true
        pageNumber = 1
        initData(dataBinding.root)
    }

    override fun initData(root: View) {
        val viewModel = viewModel
        val params = JSONObject().apply {
            put("filter[goodsType]", goodsType)
            put("filter[saleStatus]", 2)
            put("page", pageNumber)
        }
        val map = params.toHashMap()
        // The map goes to loadGoods with the view model; for goodsType 3 on page 1 it carries
        // filter[goodsType]=3, filter[saleStatus]=2 and page=1.
        viewModel.launchGo({ loadGoods(map, viewModel) })
    }

    override fun initListener() {
        adapterLazy.value.kernel = TypedDelegate(11, this)
    }

    override fun initView(root: View) {
        dataBinding.RaldaDorShopGoodsEmptyView.commonEmptyErrorTv.text = "暂未上架商品，敬请期待~"
        dataBinding.RaldaDorShopGoodsEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.club_empty_null_icon)
        dataBinding.RaldaDorShopGoodsRecy.layoutManager = GridLayoutManager(requireActivity(), 2)
        dataBinding.RaldaDorShopGoodsRecy.adapter = adapterLazy.value
        dataBinding.RaldaDorShopGoodsRecy.addItemDecoration(GridDecoration(2, 16, 16))
        dataBinding.RaldaDorShopGoodsRefreshView.setOnRefreshListener(RaldaDorShopPageListener(this, root))
        dataBinding.RaldaDorShopGoodsRefreshView.setOnLoadMoreListener(RaldaDorShopPageListener(this, root))
        viewModel.goodsState.observe(this, FunctionObserver(
            BeanUiCallback(
                2,
                this
            ), 9
        ))
        viewModel.goodsEvent.observe(this, SplashObserver(1, this))
        // Read after the empty text is set above, so the description matches the message shown.
        dataBinding.RaldaDorShopGoodsEmptyScroll.contentDescription = dataBinding.RaldaDorShopGoodsEmptyView.commonEmptyErrorTv.text.toString()
        dataBinding.RaldaDorShopGoodsRefreshView.contentDescription = ""
    }

    override val layoutId: Int
        get() = R.layout.v_coin_shop_goods_fragment_layout

}
