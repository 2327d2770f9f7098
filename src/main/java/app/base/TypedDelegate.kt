package app.base

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import androidx.appcompat.widget.a1_2
import androidx.appcompat.widget.view.VToolbarFrameLayoutMergVCheckBox
import androidx.emoji2.text.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import audio.AudioErrorRunnable
import audio.AudioRenderer
import bitmap.BitmapTransforms
import cache.CacheKeyWriter
import com.google.common.collect.M0_2
import com.google.common.collect.T_2
import com.torviria.widget.datepicker.VYearScrollSelector
import com.torviria.widget.dialog.VCustomScrollView
import com.torviria.widget.timepicker.VDatePicker
import com.torviria.widget.timepicker.VScrollNumberPicker
import com.torviria.widget.timepicker.VTimePicker
import com.torviria.widget.toolbar.VToolbarCheckBox
import com.vivo.account.NumberParser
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
import com.vivo.iqoo_corel.utils.AppUtils
import com.vivo.dramevia.utils.ValueFormatter
import content.ContentInfoSource
import cover.HotConverListener
import app.club.cover.ThreadInfoListener
import dash.DashSource
import app.widget.picker.PairChangeListener
import datepicker.PickerChangeListener
import app.widget.picker.PickerField
import app.dispatch.DataSpecRequest
import app.dispatch.RunnableDispatcher
import fonts.TypefaceCallback
import imageload.ImageBeanHolder
import imageload.ResourceConverter
import util.ViewInflater
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Vector
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.ui.text.UiUtils2
import loader.LoadAction
import loader.LoadCallback
import loader.LoadTask
import loader.ParsedLoadTask
import loader.StatsSource
import loader.TaskLoader
import log.Logger
import motion.ScrollTask
import navigation.ActivityNavigator
import net.cytalix.HttpBodies
import app.club.cover.NavigationListener
import org.json.JSONObject
import overlay.OverlayHost
import app.callback.Resource
import app.theme3.ScrollRunnable
import club.ralmeno.ResultCategoryLoader
import club.ralmeno.ResultTagLoader
import stretch.StretchUpdateListener
import app.tasks.SignRuleListener
import textdraw.TypefaceHolder
import ui.CompositeCallbackHolder
import app.theme3.ScrollAdapter
import widgets.FontLoadCallback
import app.share2.ToolbarCheckBoxCallback
import app.datepicker.OnValueChangedListener
import app.datepicker.PickerUnit

