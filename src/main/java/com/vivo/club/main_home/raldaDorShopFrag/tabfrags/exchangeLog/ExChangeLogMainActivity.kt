/*
 * Shows the paged exchange log screen. initData sends pageIndex and a page size of 20 through
 * ExChangeLogLoader, running inside the view model's launchGo. A RefreshExchangeLogEvent resets
 * the page to 1 and loads again. initView sets up the title, the empty view, the RecyclerView with
 * its lazy ExchangeLogAdapter, and the refresh and load-more listeners. It then starts a prize log
 * fetch on a separate PrizeLogViewModel. The prize error, prize empty and exchangeLogState streams
 * each feed an ExchangeLogResultHandler, while exchangeLogEvent goes to a SplashObserver.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog

import androidx.recyclerview.widget.LinearLayoutManager
import address.RefreshExchangeLogEvent
import app.delegate.TypedDelegate
import app.exchange.log.ExChangeLogLoader
import app.exchange.log.ExchangeLogRefreshListener
import app.exchange.log.ExchangeLogAdapter
import app.exchange.log.ExchangeLogResultHandler
import app.listeners.ViewClickListener
import raldador.log.FunctionObserver
import app.prizes.prizeLogFetch
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.Beans.KfInfoData
import com.vivo.club.R
import com.vivo.club.databinding.ActivityExChangeMainBinding
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import splash.LambdaFactory
import splash.SplashObserver

class ExChangeLogMainActivity : BaseActivity<ExChangeLogViewModel, ActivityExChangeMainBinding>() {

    /**
     * Created on the first read of value, so initListener and initView work on the same adapter
     * instance.
     */
    @JvmField val adapterLazy = lazy(LambdaFactory(2, this))
    /**
     * A 1-based page number sent as page[number]. The refresh event sets it back to 1 before
     * reloading.
     */
    @JvmField var pageIndex = 1
    @JvmField val list = ArrayList<Any>()
    @JvmField var kfErrorMsg: String? = null
    @JvmField var kfInfo: KfInfoData? = null
    override fun initData() {
        val goBodyJson = JSONObject().apply {
            // On the first load the body is page[number]=1 and page[size]=20.
            put("page[number]", pageIndex)
            put("page[size]", 20)
        }
        viewModel.launchGo({
            ExChangeLogLoader(
                HashMap(goBodyJson.toHashMap().mapValues { it.value.toString() }),
                viewModel
            ).load()
        })
    }

    override fun initListener() {
        (adapterLazy.value as ExchangeLogAdapter).apply {
            loadMoreFooter = TypedDelegate(16, this@ExChangeLogMainActivity)
        }
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_ex_change_main
    }

    /**
     * Built with its constructor rather than through a ViewModelProvider, so it is not kept across
     * configuration changes the way viewModel is.
     */
    val prizeLogViewModel = PrizeLogViewModel()

    override fun initView() {
        // The guard is needed because EventBus throws when a subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.prizeLogTitleView.apply {
            baseTitle.text = "兑换记录"
            baseBack.setOnClickListener(ViewClickListener(7, this@ExChangeLogMainActivity))
        }
        dataBinding.exchangeLogEmptyView.apply {
            commonEmptyThumbIv.setImageResource(R.drawable.ic_empty_data_tag)
            commonEmptyErrorTv.text = "这里是空的~"
        }


        dataBinding.exchangeLogRecy.apply {
            layoutManager = LinearLayoutManager(this@ExChangeLogMainActivity)
            adapter = adapterLazy.value as ExchangeLogAdapter
        }
        // Refresh and load more each get their own listener instance, and both are built with this
        // activity.
        dataBinding.exchangeLogRefreshView.setOnRefreshListener(ExchangeLogRefreshListener(this))
        dataBinding.exchangeLogRefreshView.setOnLoadMoreListener(
            ExchangeLogRefreshListener(this)
        )

        prizeLogViewModel.apply {
            // The fetch starts before the observers below are attached. LiveData still delivers
            // its latest value when an observer becomes active, so a result that arrives early is
            // not lost.
            launchGo({ prizeLogFetch(JSONObject().toHashMap(), this@apply) })
            // The second argument tells the handlers apart: 0 for prize errors, 1 for an empty
            // prize result and 2 for the exchange log state.
            prizeErrorLive.observe(this@ExChangeLogMainActivity, FunctionObserver(ExchangeLogResultHandler(this@ExChangeLogMainActivity,0),16))
            prizeEmptyLive.observe(this@ExChangeLogMainActivity,FunctionObserver(ExchangeLogResultHandler(this@ExChangeLogMainActivity,1),16))
        }
        viewModel.apply {
            exchangeLogState.observe(this@ExChangeLogMainActivity, FunctionObserver(ExchangeLogResultHandler(this@ExChangeLogMainActivity,2),16))
            exchangeLogEvent.observe(this@ExChangeLogMainActivity,
                SplashObserver(4, this@ExChangeLogMainActivity)
            )
        }


    }

    companion object {
        const val defaultValue = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshPrizeLogInfo(evetn: RefreshExchangeLogEvent) {
        // The reset comes before initData so the request asks for the first page again. For
        // example, after page 3 was loaded, a refresh sends page[number]=1.
        pageIndex = 1
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView. Without it, the bus keeps delivering
        // refresh events to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
