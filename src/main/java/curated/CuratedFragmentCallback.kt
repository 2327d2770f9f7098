/*
 * Handles the curated page's callbacks, choosing the work by caseId and casting the argument to
 * the type that case expects. Case 0 rebuilds the thread list: it clears it on a first load,
 * caches the first page, sets or removes the adapter header, adds a recommended-user row and hands
 * the list to the adapter. Cases 1, 6, 7 and the default case only fill fragment state
 * (pendingItems, headViewData) that case 0 reads on a first page, so that data must arrive first
 * to appear. Cases 2 to 5 and 8 refresh single adapter items with string payloads.
 */
package curated

import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vivo.account.AccountHelper
import com.vivo.club.Beans.CuratedBean
import com.vivo.club.Beans.FollowEmptyRecommendUser
import com.vivo.club.Beans.HotConversigonRightBean
import com.vivo.club.Beans.NavigationInfoBean
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.R
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
import app.api.ApiClient

/** 精选页各数据回调，按 caseId 分发 */
internal class CuratedFragmentCallback(
    private val fragment: CuratedItemFragment,
    private val caseId: Int,
) : (Any?) -> Unit {
    /**
     * Every cast here is unchecked, so an argument of the wrong type for the caseId throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val t = p1 as com.vivo.club.Beans.ThreadBeans
                val isFirstPage = fragment.firstLoad
                // This is the fragment's own list, changed in place, so pages build up in it until
                // a first load clears it.
                val list = fragment.curatedItems
                if (isFirstPage) {
                    list.clear()
                }
                // The page number is saved before the reset below, so it records the value used
                // for this page.
                AccountHelper.putPref(fragment.cachePageNum, "cache_home_curate_page_num")

                t.data?.let { list.addAll(it) }
                if (isFirstPage) {
                    if (list.isNotEmpty()) {
                        // Only the raw first response t is cached, not the built list with its
                        // header and recommend rows.
                        AccountHelper.putPref(fragment.gson.toJson(t), "cache_home_carated_page_thread_key")
                    } else {
                        // An empty first page removes the stale thread cache, unless the key is
                        // blank.
                        if (!"cache_home_carated_page_thread_key".isBlank()) {
                            val prefs = ApiClient.appContext?.getSharedPreferences("vivo_community_sp", 0)
                            val editor: SharedPreferences.Editor? = prefs?.edit()
                            editor?.remove("cache_home_carated_page_thread_key")
                            editor?.apply()
                        }
                    }

                    // The header is shown if any one of banner, navigation or hot words is set.
                    if (fragment.headViewData.banner != null || fragment.headViewData.navigation != null || fragment.headViewData.hotWordList != null) {
                        val headerView = LayoutInflater.from(fragment.requireActivity())
                            .inflate(R.layout.layout_curated_head, fragment.dataBinding.homeCuratedRecy, false)
                        val curatedHeaderLayout = headerView.findViewById<ConstraintLayout>(R.id.curateHeaderLayout)
                        curatedHeaderLayout?.contentDescription = fragment.requireActivity().getString(R.string.curated_header_view_describe)
                        val dal = fragment.curatedAdapter
                        dal.headerView = headerView
                        dal.notifyDataSetChanged()

                        // The header takes list position 0 as a ThreadInfoData carrying
                        // headViewData, so on a first page every thread is shifted down by one.
                        val cInfo = ThreadInfoData(curatedHeadViewData = fragment.headViewData, images = ArrayList())
                        list.add(0, cInfo)
                    } else {
                        val dal = fragment.curatedAdapter
                        dal.headerView = null
                        dal.notifyDataSetChanged()
                    }
                }

                if (isFirstPage && fragment.pendingItems.isNotEmpty()) {
                    val ccInfo = ThreadInfoData(images = ArrayList(),
                        RecommendUserList = ArrayList(fragment.pendingItems.filterIsInstance<RecommendUserInfoData>()))
                    // Index 6 counts the header row. For example, header plus 5 threads gives size
                    // 6 and the row goes at the end. With fewer than 6 items the row is dropped
                    // for this load.
                    if (list.size >= 6) {
                        list.add(6, ccInfo)
                    }
                }

                fragment.curatedAdapter.replaceThreads(list)
                // Only this response's item count matters here, not the built-up list size.
                val currentSize = if (t.data != null) t.data!!.size else 0

                // Fewer than 20 items or no further page resets cachePageNum to 0. For example, 15
                // items reset it even when hasMore is true.
                if (currentSize < 20 || !t.page.hasMore) {
                    fragment.cachePageNum = 0
                }
                // Both are finished whichever of refresh or load-more started the request.
                fragment.dataBinding.homeCuratedRefreshView.finishRefresh()
                fragment.dataBinding.homeCuratedRefreshView.finishLoadMore()
            }
            1 -> {
                val follow_user_bean = p1 as FollowEmptyRecommendUser
                if (fragment.pendingItems.isNotEmpty()) {
                    fragment.pendingItems.clear()
                }
                // All items are kept, but case 0 uses only the RecommendUserInfoData ones.
                fragment.pendingItems.addAll(follow_user_bean.data)
                AccountHelper.putPref(fragment.gson.toJson(follow_user_bean), "cache_home_carated_page_recomend_user_key")
            }
            2 -> {
                val jsonObject = p1 as HashMap<String, String>
                // A missing key throws on !!, and pos must be a decimal string, since toInt throws
                // otherwise.
                val userCode = jsonObject["userCode"]!!
                val pos = jsonObject["pos"]!!
                val ItemPos = jsonObject["ItemPos"]!!
                // For userCode "u1" and ItemPos "2" the payload is "recommond-follow-u1-2".
                fragment.curatedAdapter.notifyItemChanged(pos.toInt(), "recommond-follow-$userCode-$ItemPos")
            }
            3 -> {
                val jsonObject = p1 as HashMap<String, String>
                val userCode = jsonObject["userCode"]!!
                val pos = jsonObject["pos"]!!
                val ItemPos = jsonObject["ItemPos"]!!
                fragment.curatedAdapter.notifyItemChanged(pos.toInt(), "recommond-unfollow-$userCode-$ItemPos")
            }
            4 -> {
                val code = p1 as String
                var index = 0
                // index follows adapter positions, and every thread by that user is updated, not
                // just the first.
                for (item in fragment.curatedAdapter.threads) {
                    if (code == item.user?.code) {
                        item.user?.isFollow = true
                        fragment.curatedAdapter.notifyItemChanged(index, "follow")
                    }
                    index++
                }
            }
            5 -> {
                val code = p1 as String
                var index = 0
                for (item in fragment.curatedAdapter.threads) {
                    if (code == item.user?.code) {
                        item.user?.isFollow = false
                        fragment.curatedAdapter.notifyItemChanged(index, "unfollow")
                    }
                    index++
                }
            }
            6 -> {
                val bean = p1 as CuratedBean
                val navigationInfoBeans = ArrayList<NavigationInfoBean>()
                // A null navigation leaves the earlier navigation in headViewData unchanged.
                if (bean.navigation != null) {
                    navigationInfoBeans.addAll(bean.navigation!!)
                    fragment.headViewData.navigation = navigationInfoBeans
                }
            }
            7 -> {
                val convertBean = p1 as HotConversigonRightBean
                if (convertBean.data.isNotEmpty()) {
                    // The existing list is reused and refilled, so holders of that instance see
                    // the new words.
                    val hotWords = fragment.headViewData.hotWordList ?: ArrayList()
                    hotWords.clear()
                    hotWords.addAll(convertBean.data)
                    fragment.headViewData.hotWordList = hotWords
                    // 持久化热议话题缓存
                    AccountHelper.putPref(fragment.gson.toJson(convertBean), "cache_home_carated_page_hot_conver_key")
                } else if (!"cache_home_carated_page_hot_conver_key".isBlank()) {
                    // 无热议数据时清除残留的缓存
                    val prefs = ApiClient.appContext?.getSharedPreferences("vivo_community_sp", 0)
                    val editor: SharedPreferences.Editor? = prefs?.edit()
                    editor?.remove("cache_home_carated_page_hot_conver_key")
                    editor?.apply()
                }
            }
            8 -> {
                // This expects the map posted by CuratedLikeThread: pos as Int, isLike as Boolean.
                // The payload looks like "like*true".
                val jsonObject = p1 as HashMap<String, Any>
                val pos = jsonObject["pos"] as Int
                val isLikes = jsonObject["isLike"] as Boolean
                fragment.curatedAdapter.notifyItemChanged(pos, "like*$isLikes")
            }
            else -> {
                // A null bean or null banner changes nothing. An empty banner list clears the
                // cache but leaves headViewData.banner as it was.
                val data = p1 as CuratedBean?
                val banner = data?.banner

                // 对 banner 数据进行缓存
                if (banner != null) {
                    if (banner.isNotEmpty()) {
                        // 存储 banner 缓存数据
                        AccountHelper.putPref(fragment.gson.toJson(data), "cache_home_carated_page_banner_key")
                        fragment.headViewData.banner = banner
                    } else if (!"cache_home_carated_page_banner_key".isBlank()) {
                        // 无 banner 数据时清除残留的缓存
                        val prefs = ApiClient.appContext?.getSharedPreferences("vivo_community_sp", 0)
                        val editor: SharedPreferences.Editor? = prefs?.edit()
                        editor?.remove("cache_home_carated_page_banner_key")
                        editor?.apply()
                    }
                }
            }
        }
    }
}
