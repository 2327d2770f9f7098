/*
 * Applies load results and follow or like events to an ItemThreadFragment's lists, adapters and
 * empty or refresh views, with the kind fixed at construction choosing the branch. Paged branches
 * (0, 6, 7 and else) read a page counter on the fragment: page 1 clears the list the fragment
 * keeps, later pages append, then the adapter is refreshed from that whole list and the refresh
 * views are finished. Branches 1, 2 and 5 send a string payload to notifyItemChanged for one row,
 * and branches 3 and 4 scan the shown list for a user code. Because it changes views, Android
 * requires it to be invoked on the main thread.
 */
package app.useritem

import android.text.TextUtils
import android.view.View
import app.forum.thread.ThreadListAdapter
import app.club.cover.CuratedFeedAdapter
import com.vivo.club.Beans.CreateActivityBean
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.ZanTypeBean
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment

/**
 * The type p1 must have depends on kind; a mismatch throws on the cast. Branch 0 and the else branch
 * run the same code.
 */
class ItemThreadUiCallback(
    private val kind: Int,
    private val fragment: ItemThreadFragment
) : Function1<Any, Unit> {

    /**
     * Each call runs one branch; a wrong p1 type or a missing map key fails with an exception,
     * since a null from the map cast to Int or Boolean throws.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val createActivityBean = p1 as CreateActivityBean
                val page = fragment.pageNumber
                val favoriteThreads = fragment.favoriteThreads
                // Page 1 means a fresh load, so earlier results are dropped; on later pages the
                // new rows are appended, e.g. 10 rows then 10 more gives 20.
                if (page == 1) {
                    favoriteThreads.clear()
                }
                favoriteThreads.addAll(createActivityBean.data)
                val adapter: ThreadListAdapter = fragment.zanAdapter
                // The adapter items are emptied and refilled from the whole favoriteThreads list,
                // not just the new page, so after this the adapter holds exactly what
                // favoriteThreads holds.
                val datas = adapter.items
                if (datas.size != 0) {
                    datas.clear()
                }
                // Each element of favoriteThreads is cast, so one element of another type makes
                // the map throw before the adapter is refilled.
                datas.addAll(favoriteThreads.map { it as ZanTypeBean })
                adapter.notifyDataSetChanged()
                // The recycler view and the like-empty view are set as opposites, and the other
                // two empty views are hidden for this list.
                fragment.dataBinding.itemtRecyView.visibility = if (favoriteThreads.size != 0) View.VISIBLE else View.GONE
                fragment.dataBinding.itemtEmptyView.root.visibility = View.GONE
                fragment.dataBinding.itemCreativeThreadEmptyView.visibility = View.GONE
                fragment.dataBinding.itemLikeEmeptyView.visibility = if (favoriteThreads.size != 0) View.GONE else View.VISIBLE
                // Both indicators are finished whichever of refresh or load-more started the
                // request.
                fragment.dataBinding.itemtRefreshView.finishRefresh()
                fragment.dataBinding.itemtRefreshView.finishLoadMore()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any>
                // The payload is the flag name, '*', then the value, e.g. pos 3 with isFavori
                // false gives notifyItemChanged(3, "isFavori*false"), so RecyclerView hands it to
                // the bind call for a partial update of that row.
                val mPos = params["pos"] as Int
                val mIsFavori = params["isFavori"] as Boolean
                val adapter: ThreadListAdapter = fragment.zanAdapter
                adapter.notifyItemChanged(mPos, "isFavori*$mIsFavori")
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any>
                val mPos = params["pos"] as Int
                val mIsLike = params["isLike"] as Boolean
                val adapter: ThreadListAdapter = fragment.zanAdapter
                adapter.notifyItemChanged(mPos, "like*$mIsLike")
            }
            3 -> {
                val mUid = p1 as String
                //关注
                val bean = fragment.dataBinding.itemtRecyView.adapter

                if (bean is CuratedFeedAdapter) {
                    val adapter = fragment.threadAdapter
                    // i counts rows; it goes up by one per element on both paths, so countHolder
                    // is the element's adapter position.
                    var i = 0
                    adapter.threads.forEach {
                        val countHolder = i

                        val ubean = (it as ThreadInfoData).user



                        // Every row whose user code equals mUid is updated, so several threads by
                        // the same user all change; a row with no user never matches because mUid
                        // is non-null.
                        if (mUid == ubean?.code) {
                            ubean?.isFollow = true
                            i = countHolder + 1

                            fragment.threadAdapter.notifyItemChanged(countHolder, "follow")


                        } else {
                            i = countHolder + 1
                        }

                    }

                } else if (bean is ThreadListAdapter){
                    val adapter = fragment.zanAdapter
                    var i = 0
                    adapter.items.forEach {
                        val countHolder = i
                        val mItem = (it as ZanTypeBean).thread

                        mItem?.also {

                            val items = it.user
                            // Here the code goes through toString() before comparing, so the match
                            // is on its text form.
                            if (mUid == items?.code.toString()) {
                                items?.isFollow = true
                                adapter.notifyItemChanged(countHolder, "follow")

                            }
                        }
                        // The index also advances for rows whose thread is null, keeping it in
                        // step with adapter positions.
                        i = countHolder + 1

                    }
                }
            }
            4 -> {

                val mUid = p1 as String
                //取消关注
                val bean = fragment.dataBinding.itemtRecyView.adapter

                // Same scan as branch 3, but it clears isFollow and sends the "unfollow" payload.
                if (bean is CuratedFeedAdapter) {
                    val adapter = fragment.threadAdapter
                    var i = 0
                    adapter.threads.forEach {
                        val countHolder = i

                        val user = (it as ThreadInfoData).user



                        if (mUid == user?.code) {
                            user?.isFollow = false
                            i = countHolder + 1

                            fragment.threadAdapter.notifyItemChanged(countHolder, "unfollow")


                        } else {
                            i = countHolder + 1
                        }

                    }

                } else if (bean is ThreadListAdapter){
                    val adapter = fragment.zanAdapter
                    var i = 0
                    adapter.items.forEach {
                        val countHolder = i
                        val mItem = (it as ZanTypeBean).thread

                        mItem?.also {

                            val items = it.user
                            if (mUid == items?.code.toString()) {
                                items?.isFollow = false
                                adapter.notifyItemChanged(countHolder, "unfollow")

                            }
                        }
                        i = countHolder + 1

                    }
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any>
                val mPos = params["pos"] as Int
                val mIsLike = params["isLike"] as Boolean
                // Same payload format as branch 2, but aimed at threadAdapter instead of
                // zanAdapter.
                fragment.threadAdapter.notifyItemChanged(mPos, "like*$mIsLike")
            }
            6 -> {
                val lastBean = p1 as ThreadBeans
                val page = fragment.pageNumber
                val threads = fragment.threads
                if (page == 1) {
                    threads.clear()
                }
                // Kept are threads that are not drafts, plus drafts with a non-empty deletedAt; a
                // draft with an empty deletedAt is left out. A null data list adds nothing.
                lastBean.data?.filter {
                    !it.isDraft || !TextUtils.isEmpty(it.deletedAt)
                }?.let { threads.addAll(it) }
                // The whole kept list is passed, not only the new page.
                fragment.threadAdapter.replaceThreads(threads)
                fragment.dataBinding.itemtRecyView.visibility = if (threads.size != 0) View.VISIBLE else View.GONE
                fragment.dataBinding.itemtEmptyView.root.visibility = View.GONE
                fragment.dataBinding.itemCreativeThreadEmptyView.visibility = if (threads.size != 0) View.GONE else View.VISIBLE
                fragment.dataBinding.itemLikeEmeptyView.visibility = View.GONE
                fragment.dataBinding.itemtRefreshView.finishRefresh()
                fragment.dataBinding.itemtRefreshView.finishLoadMore()
                // Load-more is turned off while the list is empty, so an empty first page cannot
                // trigger further paging.
                fragment.dataBinding.itemtRefreshView.setEnableLoadMore(threads.size != 0
                )
                // The fragment's own empty-view handling runs only when nothing is left after
                // filtering.
                if(threads.size == 0){
                    fragment.updateEmptyView()
                }
            }
            7 -> {
                val bean = p1 as ThreadBeans
                // Recommendations page with their own counter, recommendPage, into likedThreads,
                // independent of pageNumber.
                val page = fragment.recommendPage
                val recThreads = fragment.likedThreads
                if (page == 1) {
                    recThreads.clear()
                }
                bean.data?.also {
                    recThreads.addAll(it)
                }
                // If the fragment has no recommend adapter, the list still grows but nothing is
                // shown.
                fragment.emptyRecommendAdapter?.also {
                    it.replaceThreads(recThreads)
                }
                // The tip is shown only when there is at least one recommendation.
                fragment.dataBinding.emtyTjTipTv.visibility = if (recThreads.size != 0) View.VISIBLE else View.GONE
                fragment.dataBinding.emtyTjRefresh.finishRefresh()
                fragment.dataBinding.emtyTjRefresh.finishLoadMore()
                // Load-more on both the main and the recommend refresh views follows whether
                // recThreads has items.
                fragment.dataBinding.itemtRefreshView.setEnableLoadMore(recThreads.size != 0)

                fragment.dataBinding.emtyTjRefresh.setEnableLoadMore(!recThreads.isEmpty())
            }
            else -> {
                val createActivityBean = p1 as CreateActivityBean
                val page = fragment.pageNumber
                val favoriteThreads = fragment.favoriteThreads
                if (page == 1) {
                    favoriteThreads.clear()
                }
                favoriteThreads.addAll(createActivityBean.data)
                val adapter: ThreadListAdapter = fragment.zanAdapter
                val datas = adapter.items
                if (datas.size != 0) {
                    datas.clear()
                }
                datas.addAll(favoriteThreads.map { it as ZanTypeBean })
                adapter.notifyDataSetChanged()
                fragment.dataBinding.itemtRecyView.visibility = if (favoriteThreads.size != 0) View.VISIBLE else View.GONE
                fragment.dataBinding.itemtEmptyView.root.visibility = View.GONE
                fragment.dataBinding.itemCreativeThreadEmptyView.visibility = View.GONE
                fragment.dataBinding.itemLikeEmeptyView.visibility = if (favoriteThreads.size != 0) View.GONE else View.VISIBLE
                fragment.dataBinding.itemtRefreshView.finishRefresh()
                fragment.dataBinding.itemtRefreshView.finishLoadMore()
            }
        }

    }

}