class TypedDelegate : NavigationListener, TypefaceCallback, ResourceConverter, ThreadInfoListener, SignRuleListener,
    LoadCallback, OverlayHost, ContentInfoSource, OnValueChangedListener, ScrollAdapter, HotConverListener,
    PairChangeListener, PickerChangeListener, CacheKeyWriter,
    a1_2,
    i_2, ToolbarCheckBoxCallback {

    // Selects which object [target] wraps and which behaviour the shared callbacks use.
    @JvmField
    val type: Int

    @JvmField
    val target: Any?

    constructor(type: Int) {
        this.type = type
        // Only types 2, 4, 10 and 23 build their own target. Every other type gets an empty
        // Vector, which copyItems relies on for type 0.
        when (type) {
            2 -> target = StretchUpdateListener(500L)
            // Sized for exactly one Int, as used by write.
            4 -> target = ByteBuffer.allocate(4)
            10 -> target = SparseArray<Any>()
            23 -> target = HashMap<Any, Any>()
            else -> {
                target = Vector<Any>()
                ArrayList<Any>().add(DelegateEntry(this))
            }
        }
    }

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    constructor(context: Context) {
        type = 22
        // Keeps the application context, so this object never holds an Activity alive.
        target = context.applicationContext
    }

    constructor(info: ContentInfo) {
        type = 9
        target = info
    }

    constructor(collection: M0_2) {
        type = 11
        target = T_2.j(collection)
    }

    /**
     * At most one worker thread runs, so queued tasks execute one at a time in order. The
     * unbounded deque never rejects work.
     */
    override fun q(callback: AppUtils) {
        androidx.emoji2.text.a(
            "EmojiCompatInitializer",
            0
        ).let {
            val executor: ThreadPoolExecutor =
                ThreadPoolExecutor(
                    0, 1,
                    15L,
                    TimeUnit.SECONDS,
                    LinkedBlockingDeque<Runnable>(), it
                )
            // With zero core threads and a 15 second keep-alive, the single worker exits after 15
            // idle seconds and is recreated on the next execute.
            executor.allowCoreThreadTimeOut(true)
            executor.execute(
                RunnableDispatcher(
                    this,
                    callback, executor, 7
                )
            )
        }
    }

    fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        target.let {
            val renderer: AudioRenderer = it as AudioRenderer
            val dispatcher = renderer.eventDispatcher
            val handler: Handler? = dispatcher.handler
            // With no handler the error is only logged, not dispatched.
            if (handler != null) {
                handler.post(AudioErrorRunnable(dispatcher, e, 1))
            }
        }
    }

    /**
     * Only values below 10 get the "0" prefix. That includes negatives, so -3 is also passed "0".
     */
    override fun formatZeroPadded(item: Any?): String {
        val value: Int = item as Int
        value.let {
            val formatter: ValueFormatter = target as ValueFormatter
            return ViewInflater.pad(value, if (value < 10) "0" else "")
        }
    }

    override fun onCheckBoxStyleChanged(box: VToolbarCheckBox?, mode: Int) {
        target.let {
            val recyclerView: VToolbarFrameLayoutMergVCheckBox =
                it as VToolbarFrameLayoutMergVCheckBox
            val callback: ToolbarCheckBoxCallback? = recyclerView.h
            // Forwards only when a callback is set, c is non-null and a_3 is 1. Otherwise the
            // change is dropped.
            if (callback != null && recyclerView.c != null) if (recyclerView.a_3 == 1) callback.onCheckBoxStyleChanged(
                box,
                mode
            )
        }
    }

    override fun getOverlay2(): ViewGroupOverlay {
        return (target as ViewGroup).overlay
    }

    override fun onValueChanged(oldValue: String?, newValue: String?) {
        when (type) {
            // Type 15 wraps a VYearScrollSelector. Any other type is assumed to wrap a
            // VDatePicker, and anything else throws ClassCastException.
            15 -> {
                val vYearScrollSelector: VYearScrollSelector = target as VYearScrollSelector
                VYearScrollSelector.updateFromPickerSelection(
                    vYearScrollSelector,
                    vYearScrollSelector.shortMonthToIndex.get(oldValue) as String?,
                    vYearScrollSelector.shortMonthToIndex.get(newValue) as String?,
                    PickerUnit.MONTH
                )
            }
            else -> {
                val datePicker: VDatePicker = target as VDatePicker
                // In month-index mode only the new label matters. The old label is not looked up.
                if (datePicker.useMonthIndex) {
                    val str: String? =
                        datePicker.monthLabels.get(newValue) as String?
                    datePicker.monthIndex = NumberParser.parseInt(str)
                    VDatePicker.refresh(datePicker)
                } else {
                    val oldMonth: String? = datePicker.monthLabels.get(oldValue) as String?
                    VDatePicker.updatePicker(datePicker, datePicker.monthLabels.get(newValue) as String?, PickerField.MONTH)
                }
            }
        }
    }

    /**
     * Writes nothing for a null value, not even the key. Otherwise the digest gets the key bytes
     * and then the int as 4 big-endian bytes, so 258 adds 00 00 01 02.
     */
    override fun write(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val num: Int? = value as Int?
        if (num != null) {
            digest.update(keyBytes)
            val byteBuffer: ByteBuffer = target as ByteBuffer
            // The 4-byte buffer is shared by every call on this instance, so rewinding, filling
            // and reading it must happen under one lock.
            synchronized(byteBuffer) {
                (byteBuffer as Buffer).position(0)
                digest.update(
                    byteBuffer
                        .putInt(num).array()
                )
            }
        }
    }

    override fun prepare() {}

    override fun onConfigurationChange(rule: SignRuleBean?) {
        (target as ItemRaldaDorShopFragment).mCurrentSelection = rule
    }

    /**
     * The callback is marked busy even when the typeface is unchanged.
     */
    override fun setTypeface(typeface: Typeface?) {
        target.let {
            val holder: TypefaceHolder = it as TypefaceHolder
            val strokeDrawable: FontLoadCallback? =
                holder.fontCallback
            if (strokeDrawable != null) {
                strokeDrawable.busy = true
            }
            // Compares by identity, so an equal but distinct Typeface still triggers a
            // recalculation.
            if (holder.typeface !== typeface) {
                holder.typeface = typeface
                holder.recalculate()
            }
        }
    }

    override fun onLoadCompleted(task: LoadTask?, elapsedMs: Long, durationMs: Long) {
        val q: ParsedLoadTask = task as ParsedLoadTask
        val f: DashSource = target as DashSource
        val id: Any? = DataSpecRequest.nextId
        val taskId: Long = q.taskId
        val source: StatsSource = q.dataSource
        val uri: Uri = source.lastUri
        val loadInfo = DataSpecRequest(source.lastHeaders)
        f.eventDispatcher.loadCompleted(loadInfo, q.dataType)
        // The offset is the loaded result minus the elapsed time. A result of 10000 with elapsedMs
        // 9800 gives 200. A null result throws here.
        f.timeOffset = q.result as Long - elapsedMs
        f.refresh(true)
    }

    override fun onLoadError(
        task: LoadTask?,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException?,
        errorCount: Int
    ): LoadAction {
        val q: ParsedLoadTask = task as ParsedLoadTask
        val f: DashSource = target as DashSource
        val id: Any? = DataSpecRequest.nextId
        val taskId: Long = q.taskId
        val source: StatsSource = q.dataSource
        val uri: Uri = source.lastUri
        val loadInfo = DataSpecRequest(source.lastHeaders)
        // The failure is reported and the source still refreshes, so playback continues without an
        // offset.
        f.eventDispatcher.loadError(loadInfo, q.dataType, error, true)
        Logger.error("DashMediaSource", "Failed to resolve time offset.", error)
        f.refresh(true)
        // One failed attempt ends the load, whatever errorCount is.
        return TaskLoader.NO_RETRY
    }

    /**
     * All scroll metric getters require a ViewGroup target and return 0 unless it is a
     * VCustomScrollView.
     */
    override fun x(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollOExtent() else 0
        }
    }

    /**
     * Scrolls vertically on any ViewGroup, unlike the getters, which only read a
     * VCustomScrollView.
     */
    override fun A(i: Int) {
        (target as ViewGroup).scrollBy(0, i)
    }

    override fun G(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollRange() else 0
        }
    }

    override fun w(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getHorizontalScrollOffset() else 0
        }
    }

    override fun m(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollExtent() else 0
        }
    }

    override fun addTouchListener(holder: CompositeCallbackHolder?) {}

    override fun addScrollListener(runnable: ScrollRunnable?) {}

    override fun B(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollRange() else 0
        }
    }

    override fun C(i: Int) {
        val viewGroup: ViewGroup = target as ViewGroup
        if (viewGroup is VCustomScrollView) {
            val view: View = viewGroup
            // Posted rather than run directly, so the scroll happens on a later pass of the view's
            // message loop. Non-VCustomScrollView targets ignore the request.
            view.post(ScrollTask(i, 3, view))
        }
    }

    override fun onShare(data: ThreadInfoData) {
        // Type 17 wraps an ItemThreadFragment and every other type a ConverDetailItemFragment. The
        // same split applies to onDelete, onReply, onFavorite and onVoteChanged.
        when (type) {
            17 -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val user = data.user
                    // A followed user is unfollowed. Otherwise a follow is sent, with an empty
                    // code when the thread has no user.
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
        // Null and empty URLs are both ignored.
        if (!TextUtils.isEmpty(bean.url)) {
            UiUtils2.openLink(
                (target as ItemOfficialFragment).requireActivity(), bean.url,
                null
            )
        }
    }

    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun onFollowToggle(data: HotConverCateData) {
        (target as SearchResultConverFragment).run {
            // Nothing happens unless the user is logged in.
            if (!ActivityNavigator.ensureLoggedIn(requireActivity(), true)) return
            // The followed state picks the loader: followed items go to ResultTagLoader, others to
            // ResultCategoryLoader.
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

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun toString(): String {
        return when (type) {
            // Only type 9 wraps a ContentInfo. Other types use the default object string.
            9 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sInstance: TypedDelegate? = null

        // Lazily creates the shared instance and returns a copy of its list.
        @JvmStatic
        fun copyItems(): ArrayList<Any?> {
            val list: ArrayList<Any?> = ArrayList<Any?>()
            if (sInstance == null) synchronized(TypedDelegate::class.java) {
                if (sInstance == null) {
                    sInstance = TypedDelegate(0)
                }
            }
            // Type 0 falls to the Vector branch, so this cast holds. The caller gets a separate
            // list, and changing it leaves the shared Vector untouched.
            list.addAll(sInstance!!.target as Vector<Any?>)
            return list
        }
    }

    override fun j(): Int {
        target.let {
            val viewGroup: ViewGroup = it as ViewGroup
            val vCustomScrollView = viewGroup as? VCustomScrollView
            return if (vCustomScrollView != null) vCustomScrollView.getVerticalScrollOffset() else 0
        }
    }

    override fun getItemCount2(): Int {
        return -1
    }

    override fun resourceFromCache(resource: Resource?, options: ImageBeanHolder?): Resource? {
        // A null resource is passed through as null rather than wrapped.
        return if (resource == null) null else BitmapTransforms(target as Resources, resource)
    }

    override fun onReply(data: ThreadInfoData?) {
        when (type) {
            // Null data is ignored for both fragment types.
            17 -> if (data != null) {
                ActivityNavigator.openThreadDetailsFragment((target as ItemThreadFragment).requireActivity(), data.id)
            }
            else -> if (data != null) {
                ActivityNavigator.openThreadDetailsFragment((target as ConverDetailItemFragment).requireActivity(), data.id)
            }
        }
    }

    fun refreshPickerMode() {
        target.let {
            val vTimePicker: VTimePicker = it as VTimePicker
            // Only 12-hour mode has an AM/PM column to adjust. It is touched only when that column
            // holds exactly two items.
            if (!vTimePicker.is24HourView) {
                vTimePicker.amPmPicker.let {
                    val vScrollNumberPicker: VScrollNumberPicker = it
                    if (vScrollNumberPicker.items.size == 2) {
                        val isAm: Boolean = vScrollNumberPicker.selectedIndex == 0
                        // Skipped while the scroller is moving.
                        if (vScrollNumberPicker.scroller.isIdle()) {
                            vScrollNumberPicker.setSelection(1, isAm)
                        }
                    }
                }
            }
        }
    }

    override fun onFavorite(data: ThreadInfoData) {
        when (type) {
            17 -> {
                val fragment: Fragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    val user = data.user
                    // Code and nickname are null when the thread has no user. They are passed on
                    // as null.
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

    override fun openHotConversion(data: HotConverCateData) {
        val bundle: Bundle = Bundle()
        // The key is case-sensitive and must match the name the receiving screen reads.
        bundle.putInt("hot_Conver_id", data.id)
        val context: Context = (target as SearchResultConverFragment).requireActivity()
        val intent: Intent =
            Intent(context, HotConversionDetailMainActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun onVoteChanged(position: Int, data: ThreadInfoData) {
        when (type) {
            17 -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    // Sends the opposite of the current like state, so each call toggles it.
                    fragment.threadVieModel.likeHotThread(data.id, position, !data.isLiked)
                }
            }
            else -> {
                val fragment: ConverDetailItemFragment = target as ConverDetailItemFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.curatedViewModel.likeHotThread(data.id, position, !data.isLiked)
                }
            }
        }
    }

    override fun onLoadCanceled(task: LoadTask?, elapsedMs: Long, durationMs: Long, released: Boolean) {
        (target as DashSource).onTaskCanceled(task as ParsedLoadTask, elapsedMs, durationMs)
    }
}
