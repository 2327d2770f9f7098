/*
 * Routes callbacks from many unrelated interfaces (countdowns, list selection, window insets,
 * lottery HTTP replies, DASH manifest loads, byte reads, dialog scrolling, menus and pickers) to
 * one target object held by each instance. The integer kind chosen at construction decides, in the
 * methods that switch on it, which type target is treated as, while the other methods cast target
 * straight to the type they expect. Instances come from the constructors, from ofCollectionInfo,
 * or from getInstance, whose shared kind 0 instance starts with a null target. Each callback casts
 * target, so an instance only works for the callbacks that match the object it was built with; any
 * other object throws ClassCastException.
 */
package com.vivo.dramevia.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import com.google.android.exoplayer2.audio.AudioAttributes as AudioAttributesSpec
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import dramevia.dialog.PreviewDialog
import com.google.android.material.appbar.AppBarInsets
import com.google.android.material.appbar.AppBarLayout
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout
import com.torviria.widget.timepicker.VTimePicker
import app.core.events.CollectionUtils
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.Beans.PrizeData
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView
import com.vivo.iqoo_corel.base.manager.ActivityUtil
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.pages.browse.PicBrowseFragment
import com.vivo.dramevia.widget.TimeBackCountView
import app.ui.text.CommonUtils
import creation.ranks.CreationActionListener
import com.google.android.exoplayer2.source.dash.DashManifestLoads
import com.google.android.exoplayer2.source.dash.DashMediaSource
import app.feed.holders.ThreadFormHolder
import feature.FeatureCallback
import holder.ValueHolder
import app.zoom.CountdownListener
import app.zoom.ViewListener
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import app.mainhome.TabFragmentBean
import media.MediaCallback
import com.google.android.exoplayer2.util.Util as MediaUtil
import navigation.ActivityNavigator
import app.widget.picker.PairChangeListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.choice.SingleSelectDelegate
import split.SplitIterator
import split.SplitStrategy
import split.TextSplitter
import stream.ByteReader
import stream.EndOfStreamException
import support.TextUtil
import app.listener.OnIndexChangedListener
import tasks.DelayedViewTask
import app.pages.TopicSelectorFragment
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction
import com.google.android.exoplayer2.upstream.Loader as LoadRunner
import com.google.android.exoplayer2.upstream.Loader.Loadable
import com.google.android.exoplayer2.upstream.Loader.Callback as LoaderCallback
import com.google.android.exoplayer2.upstream.ParsingLoadable
import vdialog.DialogController
import vdialog.ScrollListener
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import viewcompat.PrizeAnimatorListener
import wheel.ItemFormatter
import app.share2.SymbolIconRegistry
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Objects

/**
 * One class serves every listener role here, and nothing checks at construction that target suits
 * the callbacks a caller will later invoke, so pairing an instance with the wrong listener only
 * fails at the cast inside the callback.
 */
