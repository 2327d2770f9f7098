/*
 * Runs the home tab screen: a horizontal ViewPager2 of tabs under a collapsing app bar, a flipping
 * search-hint view, a sign-in icon and new-task and join banners. initView registers the fragment
 * on EventBus, fixes the app bar's top padding and attaches observers to the LiveData of four view
 * models, while initListener wires page callbacks and click listeners. initData loads sign status,
 * the first page and the new-task check only for a logged-in user. EventBus handlers, all on the
 * main thread, re-run parts of this for login, sign and topic changes, and onDestroy undoes the
 * EventBus registration and the kept page callback.
 */
package com.vivo.club.main_home.homeFrag

import common.AppBarSyncRunnable

import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AnimationUtils

import androidx.viewpager2.widget.ViewPager2

import com.vivo.account.AccountHelper
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.EmbedData
import com.vivo.club.Beans.NewbieData
import com.vivo.club.Beans.RefreshActionEvent
import com.vivo.club.Beans.SignRuleBean
import com.vivo.club.Beans.SinEvent
import com.vivo.club.R
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchViewModel
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.RaldaDorShopTabCommonViewModel

import app.adapter.DelegateAdapter
import app.appbar.AppBarOffsetListener
import app.lantavio.ConverChangedEvent
import app.lantavio.LantaVio
import app.mainhome.MainTabAdapter
import app.mine.LoginStatusEvent
import app.newtask.NewTaskDialog
import com.vivo.base_lib.application.BaseApplication
import navigation.ActivityNavigator
import club.meldario.CuratedPageCallback
import club.meldario.HomeLiveDataHandler
import club.meldario.HomeObserver
import club.meldario.HomeTabPageCallback
import club.meldario.ItemHomeClickListener
import club.ralmeno.FollowResultCallback
import curated.HomeJoinFetch
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import raldador.log.FunctionObserver
import widget.SpringAnimator
import com.vivo.iqoo_sp.sp.SpAgents

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ItemHomeFragment : BaseFragment<ItemHomeViewModel, ItemHomeFragmentLayoutBinding>() {
    var selectedTab = 0
    @JvmField var signRule: SignRuleBean? = null
    var pageAdapter: DelegateAdapter? = null
    @JvmField var embedData: EmbedData? = null
    @JvmField var newbieData: NewbieData? = null
    @JvmField var tabHelper: NewTaskDialog? = null
    @JvmField var extras: HashMap<String?, Any?>? = null
    var tabRequest: LantaVio? = null
    /**
     * MainTabAdapter is built on the first read of helper, so that read needs the fragment to be
     * attached to an activity, since requireActivity throws otherwise.
     */
    val binding: Lazy<MainTabAdapter> = lazy { MainTabAdapter(requireActivity()) }
    val helper: MainTabAdapter
        get() = binding.value
    val searchViewModel = HomeSearchViewModel()
    val items = ArrayList<Any>()
    @JvmField val raldaDorShopViewModel = RaldaDorShopTabCommonViewModel()
    @JvmField val curatedViewModel = CuratedViewModel()
    /**
     * Kept in a field so onDestroy can unregister the same instance that initListener registered.
     */
    val pageChangeCallback = CuratedPageCallback(this)
    val tabObserver = DelegateAdapter(this)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerLoginStatus(evet: LoginStatusEvent) {
        // Statuses 0 and 1 re-run initData on the root view, and status 2 resets the sign icon to
        // its never-signed-in image and description; any other status is ignored.
        if (evet.status == 0 || evet.status == 1) {
            val view = dataBinding.getRoot()
            initData(view)
        } else if (evet.status == 2) {
            (dataBinding.ItemHomeSignIv
                .setContentDescription(requireActivity().getString(R.string.talk_never_signin)))
            dataBinding.ItemHomeSignIv.setImageResource(R.drawable.ic_raldador_guide)
            selectedTab = 0
            // View.post queues the runnable on the UI thread, so the app bar is synced after the
            // current layout pass rather than inside this handler.
            dataBinding.ItemHomeAppBar.post(
                AppBarSyncRunnable(27, this, null)
            )
        }
    }

    /**
     * Always starts the join fetch, then decides whether to load tasks. If the installed
     * versionCode is above the saved "app_version" (default 0), it clears this user's never-tip
     * flag, stores the version and loads tasks. Otherwise it loads them only when neither the
     * completed flag nor the never-tip flag is set. Example: saved 0 and installed 120 means the
     * new-version branch runs; on a later call, saved 120 equals installed 120, so the flags
     * decide.
     */
    fun checkNewTasks() {
        val giftFilter = JSONObject()
        giftFilter.put("giftFilter[source]", "index")
        val giftFilterMap = giftFilter.toHashMap()
        curatedViewModel.launchGo({ HomeJoinFetch(giftFilterMap, curatedViewModel).fetch() })
        val context = requireActivity()
        // A missing package falls back to 1, which still beats a saved value of 0 on a fresh
        // install.
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }
        val versionPreferences = BaseApplication.mContext?.getSharedPreferences("vivo_community_sp", 0)
        // With a null context or no stored value this is 0, so the version branch runs.
        val savedVersion = versionPreferences?.getInt("app_version", 0) ?: 0
        if (versionCode > savedVersion) {
            // The flag keys are per account, built from the current vivoId, so each user has their
            // own flags.
            val key: String =
                "new_task_never_tip_" + SpAgents.getUserSettingsAgent().getVivoId()
            AccountHelper.putPref(false, key)
            val currentContext = requireActivity()
            val currentVersionCode = try {
                currentContext.packageManager.getPackageInfo(currentContext.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                1
            }
            AccountHelper.putPref(
                currentVersionCode,
                "app_version"
            )
        } else {
            //如果展示完毕，不显示
            val key: String =
                "new_task_is_compelet_" + SpAgents.getUserSettingsAgent().getVivoId()
            val completedPreferences = BaseApplication.mContext?.getSharedPreferences("vivo_community_sp", 0)
            val isCompleted: Boolean =
                completedPreferences?.getBoolean(key, false) ?: false
            if (isCompleted) {
                return
            }
            //如果当前不展示，不显示
            val key2: String =
                "new_task_never_tip_" + SpAgents.getUserSettingsAgent().getVivoId()
            val neverTipPreferences = BaseApplication.mContext?.getSharedPreferences("vivo_community_sp", 0)
            val neverTip: Boolean =
                neverTipPreferences?.getBoolean(key2, false) ?: false
            if (neverTip) {
                return
            }
        }

        // Reached after a version bump or when neither flag blocks, since both early returns
        // happen before it.
        raldaDorShopViewModel.loadTasks(true)
    }

    override fun initData(root: View) {
        // Without a login, only the app bar sync is posted, and no sign, list or task requests are
        // made.
        if (ActivityNavigator.ensureLoggedIn(
                this.requireActivity(),
                false
            )
        ) {
            viewModel!!.refreshSignStatus()
            viewModel!!.loadFirstPage()
            checkNewTasks()
        } else {
            dataBinding.ItemHomeAppBar.post(
                AppBarSyncRunnable(27, this, null)
            )
        }
    }

    override fun initView(root: View) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only the top padding changes, set from appBarPadingTop in dp converted to pixels, and
        // the other three sides are kept.
        dataBinding.ItemHomeAppBar.setPadding(
            dataBinding.ItemHomeAppBar.getPaddingLeft(),
            UiUtils.dp2px(
                this.requireActivity(),
                appBarPadingTop
            ),
            dataBinding.ItemHomeAppBar.getPaddingRight(),
            dataBinding.ItemHomeAppBar.getPaddingBottom()
        )
        UiUtils.onChangeViewPager2Scroll(dataBinding.ItemHomeViewPager, 5)
        dataBinding.ItemHomeViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)

        val animationIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.main_search_anim_in)
        val animationOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.main_search_anim_out)

        // The hint view flips only between onResume and onPause, which start and stop it.
        dataBinding.homeSearchInputHintScorll.setInAnimation(animationIn)
        dataBinding.homeSearchInputHintScorll.setOutAnimation(animationOut)
        dataBinding.ItemHomeViewPager.setUserInputEnabled(true)
        // Every observer gets this fragment as its lifecycle owner, so LiveData stops delivering
        // once the fragment is destroyed. The integer given to HomeObserver (0 to 2) and to
        // HomeLiveDataHandler (0 to 4) differs for each source, and every FunctionObserver wrap
        // uses 6.
        raldaDorShopViewModel.prizeData.observe(
            this,
            HomeObserver(
                this,
                2
            )
        )
        raldaDorShopViewModel.exchangeData.observe(
            this,
            FunctionObserver(
                HomeLiveDataHandler(this, 0),
                6
            )
        )
        curatedViewModel.errorLiveData.observe(
            this,
            FunctionObserver(
                HomeLiveDataHandler(this, 1),
                6
            )
        )
        searchViewModel.threadsLiveData.observe(
            this,
            FunctionObserver(
                HomeLiveDataHandler(this, 2),
                6
            )
        )
        viewModel!!.newTaskStatus.observe(
            this,
            HomeObserver(
                this,
                0
            )
        )
        viewModel!!.signStatus.observe(
            this,
            FunctionObserver(
                HomeLiveDataHandler(this, 3),
                6
            )
        )
        viewModel!!.followStatus.observe(
            this,
            FunctionObserver(
                HomeLiveDataHandler(this, 4),
                6
            )
        )
        viewModel!!.loginStatus.observe(
            this,
            HomeObserver(
                this,
                1
            )
        )
        // The threadsLiveData observer is attached above, before the keywords load starts.
        searchViewModel.loadHotKeywords()
        dataBinding.ItemHomeAppBar.addOnOffsetChangedListener(
            AppBarOffsetListener(13, this)
        )
    }

    override val layoutId: Int
        get() = R.layout.item_home_fragment_layout

    override fun initListener() {
        // Two page-change callbacks are registered, but only pageChangeCallback is held in a field
        // and later unregistered.
        dataBinding.ItemHomeViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Each clickable view gets its own ItemHomeClickListener code, from 1 to 7, and these
        // codes are separate from the HomeObserver codes.
        dataBinding.homeNewTaskThumbIv.setOnClickListener(ItemHomeClickListener(this, 1))
        dataBinding.ItemHomeViewPager.registerOnPageChangeCallback(
            HomeTabPageCallback(
                this
            )
        )
        dataBinding.ItemHomeNotiIv.setOnClickListener(ItemHomeClickListener(this, 2))
        dataBinding.ItemHomeSearch.setOnClickListener(ItemHomeClickListener(this, 3))
        dataBinding.ItemHomeSignIv.setOnClickListener(ItemHomeClickListener(this, 4))
        dataBinding.ItemHomeTabLayout.setOnTabSelectInterceptor(SpringAnimator(this))
        dataBinding.homeJoinThumbIv.setOnClickListener(ItemHomeClickListener(this, 5))
        dataBinding.homeNewTaskCloseIv.setOnClickListener(ItemHomeClickListener(this, 6))
        dataBinding.homeJoinCloseIv.setOnClickListener(ItemHomeClickListener(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this)
        dataBinding.ItemHomeViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        dataBinding.homeSearchInputHintScorll.stopFlipping()
    }

    /**
     * Both this handler and onResreshSing trigger the same sign-status refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResreshSign(event: RefreshActionEvent) {
        viewModel!!.refreshSignStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResreshSing(event: SinEvent) {
        viewModel!!.refreshSignStatus()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.homeSearchInputHintScorll.startFlipping()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpCurateFrag(evet: FollowResultCallback) {
        // Selects tab index 1 of the tab layout.
        dataBinding.ItemHomeTabLayout.setCurrentTab(1, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun queryTabFollowHotConver(event: ConverChangedEvent) {
        // Clears every tab from the adapter before requesting page one again, and this call
        // creates the adapter if no earlier code had read helper.
        helper.removeAllTabs()
        viewModel!!.loadFirstPage()
    }
}
