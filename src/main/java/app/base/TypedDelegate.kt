/*
 * Wraps one object in target and implements many unrelated listener and adapter interfaces on top
 * of it, with type deciding which class each callback casts target to. The constructors fix the
 * pair once: the Int-only constructor creates a fresh container chosen by type, while the others
 * take a given object, an application Context (type 22) or a ContentInfo (type 9). Thread
 * callbacks pick ItemThreadFragment for type 17 and ConverDetailItemFragment otherwise, and month
 * changes pick VYearScrollSelector for type 15 and VDatePicker otherwise. The scroll methods treat
 * target as a ViewGroup and only measure a VCustomScrollView. The companion object keeps one
 * lazily created type-0 instance whose Vector is handed out live or as a copy, and any callback
 * invoked on a delegate whose target has the wrong class fails its cast with an exception.
 */
package app.base

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import androidx.appcompat.widget.view.VToolbarFrameLayoutMergVCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torviria.widget.datepicker.VYearScrollSelector
import com.torviria.widget.dialog.VCustomScrollView
import com.torviria.widget.datepicker.VDatePicker
import com.torviria.widget.timepicker.VScrollNumberPicker
import com.torviria.widget.timepicker.VTimePicker
import com.torviria.widget.toolbar.VToolbarCheckBox
import com.vivo.account.AccountHelper
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.Beans.NavigationInfoBean
import com.vivo.club.Beans.SignRuleBean
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel
import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment
import app.club.cover.ThreadInfoListener
import searchresult.HotConversionListener
import app.parcel.DispatchTask
import com.bumptech.glide.load.model.ModelCache
import app.widget.picker.PairChangeListener
import app.widget.picker.PickerField
import util.ViewInflater
import java.nio.ByteBuffer
import java.util.Vector
import app.ui.text.UiUtils2
import navigation.ActivityNavigator
import net.cytalix.HttpBodies
import app.club.cover.NavigationListener
import org.json.JSONObject
import app.theme3.ScrollRunnable
import club.ralmeno.ResultCategoryLoader
import club.ralmeno.ResultTagLoader
import app.tasks.SignRuleListener
import ui.CompositeCallbackHolder
import app.theme3.ScrollAdapter
import app.share2.ToolbarCheckBoxCallback
import app.datepicker.OnValueChangedListener
import app.datepicker.PickerUnit
import picker.IndexBoundaryListener

/**
 * One delegate for several app callbacks; [type] picks what [target] is. The shrinker had merged
 * into it copies of library internals that nothing in the app creates (emoji2's font loading,
 * ExoPlayer's audio sink error and DASH time-offset callbacks, Glide's cache-key writer and bitmap
 * transcoder, material's font callback, a Guava list copy); those are left out, the served
 * libraries do that work themselves.
 */
