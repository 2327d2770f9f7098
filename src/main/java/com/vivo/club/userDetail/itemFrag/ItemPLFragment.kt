package com.vivo.club.userDetail.itemFrag

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.club.cover.CuratedFeedAdapter
import app.useritem.ItemPLLoadCoroutine
import app.useritem.ItemPLRefreshListener
import app.useritem.PostListAdapter
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.R
import com.vivo.club.databinding.ItemPlFragmentLayoutBinding
import com.vivo.iqoo_sp.sp.SpAgents
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

/**
 * Fields are set from outside through updateFragmentState before data is loaded.
 */
class ItemPLFragment :BaseFragment<ItemPLViewModel, ItemPlFragmentLayoutBinding>() {

    private var isOwnList = false
    private var userCode : String? = null
    private var useCurrentUser = false
    private var autoRefresh = false
    private var callback : CuratedFeedAdapter? = null

    private var currentPage = 1
    private val itemList = mutableListOf<Any>()
    private val itemAdapter by lazy {
        PostListAdapter(itemList)
    }


    override val layoutId: Int
        get() = R.layout.item_pl_fragment_layout

    override fun initData(root: View) {
        viewModel.launchGo({
            ItemPLLoadCoroutine(
                if (useCurrentUser)
                    SpAgents.getUserSettingsAgent().getUserCode()!!
                else
                    userCode.orEmpty(),
                JSONObject().apply {
                    // Page-style query keys, 20 posts per page.
                    put("page[number]",currentPage)
                    put("page[size]",20)
                }.toHashMap(),viewModel).load()
        })
    }

    override fun initListener() {

    }


    override fun initView(root: View) {
        dataBinding.apply {
            itemPLRecyView.layoutManager = LinearLayoutManager(requireActivity())
            itemPLRecyView.adapter = itemAdapter
            itemPLRefreshView.setOnRefreshListener(ItemPLRefreshListener(this@ItemPLFragment,root))
            itemPLRefreshView.setOnLoadMoreListener(ItemPLRefreshListener(this@ItemPLFragment,root))
        }
        viewModel.itemListLive.observe(this) {
            // A null bean or empty mList is ignored entirely.
            if (!it?.mList.isNullOrEmpty()){
                it?.let{ bean ->
                    if (bean.getCallback() != null){
                        callback = bean.getCallback()
                    }
                    if (bean.getList()?.isNotEmpty() == true){
                        val data = bean.getList()
                        for (item in data!!){
                            if (item is PPostBean){
                                // Posts already present (by equals) are skipped, so repeated pages
                                // add no duplicates. Non-PPostBean items are dropped.
                                if (!itemList.contains(item)){
                                    itemList.addAll(listOf(item))
                                }
                            }
                        }
                        itemAdapter.notifyItemRangeInserted(itemList.size,itemList.size)
                    }else{
                        // An empty getList goes to ViewLoadHelper instead of adding rows.
                        ViewLoadHelper.load(dataBinding.itemPLRefreshView,itemList)
                    }
                }
            }
        }
        viewModel.itemLoadingLive.observe(this) {
            // One-shot: only the first loading event after setup triggers it, then the flag is
            // cleared.
            if (autoRefresh){
                autoRefresh(this,dataBinding.itemPLRecyView,itemAdapter)
                autoRefresh = false
            }
        }
    }

    companion object {

        /**
         * The defaults give another user's list with no auto refresh and a null code.
         */
        fun updateFragmentState(fragment: ItemPLFragment, useCurrentUser : Boolean = false,
                                autoRefresh : Boolean = false, userCode : String? = null,isOwnList : Boolean =false ){
            fragment.apply {
                this.isOwnList = isOwnList
                this.userCode = userCode
                this.useCurrentUser = useCurrentUser
                this.autoRefresh = autoRefresh
            }
        }
    }
}
