/*
 * Handles clicks on the hot conversion detail screen, with the behaviour fixed by the action
 * number given at construction: 0 closes the activity, 1 opens the search screen, 2 opens a thread
 * composer preset with topic ids, and every other value toggles following the current topic. Every
 * action from 2 up first needs a login and a loaded detailBean, and does nothing if either is
 * missing.
 */
package app.factory

import android.content.Intent
import android.view.View
import navigation.ActivityNavigator
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import com.vivo.club.hotconversion.details.search.HotConverDetailSearchMainActivity
import thread.type.ThreadType

class HotConversionDetailClickListener(private val activity: HotConversionDetailMainActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, HotConverDetailSearchMainActivity::class.java))
            2 -> {
                if (!ActivityNavigator.ensureLoggedIn(activity, true)) {
                    return
                }
                val detailBean = activity.detailBean ?: return
                val threadType = ThreadType.TYPE_NORMAL_SUB_MINI
                // pendingItems belongs to the activity and is reused across clicks, so it is
                // emptied first. The current topic id is always its first entry, and the list
                // itself is what gets handed to the composer.
                activity.pendingItems.let {
                    if (it.isNotEmpty()) {
                        it.clear()
                    }
                    it.add(detailBean.id)

                    if (detailBean.associatedTopics.isNotEmpty()) {
                        // currentTab is used directly as an index into pageAdapter.tabs, so the
                        // adapter's tab list must keep the same order as the tab view.
                        val position = (activity.dataBinding as ActivityHotConversionDetailMainBinding).hotConverDetailTabView.currentTab
                        val tabBean = activity.pageAdapter.tabs[position]
                        val fragment = tabBean.fragment
                        if (fragment is ConverDetailItemFragment) {
                            // The open tab's sortId is added only when it differs from the topic
                            // id, so no id appears twice: topic 5 with sortId 8 gives [5, 8], and
                            // with sortId 5 gives [5].
                            fragment.sortId?.let { id ->
                                if (id != detailBean.id) {
                                    it.add(id)
                                }
                            }
                        }
                    }
                }
                ActivityNavigator.openThreadPublishSimple(activity, threadType, activity.pendingItems, false)
            }
            3 -> {
                if (!ActivityNavigator.ensureLoggedIn(activity, true)) {
                    return
                }
                val detailBean = activity.detailBean ?: return
                // The follow button toggles: a followed topic is unfollowed (loadCategories runs the
                // unfollow task), any other is followed (loadHotTopics runs the follow task).
                if (detailBean.isFollowed) {
                    activity.allHotConversionViewModel.loadCategories(detailBean.id)
                } else {
                    activity.allHotConversionViewModel.loadHotTopics(detailBean.id)
                }
            }
            else -> {
                // This branch matches action 3, so any unlisted action also toggles follow.
                if (!ActivityNavigator.ensureLoggedIn(activity, true)) {
                    return
                }
                val detailBean = activity.detailBean ?: return
                if (detailBean.isFollowed) {
                    activity.allHotConversionViewModel.loadCategories(detailBean.id)
                } else {
                    activity.allHotConversionViewModel.loadHotTopics(detailBean.id)
                }
            }
        }
    }
}
