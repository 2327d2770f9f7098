/*
 * Applies one kind of result to the follow fragment, chosen by an integer mode fixed at
 * construction. Modes 0 and 1 set follow state by author code in both thread adapters, and mode 2
 * refreshes a like payload. Modes 3 and 4 rebuild the fan and followed-thread lists, mode 5 shows
 * recommended users, and any other mode refreshes rows in the recommended-user adapter. Each mode
 * casts the incoming value to the type it expects, so a value of the wrong type throws
 * ClassCastException. The fragment's lists, adapters, flags and binding are shared state that this
 * callback reads and changes.
 */
package app.follow

import android.view.View
import app.club.cover.CuratedFeedAdapter
import com.vivo.club.Beans.FollowEmptyRecommendUser
import com.vivo.club.Beans.FollowThreadBean
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment
import com.vivo.club.databinding.HomeFollowFragmentLayoutBinding
import recommend.RecommendUserAdapter

/**
 * Implementing the function type lets an instance be passed wherever an (Any?) -> Any? callback is
 * accepted; every branch returns Unit.
 */
class FollowStateCallback(
    private val mFragment: HomeFollowFragment,
    private val mMode: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (mMode) {
            0 -> {
                // The value is an author code, not an index; if it is null, threads whose user is
                // null also match and are notified, though there is nothing to flag.
                val pos = obj as String?
                // Mark every thread by this author as followed, in both lists
                mFragment.threadAdapter.threads.forEachIndexed { index, item ->
                    val data = item as ThreadInfoData
                    if (pos == data.user?.code) {
                        data.user?.isFollow = true
                        // Passing "follow" as a payload lets onBindViewHolder receive it for a
                        // partial update instead of a full rebind.
                        mFragment.threadAdapter.notifyItemChanged(index, "follow")
                    }
                }
                // An author can appear in both feeds, so both lists are scanned to the end with no
                // early exit.
                mFragment.recomAdapter.threads.forEachIndexed { index, item ->
                    val data = item as ThreadInfoData
                    if (pos == data.user?.code) {
                        data.user?.isFollow = true
                        mFragment.recomAdapter.notifyItemChanged(index, "follow")
                    }
                }
            }
            1 -> {
                val pos = obj as String?
                // Mark every thread by this author as unfollowed, in both lists
                mFragment.threadAdapter.threads.forEachIndexed { index, item ->
                    val data = item as ThreadInfoData
                    if (pos == data.user?.code) {
                        data.user?.isFollow = false
                        mFragment.threadAdapter.notifyItemChanged(index, "unfollow")
                    }
                }
                mFragment.recomAdapter.threads.forEachIndexed { index, item ->
                    val data = item as ThreadInfoData
                    if (pos == data.user?.code) {
                        data.user?.isFollow = false
                        mFragment.recomAdapter.notifyItemChanged(index, "unfollow")
                    }
                }
            }
            2 -> {
                val params = obj as HashMap<*, *>
                // One index is applied to whichever adapters hold items, so when both are
                // non-empty the same position is notified in each.
                val pos = params["pos"] as Int
                val isLike = params["isLike"] as Boolean
                with(mFragment) {
                    if (recomAdapter.threads.isNotEmpty()) {
                        // The like state follows an asterisk in the payload, for example isLike
                        // true gives "like*true".
                        recomAdapter.notifyItemChanged(pos, "like*$isLike")
                    }
                    if (threadAdapter.threads.isNotEmpty()) {
                        threadAdapter.notifyItemChanged(pos, "like*$isLike")
                    }
                }
            }
            3 -> {
                val it = obj as ThreadBeans
                // When fansType is 1 the list is cleared so the new data replaces it; any other
                // value appends to what is already held.
                if (mFragment.fansType == 1) {
                    mFragment.fansList.clear()
                }
                // Null data leaves fansList unchanged, but the adapter is still refreshed below.
                it.data?.let { items ->
                    mFragment.fansList.addAll(items)
                }
                // The whole accumulated list goes to the adapter, not just the newly received
                // items.
                CuratedFeedAdapter.replaceThreads(mFragment.threadAdapter, mFragment.fansList, null, 6)
            }
            4 -> {
                val it = obj as FollowThreadBean?
                with(mFragment) {
                    // A non-empty result on a later page is appended. An empty result after page 1
                    // changes no views and only finishes the refresh and load-more below.
                    if (it != null && !it.data.isEmpty()) {
                        if (page == 1) {
                            threadList.clear()
                        }
                        threadList.addAll(it.data)
                        CuratedFeedAdapter.replaceThreads(recomAdapter, threadList, null, 6)
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRefresh.setEnableLoadMore(true)
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRecy.visibility = View.VISIBLE
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowEmptyTotalView.visibility = View.GONE
                    } else if (page == 1) {
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowEmptyTotalView.visibility = View.VISIBLE
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRecy.visibility = View.GONE
                        (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRefresh.setEnableLoadMore(false)
                        // Mode 5 sets isRefreshing once recommended users arrive, so later empty
                        // first pages skip this user request.
                        if (!isRefreshing) {
                            viewModel.loadRecommend(20)
                        }
                        // Thread recommendations are requested on every empty first page, whatever
                        // isRefreshing is.
                        threadRecomViewModel.queryThreadRecommondList(fansType)
                    }
                    (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRefresh.finishRefresh()
                    (dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRefresh.finishLoadMore()
                }
            }
            5 -> {
                val it = obj as FollowEmptyRecommendUser
                // An empty user list hides the empty-state user view; it is shown only when there
                // are users to list.
                if (it.data.isNotEmpty()) {
                    mFragment.isRefreshing = true
                    (mFragment.dataBinding as HomeFollowFragmentLayoutBinding).homeFollowEmptyUserView
                        .setVisibility(View.VISIBLE)
                    RecommendUserAdapter.setData(
                        mFragment.fansAdapter, it.data, true, 2
                    )
                } else {
                    (mFragment.dataBinding as HomeFollowFragmentLayoutBinding).homeFollowEmptyUserView.visibility = View.GONE
                }
            }
            6 -> {
                // Unlike modes 0 and 1, only the first row with this code is notified, and no item
                // data is changed here.
                val pos = obj as String?
                if (mFragment.fansAdapter.items.isNotEmpty()) {
                    for ((index, item) in mFragment.fansAdapter.items.withIndex()) {
                        // Each item is cast to RecommendUserInfoData, so any other type in the
                        // adapter's items throws.
                        if ((item as RecommendUserInfoData).code == pos) {
                            mFragment.fansAdapter.notifyItemChanged(index, "follow")
                            break
                        }
                    }
                }
            }
            else -> {
                // Any mode outside 0 to 6 falls here and sends the "unfollow" payload to the
                // matching recommended-user row.
                val pos = obj as String?
                if (mFragment.fansAdapter.items.isNotEmpty()) {
                    for ((index, item) in mFragment.fansAdapter.items.withIndex()) {
                        if ((item as RecommendUserInfoData).code == pos) {
                            mFragment.fansAdapter.notifyItemChanged(index, "unfollow")
                            break
                        }
                    }
                }
            }
        }
        return Unit
    }
}
