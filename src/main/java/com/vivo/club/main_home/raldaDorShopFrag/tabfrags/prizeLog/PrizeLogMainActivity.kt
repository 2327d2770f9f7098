/*
 * Shows the signed-in user's prize exchange records as a list with pull-to-refresh and load-more.
 * initView registers the activity on EventBus, sets up the title, empty view, list and refresh
 * listeners, and starts prizeLogFetch with an empty body. It then observes the view model's four
 * LiveData: three go through PrizeLogDataHandler with selectors 0 to 2, and loading goes through
 * SplashObserver. initData requests the page in currentPage through prizeLogLoad. A
 * RefreshPrizeLogEvent resets the page to 1 and loads it again.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog

import address.RefreshPrizeLogEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delegate.TypedDelegate
import app.prizes.PrizeLogAdapter
import app.prizes.PrizeLogDataHandler
import app.prizes.PrizeLogRefreshListener
import app.prizes.prizeLogFetch
import app.prizes.prizeLogLoad
import com.vivo.club.Beans.PrizeLogItemData
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.Beans.KfInfoData
import com.vivo.club.R
import com.vivo.club.databinding.ActivityPrizeLogMainBinding
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import raldador.log.FunctionObserver
import splash.SplashObserver

/**
 * 商品兑换记录
 */
class PrizeLogMainActivity :BaseActivity<PrizeLogViewModel, ActivityPrizeLogMainBinding>(){

    companion object {
        const val initialFlag = 0
    }

    /**
     * The page number, starting at 1, that initData sends as "page"; the refresh event sets it
     * back to 1.
     */
    @JvmField var currentPage = 1
    /**
     * The entries of the pages loaded so far; PrizeLogDataHandler fills it and hands it to the
     * adapter.
     */
    @JvmField val prizeLogList = ArrayList<PrizeLogItemData>()

    /**
     * Lazy, so the adapter is built on the first .value; initListener and initView then use that
     * same instance.
     */
    @JvmField val prizeAdapter: Lazy<PrizeLogAdapter> = lazy { PrizeLogAdapter(this) }
    @JvmField var pageTag : String? = null
    @JvmField var kfInfo : KfInfoData? = null




    override fun initLayoutId(): Int {
        return R.layout.activity_prize_log_main
    }

    override fun initListener() {
        // The row's service button reaches this page through the adapter's callback.
        prizeAdapter.value.itemCallback = TypedDelegate(16, this)
    }

    override fun initView() {
        // EventBus throws if a subscriber registers twice, so the guard makes a repeated initView
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.apply {
            prizeLogTitleView.baseTitle.text = "我的奖品"
            prizeLogTitleView.baseBack.setOnClickListener {
                finish()
            }
            prizeLogEmptyView.apply {
                commonEmptyThumbIv.setImageResource(R.drawable.common_empty_thumb_bg)
                commonEmptyErrorTv.text = "这里是空的~"
            }
            prizeLogRecy.layoutManager = LinearLayoutManager(this@PrizeLogMainActivity,RecyclerView.VERTICAL,false)
            prizeLogRecy.adapter = prizeAdapter.value
            prizeLogRefreshView.setOnRefreshListener(PrizeLogRefreshListener(this@PrizeLogMainActivity))
            prizeLogRefreshView.setOnLoadMoreListener(PrizeLogRefreshListener(this@PrizeLogMainActivity))
        }
        // The fetch runs inside launchGo, and nothing is read back here; its outcome reaches the
        // screen only through the LiveData observed below.
        viewModel.launchGo({ prizeLogFetch(JSONObject().toHashMap(), viewModel) })
        viewModel.apply {
            // The service contact, the message shown without one, a page of prizes, and a failed
            // page (the empty view).
            prizeErrorLive.observe(this@PrizeLogMainActivity, FunctionObserver(PrizeLogDataHandler(this@PrizeLogMainActivity, 0), 0))
            prizeEmptyLive.observe(this@PrizeLogMainActivity, FunctionObserver(PrizeLogDataHandler(this@PrizeLogMainActivity, 1), 0))
            prizeListLive.observe(this@PrizeLogMainActivity, FunctionObserver(PrizeLogDataHandler(this@PrizeLogMainActivity, 2), 0))
            // Loading state is passed to SplashObserver with selector 5.
            prizeLoadingLive.observe(this@PrizeLogMainActivity, SplashObserver(5, this@PrizeLogMainActivity))
        }
    }



    override fun initData() {
        viewModel.launchGo({
            prizeLogLoad(
                JSONObject().apply {
                    // The first load sends page=1 and perPage=20, so each request covers at most
                    // 20 entries.
                    put("page",currentPage)
                    put("perPage",20)
                }.toHashMap()
            ,viewModel)
        })
    }

    /**
     * This is delivered on the main thread because it starts a reload that ends in UI updates.
     */
    @Subscribe(threadMode = ThreadMode .MAIN)
    fun onRefreshPrizeLogInfo(evetn: RefreshPrizeLogEvent){
        // Resetting first makes the reload start at the first page, not at the last page loaded.
        currentPage = 1
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView; without it the bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