class ViewEventHandler :
        CountdownListener, SingleSelectDelegate, InsetsListener, ByteReader, FeatureCallback,
        CreationActionListener, LoaderCallback<Loadable>, SplitStrategy, Callback<Any>,
        OnIndexChangedListener, ScrollListener, ItemFormatter, PairChangeListener,
        MediaCallback, MenuPresenter.Callback, ViewListener, OnDatimePickedListener {

    /** Selects which of the handled behaviours this instance performs. */
    @JvmField
    val kind: Int

    /** The object the callbacks act on. */
    @JvmField
    var target: Any? = null

    /**
     * Only kind 26 gets a SymbolIconRegistry, the type updateIndex casts to; every other kind
     * starts with a ValueHolder that later callbacks may never use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> target = SymbolIconRegistry(7)
            else -> target = ValueHolder(5)
        }
    }

    companion object {
        @JvmField
        var instance: ViewEventHandler? = null

        /**
         * CollectionInfo.obtain takes hierarchical before selectionMode, so the arguments are
         * passed in a different order than this method receives them; the result is a kind 13
         * instance whose target is that CollectionInfo.
         */
        @JvmStatic
        fun ofCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): ViewEventHandler {
            return ViewEventHandler(13, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode))
        }

        /**
         * The first call creates a kind 0 instance. VivoApp sets its target to the app's event
         * helper, and the pages check that target before they open another page.
         */
        @JvmStatic
        fun getInstance(): ViewEventHandler {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                synchronized(ViewEventHandler::class.java) {
                    if (instance == null) {
                        // The (kind, flag) constructor ignores flag and leaves target null.
                        instance = ViewEventHandler(0, false)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * drawRequesting is cleared for every HTTP outcome. The draw flags and the delayed task are
     * touched only for successful HTTP responses.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val lotteryView = target as LuckyLotteryView
        lotteryView.drawRequesting = false
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            val result = response.body() as BaseResult<PrizeData>
            if (result.code() == 0) {
                val data = result.data()
                if (data != null) {
                    // When prizeId is not positive, the prizeId > 0 test fails for every group, so
                    // targetIndex keeps whatever value the view already held.
                    val prizeId = CommonUtils.parseIntOr(0, data.prize_id)
                    for (group in lotteryView.mLuckGiftGroups) {
                        if (prizeId > 0 && group != null) {
                            val gift = group.gift
                            if (gift != null) {
                                val luckyDraw = gift.luckyDraw
                                // A gift without luckyDraw counts as id 0 and never matches a
                                // positive prizeId; Integer.parseInt throws NumberFormatException
                                // for a non-numeric id. Every matching group overwrites
                                // targetIndex, so the last match wins, and a match with no cell
                                // gives 0.
                                if ((if (luckyDraw == null) 0 else Integer.parseInt(luckyDraw.id)) == prizeId) {
                                    val cell = group.cell
                                    lotteryView.targetIndex = if (cell != null) cell.position else 0
                                }
                            }
                        }
                    }
                    val targetIndex = lotteryView.targetIndex
                    if (targetIndex >= 0) {
                        // animValue runs from 0 to 32 + targetIndex over two seconds, so
                        // targetIndex 5 animates to 37; ObjectAnimator reaches the view through
                        // its animValue setter, and the listener receives data for the end of the
                        // run.
                        val animator = ObjectAnimator.ofPropertyValuesHolder(lotteryView,
                                PropertyValuesHolder.ofInt("animValue", 0, 32 + targetIndex)).setDuration(2000L)
                        animator.addListener(PrizeAnimatorListener(2, lotteryView, data))
                        animator.start()
                    } else {
                        // With a negative index there is nothing to animate, so the result dialog
                        // and the finish callback happen at once.
                        lotteryView.busy = false
                        lotteryView.showPrizeDialog(data)
                        lotteryView.drawListener?.onDrawFinished()
                    }
                }
            } else {
                // A non-zero business code clears the busy state and shows the server message
                // instead of a prize.
                lotteryView.busy = false
                lotteryView.drawRequesting = false
                lotteryView.refreshButton()
                ToastUtils.showToast(result.msg())
            }
            // Runs on every successful HTTP response, whether the code was 0 or not, and after
            // either branch above.
            lotteryView.postDelayed(DelayedViewTask(10, lotteryView), 1000L)
            lotteryView.refreshButton()
        }
    }

    /**
     * The date and time picked for a PreviewDialog (target): its title becomes "yyyy-MM-dd HH:mm",
     * the form the dialog parses when the picker opens again, and is applied to the title view.
     */
    override fun onDatimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        val dialog = target as PreviewDialog
        // Locale.US keeps the digits ASCII whatever the device locale; the second argument is not
        // used.
        dialog.title = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute)
        PreviewDialog.applyTitle(dialog)
    }

    /**
     * target is another ViewEventHandler whose own target is the TimeWheelLayout. In 12-hour mode
     * 0 becomes 24 and then 12, 13 becomes 1, and 1 to 12 stay as they are; in 24-hour mode the
     * value is kept.
     */
    override fun formatHour(value: Any?): String {
        var hour = value as Int
        if (((target as ViewEventHandler).target as TimeWheelLayout).isHour12Mode()) {
            if (hour == 0) {
                hour = 24
            }
            if (hour > 12) {
                hour -= 12
            }
        }
        // Hours below 10 are passed a "0" prefix, others an empty one.
        return TextUtil.prefixNumber(hour, if (hour < 10) "0" else "")
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        var newInsets: InsetsCompat? = null
        when (kind) {
            5 -> {
                val layout = target as VivoCollapsingToolbarLayout
                if (layout.fitsSystemWindows) {
                    // Insets are kept only when the layout fits system windows; otherwise null is
                    // compared and stored, so the layout forgets earlier insets.
                    newInsets = insets
                }
                // Objects.equals accepts null on both sides, and requestLayout runs only when the
                // insets really change, so repeated equal dispatches cause no extra layout pass.
                if (!Objects.equals(layout.lastInsets, newInsets)) {
                    layout.lastInsets = newInsets
                    layout.requestLayout()
                }
                // Returns a copy with the system window insets marked consumed.
                return insets.consumeSystemWindowInsets()
            }
            else -> {
                // AppBarLayout keeps the insets it fits and redraws its status bar foreground.
                return AppBarInsets.apply(target as AppBarLayout, insets)
            }
        }
    }

    override fun onVote(position: Int, data: NewCreationData) {
        val id = data.id
        val fragement = target as CreationRanksFragement
        // votingId is recorded before the vote request is started.
        fragement.votingId = id
        fragement.viewModel.vote(position, data.id)
    }

    override fun onIndexChanged(index: Int) {
        when (kind) {
            8 -> {
                val fragment = target as ItemRaldaDorShopFragment
                // An empty tab list does nothing; only indices 0 to 3 refresh a page, and any
                // other index returns at once.
                if (fragment.pageAdapter.tabs.size != 0) {
                    val page = when (index) {
                        0 -> fragment.pageAdapter.tabs[0]
                        1 -> fragment.pageAdapter.tabs[1]
                        2 -> fragment.pageAdapter.tabs[2]
                        3 -> fragment.pageAdapter.tabs[3]
                        else -> return
                    } as TabFragmentBean
                    (page.fragment as RaldaDorShopGoodsFragment).refreshGoods()
                }
            }
            else -> {
                // Every kind other than 8 treats target as the competition activity and index as a
                // position in its tabs.
                val activity = target as PhotographyCompetitionMainActivity
                val fragment = (activity.pageAdapter.tabs[index] as TabFragmentBean).fragment
                val showsPushButton = fragment is NewCreationFragment || fragment is CreationMineFragment
                // The push button is shown on the
                // new-creation and mine pages only while detail.status is 1.
                var visibility = View.GONE
                val newCreationPushBtn: View
                if (showsPushButton) {
                    newCreationPushBtn = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                    val detail = activity.detailBean
                    if (detail != null && detail.status == 1) {
                        visibility = View.VISIBLE
                    }
                } else {
                    // On the ranks page with status 1 the button shows only while mWorkInfo is
                    // null; with any other status this falls through to GONE.
                    if (fragment is CreationRanksFragement) {
                        val fragement = (activity.pageAdapter.tabs[index] as TabFragmentBean).fragment as CreationRanksFragement
                        val detail = activity.detailBean
                        if (detail != null && detail.status == 1) {
                            (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                                    .visibility = if (fragement.mWorkInfo == null) View.VISIBLE else visibility
                            // The early return keeps the assignment below from overwriting the
                            // visibility just set.
                            return
                        }
                    }
                    newCreationPushBtn = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                }
                // Pages other than new-creation, mine and ranks always hide the button.
                newCreationPushBtn.visibility = visibility
            }
        }
    }

    override fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction {
        // Every kind other than 9 answers DONT_RETRY without looking at the error or count.
        when (kind) {
            9 -> {
                // DashMediaSource retries a failed manifest load, or reports it as fatal.
                @Suppress("UNCHECKED_CAST")
                return DashManifestLoads.error(target as DashMediaSource, loadable as ParsingLoadable<DashManifest>,
                        elapsedRealtimeMs, loadDurationMs, error, errorCount)
            }
            else -> return LoadRunner.DONT_RETRY
        }
    }

    override fun onTick(view: TimeBackCountView?, millis: Long, total: Long, flag: Boolean) {
        when (kind) {
            // For kind 1 the tick, progress and end events all do the same refresh, skipped once
            // the holder's activity is finishing or finished.
            1 -> {
                val controller = target as ThreadFormHolder
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.itemView.context)) {
                    controller.refreshCountdown()
                }
            }
            else -> {
                // The cast is to a nullable type: a null target makes the call a no-op, but a
                // target that is not a CountdownListener throws.
                val listener = target as CountdownListener?
                listener?.onTick(view, millis, total, flag)
            }
        }
    }

    /**
     * Same dispatch as onTick, forwarding the end event for kinds other than 1.
     */
    override fun onCountdownEnd(view: TimeBackCountView?, millis: Long, flag: Boolean) {
        when (kind) {
            1 -> {
                val controller = target as ThreadFormHolder
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.itemView.context)) {
                    controller.refreshCountdown()
                }
            }
            else -> {
                val listener = target as CountdownListener?
                listener?.onCountdownEnd(view, millis, flag)
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // A transport failure clears the same flags as a business error, but shows no toast and
        // schedules no delayed task.
        val lotteryView = target as LuckyLotteryView
        lotteryView.busy = false
        lotteryView.drawRequesting = false
        lotteryView.refreshButton()
        var message = t.toString()
        // Splits long messages into chunks of 3072 characters
        if (message.length != 0 && message.length.toLong() > 3072) {
            var chunk: String
            while (message.length > 3072) {
                chunk = message.substring(0, 3072)
                message = message.replace(chunk, "")
            }
        }
    }

    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        // Kinds other than 9 ignore completed loads.
        when (kind) {
            9 -> {
                // DashMediaSource checks the new manifest against the current one, stores it and
                // resolves the server time offset.
                @Suppress("UNCHECKED_CAST")
                DashManifestLoads.completed(target as DashMediaSource, loadable as ParsingLoadable<DashManifest>,
                        elapsedRealtimeMs, loadDurationMs)
            }
            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun skipBytes(total: Long): Long {
        // A negative request skips nothing and returns 0.
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val inputStream = target as InputStream
            val skipped = inputStream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // InputStream.skip may return 0 without being at the end, so a single read checks for
            // end of stream and otherwise counts as one skipped byte.
            if (inputStream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // Returns the bytes actually skipped: asking for 10 when skip gives 4, then 0 twice with a
        // byte read once and then end of stream, leaves 5 remaining and returns 5.
        return total - remaining
    }

    override fun isSelected(item: Any?): Boolean {
        when (kind) {
            4 -> {
                // Topics are compared by id, not identity; a null item or no current topic gives
                // false.
                val type = item as `TopicUtils$TopicType`?
                var selected = false
                if (type != null) {
                    val selectedType = (target as TopicSelectorFragment).topicType
                    if (selectedType != null && type.id == selectedType.id) {
                        selected = true
                    }
                }
                return selected
            }
            else -> {
                // Other kinds delegate to target, and a null target reports nothing selected.
                val delegate = target as SingleSelectDelegate?
                return if (delegate == null) false else delegate.isSelected(item)
            }
        }
    }

    override fun setSelectedItem(item: Any?) {
        when (kind) {
            4 -> {
                val type = item as `TopicUtils$TopicType`?
                if (type != null) {
                    val fragment = target as TopicSelectorFragment
                    if (type != fragment.topicType) {
                        // topicType is set before notifyDataSetChanged so rebinding reads the
                        // new selection. Null and unchanged items are ignored.
                        fragment.topicType = type
                        fragment.topicAdapter.notifyDataSetChanged()
                        TopicSelectorFragment.loadTopics(fragment, fragment.topicType, true)
                    }
                }
            }
            else -> {
                val delegate = target as SingleSelectDelegate?
                delegate?.setSelectedItem(item)
            }
        }
    }

    /**
     * The close is forwarded to the window callback with feature id 108; with no callback nothing
     * happens.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as Window).callback?.onPanelClosed(108, menu)
    }

    override fun onProgress(view: TimeBackCountView?, millis: Long, total: Long) {
        when (kind) {
            1 -> {
                val controller = target as ThreadFormHolder
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.itemView.context)) {
                    controller.refreshCountdown()
                }
            }
            else -> {
                val listener = target as CountdownListener?
                listener?.onProgress(view, millis, total)
            }
        }
    }

    override fun onViewShown(view: View) {}

    /**
     * The composition id travels in the extras under this key; if no activity can handle the
     * intent, the exception is caught and nothing else happens.
     */
    override fun onShare(data: NewCreationData) {
        val bundle = Bundle()
        bundle.putInt("extra_photography_composition_id", data.id)
        val activity = (target as CreationRanksFragement).requireActivity()
        val intent = Intent(activity, PhotographyCompositionDetailActivity::class.java)
        intent.putExtras(bundle)
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }

    /**
     * The minute wheel of a VTimePicker changed. name is ignored; only the parsed value becomes
     * the picker's minute before the picker reports the new time.
     */
    override fun onValueChanged(name: String, value: String) {
        val parsedValue = CollectionUtils.toInt(value)
        val picker = target as VTimePicker
        picker.currentMinute = parsedValue
        picker.notifyTimeChanged()
    }

    override fun matchIterator(splitter: TextSplitter, sequence: CharSequence): Iterator<*> {
        // This instance is passed as the strategy the iterator uses to find matches.
        return SplitIterator(this, splitter, sequence, 1)
    }

    override fun onUserClick(data: NewCreationData) {
        // Opens the composition through ActivityNavigator rather than building an intent as
        // onShare does.
        ActivityNavigator.openPhotographyComposition((target as CreationRanksFragement).requireActivity(), data.id)
    }

    @Throws(IOException::class)
    override fun readFully(bytes: ByteArray, length: Int): Int {
        // Reads until length bytes are in place or the stream ends. With length 8 and a stream
        // holding 5 bytes it returns 5; with an empty stream it throws; with length 0 it returns 0
        // without reading.
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(bytes, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Only a stream that ends before any byte arrives throws; a short read still returns its
        // count.
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    @Throws(IOException::class)
    override fun readShort(): Short {
        // Reads one unsigned byte, so the result is 0 to 255, never a signed 16-bit value.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun onScrollableChanged(scrollable: Boolean) {
        // Logs the new flag under the VDialog/VController tag.
        TextUtil.logValue("topScrollView onScrollableChanged scrollable = ", "VDialog/VController", scrollable)
        val dialogController = target as DialogController
        dialogController.isScrollable = scrollable
        val indicator = dialogController.scrollIndicator
        if (indicator != null) {
            // View.INVISIBLE keeps the indicator's space in the layout.
            indicator.visibility = if (scrollable) View.VISIBLE else View.INVISIBLE
        }
        // The scroll view accepts focus only while its content is scrollable.
        dialogController.topScrollView.setFocusable(dialogController.isScrollable)
        val dividerVisible = dialogController.isScrollable || dialogController.isDividerForced
        if (dialogController.isDividerVisible != dividerVisible) {
            // Only a divider that is currently VISIBLE is changed; an INVISIBLE or GONE divider
            // keeps its visibility while isDividerVisible is still updated.
            if (dialogController.dividerView.visibility == View.VISIBLE) {
                dialogController.dividerView.visibility = if (dividerVisible) View.VISIBLE else View.INVISIBLE
            }
            dialogController.isDividerVisible = dividerVisible
        }
    }

    override fun onViewClick(view: View) {
        // Closes the activity hosting the picture browser.
        ActivityUtil.finishActivity((target as PicBrowseFragment).activity)
    }

    override fun getItems(): Any? {
        when (kind) {
            // Kind 4 returns the fragment's selectedItems; other kinds ask the delegate, or return
            // null with no target.
            4 -> return (target as TopicSelectorFragment).selectedItems
            else -> {
                val delegate = target as SingleSelectDelegate?
                return if (delegate == null) null else delegate.getItems()
            }
        }
    }

    // The dialog's scroll state does not depend on full-screen mode.
    override fun setFullscreen(state: Boolean) {}

    override fun onScrollChanged() {
        val dialogController = target as DialogController
        // Unlike onScrollableChanged, this sets the divider every time, so it becomes VISIBLE
        // again whenever the content scrolls or the divider is forced.
        dialogController.dividerView.visibility = if (!dialogController.isScrollable && !dialogController.isDividerForced) View.INVISIBLE else View.VISIBLE
    }

    fun updateIndex(i: Int, z: Boolean) {
        val registry = target as SymbolIconRegistry
        // An index is added only when z is true; nothing is ever removed.
        if (z) {
            registry.addFlag(i)
        }
    }

    override fun onViewHidden(view: View) {}

    override fun s(o: Any?) {
        androidx.activity.result.d_2.droppedCall(o)
        throw NullPointerException()
    }

    override fun onZoomChanged(view: View) {}

    @Throws(IOException::class)
    override fun readInt(): Int {
        // Each readShort returns one byte, and the left call runs first, so the first byte is the
        // high one: bytes 0x01 then 0x02 give 258. The result lies from 0 to 65535, and a missing
        // byte throws EndOfStreamException.
        return readShort().toInt() shl 8 or readShort().toInt()
    }

    override fun w(o: Any?) {
        androidx.activity.result.d_2.droppedCall(o)
        throw NullPointerException()
    }

    /**
     * Only kind 9 reports a cancelled manifest load to the media source; the released flag is not
     * passed on.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        when (kind) {
            9 -> {
                DashManifestLoads.canceled(target as DashMediaSource, loadable as ParsingLoadable<*>, elapsedRealtimeMs, loadDurationMs)
            }
            else -> {}
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Returns true whether or not the window has a callback to tell.
        val callback = (target as Window).callback
        callback?.onMenuOpened(108, subMenu)
        return true
    }

    /**
     * Stores obj as target unchanged; kind must match the callbacks that will cast it.
     */
    constructor(kind: Int, obj: Any?) {
        this.kind = kind
        this.target = obj
    }

    /**
     * flag is not used and target stays null until assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Copies content type, flags and usage into a platform AudioAttributes kept as target, with
     * kind fixed at 29.
     */
    constructor(attributes: AudioAttributesSpec) {
        this.kind = 29
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
                .setUsage(attributes.usage)
        val sdkInt = MediaUtil.SDK_INT
        // setAllowedCapturePolicy exists from API 29 and setSpatializationBehavior from API 32, so
        // on older devices those fields are left at the builder defaults.
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(attributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            builder.setSpatializationBehavior(attributes.spatializationBehavior)
        }
        this.target = builder.build()
    }
}
