/*
 * Fills a hot-topic detail screen and toggles its follow state through one one-argument callback,
 * whose branch is fixed by the action code given at construction. Action 0 takes a detail bean and
 * stores it on the activity. It then writes header images, badges, counts, both follow buttons and
 * the related-topic list, and rebuilds the tab pager from scratch. Every other action only
 * restyles the two follow buttons as followed or not followed, updates the stored bean's flag and
 * posts a ConverChangedEvent. The handler keeps no state of its own; everything it reads or writes
 * lives on the activity.
 */
package app.factory

import android.text.TextUtils
import app.lantavio.ConverChangedEvent
import app.mainhome.MainTabAdapter
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.HotConverDetailBean
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

class HotConversionDetailHandler(private val activity: HotConversionDetailMainActivity, private val action: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(data: Any?
    ) {
        // Action 0 expects a HotConverDetailBean and every other action expects an Int. A null
        // payload does nothing in any branch, while a non-null payload of the wrong type makes the
        // cast throw.
        when (action) {

            // 热点话题的详情页
            0 -> {
                val bean = data as HotConverDetailBean?
                bean?.run {
                    // The bean is kept on the activity so the later follow and unfollow branches
                    // can update its isFollowed flag.
                    activity.detailBean = bean
                    //                头像
                    PicUtil.loadImage(activity, avatar, activity.dataBinding.hotConverDetailAvaIv)
                    PicUtil.loadImage(activity, avatar, activity.dataBinding.hotConverDetailTitleHeadIv)
                    //                推荐图标
                    if (bean.isRecommended) {
                        // The three badge checks run in the order recommended, new, hot, and each
                        // one makes its own call on the same title view when its flag is set.
                        activity.dataBinding.hotConverDetailTitleTv.setDrawableEndSimple(
                            2131231504, 24, 14
                        )
                    }
                    //                新话题图标
                    if (bean.isNew) {
                        activity.dataBinding.hotConverDetailTitleTv.setDrawableEndSimple(
                            2131231505, 24, 14
                        )
                    }
                    //                热门图标
                    if (bean.isHot) {
                        activity.dataBinding.hotConverDetailTitleTv.setDrawableEndSimple(
                            2131231503, 24, 14
                        )
                    }
                    //                标题名
                    activity.dataBinding.hotConverDetailTitleNameTv.text = bean.name
                    activity.dataBinding.hotConverDetailTitleTv.text = bean.name
                    //                关注按钮背景色
                    activity.dataBinding.hotConverDetailTitleFollowBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(if (bean.isFollowed) 2131101402 else 2131101389))
                    // Both follow buttons, in the title bar and in the header, get the same
                    // styling. The followed colours here are the ones the action 1 branch applies,
                    // and the unfollowed colours are the ones the last branch applies.
                    activity.dataBinding.hotConverDetailFollotBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(if (bean.isFollowed) 2131101402 else 2131101389))

                    // 关注按钮文字颜色与文字

                    activity.dataBinding.hotConverDetailTitleFollowBtn.setTextColor(activity.resources.getColor(if (bean.isFollowed) 2131101396 else 2131101498))
                    activity.dataBinding.hotConverDetailFollotBtn.setTextColor(activity.resources.getColor(if (bean.isFollowed) 2131101396 else 2131101498))
                    activity.dataBinding.hotConverDetailTitleFollowBtn.text =
                        if (bean.isFollowed) "已关注" else "关注"
                    activity.dataBinding.hotConverDetailFollotBtn.text = if (bean.isFollowed) "已关注" else "关注"
                    //                    若有背景图片,加载,若没有使用默认
                    if (!TextUtils.isEmpty(bean.background)) {
                        // A null or empty background URL falls back to the bundled drawable
                        // resource.
                        PicUtil.loadImageNormal(
                            activity, bean.background, activity.dataBinding.hotConverDetailTopBgIv
                        )
                    } else {
                        PicUtil.loadImageNormal(
                            activity, 2131231501, activity.dataBinding.hotConverDetailTopBgIv
                        )
                    }

                    //                帖子数、讨论量、关注数
                    activity.dataBinding.hotConverDetailThreadNumTv.text =
                        formatNumber(bean.threadCount) + " 帖子"
                    activity.dataBinding.hotConverDetailTlNumTv.text =
                        formatNumber(bean.discussionCount) + " 讨论量"
                    activity.dataBinding.hotConverDetailFollowNumTv.text =
                        formatNumber(bean.followCount) + "人关注"

                    //  相关话题
                    val datas = activity.relatedItems
                    // When there are no related topics, neither list is cleared, so the adapter
                    // below is given relatedItems as it already stood.
                    if (bean.relatedTopics.isNotEmpty()) {
                        // searchResults keeps the plain topic list, while relatedItems gets the
                        // padded copy that is handed to the adapter.
                        val array = activity.searchResults
                        array.clear()
                        datas.clear()
                        array.addAll(bean.relatedTopics)
                        // 话题多于5个时,首尾各补一个用于循环展示
                        if (bean.relatedTopics.size > 5) {
                            // With more than five topics, the last item goes in front and the
                            // first at the end. For example, six topics a..f become
                            // f,a,b,c,d,e,f,a, which is eight entries. Five or fewer topics are
                            // copied unpadded.
                            datas.add(array[array.size - 1])
                        }
                        datas.addAll(array)
                        if (bean.relatedTopics.size > 5) {
                            datas.add(array[0])
                        }
                    }
                    activity.hotWordAdapter.setData(datas)

                    val list = activity.hotWords
                    if (list.isNotEmpty()) list.clear()
                    // A fresh adapter is built on every load, so tabs from an earlier load are not
                    // carried into this one.
                    activity.pageAdapter =
                        MainTabAdapter(activity)
                    // The first fixed tab uses filter -1 with the topic id, and isLoading is set
                    // before the filter is applied.
                    val filtersFragment = ConverDetailItemFragment().apply {
                        isLoading = true
                        ConverDetailItemFragment.applyFilter(this, -1, bean.id)
                    }
                    MainTabAdapter.addTab(activity.pageAdapter, filtersFragment, "综合", 0, 12)
//                    关联话题,循环添加fragment
                    val associatedTopics = bean.associatedTopics
                    if (associatedTopics.isNotEmpty())
                        // One tab is added per associated topic, between the first fixed tab and
                        // the last two. Each uses filter -4 with the topic id and carries the
                        // associated topic's own id in sortId.
                        for (related in associatedTopics) {
                            val item = ConverDetailItemFragment().apply {
                                isLoading = true
                                ConverDetailItemFragment.applyFilter(this, -4, bean.id)
                                sortId = related.id
                            }
                            // A null or empty alias falls back to the topic name as the tab title.
                            val tag =
                                if (TextUtils.isEmpty(related.associatedAlias)) related.name else related.associatedAlias
                            MainTabAdapter.addTab(activity.pageAdapter, item, tag, 0, 12)
                        }
                    // Filters -2 and -3 make the last two fixed tabs, so four associated topics
                    // give seven tabs in all.
                    val picsFragment = ConverDetailItemFragment().apply {
                        isLoading = true
                        ConverDetailItemFragment.applyFilter(this, -2, bean.id)
                    }
                    MainTabAdapter.addTab(activity.pageAdapter, picsFragment, "图文", 0, 12)

                    val videoFragment = ConverDetailItemFragment().apply {
                        isLoading = true
                        ConverDetailItemFragment.applyFilter(this, -3, bean.id)
                    }
                    MainTabAdapter.addTab(activity.pageAdapter, videoFragment, "视频", 0, 12)
                    // Equal tab spacing is on only while the adapter lists three or fewer tabs.
                    // With the three fixed tabs, that means no associated topics were added.
                    activity.dataBinding.hotConverDetailTabView.isTabSpaceEqual =
                        activity.pageAdapter.tabs.size <= 3
                    // The pager gets its adapter before the tab view is bound to it with the
                    // adapter's tags, and paging then starts at the first tab.
                    activity.dataBinding.hotConverDetailViewPager.adapter = activity.pageAdapter
                    activity.dataBinding.hotConverDetailTabView.setViewPager(
                        activity.dataBinding.hotConverDetailViewPager,
                        activity.pageAdapter.tags
                    )
                    activity.dataBinding.hotConverDetailViewPager.currentItem = 0
                }
            }

            // This branch marks the topic as followed. The Int payload only has to be non-null;
            // its value is never read.
            1 -> {
                (data as Int?)?.run {
                    // detailBean is null if no bean has been stored yet. The safe call then skips
                    // the flag, but the buttons are still restyled.
                    activity.detailBean?.isFollowed = true
                    activity.dataBinding.hotConverDetailTitleFollowBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(2131101402))
                    activity.dataBinding.hotConverDetailFollotBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(2131101402))
                    activity.dataBinding.hotConverDetailTitleFollowBtn.setTextColor(activity.resources.getColor(2131101396))
                    activity.dataBinding.hotConverDetailFollotBtn.setTextColor(activity.resources.getColor(2131101396))
                    activity.dataBinding.hotConverDetailTitleFollowBtn.text = "已关注"
                    activity.dataBinding.hotConverDetailFollotBtn.text = "已关注"
                    // The event is posted on the default EventBus after the views have changed.
                    EventBus.getDefault().post(ConverChangedEvent())
                }
            }
            else -> {
                (data as Int?)?.run {
                    // Any action other than 0 and 1 is treated as unfollow, mirroring the branch
                    // above with the unfollowed colours and text.
                    activity.detailBean?.isFollowed = false
                    activity.dataBinding.hotConverDetailTitleFollowBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(2131101389))
                    activity.dataBinding.hotConverDetailFollotBtn.deleGate.setBackgroundColor(
                        activity.resources.getColor(2131101389))
                    activity.dataBinding.hotConverDetailTitleFollowBtn.setTextColor(activity.resources.getColor(2131101498))
                    activity.dataBinding.hotConverDetailFollotBtn.setTextColor(activity.resources.getColor(2131101498))
                    activity.dataBinding.hotConverDetailTitleFollowBtn.text = "关注"
                    activity.dataBinding.hotConverDetailFollotBtn.text = "关注"
                    // This is the same empty event the follow branch posts, so a receiver cannot
                    // tell follow from unfollow by the event alone.
                    EventBus.getDefault().post(ConverChangedEvent())
                }
            }
        }

    }
}
