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
import app.club.userdetail.TitleClickHandler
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

    /**
     * Read from the "user_code_key" extra and replaced in onNewIntent. When it is null or empty,
     * initData shows a toast and closes the page.
     */
    var userCode : String? = null
    var userInfo : UserInfoBean? = null
    private var extraHolder : MainTabAdapter? = null
    /**
     * Both are built directly rather than through the base class. Their LiveData is observed in
     * initView.
     */
    val followViewModel = HomeFollowViewModel()

    private val mineViewModel = ItemMineMainViewModel()

    private val tagList = mutableListOf<Any>()
    private val medalList = mutableListOf<Any>()
    val dataList = mutableListOf<Any>()
    private val tagAdapter by lazy {
        TitleAdapter()
    }
    private val medalAdapter by lazy {
        MedalPreviewAdapter()
    }




    override fun initLayoutId(): Int {
        return R.layout.activity_user_detail_main_layout
    }

    /**
     * A reused instance switches to the new user: the code is read again and both profile and
     * medals are queried again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        userCode = intent?.getStringExtra("user_code_key")
        dataBinding.userDetailAppBar.setExpanded(true, true)
        initData()
    }


    override fun initListener() {
        dataBinding.userDetailContView.userDetailContFunFollowView.setOnClickListener(UserDetailClickListener(this, 0))
        dataBinding.userDetailContView.userDetailContFunFansView.setOnClickListener(UserDetailClickListener(this, 1))
        tagAdapter.listener = TitleClickHandler(this)
        dataBinding.userDetailContView.userDetailContChatBtn.setOnClickListener(UserDetailClickListener(this, 2))
        dataBinding.userDetailContView.userDetailContFollowBtn.setOnClickListener(UserDetailClickListener(this, 3))
        dataBinding.userDetailTopBackIv.setOnClickListener(UserDetailClickListener(this, 4))
        dataBinding.userDetailCopyIv.setOnClickListener(UserDetailClickListener(this, 5))
        // Each offset change is written as text into extraHolder.createTime, which is then
        // invalidated. Nothing happens while extraHolder is null.
        dataBinding.userDetailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (TextUtils.isEmpty(extraHolder?.apply {
                createTime = verticalOffset.toString()
                invalidateSelf()
                    }?.createTime)) return@OnOffsetChangedListener
        })
        dataBinding.userDetailContView.userDetailContMedalTitleView.setOnClickListener(UserDetailClickListener(this, 6))
        medalAdapter.setItemListener { title: String?, userName: String? ->
            openBroadcastReceiver(RedCardExchangeFactory(this@UserDetailMainActivity).setRedCardBean(title,userName))
        }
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
            userDetailContView.userDetailContTagRecy.adapter = tagAdapter
            userDetailContView.userDetailContMedalRecy.layoutManager = LinearLayoutManager(this@UserDetailMainActivity,RecyclerView.HORIZONTAL,false)
            userDetailContView.userDetailContMedalRecy.adapter = medalAdapter
        }
        userCode = intent.getStringExtra("user_code_key")
        dataBinding.userDetailViewPager.isUserInputEnabled = true
        UiUtils.onChangeViewPager2Scroll(dataBinding.userDetailViewPager,5)
        // 授勋列表状态监听
        mineViewModel.resultLiveData.observe(this) {
            when(it){
                is MedalTitleList ->{
                    // Null data leaves the tags as they are. Otherwise the list is cleared and the
                    // section hidden, then shown again even when no title matched.
                    it.data?.let{
                        tagList.clear()
                        tagAdapter.notifyDataSetChanged()
                        dataBinding.userDetailContView.userDetailContTagView.visibility = View.GONE
                        it.apply {
                            if (this is MTitleList && mBeanList.isNotEmpty()){
                                for (item in mBeanList){
                                    if (item is MUserTitleDetailBean){
                                        // Each title is inserted at index 0, so the tags end up in
                                        // reverse mBeanList order. Entries that are not
                                        // MUserTitleDetailBean are dropped.
                                        tagList.addAll(0, mutableListOf(item))
                                    }
                                }
                                tagAdapter.notifyItemRangeInserted(tagList.size,tagList.size)
                            }
                        }
                        dataBinding.userDetailContView.userDetailContTagView.visibility = View.VISIBLE
                    }
                }
                is MedalBeanList ->{
                    // Same handling as titles: null data changes nothing, and the medal section is
                    // reshown even when empty.
                    it.data?.let { meallist ->
                        medalList.clear()
                        medalAdapter.notifyDataSetChanged()
                        dataBinding.userDetailContView.userDetailContMedalView.visibility = View.GONE
                        meallist.apply {
                            if (this is MedalList && mBeanList.isNotEmpty()){
                                for (item in mBeanList){
                                    if (item is UserMedalBean){
                                        // Inserting at index 0 reverses the mBeanList order. Only
                                        // UserMedalBean entries are kept.
                                        medalList.addAll(0, mutableListOf(item))
                                    }
                                }
                                medalAdapter.notifyItemRangeInserted(medalList.size,medalList.size)
                            }
                        }
                        dataBinding.userDetailContView.userDetailContMedalView.visibility = View.VISIBLE
                    }
                }
                else ->{}
            }
        }
        followViewModel.recomLiveData.observe(this) {
            LogUtils.d("设置关注")
        }
        followViewModel.followResultLiveData.observe(this) {//用户是否关注
            dataBinding.userDetailContView.userDetailContFollowBtn.apply {
                // The button shows followed only when this user's code is in the result. A null
                // result counts as not followed.
                if (it.orEmpty() .contains(userCode)){
                    text = "已关注"
                    isSelected = true
                    setTextColor(ContextCompat.getColor(context, R.color.color_909090))
                }else{
                    text = "+关注"
                    isSelected = false
                    setTextColor(ContextCompat.getColor(context, R.color.color_on_primary))
                }
            }
        }
        viewModel.resultLiveData.observe(this) {
            // Kept so later handlers can read the loaded profile.
            userInfo = it
            onSetUserInfoLayoutBinding(dataBinding.userDetailContView, userInfo)
        }
        viewModel.errorLiveData.observe(this) {
            ToastUtils.showToast("用户信息加载失败")
        }
    }

    /**
     * 更新获奖动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMealInfo(event: MedalPlaceholder){
        // Reloads only medals and titles, not the profile itself.
        if (!TextUtils.isEmpty(userCode)){
            userCode?.let{
                mineViewModel.submitCode(it)
            }
        }
    }

    override fun initData() {
        // The empty check covers both null and ""; let is there for the smart cast.
        if (!TextUtils.isEmpty(userCode)){
            userCode?.let{
                UserViewModel.verifyCode(viewModel,it)
                mineViewModel.submitCode(it)
            }
        } else {
            // Without a code nothing can be loaded, so the page closes.
            ToastUtils.showToast("TA的信息错误")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
