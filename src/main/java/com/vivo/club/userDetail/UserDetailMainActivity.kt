/*
 * Shows another user's profile, found by the "user_code_key" extra. initData asks UserViewModel
 * for the profile via verifyCode and ItemMineMainViewModel for the medals via submitCode. Results
 * come back on LiveData observed in initView: UserInfoBinder binds the profile, and
 * UserDetailResultHandler handles medal and follow results by selector. Each clickable view gets
 * its own UserDetailClickListener, told apart by an index. onNewIntent reuses the activity for
 * another user, while a MedalPlaceholder event reloads only the medals.
 */
package com.vivo.club.userDetail

import com.google.android.material.appbar.AppBarLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.flexbox.FlexDirection
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appbar.AppBarOffsetListener
import app.club.userdetail.TitleClickHandler
import app.club.userdetail.UserDetailResultHandler
import app.club.userdetail.UserInfoBinder
import app.delegate.TypedDelegate
import conver.FunctionObserver
import app.club.userdetail.UserDetailClickListener
import app.mainhome.MainTabAdapter
import app.medal.list.MedalPreviewAdapter
import app.medal.list.TitleAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.LogUtils
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.ApiCommon.UserViewModel
import com.vivo.club.Beans.UserInfoBean
import com.vivo.club.R
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBinding
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import com.vivo.club.main_home.mineFrag.ItemMineMainViewModel
import app.medal.MedalPlaceholder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户详情
 */
class UserDetailMainActivity : BaseActivity<UserViewModel, ActivityUserDetailMainLayoutBinding>(){

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The code of the user being shown; when it is null or empty, initData closes the activity.
     */
    @JvmField var userCode : String? = null
    @JvmField var userInfo : UserInfoBean? = null
    private var extraHolder : MainTabAdapter? = null
    /**
     * Created along with the activity, apart from the base class's viewModel; follow results
     * arrive on its two LiveData observed in initView.
     */
    val followViewModel = HomeFollowViewModel()

    /**
     * Medal requests go out through submitCode, and their results come back on its resultLiveData.
     */
    private val mineViewModel = ItemMineMainViewModel()

    /** The medals the user has earned and all their medals, as the medal result fills them. */
    @JvmField val tagList = ArrayList<Any>()
    @JvmField val medalList = ArrayList<Any>()
    @JvmField val dataList = ArrayList<Any>()
    /** The posts, comments and likes pages, rebuilt by UserInfoBinder for each loaded profile. */
    lateinit var pageAdapter: MainTabAdapter
    /**
     * Lazy, so initListener and initView set up the same instance, created on first access.
     */
    @JvmField val tagAdapter: Lazy<TitleAdapter> = lazy {
        TitleAdapter(true)
    }
    @JvmField val medalAdapter: Lazy<MedalPreviewAdapter> = lazy {
        MedalPreviewAdapter()
    }




    override fun initLayoutId(): Int {
        return R.layout.activity_user_detail_main_layout
    }

    /**
     * Activity.getIntent() still returns the first intent here because setIntent is not called, so
     * the code is read from the parameter. A null intent gives a null code, and initData then
     * shows a toast and finishes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        userCode = intent?.getStringExtra("user_code_key")
        // Expands the header with animation, so the new profile opens at the top instead of the
        // old scroll position.
        dataBinding.userDetailAppBar.setExpanded(true, true)
        initData()
    }


    override fun initListener() {
        // Each view gets its own index, from 0 to 7, and UserDetailClickListener picks the action
        // from that index.
        dataBinding.userDetailContView.userDetailContFunFollowView.setOnClickListener(UserDetailClickListener(this, 0))
        dataBinding.userDetailContView.userDetailContFunFansView.setOnClickListener(UserDetailClickListener(this, 1))
        // The tag adapter's clicks go to TitleClickHandler, not to the indexed click listener.
        tagAdapter.value.listener = TitleClickHandler(this)
        dataBinding.userDetailContView.userDetailContChatBtn.setOnClickListener(UserDetailClickListener(this, 2))
        dataBinding.userDetailContView.userDetailContFollowBtn.setOnClickListener(UserDetailClickListener(this, 3))
        dataBinding.userDetailTopBackIv.setOnClickListener(UserDetailClickListener(this, 4))
        dataBinding.userDetailCopyIv.setOnClickListener(UserDetailClickListener(this, 5))
        // The tab strip and back icon switch look when the header is fully collapsed.
        dataBinding.userDetailAppBar.addOnOffsetChangedListener(AppBarOffsetListener(7, this))
        dataBinding.userDetailContView.userDetailContMedalTitleView.setOnClickListener(UserDetailClickListener(this, 6))
        // A medal tapped in the preview opens the medal dialog.
        medalAdapter.value.listener = TypedDelegate(8, this)
        dataBinding.userDetailSearchIv.setOnClickListener(UserDetailClickListener(this, 7))
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.apply {
            userDetailContView.userDetailContTagRecy.layoutManager = FlexboxLayoutManager(this@UserDetailMainActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            userDetailContView.userDetailContTagRecy.adapter = tagAdapter.value
            userDetailContView.userDetailContMedalRecy.layoutManager = LinearLayoutManager(this@UserDetailMainActivity,RecyclerView.HORIZONTAL,false)
            userDetailContView.userDetailContMedalRecy.adapter = medalAdapter.value
        }
        // This is the first read of the code; initData depends on it being set before it runs.
        userCode = intent.getStringExtra("user_code_key")
        dataBinding.userDetailViewPager.isUserInputEnabled = true
        UiUtils.onChangeViewPager2Scroll(dataBinding.userDetailViewPager,5)
        // 授勋列表状态监听
        mineViewModel.resultLiveData.observe(this, FunctionObserver(UserDetailResultHandler(this, 0), 0))
        // Follow and unfollow successes switch the follow button.
        followViewModel.recomLiveData.observe(this, FunctionObserver(UserDetailResultHandler(this, 1), 0))
        followViewModel.followResultLiveData.observe(this, FunctionObserver(UserDetailResultHandler(this, 2), 0))
        // The profile result goes to UserInfoBinder, which fills the header and rebuilds
        // pageAdapter.
        viewModel.resultLiveData.observe(this, FunctionObserver(UserInfoBinder(this), 0))
        // A failed profile load only shows a toast; the activity stays open with whatever it
        // already shows.
        viewModel.errorLiveData.observe(this) {
            ToastUtils.showToast("用户信息加载失败")
        }
    }

    /**
     * 更新获奖动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMealInfo(event: MedalPlaceholder){
        // TextUtils.isEmpty covers both null and "". The let is still needed because a mutable var
        // can't be smart-cast. Only the medal list is reloaded, not the profile.
        if (!TextUtils.isEmpty(userCode)){
            userCode?.let{
                mineViewModel.submitCode(it)
            }
        }
    }

    override fun initData() {
        // Both requests use the same code and complete independently; either observer may fire
        // first.
        if (!TextUtils.isEmpty(userCode)){
            userCode?.let{
                viewModel.verifyCode(it)
                mineViewModel.submitCode(it)
            }
        } else {
            // A missing or empty code shows a toast and closes the page at once.
            ToastUtils.showToast("TA的信息错误")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