class TypedDelegate : NavigationListener, ThreadInfoListener, SignRuleListener,
    OnValueChangedListener, ScrollAdapter, HotConversionListener,
    PairChangeListener, ToolbarCheckBoxCallback, IndexBoundaryListener {

    // Selects which object [target] wraps and which behaviour the shared callbacks use.
    @JvmField
    val type: Int

    /**
     * Assigned exactly once by whichever constructor runs. Casts use the non-null as form, so a
     * null or mismatched target throws rather than skipping the callback.
     */
    @JvmField
    val target: Any?

    constructor(type: Int) {
        this.type = type
        // Example: TypedDelegate(10) wraps an empty SparseArray and TypedDelegate(4) wraps a
        // 4-byte ByteBuffer.
        when (type) {
            2 -> target = ModelCache<Any, Any>(500L)
            4 -> target = ByteBuffer.allocate(4)
            10 -> target = SparseArray<Any>()
            23 -> target = HashMap<Any, Any>()
            else -> {
                // Every type not listed above, including the 0 used by the companion object, gets
                // an empty Vector, which is the list that snapshotListeners and copyItems read.
                target = Vector<Any>()
                ArrayList<Any>().add(DelegateEntry(this))
            }
        }
    }

    /**
     * Nothing is allocated or checked here, so the caller must pass a target whose class matches
     * what the callbacks for that type cast to.
     */
    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    constructor(context: Context) {
        type = 22
        // Keeps the application-wide context rather than the passed one, so the delegate does not
        // hold an Activity or Service.
        target = context.applicationContext
    }

    constructor(info: ContentInfo) {
        // Pairs with getClip2, getSource, getFlags, getContentInfo and toString, which all cast
        // target back to ContentInfo.
        type = 9
        target = info
    }

    /**
     * Casts item to Int, so any other argument throws. Values below 10 get the prefix "0": 7 goes
     * to pad with "0", 12 with an empty prefix, and a negative such as -3 also gets "0".
     */
    fun formatZeroPadded(item: Any?): String {
        val value: Int = item as Int
        return ViewInflater.pad(value, if (value < 10) "0" else "")
    }

    /**
     * Relays the change to the check-box container's own checkTypeListener with the same box and
     * mode. The let block does not guard against null, because the cast inside it already fails on
     * a null target.
     */
    override fun onCheckBoxStyleChanged(box: VToolbarCheckBox?, mode: Int) {
        target.let {
            val recyclerView: VToolbarFrameLayoutMergVCheckBox<*> =
                it as VToolbarFrameLayoutMergVCheckBox<*>
            val callback: ToolbarCheckBoxCallback? = recyclerView.checkTypeListener
            // Forwards only when a callback is set, the check box exists and the view group is in
            // check-box mode (1). Otherwise the change is dropped.
            if (callback != null && recyclerView.checkBox != null) if (recyclerView.viewGroupUIMode == 1) callback.onCheckBoxStyleChanged(
                box,
                mode
            )
        }
    }

    /**
     * Valid only when target is a ViewGroup.
     */
    override fun getOverlay2(): ViewGroupOverlay {
        return (target as ViewGroup).overlay
    }

    /**
     * For type 15, both labels go through shortMonthToIndex before reaching the selector's static
     * onValueChanged as a MONTH change. A label missing from the map arrives as null.
     */
    override fun onValueChanged(oldValue: String?, newValue: String?) {
        when (type) {
            15 -> {
                val vYearScrollSelector: VYearScrollSelector = target as VYearScrollSelector
                VYearScrollSelector.onValueChanged(
                    vYearScrollSelector,
                    vYearScrollSelector.shortMonthToIndex.get(oldValue) as String?,
                    vYearScrollSelector.shortMonthToIndex.get(newValue) as String?,
                    PickerUnit.MONTH
                )
            }
            else -> {
                val datePicker: VDatePicker = target as VDatePicker
                // While no year is chosen only the new label matters. The old label is not looked up.
                if (datePicker.yearUnset) {
                    val str: String? =
                        datePicker.monthLabels.get(newValue) as String?
                    datePicker.monthIndex = AccountHelper.parseIntOrZero(str)
                    VDatePicker.refresh(datePicker)
                } else {
                    // With a year chosen, only the new label's mapped value is passed on, to
                    // updatePicker for the MONTH field.
                    val oldMonth: String? = datePicker.monthLabels.get(oldValue) as String?
                    VDatePicker.updatePicker(datePicker, datePicker.monthLabels.get(newValue) as String?, PickerField.MONTH)
                }
            }
        }
    }

    override fun prepare() {}

    /**
     * Stores the selected rule on the fragment. Nothing else happens here.
     */
    override fun onSignRuleSelected(rule: SignRuleBean) {
        (target as ItemRaldaDorShopFragment).signRule = rule
    }

    /**
     * All six scroll measurement getters follow this pattern: a VCustomScrollView reports its own
     * value, any other ViewGroup yields 0, and a target that is not a ViewGroup throws.
     */
    override fun getHorizontalScrollExtent(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollExtent() else 0
        }
    }

    /**
     * Scrolls vertically only, and works for any ViewGroup, unlike the getters: an i of -50 lowers
     * scrollY by 50.
     */
    override fun scrollBy2(i: Int) {
        (target as ViewGroup).scrollBy(0, i)
    }

    override fun getHorizontalScrollRange2(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollRange() else 0
        }
    }

    override fun getHorizontalScrollOffset2(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollOffset() else 0
        }
    }

    override fun getVerticalScrollExtent2(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollExtent() else 0
        }
    }

    /**
     * Together with addScrollListener, this accepts nothing: the holder or runnable passed in is
     * neither stored nor called.
     */
    override fun addTouchListener(holder: CompositeCallbackHolder?) {}

    override fun addScrollListener(runnable: ScrollRunnable?) {}

    override fun getVerticalScrollRange2(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollRange() else 0
        }
    }

    /**
     * Only a VCustomScrollView is affected. The DispatchTask is queued on the view's message
     * queue, so the scroll runs later on the UI thread, not inside this call.
     */
    override fun postScroll(i: Int) {
        val viewGroup: ViewGroup = target as ViewGroup
        if (viewGroup is VCustomScrollView) {
            val view: View = viewGroup
            view.post(DispatchTask(i, 3, view))
        }
    }

    /**
     * Despite the name, this toggles following the thread's author, and only once ensureLoggedIn
     * returns true. A followed user is unfollowed by code. Otherwise followUser receives the code,
     * or an empty string when the user is null.
     */
    override fun onShare(data: ThreadInfoData) {
        when (type) {
            17 -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val user = data.user
                    if (user != null && user.isFollow) {
                        fragment.followViewModel.unfollowUser(data.user!!.code)
                    } else {
                        fragment.followViewModel.followUser(data.user?.code ?: "")
                    }
                }
            }
            else -> {
                val fragment: ConverDetailItemFragment = target as ConverDetailItemFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val user = data.user
                    if (user != null && user.isFollow) {
                        fragment.followViewModel.unfollowUser(data.user!!.code)
                    } else {
                        fragment.followViewModel.followUser(data.user?.code ?: "")
                    }
                }
            }
        }
    }

    override fun onNavigationClick(bean: NavigationInfoBean) {
        // TextUtils.isEmpty is also true for a null url, so a bean without a link does nothing.
        if (!TextUtils.isEmpty(bean.url)) {
            UiUtils2.openLink(
                (target as ItemOfficialFragment).requireActivity(), bean.url,
                null
            )
        }
    }

    fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Returns early unless the login check passes. An already followed category launches
     * ResultTagLoader, and any other category launches ResultCategoryLoader, both with the
     * category id and the fragment's view model.
     */
    override fun onCateFollow(data: HotConverCateData) {
        (target as SearchResultConverFragment).run {
            if (!ActivityNavigator.ensureLoggedIn(requireActivity(), true)) return
            if (data.isFollowed) {
                val searchViewModel: HomeSearchResultViewModel = viewModel
                val id: Int = data.id
                HttpBodies.create(JSONObject())
                searchViewModel.launchGo(ResultTagLoader(id, searchViewModel, null))
            } else {
                val searchViewModel: HomeSearchResultViewModel = viewModel
                val id: Int = data.id
                HttpBodies.create(JSONObject())
                searchViewModel.launchGo(ResultCategoryLoader(id, searchViewModel, null))
            }
        }
    }

    /**
     * Opens the thread's detail screen with mode 0. Unlike the follow, like and message callbacks,
     * this needs no login.
     */
    override fun onDelete(data: ThreadInfoData) {
        when (type) {
            17 -> ActivityNavigator.openThreadDetailsWithType(
                (target as ItemThreadFragment).requireActivity(), data.id, 0
            )
            else -> ActivityNavigator.openThreadDetailsWithType(
                (target as ConverDetailItemFragment).requireActivity(), data.id, 0
            )
        }
    }

    fun getSource(): Int {
        return (target as ContentInfo).source
    }

    fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Only type 9 gets the wrapped form, for example "ContentInfoCompat{" + the ContentInfo's own
     * text + "}". All other types use Object's default text.
     */
    override fun toString(): String {
        return when (type) {
            9 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Public and writable, so replacing it with a delegate whose target is not a Vector makes
         * both helpers below fail their cast.
         */
        @JvmField
        var sInstance: TypedDelegate? = null

        // The shared list itself (created lazily), for callers that take themselves out of it.
        @JvmStatic
        fun snapshotListeners(): Vector<Any?> {
            // The outer check skips the lock once the instance exists. The inner check stops two
            // threads that both saw null from each creating an instance.
            if (sInstance == null) synchronized(TypedDelegate::class.java) {
                if (sInstance == null) {
                    sInstance = TypedDelegate(0)
                }
            }
            // Returns the Vector itself, so removals or additions by one caller are seen by every
            // later reader.
            return sInstance!!.target as Vector<Any?>
        }

        // Lazily creates the shared instance and returns a copy of its list.
        @JvmStatic
        fun copyItems(): ArrayList<Any?> {
            // Uses the same lazy creation as snapshotListeners, so either helper may be called
            // first.
            val list: ArrayList<Any?> = ArrayList<Any?>()
            if (sInstance == null) synchronized(TypedDelegate::class.java) {
                if (sInstance == null) {
                    sInstance = TypedDelegate(0)
                }
            }
            // The copy reflects the Vector at this moment. Later changes to the shared list do not
            // reach it, and changes to the copy do not reach the list.
            list.addAll(sInstance!!.target as Vector<Any?>)
            return list
        }
    }

    override fun getVerticalScrollOffset2(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollOffset() else 0
        }
    }

    override fun getItemCount2(): Int {
        // Always -1, whatever target holds.
        return -1
    }

    /**
     * A null data is ignored. Otherwise the thread's detail fragment opens from the hosting
     * activity, with no login check.
     */
    override fun onReply(data: ThreadInfoData?) {
        when (type) {
            17 -> if (data != null) {
                ActivityNavigator.openThreadDetailsFragment((target as ItemThreadFragment).requireActivity(), data.id)
            }
            else -> if (data != null) {
                ActivityNavigator.openThreadDetailsFragment((target as ConverDetailItemFragment).requireActivity(), data.id)
            }
        }
    }

    // Type 19: the hour wheel of [target] VTimePicker crossed 11/12, so AM/PM turns over.
    override fun onBoundaryReached() = refreshPickerMode()

    /**
     * Does nothing in 24-hour view, or when the AM/PM wheel does not hold exactly two entries.
     */
    fun refreshPickerMode() {
        target.let {
            val vTimePicker: VTimePicker = it as VTimePicker
            if (!vTimePicker.is24HourView) {
                vTimePicker.amPmPicker.let {
                    val vScrollNumberPicker: VScrollNumberPicker = it
                    if (vScrollNumberPicker.mDataList.size == 2) {
                        // Position 0 counts as AM, so a wheel resting on position 1 gives isAm
                        // false.
                        val isAm: Boolean = vScrollNumberPicker.getCurrentItemPosition() == 0
                        // Skipped while the scroller is moving. One step forward from AM, back
                        // from PM.
                        if (vScrollNumberPicker.scrollHelper.isFinished()) {
                            vScrollNumberPicker.scrollByItems(1, isAm)
                        }
                    }
                }
            }
        }
    }

    /**
     * After the login check, opens a private message to the author with mode 0. The code and
     * nickname are both null when the thread has no user.
     */
    override fun onFavorite(data: ThreadInfoData) {
        when (type) {
            17 -> {
                val fragment: Fragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    val user = data.user
                    val code: String? = user?.code
                    val user1 = data.user
                    ActivityNavigator.openPrivateMessage(activity, 0, code, user1?.nickname)
                }
            }
            else -> {
                val fragment: Fragment = target as ConverDetailItemFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    val user = data.user
                    val code: String? = user?.code
                    val user1 = data.user
                    ActivityNavigator.openPrivateMessage(activity, 0, code, user1?.nickname)
                }
            }
        }
    }

    /**
     * Needs no login: puts the category id into a Bundle under "hot_Conver_id" and starts
     * HotConversionDetailMainActivity from the fragment's activity.
     */
    override fun onCateOpen(data: HotConverCateData) {
        val bundle: Bundle = Bundle()
        bundle.putInt("hot_Conver_id", data.id)
        val context: Context = (target as SearchResultConverFragment).requireActivity()
        val intent: Intent =
            Intent(context, HotConversionDetailMainActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Sends the inverse of the current like state together with the list position: a thread with
     * isLiked true is sent false. Type 17 uses threadViewModel, the other fragment uses
     * curatedViewModel.
     */
    override fun onVoteChanged(position: Int, data: ThreadInfoData) {
        when (type) {
            17 -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.threadViewModel.likeThread(data.id, position, !data.isLiked)
                }
            }
            else -> {
                val fragment: ConverDetailItemFragment = target as ConverDetailItemFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.curatedViewModel.likeThread(data.id, position, !data.isLiked)
                }
            }
        }
    }
}
