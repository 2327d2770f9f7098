/*
 * Shows a user's title list page and wires its view models to the screen. initView reads the user
 * code, name and head image from the launching intent, sets isSelf and attaches the lazily created
 * TitleAdapter to the RecyclerView. initData depends on initView having set a non-empty userCode
 * and isSelf, and chooses between the page's title query and UserViewModel.verifyCode. Results
 * come back only through the LiveData observers registered in initView, each wrapping a handler
 * built with this activity.
 */
package com.vivo.club.userDetail.titlePage

import android.text.TextUtils
import android.view.View
import androidx.activity.result.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.PicUtil
import com.vivo.club.ApiCommon.UserViewModel
import com.vivo.club.R
import com.vivo.club.databinding.ActivityTitlePageMainLayoutBinding
import app.club.titles.TitleAdapter
import app.club.titles.TitlePageObserver
import app.club.titles.TitleListHandler
import app.medal.BeanUiCallback
import app.feed.holders.CompositeCallbackHolder
import raldador.log.FunctionObserver

class TitlePageMainActivity : BaseActivity<TitlePageViewModel, ActivityTitlePageMainLayoutBinding>() {


    /**
     * 数据源
     */
    @JvmField val items: ArrayList<Any> = ArrayList()

    /**
     * 用户code
     */
    @JvmField var userCode: String? = null

    /**
     * 是否是本人
     */
    @JvmField var isSelf = false

    /**
     * 适配器
     */
    @JvmField val adapter: Lazy<TitleAdapter> = lazy {
        TitleAdapter()
    }

    /**
     * Created directly rather than through BaseActivity, so its resultLiveData needs its own
     * observer, registered in initView.
     */
    val userViewModel: UserViewModel = UserViewModel()

    override fun initData() {
        //本人？加载本人信息：加载别人信息
        if (isSelf) {
            // userCode!! throws if initView has not set a code, so this path needs the early
            // finish in initView to have been skipped.
            viewModel.queryUserTitlePage(userCode!!)
        } else {
            userViewModel.verifyCode(userCode!!)
        }
    }

    override fun initListener() {
        //点击监听
        dataBinding.titlePageTitleView.baseBack.setOnClickListener { this.finish() }
        // A title's wear badge reaches this page through the holder's target.
        adapter.value.listener = CompositeCallbackHolder(13, this)
    }

    override fun initView() {
        //空页面图片设置
        dataBinding.titlePageEmptyView.commonEmptyErrorTv.text = "这里是空的~"
        dataBinding.titlePageEmptyView.commonEmptyThumbIv.setImageResource(R.mipmap.default_empty)
        //获取用户信息
        userCode = intent.getStringExtra("bundle_user_code")
        val useName = intent.getStringExtra("bundle_user_name")
        val userHead = intent.getStringExtra("bundle_user_head")
        //数据为空（不属于用户页）返回上个页面
        if (TextUtils.isEmpty(userCode)) {
            finish()
            return
        }
        //判断是否本人
        isSelf = if (!d_2.isLoggedOut()){
            d_2.isCurrentUser(userCode)
        }else{
            false
        }
        dataBinding.titlePageTitleView.baseTitle.text =
            if (isSelf) "我的头衔" else "TA的头衔"
        //设置头像、用户昵称
        userHead?.let {
            PicUtil.loadUserHeadNormal(this, userHead, dataBinding.TAheadIv)
        }
        useName?.let {
            dataBinding.TAUseNameTv.text = useName
        }
        //Recy
        dataBinding.titlePageRecy.layoutManager = LinearLayoutManager(this)
        // Reading adapter.value creates the adapter here; initListener gets the same instance, so
        // its listener lands on the bound adapter.
        dataBinding.titlePageRecy.adapter=adapter.value
        //列表数据
        viewModel.titleListLive.observe(this, conver.FunctionObserver(BeanUiCallback(10, this), 0))
        // The three TitlePageObserver instances differ only by the integer passed, which keeps
        // loading, error and empty updates apart.
        viewModel.titleLoadingLive.observe(this, TitlePageObserver(this, 0))
        viewModel.titleErrorLive.observe(this, TitlePageObserver(this, 1))
        //用户信息观察者
        userViewModel.resultLiveData.observe(this, FunctionObserver(TitleListHandler(this), 0))
        // A failed wear (posted to titleEmptyLive) shows the empty state as well.
        viewModel.titleEmptyLive.observe(this, TitlePageObserver(this, 2))
    }

    override fun initLayoutId(): Int = R.layout.activity_title_page_main_layout

}
