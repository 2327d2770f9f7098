package com.vivo.club.cretative.searchs

import android.view.View
import app.pages.SearchTextWatcher
import app.search.CreativeSearchClickListener
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.club.R
import com.vivo.club.databinding.ActivityCreativeSearchMainLayoutBinding

/**
 * The search bar over the user's own content: the clear button empties the field, the search
 * button closes the keyboard once something is typed, and the back arrow closes the page. The
 * search button and clear button follow the field's text (SearchTextWatcher kind 5).
 */
class CreativeSearchMainActivity : BaseActivity<BaseViewModel, ActivityCreativeSearchMainLayoutBinding>() {

    override fun initLayoutId(): Int = R.layout.activity_creative_search_main_layout

    override fun initView() {
        dataBinding.emptyView.root.visibility = View.GONE
        dataBinding.createSearchClearBtn.visibility = View.GONE
        dataBinding.createSearchInput.addTextChangedListener(SearchTextWatcher(5, this))
    }

    override fun initListener() {
        dataBinding.createSearchClearBtn.setOnClickListener(CreativeSearchClickListener(this, 0))
        dataBinding.createSearchBtn.setOnClickListener(CreativeSearchClickListener(this, 1))
        dataBinding.createSearchBackIv.setOnClickListener(CreativeSearchClickListener(this, 2))
    }

    override fun initData() {
        dataBinding.createSearchInput.requestFocus()
    }

    companion object {
        /** Read by the page's click handlers (CreativeSearchClickListener) before each action. */
        @JvmField
        val DEFAULT_ID = 0
    }
}
