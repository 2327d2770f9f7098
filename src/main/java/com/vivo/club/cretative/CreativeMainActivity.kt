package com.vivo.club.cretative

import app.mainhome.MainTabAdapter
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.club.R
import com.vivo.club.databinding.ActivityCreativeMainLayoutBinding
import com.vivo.club.userDetail.itemFrag.ItemPLFragment
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment
import com.vivo.iqoo_sp.sp.SpAgents

/**
 * The signed-in user's own content, one tab each: threads, comments, likes and favourites, as the
 * mine page's four entries open it. The extra "select_type" (0 to 3) picks the tab shown first.
 */
class CreativeMainActivity : BaseActivity<BaseViewModel, ActivityCreativeMainLayoutBinding>() {

    lateinit var pageAdapter: MainTabAdapter

    override fun initLayoutId(): Int = R.layout.activity_creative_main_layout

    override fun initView() {
        val userCode = SpAgents.getUserSettingsAgent().getUserCode()
        pageAdapter = MainTabAdapter(this)
        // Tab types 7, 8 and 9 are the own-content groups of ItemThreadFragment: threads, likes
        // and favourites.
        MainTabAdapter.addTab(pageAdapter, ItemThreadFragment().apply {
            setParams(7, isSelfProfile = true, userId = userCode)
        }, "帖子", 0, 4)
        MainTabAdapter.addTab(pageAdapter, ItemPLFragment().also {
            ItemPLFragment.updateFragmentState(it, useCurrentUser = true, isOwnList = true)
        }, "评论", 0, 4)
        MainTabAdapter.addTab(pageAdapter, ItemThreadFragment().apply {
            setParams(8, isSelfProfile = true, userId = userCode)
        }, "点赞", 0, 4)
        MainTabAdapter.addTab(pageAdapter, ItemThreadFragment().apply {
            setParams(9, isSelfProfile = true, userId = userCode)
        }, "收藏", 0, 4)
        dataBinding.creativeViewPager.adapter = pageAdapter
        dataBinding.creativeTabLayout.setViewPager(dataBinding.creativeViewPager, pageAdapter.getTags())
        val selected = intent.getIntExtra("select_type", 0)
        if (selected in 0 until pageAdapter.tabs.size) {
            dataBinding.creativeViewPager.setCurrentItem(selected, false)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
