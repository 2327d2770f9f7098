package app.welfare2

import android.view.View
import app.lantavio.ConverChangedEvent
import com.vivo.club.Beans.HotConversigonRightBean
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.Beans.User
import com.vivo.club.Beans.UserListBean
import com.vivo.club.Beans.WelfareActivityBean
import com.vivo.club.databinding.HomeSearchResultCompositeFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag

/**
 * Dispatches on type. 0 is hot conversations, 1 and 2 follow and unfollow by conversation id, 3 is
 * users, 4 is activities, 5 is threads, 6 is a like, 7 follows a user by code, and every other
 * code unfollows. p1 must be the type each branch casts to, or the cast throws ClassCastException.
 */
class SearchResultCallback(val frag: CompositeMainFrag, val type: Int) :Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val it: HotConversigonRightBean =  p1 as HotConversigonRightBean
                // Each result replaces the previous list rather than appending to it.
                if (frag.hotConverList.size != 0) frag.hotConverList.clear()
                frag.hotConverList.addAll(it.data)
                frag.hotConverAdapter.setCollapsed(true)
                frag.hotConverAdapter.setKeyword(frag.keyword)
                // The adapter's own list is emptied and refilled from hotConverList so both hold
                // the same items before the full refresh.
                if (frag.hotConverAdapter.getItems().size != 0) {
                    //用来刷新数据
                    frag.hotConverAdapter.getItems().clear()
                }
                frag.hotConverAdapter.getItems().addAll(frag.hotConverList)
                frag.hotConverAdapter.notifyDataSetChanged()
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeHotConverView.hotConvereNumTv.text =
                    "(${it.page.total})"
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeHotConverView.root.visibility =
                    if (frag.hotConverList.size != 0) View.VISIBLE else View.GONE
                // Runs after the section visibility is set so the empty state sees the final
                // layout.
                frag.updateEmptyState()
            }
            1 -> {
                val id: Int? = p1 as Int?
                for (bean in frag.hotConverList) {
                    val mId: Int? = bean.id
                    // A null id matches nothing, and only the first bean with the id is flagged.
                    // The adapter is still refreshed and ConverChangedEvent still sent.
                    if (null != id && mId == id) {
                        bean.isFollowed=true
                        break
                    }
                }
                frag.hotConverAdapter.setData(frag.hotConverList,true)
                xa.d_2.b().f(ConverChangedEvent())
                frag.updateEmptyState()
            }
            2 -> {
                val id: Int? = p1 as Int?
                for (bean in frag.hotConverList) {
                    val mId: Int? = bean.id
                    if (null != id && mId == id) {
                        bean.isFollowed=false
                        break
                    }
                }
                frag.hotConverAdapter.setData(frag.hotConverList,true)
                xa.d_2.b().f(ConverChangedEvent())
                frag.updateEmptyState()
            }
            3 -> {
                val userBean: UserListBean = p1 as UserListBean
                if (frag.userList.size != 0) frag.userList.clear()
                frag.userList.addAll(userBean.pageData)
                frag.userAdapter.value.setCollapsed(true)
                frag.userAdapter.value.setKeyword(frag.keyword)
                if (frag.userAdapter.value.getItems().size != 0) {
                    //用来刷新数据,清空adapter中列表数据
                    frag.userAdapter.value.getItems().clear()
                }
                frag.userAdapter.value.getItems().addAll(frag.userList)
                frag.userAdapter.value.notifyDataSetChanged()
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeUserView.usereNumTv.text =
                    "(${userBean.totalCount})"

                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeUserView.root.visibility =
                    if (frag.userList.size != 0) View.VISIBLE else View.GONE
                frag.updateEmptyState()
            }

            4 -> {
                val data: WelfareActivityBean = p1 as WelfareActivityBean
                if (frag.activeList.size != 0) frag.activeList.clear()
                frag.activeList.addAll(data.data)
                frag.activeAdapter.value.setCollapsed(true)
                frag.activeAdapter.value.setKeyword(frag.keyword)
                if (frag.activeAdapter.value.getItems().size != 0) {
                    //用来刷新数据
                    frag.activeAdapter.value.getItems().clear()
                }
                frag.activeAdapter.value.getItems().addAll(frag.activeList)
                frag.activeAdapter.value.notifyDataSetChanged()
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeActivityView.activeNumTv.text =
                    "(${data.page.total})"
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositeActivityView.root.visibility =
                    if (frag.activeList.size != 0) View.VISIBLE else View.GONE
                frag.updateEmptyState()
            }
            5 -> {
                val beans : ThreadBeans = p1 as ThreadBeans
                if (frag.threadList.size != 0) frag.threadList.clear()
                // Null data leaves threadList empty, so the section is hidden below.
                beans.data?.let { frag.threadList.addAll(it) }
                frag.threadAdapter.collapsed=true
                frag.threadAdapter.highlightKeyword=(frag.keyword)
                if (frag.threadAdapter.getThreads().size != 0) {
                    //用来刷新数据
                    frag.threadAdapter.getThreads().clear()
                }
                frag.threadAdapter.getThreads().addAll(frag.threadList)
                frag.threadAdapter.notifyDataSetChanged()
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositethreadView.threadNumTv.text =
                    "(${beans.getPage().getTotal()})"
                (frag.dataBinding as HomeSearchResultCompositeFragmentLayoutBinding).compositethreadView.root.visibility =
                    if (frag.threadList.size != 0) View.VISIBLE else View.GONE
                frag.updateEmptyState()
            }
            6 -> {
                //点赞或者取消点赞
                val params = p1 as HashMap<*, *>
                // The map must hold an Int under "pos" and a Boolean under "isLike", because
                // casting a missing entry throws. The payload string lets the adapter rebind only
                // the like state.
                val pos = params.get("pos") as Int
                val isLike = params.get("isLike") as Boolean
                frag.threadAdapter.notifyItemChanged(pos,"like*"+isLike)
            }
            7 -> {
                //关注某人
                val pos: String = p1 as String
                var i:Int=0
                // Every thread by that user is updated, not just the first. i tracks the adapter
                // position, so it must advance on every pass.
                for (data in frag.threadAdapter.getThreads()) {
                    val user: User? = data.getUser()
                    if (pos == user?.code) {
                        data.getUser()?.setFollow(true)
                        frag.threadAdapter.notifyItemChanged(i,"follow")
                    }
                    i++
                }
            }
            else ->{
                //取关某人
                val pos: String = p1 as String
                var i:Int=0
                for (data in frag.threadAdapter.getThreads()) {
                    val user: User? = data.getUser()
                    if (pos == user?.code) {
                        data.getUser()?.setFollow(false)
                        frag.threadAdapter.notifyItemChanged(i,"unfollow")
                    }
                    i++
                }
            }
        }
    }
}
