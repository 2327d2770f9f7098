/*
 * Shows the daily task list in a shop tab: a vertical RecyclerView uses a lazily created
 * DailyTaskAdapter and is filled by observing everyTaskData on the tab view model. Each load goes
 * through initData, which builds a request body from an empty JSONObject and passes loadTaskList
 * to the view model's launchGo. A load runs on every resume, on each RefreshActionEvent, and when
 * the login status is 0 or 1. The fragment registers with EventBus in initView and unregisters in
 * onDestroy. The hideMoreButton constructor flag decides whether the "more" text view is shown.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CompositeCallback
import app.listeners.ViewClickListener
import app.medal.BeanUiCallback
import app.mine.LoginStatusEvent
import conver.FunctionObserver
import app.tasks.DailyTaskAdapter
import app.tasks.loadTaskList
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.Beans.RefreshActionEvent
import com.vivo.club.R
import com.vivo.club.databinding.RaldaDorShopTabEveryTaskFragmentLayoutBinding
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import splash.LambdaFactory

class EveryTaskFragment(@JvmField val hideMoreButton:Boolean = false) :
    BaseFragment<RaldaDorShopTabCommonViewModel, RaldaDorShopTabEveryTaskFragmentLayoutBinding>() {
    /**
     * The adapter is created on the first read of value, so initListener and initView share one
     * instance. Both cast it to DailyTaskAdapter, so any other type would throw
     * ClassCastException.
     */
    @JvmField val adapterLazy = lazy(LambdaFactory(1, this))

    override fun initData(root: View) {

        // The body comes from a JSONObject with no keys, so this request adds no parameters of its
        // own.
        val goBodyJson = JSONObject().toHashMap()
        viewModel.launchGo(
            { loadTaskList(goBodyJson, viewModel) }
        )
    }

    override fun initListener() {
        dataBinding.raldaDorTabEveryTaskMoreTv.setOnClickListener(ViewClickListener(4, this))
        (adapterLazy.value as DailyTaskAdapter).apply {
            host = CompositeCallback(13, this@EveryTaskFragment)
        }

    }

    override fun initView(root: View) {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.raldaDorTabEveryTaskMoreTv.visibility = if(hideMoreButton) View.GONE else View.VISIBLE
        dataBinding.raldaDorTabEveryTaskRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = adapterLazy.value as DailyTaskAdapter
        }
        // The fragment is the lifecycle owner, so updates reach the observer only while the
        // fragment is active.
        viewModel.everyTaskData.observe(this, FunctionObserver(BeanUiCallback(7, this), 13))

    }

    override val layoutId: Int
        get() = R.layout.v_coin_shop_tab_every_task_fragment_layout

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView. Without it, the bus keeps a reference to
        // the destroyed fragment and keeps delivering events to it.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onResreshLucky(event: RefreshActionEvent) {
        initData(dataBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // The task list is requested again each time the fragment comes back to the foreground.
        initData(dataBinding.root)
    }
@Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerLoginStatus(evet: LoginStatusEvent) {
        // Only statuses 0 and 1 trigger a reload. Any other value is ignored.
        when (evet.status) {
            0, 1 -> {
                initData(dataBinding.getRoot())
            }
        }
    }
}
