/*
 * Hosts the lucky draw board in a shop tab. initData loads sign data through the view model when
 * ensureLoggedIn returns true. It asks the board for its draw list only when AccountHelper reports
 * a valid token. It then attaches drawStateCallback to the board again. initView registers on
 * EventBus, forwards the board's prize data to prizeDataHolder and observes luckyData. initData
 * runs again on RefreshActionEvent and on login status 0 or 1, and the fragment unregisters from
 * EventBus in onDestroy.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags

import android.view.View
import app.medal.BeanUiCallback
import app.mine.LoginStatusEvent
import navigation.ActivityNavigator
import conver.FunctionObserver
import app.tasks.loadSignData
import app.tasks.LuckyDrawListener
import com.google.common.collect.j0_2
import com.vivo.account.AccountHelper
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.Beans.RefreshActionEvent
import com.vivo.club.R
import com.vivo.club.databinding.LuckyLotteryFragmentLayoutBinding
import com.vivo.dramevia.pages.settings.UpdateAddressEvent
import com.vivo.dramevia.utils.UserCallback
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LuckyLotteryFragment :
    BaseFragment<RaldaDorShopTabCommonViewModel, LuckyLotteryFragmentLayoutBinding>() {
    @JvmField var helper: UserCallback? = null

    /**
     * Built once when the fragment is constructed. Its payload holds a reference to this fragment,
     * and initData hands the same instance to the board on every call.
     */
    val drawStateCallback = j0_2(17, false).apply {
        payload = j0_2(15, this@LuckyLotteryFragment)
    }
    /**
     * Set from outside the fragment. While it is null, prize data from the board is dropped by the
     * safe call in initView.
     */
    @JvmField var prizeDataHolder:LuckyDrawListener? = null
    override fun initData(root: View) {
        // The sign data request depends on ensureLoggedIn, while the board load below uses a
        // separate token check. Either one can run without the other.
        if (ActivityNavigator.ensureLoggedIn(requireActivity(),false)) {
            val goBodyJson = JSONObject().toHashMap()
            viewModel.launchGo(
                { loadSignData(goBodyJson, viewModel) }
            )
        }
        dataBinding.luckyLotteryView.also {
            // Load the prizes and draw count only for a logged-in user
            if (AccountHelper.isTokenValid()) {
                it.loadDrawList()
            }
        }
        // This runs outside both checks, so the board always gets the callback, even when nothing
        // was loaded.
        dataBinding.luckyLotteryView.setDrawStateChangedCallback(drawStateCallback)

    }

    override fun initView(root: View) {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The board's prizes and draw count go on to the holder the owner set.
        dataBinding.luckyLotteryView.apply {
            // The lambda reads prizeDataHolder at each callback, not when it is registered. A
            // holder set after initView still receives data.
            setonPrizeDataCallBack(LuckyDrawListener { prizeDataHolder?.onLuckyDrawSelected(it) })
        }

        // The fragment is the lifecycle owner, so luckyData updates arrive only while it is
        // active.
        viewModel.luckyData.observe(this, FunctionObserver(BeanUiCallback(8, this), 14))


    }

    override val layoutId: Int
        get() = R.layout.lucky_lottery_fragment_layout


    override fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView. Without it, events keep reaching the
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResreshLucky(event: RefreshActionEvent) {
        initData(dataBinding.root)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrizeAddress(event: UpdateAddressEvent) {
        event.type
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerLoginStatus(evet: LoginStatusEvent) {
        // Only statuses 0 and 1 reload the sign data and the board. Any other value is ignored.
        when (evet.status) {
            0, 1 -> {
                initData(dataBinding.getRoot())
            }
        }
    }
}
