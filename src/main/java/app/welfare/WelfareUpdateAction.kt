/*
 * Applies results to an ItemWelfareFragment as a one-argument function whose behavior is fixed by
 * caseId. Case 0 refreshes one favorite state in the thread list adapter. Case 1 and every other
 * caseId merge a WelfareActivityBean page into selectedList or dataList, push that list to the
 * WelfareActivityAdapter, switch between the empty view and the recycler view, and end both
 * refresh and load-more. Each branch returns Unit.
 */
package app.welfare

import android.view.View
import app.forum.thread.ThreadListAdapter
import com.vivo.club.Beans.WelfareActivityBean
import com.vivo.club.Beans.WelfareActivityItemData
import com.vivo.club.databinding.ItemWelfareFragmentLayoutBinding
import com.vivo.club.welfare.ItemWelfareFragment
import kotlin.jvm.internal.Lambda

class WelfareUpdateAction(@JvmField val fragment: ItemWelfareFragment, @JvmField val caseId: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (caseId) {
             0 -> {
                 // Expects an Int under pos and a Boolean under isFavori; a missing key or wrong
                 // type throws on the cast.
                 val data = value as HashMap<*, *>
                 val pos = data["pos"] as Int
                 // Passing a payload such as isFavori*true to notifyItemChanged requests a partial
                 // rebind of row pos.
                 val isFavorites = data["isFavori"] as Boolean
                 (fragment.welfareAdapter.value as ThreadListAdapter).notifyItemChanged(pos, "isFavori*$isFavorites")
                 return Unit
             }
             1 -> {
                 val result = value as WelfareActivityBean
                 val currentPage = fragment.pageNumber
                 val selectedList = fragment.selectedList
                 // Page 1 replaces the accumulated list and later pages append, so 10 results on
                 // page 2 after 10 on page 1 give 20 rows.
                 if (currentPage == 1) {
                     selectedList.clear()
                 }
                 selectedList.addAll(result.data)
                 val welfareActivityAdapter: WelfareActivityAdapter = fragment.listAdapter.value as WelfareActivityAdapter
                 // Each entry is cast to WelfareActivityItemData, and with no keyword given,
                 // updateList clears highlighting.
                 welfareActivityAdapter.updateList(ArrayList(selectedList.map { it as WelfareActivityItemData }))
                 var binding = fragment.dataBinding
                 val layoutParams = binding.ItemWelfareEmptyView.getRoot()
                 // The empty view shows only when the
                 // accumulated list is empty, and the recycler view does the opposite.
                 layoutParams.setVisibility(if (selectedList.size == 0) View.VISIBLE else View.GONE)
                 var binding2 = fragment.dataBinding
                 val layoutParams2 = binding2.ItemWelfareRecy
                 layoutParams2.setVisibility(if (selectedList.size == 0) View.GONE else View.VISIBLE)
                 var binding3 = fragment.dataBinding
                 // Both finish calls run whichever action started the request.
                 binding3.ItemWelfareRefresh.finishRefresh()
                 var binding4 = fragment.dataBinding
                 binding4.ItemWelfareRefresh.finishLoadMore()
                 return Unit
             }
            else -> {
                val result2 = value as WelfareActivityBean
                val currentPage2 = fragment.pageNumber
                val dataList = fragment.dataList
                // Same flow as case 1, but it accumulates into dataList.
                if (currentPage2 == 1) {
                    dataList.clear()
                }
                dataList.addAll(result2.data)
                val welfareActivityAdapter: WelfareActivityAdapter = fragment.listAdapter.value as WelfareActivityAdapter
                welfareActivityAdapter.updateList(ArrayList(dataList.map { it as WelfareActivityItemData }))
                var binding = fragment.dataBinding
                val layoutParams3 = binding.ItemWelfareEmptyView.getRoot()
                layoutParams3.setVisibility(if (dataList.size == 0) View.VISIBLE else View.GONE)
                var binding2 = fragment.dataBinding
                val layoutParams4 = binding2.ItemWelfareRecy
                layoutParams4.setVisibility(if (dataList.size == 0) View.GONE else View.VISIBLE)
                var binding3 = fragment.dataBinding
                binding3.ItemWelfareRefresh.finishRefresh()
                var binding4 = fragment.dataBinding
                binding4.ItemWelfareRefresh.finishLoadMore()
                return Unit
            }
        }
    }
}
