/*
 * Acts as a one-argument callback on the fragment, with caseIndex choosing the job. Case 0 loads a
 * ThreadBeans page into the fragment's dataList and swaps the list and the empty view. Case 1
 * redraws one item's like state. Case 2 marks matching authors as followed, and any other index
 * marks them as unfollowed.
 */
package app.conversion.detail

import android.view.View
import app.club.cover.CuratedFeedAdapter
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import kotlin.jvm.internal.Lambda

// caseIndex: 0 列表数据, 1 点赞状态, 2 关注, 其他 取消关注
class DetailItemLambda(val fragment: ConverDetailItemFragment, val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(caseIndex){
            0 -> {
                val threadBeans: ThreadBeans = p1 as ThreadBeans
                // Page 1 is a fresh load, so old items are dropped. Later pages append: 10 held
                // plus 5 new gives 15.
                if (fragment.page == 1) fragment.dataList.clear()
                fragment.dataList.addAll(threadBeans.data ?: emptyList())
                CuratedFeedAdapter.replaceThreads(fragment.adapter, fragment.dataList, null, 6)
                (fragment.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemFraRefresh.finishRefresh()
                (fragment.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemFraRefresh.finishLoadMore()
                //刷新时如果为0条数据显示空页面
                (fragment.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemFraEmpty.root.visibility = if (fragment.dataList.size == 0) View.VISIBLE else View.GONE
                (fragment.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemRecy.visibility = if (fragment.dataList.size == 0) View.GONE else View.VISIBLE
            }
            1 -> {
                val pair = p1 as HashMap<*, *>
                // The map must hold "pos" as an Int and "isLike" as a Boolean, or the casts throw.
                // The payload becomes, for example, "like*true".
                fragment.adapter.notifyItemChanged(pair["pos"] as Int,"like*" +  pair["isLike"] as Boolean)
            }
            2 -> {
                val code = p1 as String?
                fragment.adapter.threads.forEachIndexed { pos, it ->
                    if (code == it.user?.code) {
                        // Every thread whose author code matches is updated, not just the first.
                        it.user?.isFollow = true
                        fragment.adapter.notifyItemChanged(pos, "follow")
                    }
                }
            }
            else -> {
                val code = p1 as String?
                fragment.adapter.threads.forEachIndexed { pos, it ->
                    if (code == it.user?.code) {
                        it.user?.isFollow = false
                        fragment.adapter.notifyItemChanged(pos, "unfollow")
                    }
                }
            }
        }
        // Unit is returned whichever case ran.
        return Unit;
    }
}
