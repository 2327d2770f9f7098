/*
 * Applies a value from a search request or list event to a thread-search fragment, with kind
 * choosing what the value is and how it is applied. Kind 0 merges a page of thread results into
 * the fragment's list, then updates the count title, swaps between the list and the empty view,
 * and stops the refresh layout. Kind 1 re-binds one row for a like change. Kind 2 marks matching
 * authors as followed, and every other kind marks them unfollowed. Each branch casts value itself.
 */
package app.search.threads

import android.view.View
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment

class SearchThreadCallback(
    val fragment: SearchThreadFragment, val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val bean = value as ThreadBeans
                val records = fragment.threads
                // Page 1 starts a new result set, so old rows are dropped; any later page appends.
                if (fragment.page == 1) records.clear()
                // When data is null, the list stays as it was, but the title and views below are
                // still refreshed.
                bean.data?.let { records.addAll(it) }
                fragment.adapter.replaceThreads(records, fragment.keyword, 2)
                fragment.dataBinding.searchResultThreadTitleTv.text = "搜索到帖子(${bean.page.total})"
                fragment.dataBinding.searchResultThreadHaveView.visibility =
                    if (records.size == 0) View.GONE else View.VISIBLE
                fragment.dataBinding.searchResultThreadEmptyView?.root?.visibility =
                    if (records.size == 0) View.VISIBLE else View.GONE
                // Both calls run, so whichever of refresh or load-more is in progress is ended.
                fragment.dataBinding.searchResultThreadRefreshView.finishRefresh()
                fragment.dataBinding.searchResultThreadRefreshView.finishLoadMore()
            }
            1 -> {
                val map = value as HashMap<*, *>
                // The map must hold an Int under "pos" and a Boolean under "isLike"; a missing key
                // fails the cast.
                val pos = map["pos"] as Int
                val isLike = map["isLike"] as Boolean
                // The payload, for example "like*true", asks for a partial re-bind of that row
                // only.
                fragment.adapter.notifyItemChanged(pos, "like*$isLike")
            }
            2 -> {
                val worksId = value as String
                // Every row whose author code matches is updated, not just the first; rows with no
                // user never match.
                fragment.adapter.threads.forEachIndexed { index, it ->
                    if (worksId == it.user?.code) {
                        it.user?.isFollow = true
                        fragment.adapter.notifyItemChanged(index, "follow")
                    }
                }
            }
            else -> {
                val worksId = value as String
                fragment.adapter.threads.forEachIndexed { index, it ->
                    if (worksId == it.user?.code) {
                        it.user?.isFollow = false
                        fragment.adapter.notifyItemChanged(index, "unfollow")
                    }
                }
            }
        }
    }
}
