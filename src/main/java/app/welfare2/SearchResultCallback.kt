/*
 * Handles one kind of search result, chosen by the integer type fixed at construction, and writes
 * it into the CompositeMainFrag's lists, adapters and section headers. Types 0, 3, 4 and 5 replace
 * a section's data with new results, show the count in the header, hide the section when the list
 * is empty, and then call updateEmptyState. Types 1 and 2 set a topic's followed flag by id,
 * re-submit the adapter data and post a ConverChangedEvent. Type 6 refreshes one thread row's like
 * state. Type 7 and every other value set the follow flag on each thread whose user code matches.
 * The payload must have the class its type expects, or the cast throws.
 */
package app.welfare2

import android.view.View
import app.welfare.WelfareActivityAdapter
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.WelfareActivityItemData
import org.greenrobot.eventbus.EventBus
import searchresult.RecommendUserAdapter
import app.lantavio.ConverChangedEvent
import com.vivo.club.Beans.HotConversigonRightBean
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.Beans.User
import com.vivo.club.Beans.UserListBean
import com.vivo.club.Beans.WelfareActivityBean
import com.vivo.club.databinding.HomeSearchResultCompositeFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag

/**
 * Implements Function1 so an instance can be passed wherever a (Any?) -> Unit callback is
 * expected.
 */
