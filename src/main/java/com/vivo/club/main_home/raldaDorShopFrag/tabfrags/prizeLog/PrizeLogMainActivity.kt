package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog

import address.RefreshPrizeLogEvent
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prizes.PrizeLogAdapter
import app.prizes.PrizeLogFetch
import app.prizes.PrizeLogLoad
import app.prizes.PrizeLogRefreshListener
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.KfInfoData
import com.vivo.club.R
import com.vivo.club.databinding.ActivityPrizeLogMainBinding
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 商品兑换记录
 */
class PrizeLogMainActivity :BaseActivity<PrizeLogViewModel, ActivityPrizeLogMainBinding>(){

    /**
     * Page sent as "page" by initData. It starts at 1, goes back to 1 on pull-to-refresh and on
     * RefreshPrizeLogEvent, and goes up by one on load-more.
     */
    private var currentPage = 1
    /**
     * Headers and log rows share this one list, so its type is Any. The adapter and prizeLoad both
     * work on this same instance.
     */
    private val prizeLogList = mutableListOf<Any>()

    private val prizeAdapter by  lazy {
        return@lazy PrizeLogAdapter(prizeLogList)
    }
    var pageTag : String? = null
    var kfInfo : KfInfoData? = null




    override fun initLayoutId(): Int {
        return R.layout.activity_prize_log_main
    }

    override fun initListener() {
        prizeAdapter.setItemCallback { tag: String, id: String ->
            val intent = Intent(this@PrizeLogMainActivity,PrizeAddressActivity::class.java)
            intent.putExtra(PrizeLogConst.pageTagKey,tag)
            intent.putExtra(PrizeLogConst.prizeBindIdKey,id)
            startActivity(intent)
        }
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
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
            prizeLogRecy.adapter = prizeAdapter
            prizeLogRefreshView.setOnRefreshListener(PrizeLogRefreshListener(this@PrizeLogMainActivity))
            prizeLogRefreshView.setOnLoadMoreListener(PrizeLogRefreshListener(this@PrizeLogMainActivity))
        }
        // The first fetch sends an empty parameter map. Paged loads go through initData.
        viewModel.launchGo(
            PrizeLogFetch(JSONObject().toHashMap(),viewModel)
        )
        viewModel.apply {
            prizeErrorLive.observe(this@PrizeLogMainActivity) {
                ViewRefreshHelper.finishRefresh(dataBinding.prizeLogRefreshView,false)
            }
            // An empty result drops any rows already held and shows the empty layout.
            prizeEmptyLive.observe(this@PrizeLogMainActivity) {
                ViewRefreshHelper.finishRefresh(dataBinding.prizeLogRefreshView,false)
                prizeLogList.clear()
                dataBinding.prizeLogEmptyView.showEmptyLayout(true)
            }
            prizeListLive.observe(this@PrizeLogMainActivity) {
                ViewRefreshHelper.finishRefresh(dataBinding.prizeLogRefreshView,true)
                // A null list adds nothing. Null entries are skipped, and headers are kept
                // alongside rows.
                for (i in it.orEmpty()){
                    if (i is PrizeLogHeader){
                        prizeLogList.add(i)
                    }else if (i != null){
                        prizeLogList.addAll(listOf(i))
                    }
                }
                dataBinding.prizeLogEmptyView.showEmptyLayout(false)
                prizeAdapter.notifyItemRangeInserted(prizeLogList.size, prizeLogList.size)
            }
            prizeLoadingLive.observe(this@PrizeLogMainActivity) {
                when(it){
                    PrizeLoadRefresh ->{
                        // The page is reset before prizeLoad, so initData called from initLog asks
                        // for page 1.
                        currentPage = 1
                        object : PrizeLogLoadCallback{
                            override fun initLog() {
                                dataBinding.prizeLogEmptyView.showEmptyLayout(true)
                                initData()
                            }
                        }.prizeLoad(this@PrizeLogMainActivity,prizeLogList,dataBinding.prizeLogRefreshView)
                    }
                    PrizeLoadMore ->{
                        ViewRefreshHelper.finishRefresh(dataBinding.prizeLogRefreshView,true)
                        // The page is advanced before initData reads it.
                        currentPage += 1
                        object : PrizeLogLoadCallback{
                            override fun initLog() {
                                initData()
                            }
                        }.prizeLoad(this@PrizeLogMainActivity,prizeLogList,dataBinding.prizeLogRefreshView)
                    }
                    PrizeLoadNotMore ->{
                        ViewRefreshHelper.finishRefresh(dataBinding.prizeLogRefreshView,true)
                        ToastUtils.showToast("没有更多数据了~")
                    }
                }

            }
        }
    }



    override fun initData() {
        viewModel.launchGo(
            PrizeLogLoad(
                JSONObject().apply {
                    put("page",currentPage)
                    // Fixed page size of 20 rows.
                    put("perPage",20)
                }.toHashMap()
            ,viewModel)
        )
    }

    /**
     * Runs on the main thread because it touches paging state that the observers also use.
     */
    @Subscribe(threadMode = ThreadMode .MAIN)
    fun onRefreshPrizeLogInfo(evetn: RefreshPrizeLogEvent){
        // An external refresh always reloads from the first page.
        currentPage = 1
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
