/*
 * Lists one user's comments, 20 per page, with pull-to-refresh and load-more. updateFragmentState
 * sets the flags that initData reads. initData chooses either the stored current user's code or
 * userCode, builds the page query, and runs ItemPLLoadCoroutine inside viewModel.launchGo. Results
 * and loading state return through LiveData observed in initView.
 */
package com.vivo.club.userDetail.itemFrag

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.club.cover.CuratedFeedAdapter
import app.useritem.ItemPLLoadCoroutine
import app.useritem.ItemPLRefreshListener
import app.useritem.PostListAdapter
import app.medal.BeanUiCallback
import conver.FunctionObserver
import splash.SplashObserver
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.R
import com.vivo.club.databinding.ItemPlFragmentLayoutBinding
import com.vivo.iqoo_sp.sp.SpAgents
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class ItemPLFragment :BaseFragment<ItemPLViewModel, ItemPlFragmentLayoutBinding>() {

    @JvmField var isOwnList = false
    @JvmField var userCode : String? = null
    /**
     * When true, initData ignores userCode and uses the stored code of the signed-in user.
     */
    @JvmField var useCurrentUser = false
    @JvmField var autoRefresh = false
    @JvmField var callback : CuratedFeedAdapter? = null

    /**
     * The page number, starting at 1, that initData sends as "page[number]".
     */
    @JvmField var currentPage = 1
    @JvmField val itemList = ArrayList<Any>()
    /**
     * requireActivity throws if the fragment is not attached, so the adapter must first be read
     * after attach; initView is its first reader.
     */
    @JvmField val itemAdapter: Lazy<PostListAdapter> = lazy { PostListAdapter(requireActivity()) }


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
                    // The first load sends page[number]=1 and page[size]=20.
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
            itemPLRecyView.adapter = itemAdapter.value
            // Refresh and load-more each get a separate listener instance, both built with the
            // fragment and its root view.
            itemPLRefreshView.setOnRefreshListener(ItemPLRefreshListener(this@ItemPLFragment,root))
            itemPLRefreshView.setOnLoadMoreListener(ItemPLRefreshListener(this@ItemPLFragment,root))
        }
        // A page of comments fills the list (page 1 replaces it) and picks the empty views; a failed
        // load ends the refresh.
        viewModel.itemListLive.observe(this, FunctionObserver(BeanUiCallback(9, this), 9))
        viewModel.itemLoadingLive.observe(this, SplashObserver(6, this))
    }

    companion object {

        /**
         * Every parameter has a default, so an omitted one resets its field. For example,
         * updateFragmentState(f, userCode = "x") sets useCurrentUser, autoRefresh and isOwnList
         * back to false. Call it before initData runs, since the flags are read at load time.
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
