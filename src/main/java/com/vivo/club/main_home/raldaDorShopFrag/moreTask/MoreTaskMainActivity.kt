/*
 * Hosts the more-tasks screen. initView places three tab fragments into their containers, wires
 * the newbie task list, requests user info and observes commonViewModel.everyTaskData. initData
 * loads the task list into commonViewModel and runs again on every onResume. Clicks, fragment
 * hooks and app bar offset changes are handed to small callback objects, each built from a number
 * and this activity. When the activity is opened with bundle_scroll_key set, initView collapses
 * the app bar and posts a delayed task.
 */
package com.vivo.club.main_home.raldaDorShopFrag.moreTask

import app.feed.holders.CompositeCallbackHolder
import app.medal.BeanUiCallback
import app.moretask.callbacks.MoreTaskClickListener
import app.moretask.callbacks.UserInfoLoadCallback
import app.tasks.loadTaskList
import app.tasks.NewbieTaskAdapter
import app.delegate.TypedDelegate
import app.appbar.AppBarOffsetListener
import ambientlight.UiTask
import net.cytalix.HttpBodies
import conver.FunctionObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.common.collect.j0_2
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.R
import com.vivo.club.Beans.LuckyDrawData
import com.vivo.club.Beans.SignRuleBean
import com.vivo.club.databinding.ActivityMoreTaskMainBinding
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.LuckyLotteryFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.RaldaDorShopTabCommonViewModel
import com.vivo.dramevia.bean.UserOfMine
import com.vivo.dramevia.utils.UserInfoManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * 更多任务
 */
class MoreTaskMainActivity : BaseActivity<RaldaDorShopTabCommonViewModel, ActivityMoreTaskMainBinding>() {
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Built directly here rather than taken from the base class viewModel. It is this instance
     * that initView observes and initData loads into.
     */
    val commonViewModel: RaldaDorShopTabCommonViewModel = RaldaDorShopTabCommonViewModel()
    /**
     * Lazy, so initListener and initView get the same adapter instance whichever runs first. The
     * adapter is created on the first value access.
     */
    @JvmField val taskAdapter: Lazy<NewbieTaskAdapter> = lazy { NewbieTaskAdapter() }

    /**
     * These start as null, and nothing in this class assigns them.
     */
    @JvmField var userInfo: UserOfMine? = null
    @JvmField var luckyDrawInfo: LuckyDrawData? = null
    @JvmField var signRule: SignRuleBean? = null

    override fun initListener() {
        dataBinding.raldadorView.setOnClickListener(MoreTaskClickListener(this, 0))
        dataBinding.everyDaySignQuesIv.setOnClickListener(MoreTaskClickListener(this, 1))
        dataBinding.everyDayLuckyQuesIv.setOnClickListener(MoreTaskClickListener(this, 2))
        dataBinding.moreTaskBackIv.setOnClickListener(MoreTaskClickListener(this, 3))
        dataBinding.moreTaskMyJpView.setOnClickListener(MoreTaskClickListener(this, 4))
        taskAdapter.value.listener = TypedDelegate(13, this)
    }

    override fun initView() {
        val beforeFragment = EverySignFragment(true)
        val afterFragment = LuckyLotteryFragment()
        val everyFragment = EveryTaskFragment(true)
        // activityCallback is declared further down, but as a property initializer it is set
        // during construction, before initView can run.
        afterFragment.helper = activityCallback
        // All three fragments are added in one committed transaction, each into the container view
        // whose id it is given.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(dataBinding.moreTaskEverySignView.id, beforeFragment)
        fragmentTransaction.add(dataBinding.moreTaskLuckyView.id, afterFragment)
        fragmentTransaction.add(dataBinding.moreTaskTodayTaskView.id, everyFragment)
        fragmentTransaction.commit()

        dataBinding.moreTaskNewTaskRecy.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.moreTaskNewTaskRecy.adapter = taskAdapter.value

        UserInfoManager.getInstance().requestUserInfo(true,
            UserInfoLoadCallback(this, 1))
        beforeFragment.signHelper = j0_2(13, this)
        afterFragment.prizeDataHolder = CompositeCallbackHolder(12, this)
        commonViewModel.everyTaskData.observe(this,
            FunctionObserver(
                BeanUiCallback(4, this), 10
            )
        )

        // Defaults to false, which leaves the app bar as laid out.
        val checkTask = intent.getBooleanExtra("bundle_scroll_key", false)
        if (checkTask) {
            val params = dataBinding.moreTaskAppBarView.getLayoutParams() as CoordinatorLayout.LayoutParams
            // The cast is nullable because the layout params may carry no behavior; in that case
            // the fling step is skipped.
            val behavior = params.getBehavior() as AppBarLayout.Behavior?
            dataBinding.moreTaskAppBarView.setExpanded(false, true)
            if (behavior != null) {
                // A zero-velocity fling marked as consumed, issued right after the animated
                // collapse above.
                behavior.onNestedFling(
                    dataBinding.moreTaskCoordinaView,
                    dataBinding.moreTaskAppBarView, dataBinding.moreTaskScrollView, 0f, 0f, true
                )
            }
            // Posted on the scroll view's queue to run 300 ms later, after the collapse has
            // started.
            dataBinding.moreTaskScrollView.postDelayed(UiTask(7, this), 300)
        }
        dataBinding.moreTaskAppBarView.addOnOffsetChangedListener(AppBarOffsetListener(4, this))
    }


    val activityCallback = UserInfoLoadCallback(this, 0)

    override fun initLayoutId(): Int = R.layout.activity_more_task_main

    override fun onResume() {
        super.onResume()
        // Reloads the task list each time the activity returns to the foreground, not only when it
        // is first shown.
        initData()
    }

    override fun initData() {
        // The request body is built from an empty JSON object and passed to loadTaskList together
        // with commonViewModel.
        val params = HttpBodies.buildParams(JSONObject())
        commonViewModel.launchGo({ loadTaskList(params, commonViewModel) })
    }
}
