/*
 * Applies results delivered to a tab fragment, and the fixed type decides how the event is read.
 * Types 0 and 1 take a user code for follow and unfollow, type 2 takes a map for likes, and types
 * 3 and 4 take a ThreadBeans page. Follow and like results only refresh single adapter rows with a
 * payload string. The page results rebuild the fragment's shared tabList, hand it to the adapter,
 * and switch between the empty view and the list. They then end the refresh and load-more
 * animations.
 */
package official.tab

import android.view.View
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.main_home.officialFrag.tabItems.OfficialItemTabFragment

class OfficialTabResultHandler(
    val fragment: OfficialItemTabFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                // Every matching thread is flagged, so a user who appears in several rows updates
                // each of those rows. A null code also matches rows whose user or code is null,
                // and those rows are notified without a change.
                val mFollowUserCode = event as String?
                fragment.getAdapter().threads.forEachIndexed { index, data ->
                    if (mFollowUserCode == data.user?.code) {
                        data.user?.isFollow = true
                        // The "follow" payload lets the adapter rebind only part of the row.
                        fragment.getAdapter().notifyItemChanged(index, "follow")
                    }
                }
            }
            1 -> {
                val mUnFollowUserCode = event as String?
                fragment.getAdapter().threads.forEachIndexed { index, data ->
                    if (mUnFollowUserCode == data.user?.code) {
                        data.user?.isFollow = false
                        fragment.getAdapter().notifyItemChanged(index, "unfollow")
                    }
                }
            }
            2 -> {
                // The map must carry pos as an Int and isLike as a Boolean. A missing key or a
                // different type throws at the cast.
                val map = event as HashMap<String, Any>
                val pos = map["pos"] as Int
                val isLike = map["isLike"] as Boolean
                // Only the row is notified, with a payload such as "like*true". The thread data
                // itself is not changed here.
                fragment.getAdapter().notifyItemChanged(pos, "like*${isLike}")
            }
            3 -> {
                val listThreadBeans = event as ThreadBeans?
                if (listThreadBeans?.data != null) {
                    if (listThreadBeans.data != null) {
                        // Page 1 replaces the list, while later pages append to it; for example,
                        // 10 items followed by a second page of 10 gives 20.
                        if (fragment.pageNumber == 1) fragment.tabList.clear()
                        fragment.tabList.addAll(listThreadBeans.data!!)
                        fragment.getAdapter().replaceThreads(fragment.tabList)
                    }
                    // The empty view shows only when the accumulated list is empty, so an empty
                    // later page keeps the earlier rows visible.
                    fragment.dataBinding.officicalEmptyView.root.visibility = if (fragment.tabList.size == 0) View.VISIBLE else View.GONE
                    fragment.dataBinding.officicalTabRecy.visibility = if (fragment.tabList.size == 0) View.GONE else View.VISIBLE
                } else {
                    // A null result or null data shows the empty view even if tabList still holds
                    // earlier pages.
                    fragment.dataBinding.officicalEmptyView.root.visibility = View.VISIBLE
                    fragment.dataBinding.officicalTabRecy.visibility = View.GONE
                }
                // Load more stays enabled only when page.hasMore is exactly true. A null page or a
                // null hasMore disables it.
                fragment.dataBinding.officicalTabRefresh.setEnableLoadMore(listThreadBeans?.page?.hasMore == true)
                // Both finish calls run on every path, so neither the refresh nor the load-more
                // indicator is left running.
                fragment.dataBinding.officicalTabRefresh.finishRefresh()
                fragment.dataBinding.officicalTabRefresh.finishLoadMore()
            }
            4 -> {
                // The same handling as type 3, writing into the same tabList.
                val listFollowBeans = event as ThreadBeans?
                if (listFollowBeans?.data != null) {
                    if (listFollowBeans.data != null) {
                        if (fragment.pageNumber == 1) fragment.tabList.clear()
                        fragment.tabList.addAll(listFollowBeans.data!!)
                        fragment.getAdapter().replaceThreads(fragment.tabList)
                    }
                    fragment.dataBinding.officicalEmptyView.root.visibility = if (fragment.tabList.size == 0) View.VISIBLE else View.GONE
                    fragment.dataBinding.officicalTabRecy.visibility = if (fragment.tabList.size == 0) View.GONE else View.VISIBLE
                } else {
                    fragment.dataBinding.officicalEmptyView.root.visibility = View.VISIBLE
                    fragment.dataBinding.officicalTabRecy.visibility = View.GONE
                }
                fragment.dataBinding.officicalTabRefresh.setEnableLoadMore(listFollowBeans?.page?.hasMore == true)
                fragment.dataBinding.officicalTabRefresh.finishRefresh()
                fragment.dataBinding.officicalTabRefresh.finishLoadMore()
            }
            5 -> {
                // Type 5 and any unlisted type only show the empty state and stop the indicators.
                // They leave tabList and the adapter untouched.
                fragment.dataBinding.officicalEmptyView.root.visibility = View.VISIBLE
                fragment.dataBinding.officicalTabRecy.visibility = View.GONE
                fragment.dataBinding.officicalTabRefresh.finishRefresh()
                fragment.dataBinding.officicalTabRefresh.finishLoadMore()
            }
            else -> {
                fragment.dataBinding.officicalEmptyView.root.visibility = View.VISIBLE
                fragment.dataBinding.officicalTabRecy.visibility = View.GONE
                fragment.dataBinding.officicalTabRefresh.finishRefresh()
                fragment.dataBinding.officicalTabRefresh.finishLoadMore()
            }
        }
    }
}
