package search

import android.view.View
import com.vivo.club.Beans.PhotographyDetailNewCreationBean
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity

/**
 * Results for the photography search; kind tells the source.
 * 0: a vote went through (the row position): that row is redrawn with its vote;
 * 1: one page of matching works: page 1 replaces the rows, later pages append, the empty view
 * shows when nothing matched, and more pages load only while the server has more.
 */
class SearchResultHandler(private val activity: PhotographySearchMainActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? Int)?.let { activity.getAdapter().markVoted(it) }
            1 -> {
                val bean = value as PhotographyDetailNewCreationBean? ?: return
                if (activity.page == 1) {
                    activity.items.clear()
                }
                activity.items.addAll(bean.data)
                activity.getAdapter().setItems(ArrayList(activity.items))
                val binding = activity.dataBinding
                val empty = activity.items.isEmpty()
                binding.photoCreationSearchEmptyView.root.visibility = if (empty) View.VISIBLE else View.GONE
                binding.PhotoCreationRecy.visibility = if (empty) View.GONE else View.VISIBLE
                binding.photoCreationSearchRefreshView.finishRefresh()
                binding.photoCreationSearchRefreshView.finishLoadMore()
                binding.photoCreationSearchRefreshView.setEnableLoadMore(bean.page.hasMore)
            }
        }
    }
}