class SearchResultCallback(val frag: CompositeMainFrag, val type: Int) :Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                // The non-null cast throws on a null payload as well as on a payload of another
                // class.
                val it: HotConversigonRightBean =  p1 as HotConversigonRightBean
                // Clear followed by addAll replaces the list; the adapter items are then refilled
                // from this list, so both hold the same elements.
                if (frag.hotConverList.size != 0) frag.hotConverList.clear()
                frag.hotConverList.addAll(it.data)
                // The collapsed flag and the keyword are set before the items are refilled and
                // notifyDataSetChanged runs.
                frag.getHotConverAdapter().collapsed = true
                frag.getHotConverAdapter().keyword = frag.keyword
                if (frag.getHotConverAdapter().items.size != 0) {
                    //用来刷新数据
                    frag.getHotConverAdapter().items.clear()
                }
                // Each element is cast to HotConverCateData, so an element of any other class
                // throws here.
                frag.getHotConverAdapter().items.addAll(frag.hotConverList.map { it as HotConverCateData })
                frag.getHotConverAdapter().notifyDataSetChanged()
                // The header shows the total from the result's page data, not the loaded list
                // size: a total of 57 with 10 items loaded shows "(57)".
                frag.dataBinding.compositeHotConverView!!.hotConvereNumTv.text =
                    "(${it.page.total})"
                // Visibility depends only on the loaded list, so a section with a nonzero total
                // but no items stays hidden.
                frag.dataBinding.compositeHotConverView!!.root.visibility =
                    if (frag.hotConverList.size != 0) View.VISIBLE else View.GONE
                CompositeMainFrag.updateEmptyState(frag)
            }
            1 -> {
                // A null id matches nothing, so the list is re-submitted unchanged.
                val id: Int? = p1 as Int?
                for (bean in frag.hotConverList.map { it as HotConverCateData }) {
                    val mId: Int? = bean.id
                    // Only the first topic with a matching id is updated.
                    if (null != id && mId == id) {
                        bean.isFollowed=true
                        break
                    }
                }
                // A new ArrayList copy of the fragment's list is passed to the adapter.
                frag.getHotConverAdapter().setData(ArrayList(frag.hotConverList.map { it as HotConverCateData }), true)
                // Posted on the default EventBus so that subscribers elsewhere can react to the
                // follow change.
                EventBus.getDefault().post(ConverChangedEvent())
                CompositeMainFrag.updateEmptyState(frag)
            }
            2 -> {
                val id: Int? = p1 as Int?
                for (bean in frag.hotConverList.map { it as HotConverCateData }) {
                    val mId: Int? = bean.id
                    if (null != id && mId == id) {
                        bean.isFollowed=false
                        break
                    }
                }
                frag.getHotConverAdapter().setData(ArrayList(frag.hotConverList.map { it as HotConverCateData }), true)
                // Mirrors type 1 with the flag cleared; the event is still posted even when no id
                // matched.
                EventBus.getDefault().post(ConverChangedEvent())
                CompositeMainFrag.updateEmptyState(frag)
            }
            3 -> {
                val userBean: UserListBean = p1 as UserListBean
                if (frag.userList.size != 0) frag.userList.clear()
                // The count in the header comes from totalCount, while the list comes from
                // pageData.
                frag.userList.addAll(userBean.pageData)
                (frag.userAdapter.value as RecommendUserAdapter).collapsed = true
                (frag.userAdapter.value as RecommendUserAdapter).keyword = frag.keyword
                if ((frag.userAdapter.value as RecommendUserAdapter).items.size != 0) {
                    //用来刷新数据,清空adapter中列表数据
                    (frag.userAdapter.value as RecommendUserAdapter).items.clear()
                }
                (frag.userAdapter.value as RecommendUserAdapter).items.addAll(frag.userList.map { it as RecommendUserInfoData })
                (frag.userAdapter.value as RecommendUserAdapter).notifyDataSetChanged()
                frag.dataBinding.compositeUserView!!.usereNumTv.text =
                    "(${userBean.totalCount})"

                frag.dataBinding.compositeUserView!!.root.visibility =
                    if (frag.userList.size != 0) View.VISIBLE else View.GONE
                CompositeMainFrag.updateEmptyState(frag)
            }

            4 -> {
                val data: WelfareActivityBean = p1 as WelfareActivityBean
                if (frag.activeList.size != 0) frag.activeList.clear()
                // This adapter is given showEmpty rather than the collapsed flag used by the other
                // sections.
                frag.activeList.addAll(data.data)
                (frag.activeAdapter.value as WelfareActivityAdapter).showEmpty = true
                (frag.activeAdapter.value as WelfareActivityAdapter).highlightKeyword = frag.keyword
                if ((frag.activeAdapter.value as WelfareActivityAdapter).items.size != 0) {
                    //用来刷新数据
                    (frag.activeAdapter.value as WelfareActivityAdapter).items.clear()
                }
                (frag.activeAdapter.value as WelfareActivityAdapter).items.addAll(frag.activeList.map { it as WelfareActivityItemData })
                (frag.activeAdapter.value as WelfareActivityAdapter).notifyDataSetChanged()
                frag.dataBinding.compositeActivityView!!.activeNumTv.text =
                    "(${data.page.total})"
                frag.dataBinding.compositeActivityView!!.root.visibility =
                    if (frag.activeList.size != 0) View.VISIBLE else View.GONE
                CompositeMainFrag.updateEmptyState(frag)
            }
            5 -> {
                val beans : ThreadBeans = p1 as ThreadBeans
                if (frag.threadList.size != 0) frag.threadList.clear()
                // A null data field leaves the list empty, so the thread section is hidden, while
                // its header still shows the page total.
                beans.data?.let { frag.threadList.addAll(it) }
                frag.getThreadAdapter().keyword = frag.keyword
                if (frag.getThreadAdapter().threads.size != 0) {
                    //用来刷新数据
                    frag.getThreadAdapter().threads.clear()
                }
                frag.getThreadAdapter().threads.addAll(frag.threadList.map { it as ThreadInfoData })
                frag.getThreadAdapter().notifyDataSetChanged()
                frag.dataBinding.compositethreadView!!.threadNumTv.text =
                    "(${beans.page.total})"
                frag.dataBinding.compositethreadView!!.root.visibility =
                    if (frag.threadList.size != 0) View.VISIBLE else View.GONE
                CompositeMainFrag.updateEmptyState(frag)
            }
            6 -> {
                //点赞或者取消点赞
                val params = p1 as HashMap<*, *>
                // The map must contain an Int under "pos" and a Boolean under "isLike"; a missing
                // key makes the cast throw.
                val pos = params.get("pos") as Int
                val isLike = params.get("isLike") as Boolean
                // The payload string carries the new state for a partial rebind; position 3 liked
                // becomes notifyItemChanged(3, "like*true").
                frag.getThreadAdapter().notifyItemChanged(pos,"like*"+isLike)
            }
            7 -> {
                //关注某人
                val pos: String = p1 as String
                // The counter tracks the adapter position, because the for-each loop has no index.
                // There is no break, so every thread by that user is updated.
                var i:Int=0
                for (data in frag.getThreadAdapter().threads) {
                    val user: User? = data.user
                    // Threads with a null user never match, since the non-null code string cannot
                    // equal null.
                    if (pos == user?.code) {
                        data.user?.isFollow = true
                        frag.getThreadAdapter().notifyItemChanged(i,"follow")
                    }
                    i++
                }
            }
            else ->{
                //取关某人
                val pos: String = p1 as String
                var i:Int=0
                for (data in frag.getThreadAdapter().threads) {
                    val user: User? = data.user
                    if (pos == user?.code) {
                        data.user?.isFollow = false
                        // The "unfollow" payload lets the adapter rebind only the follow state of
                        // each matching row.
                        frag.getThreadAdapter().notifyItemChanged(i,"unfollow")
                    }
                    i++
                }
            }
        }
    }
}
