package search

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity

/**
 * Paging of the photography search results: pull to refresh asks for page 1 again, loading more
 * asks for the next page.
 */
class SearchRefreshListener(private val activity: PhotographySearchMainActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page++
        activity.initData()
    }
}
