/*
 * Shows a three-column medal grid for the user whose code, head image URL and name come from the
 * launching intent. initView registers with EventBus, reads the extras and sets isOtherUser from
 * the d_2 checks. It may finish the screen early, or else builds the header, title, grid and an
 * observer on mineViewModel.resultLiveData. initData, and every MedalPlaceholder event, pass
 * userCode to submitCode, so each result flows back through that LiveData into BeanUiCallback.
 * onDestroy drops the EventBus subscription.
 */
package com.vivo.club.main_home.mineFrag.medalPage

import com.vivo.club.Beans.MedalInfoBean

import android.text.TextUtils
import android.view.View
import androidx.activity.result.d_2
import androidx.recyclerview.widget.GridLayoutManager
import app.competition.ClubActionHandler
import app.medal.BeanUiCallback
import app.medal.MedalAdapter
import app.medal.MedalClickListener
import app.medal.MedalPlaceholder
import conver.FunctionObserver
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.R
import com.vivo.club.databinding.ActivityMedalPageMainLayoutBinding
import com.vivo.club.main_home.mineFrag.ItemMineMainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedalPageMainActivity : BaseActivity<MedalPageViewModel, ActivityMedalPageMainLayoutBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var userCode: String? = null
    var headUrl: String? = null
    var userName: String? = null
    @JvmField var isOtherUser: Boolean = false
    /**
     * Built directly here, not taken from the base class; this screen uses only its submitCode and
     * resultLiveData.
     */
    val mineViewModel = ItemMineMainViewModel()

    /**
     * Held as a Lazy so initListener and initView get the same MedalAdapter, created on the first
     * read of value.
     */
    @JvmField val adapterLazy = lazy {
        MedalAdapter()
    }

    private val medalList = ArrayList<MedalInfoBean?>()
    private val extraMedalList : ArrayList<MedalInfoBean?> = ArrayList()

    override fun initListener() {
        adapterLazy.value.listener = ClubActionHandler(5, this)
        dataBinding.medalPageNoGetBtn.setOnClickListener(MedalClickListener(this, 1))
    }

    override fun initView() {

        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated initView from failing.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        userCode = intent.getStringExtra("user_code_key")
        headUrl = intent.getStringExtra("user_detail_head_url")
        userName = intent.getStringExtra("user_detail_Name")
        // Starts as true. It becomes false only when d_2.isLoggedOut() is false, userCode is non-empty and
        // d_2.isCurrentUser(userCode) holds. When d_2.isLoggedOut() is true, the empty-code check is skipped.
        var otherUser = true
        if (!d_2.isLoggedOut()) {
            if (TextUtils.isEmpty(userCode)) {
                ToastUtils.showToast("TA的信息错误")
                // The return skips the rest of setup, so no back listener, grid or result observer
                // is attached when the code is empty.
                finish()
                return
            }
            if (d_2.isCurrentUser(userCode)) {
                otherUser = false
            }
        }
        isOtherUser = otherUser
        // Only another user's page gets a fixed title; the user's own page gets an empty string.
        dataBinding.medalPageTitleView.baseTitle.text = if (isOtherUser) {
            "TA的勋章"
        } else {
            ""
        }
        // Head image and name are applied only when their extras are non-null, and the header view
        // is made visible only for another user.
        if (isOtherUser) {
            headUrl?.let {
                PicUtil.loadUserHeadNormal(this, it, dataBinding.TAheadIv)
            }
            userName?.let {
                dataBinding.TAUseNameTv.text = it
            }
            dataBinding.medalPageTAview.visibility = View.VISIBLE
        }
        dataBinding.medalPageTitleView.baseBack.setOnClickListener(MedalClickListener(this, 0))
        dataBinding.medalPageRecy.layoutManager = GridLayoutManager(this, 3)
        dataBinding.medalPageRecy.adapter = adapterLazy.value
        // Bound to this activity's lifecycle, so results stop reaching BeanUiCallback once the
        // activity is destroyed.
        mineViewModel.resultLiveData.observe(this, FunctionObserver(BeanUiCallback(0, this), 4))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMealInfo(event: MedalPlaceholder) {
         initData()
    }

    override fun initData() {
        // A null userCode sends nothing, and an empty one is dropped inside submitCode.
        userCode?.let { mineViewModel.submitCode(it) }
    }


    override fun initLayoutId(): Int {
        return R.layout.activity_medal_page_main_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, which also runs when the screen finishes early
        // for an empty code.
        EventBus.getDefault().unregister(this)
    }
}
