@file:Suppress("UNCHECKED_CAST")

package app.util

import actionmode.ActionModeCallback
import actionmode.ActionModeHandle

import analytics.EventDispatcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.A_2
import androidx.viewpager.widget.ViewPager

import bits.BitGrid
import bits.BitRow
import bits.HistogramBinarizer

import callbacks.CallbackHub

import codec.NameEncoder

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.M0_2
import com.google.common.collect.P_2
import com.google.common.collect.T_2
import com.torviria.core.blur.IBlurSetCallback
import com.torviria.widget.toolbar.VToolbar
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.proguard.ah
import com.tencent.bugly.proguard.al
import com.vivo.account.AccountCallback
import com.vivo.account.AccountInfo
import com.vivo.account.LoginListener
import com.vivo.account.AccountHelper
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo
import com.vivo.club.Beans.Category
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail
import com.vivo.pre_pages.widget.share.`ShareNewUtils$ShareInfo` as ShareInfo

import common.SessionHeader
import common.SheetInsetsCallback

import compat.InsetsListener
import compat.ViewInsetsHelper
import compat.WindowInsetsWrapper

import datasource.LoadableParser
import datasource.SourceFactory

import detect.FilteringParser
import detect.RectangleDetector

import dialogs.ShareSheet

import emoji.EditableFactoryImpl
import emoji.EmojiWatcher

import events.SessionEventListener

import app.parcel.DispatchTask
import frames.FrameDispatcher
import frames.ItemListener
import app.popup.ListenerGroup

import http.ClientBuilder
import http.HttpClient

import httputil.Durations

import layout.RelativePadding

import logging.LogHelper

import media.CueItem
import media.CueTimeline
import media.MeterBuilder

import messages.OptionsReply

import oss.OssCallbackAdapter

import platform.Asserts
import platform.AtomicOutputStream
import platform.MediaUtil
import platform.SystemHandler

import player.LoadDataTask
import player.LoadEventTask
import player.ParsingException
import player.SessionEventTask
import app.dispatch.SourceHolder
import player.StateEventTask

import responses.SetupReply

import rtsp.KeepAliveTask
import rtsp.MediaDescriptor
import rtsp.MediaTrack
import rtsp.ResponseHeaders
import rtsp.RtspSession
import rtsp.SdpInfo
import rtsp.SessionTiming

import scanner.NotFoundError
import scanner.Point

import share.dialog.ShareChannel
import share.dialog.ShareHost

import source.EventTask
import source.LoadData
import source.LoadErrorTask
import source.LoadInfo
import source.MediaEventListener
import source.PeriodId
import source.SourceConfig

import app.listener.OnIndexChangedListener

import tasks.UploadResultHandler

import text.AsciiCase

import time.TimeFormat

import app.delegate.OssUploadListener
import upload.TaskHolder

import uploads.VideoFile

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Behaviour depends on kind. Each method casts primary and secondary to the types its kind stored,
 * so calling a method meant for another kind throws ClassCastException.
 */
class TaggedHolder : PlaylistLoaderFactory, OnIndexChangedListener, CueTimeline, ShareHost, ActionModeCallback,
    InsetsListener, MediaEventListener, SessionEventListener, ah, AccountCallback, OssUploadListener, IBlurSetCallback {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Kind 25 holds a frame dispatcher and listener groups by id, and kind 29 holds two lists.
     * Every other kind gets an empty HashMap in primary, used as a property map.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                primary = FrameDispatcher()
                secondary = HashMap<Any?, Any?>()
            }

            29 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            else -> {
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        primary = o
        secondary = o1
    }

    /**
     * The argument order is swapped here: o goes to secondary and o1 to primary. The boolean only
     * selects this overload.
     */
    constructor(kind: Int, o: Any?, o1: Any?, b: Boolean) {
        this.kind = kind
        secondary = o
        primary = o1
    }

    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    constructor(session: RtspSession) {
        this.kind = 1
        secondary = session
        primary = MediaUtil.createHandler(null)
    }

    /**
     * Kind 3 is read by onPlayResponse: primary as the timing and secondary as the track list.
     */
    constructor(timing: SessionTiming, tracks: M0_2<*>) {
        this.kind = 3
        primary = timing
        secondary = T_2.j(tracks)
    }

    /**
     * The application context is kept instead of the given one, and headers may be null.
     */
    constructor(context: Context, headers: Map<*, *>?) {
        this.kind = 23
        primary = context.applicationContext
        secondary = headers
    }

    constructor(info: MediaCodec.CryptoInfo) {
        this.kind = 27
        primary = info
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * The watcher is attached before the shared editable factory is installed. The factory is
     * created at most once across threads: the null check is repeated inside the lock.
     */
    constructor(editText: EditText) {
        this.kind = 13
        primary = editText
        val watcher = EmojiWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (EditableFactoryImpl.instance == null) {
            synchronized(EditableFactoryImpl.LOCK) {
                if (EditableFactoryImpl.instance == null) {
                    val factory = EditableFactoryImpl()
                    try {
                        // With initialize false the class is only looked up, and its static
                        // initializers do not run. A lookup failure is ignored and the factory is
                        // still installed.
                        EditableFactoryImpl.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactoryImpl::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }

                    EditableFactoryImpl.instance = factory
                }
            }
        }

        editText.setEditableFactory(EditableFactoryImpl.instance)
    }

    constructor(pager: ViewPager) {
        this.kind = 12
        secondary = pager
        primary = Rect()
    }

    @Throws(NotFoundError::class)
    constructor(matrix: BitGrid) {
        this.kind = 28
        primary = matrix
        secondary = RectangleDetector(matrix)
    }

    constructor(binarizer: HistogramBinarizer) {
        this.kind = 7
        primary = binarizer
    }

    /**
     * The backup path adds ".bak", so "/data/x.json" pairs with "/data/x.json.bak".
     */
    constructor(file: File) {
        this.kind = 26
        primary = file
        secondary = File(file.path + ".bak")
    }

    /**
     * Kind 8 keeps ascending start times in primary and a parallel list of cue lists in secondary.
     * Other kinds keep the times in secondary and a parallel cue array in primary. A time before
     * the first entry yields an empty list.
     */
    override fun getSublist(timeUs: Long): MutableList<*> {
        when (kind) {
            8 -> {
                val index: Int = MediaUtil.floorIndexInList(primary as List<Long>, timeUs, false)
                return if (index == -1) Collections.emptyList<Any?>() else (secondary as List<*>)[index] as MutableList<*>
            }

            else -> {
                val index: Int = MediaUtil.floorIndex(secondary as LongArray, timeUs, false)
                if (index != -1) {
                    val cue = (primary as Array<CueItem>)[index]
                    // CueItem.EMPTY marks a slot with no cue and is never returned.
                    if (cue !== CueItem.EMPTY) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.emptyList<Any?>()
            }
        }
    }

    override fun getCount(): Int {
        when (kind) {
            8 -> {
                return (primary as List<*>).size
            }

            else -> {
                return (secondary as LongArray).size
            }
        }
    }

    /**
     * Returns the index of the first time strictly after timeUs, or -1 when there is none. For
     * times [0, 1000, 1000, 2000]: timeUs 1000 gives 3, timeUs 500 gives 1, and timeUs 2500 gives
     * -1.
     */
    override fun findIndex(timeUs: Long): Int {
        val unset = -1
        when (kind) {
            8 -> {
                val times = primary as List<Long>
                // Collections.binarySearch needs the list sorted ascending. On a miss, inv() turns
                // -(insertion)-1 into the insertion point. On a hit it may land on any equal
                // entry, which is why the loop below scans forward.
                var index = Collections.binarySearch(times, timeUs)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = times.size
                    // Skip past every entry equal to the searched time.
                    while (++index < size && times[index].compareTo(timeUs) == 0) {
                    }
                }
                return if (index < times.size) index else unset
            }

            else -> {
                val times = secondary as LongArray
                val index: Int = MediaUtil.ceilIndex(times, timeUs, false)
                return if (index < times.size) index else unset
            }
        }
    }

    /**
     * checkArgument throws for an index below 0 or at or past the count.
     */
    override fun getLongAt(index: Int): Long {
        return when (kind) {
            8 -> {
                Asserts.checkArgument(index >= 0)
                val times = primary as List<*>
                Asserts.checkArgument(index < times.size)
                times[index] as Long
            }

            else -> {
                Asserts.checkArgument(index >= 0)
                val times = secondary as LongArray
                Asserts.checkArgument(index < times.size)
                times[index]
            }
        }
    }

    fun createHttpDataSourceFactory(context: Context, userAgent: String?): SourceFactory {
        var agent: String? = userAgent
        // A null or empty agent is replaced by one built from the app's version name. The version
        // name falls back to "?" when the package lookup fails.
        if (TextUtils.isEmpty(agent)) {
            var versionName: String? = "?"
            try {
                val packageName: String = context.packageName
                versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
            }

            agent = "ExoSourceRepository/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE +
                ") ExoPlayerLib/2.19.1"
        }
        val builder = ClientBuilder()
        // Read and connect timeouts are both 8000 ms.
        val timeout: Long = 8000
        val unit: TimeUnit = TimeUnit.MILLISECONDS
        builder.readTimeoutMs = Durations.check(timeout, unit)
        builder.connectTimeoutMs = Durations.check(timeout, unit)
        val client = HttpClient(builder)
        val config = SourceConfig()
        config.callFactory = client
        // A TaggedHolder built with kind 24 takes the default branch, so its primary is an empty
        // HashMap of request properties.
        config.requestProperties = TaggedHolder(24)
        config.userAgent = agent
        // This meter uses the stored application context, while the factory's own meter below uses
        // the context passed in.
        config.listener = MeterBuilder(primary as Context).build()
        val headers = secondary as Map<*, *>?
        if (headers != null && headers.size > 0) {
            val properties = config.requestProperties as TaggedHolder
            // Locks the same object that snapshot() synchronizes on. Clearing secondary drops the
            // cached snapshot, so the next call copies the new headers.
            synchronized(properties) {
                properties.secondary = null
                (properties.primary as HashMap<Any?, Any?>).clear()
                (properties.primary as HashMap<Any?, Any?>).putAll(headers as Map<Any?, Any?>)
            }
        }
        val factory = SourceFactory(context, config)
        factory.listener = MeterBuilder(context).build()
        return factory
    }

    override fun createPlaylistLoader(playlist: MultivariantPlaylist?, mediaPlaylist: MediaPlaylist?): LoadableParser {
        return FilteringParser(
            19,
            (primary as PlaylistLoaderFactory).createPlaylistLoader(playlist, mediaPlaylist),
            secondary as List<*>?,
            false
        )
    }

    override fun createDefaultLoader(): LoadableParser {
        return FilteringParser(19, (primary as PlaylistLoaderFactory).createDefaultLoader(), secondary as List<*>?, false)
    }

    override fun onCreateActionMode(mode: ActionModeHandle?, menu: Menu?): Boolean {
        val delegate = secondary as A_2
        ViewInsetsHelper.requestApplyInsets(delegate.A)
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onPrepareActionMode(mode: ActionModeHandle?, menu: androidx.appcompat.view.menu.m_2?): Boolean {
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * The wrapped callback is told first. Any running animation is cancelled before the new fade
     * to alpha 0 replaces it, so two fades never overlap. Insets are requested again after the
     * mode is cleared.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle?) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as A_2
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            val running = delegate.y
            running?.cancel()
            val animator = androidx.core.view.ViewCompat.animate(delegate.v)
            animator.alpha(0.0f)
            delegate.y = animator
            animator.setListener(androidx.appcompat.app.r_2(2, this))
        }
        val callback = delegate.n
        callback?.onSupportActionModeFinished(delegate.u)
        delegate.u = null
        ViewInsetsHelper.requestApplyInsets(delegate.A)
        delegate.J()
    }

    override fun onActionItemClicked(mode: ActionModeHandle?, item: MenuItem?): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Kind 12 treats the pager as a ViewPager and the rect as scratch space. Kinds other than 12
     * take the bottom sheet path.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            12 -> {
                var applied: WindowInsetsWrapper = androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    val rect = primary as Rect
                    rect.left = applied.insetLeft()
                    rect.top = applied.insetTop()
                    rect.right = applied.insetRight()
                    rect.bottom = applied.insetBottom()
                    val pager = secondary as ViewPager
                    val childCount: Int = pager.childCount
                    // Every child gets the same insets instead of the previous child's result, so
                    // one child consuming them does not starve its siblings. Each side reports the
                    // smallest value any child left. If the pager's left is 24 and the children
                    // leave 0 and 24, left becomes 0.
                    for (i in 0 until childCount) {
                        val childInsets: WindowInsetsWrapper = androidx.core.view.ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied)
                        rect.left = Math.min(childInsets.insetLeft(), rect.left)
                        rect.top = Math.min(childInsets.insetTop(), rect.top)
                        rect.right = Math.min(childInsets.insetRight(), rect.right)
                        rect.bottom = Math.min(childInsets.insetBottom(), rect.bottom)
                    }
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
                }
                return applied
            }

            else -> {
                // Padding is rebuilt from the saved relative padding plus the current insets, not
                // from the view's current padding. Applying the same insets again therefore does
                // not grow the padding.
                val padding = secondary as RelativePadding
                val start: Int = padding.start
                val callback = primary as SheetInsetsCallback
                val impl = insets.impl
                val systemBars = impl.getInsets(7)
                val gestures = impl.getInsets(32)
                val behavior = callback.behavior as BottomSheetBehavior<*>
                behavior.w = systemBars.top
                val isRtl: Boolean = com.google.android.material.internal.k_2.i(view)
                var paddingBottom: Int = view.paddingBottom
                var paddingLeft: Int = view.paddingLeft
                var paddingRight: Int = view.paddingRight
                val fitBottom: Boolean = behavior.o
                if (fitBottom) {
                    val bottomInset = insets.insetBottom()
                    behavior.v = bottomInset
                    paddingBottom = bottomInset + padding.bottom
                }
                val end: Int = padding.end
                if (behavior.p) {
                    // In RTL the end padding goes on the left and start on the right. With start
                    // 16, end 8 and a left bar inset of 24, RTL gives left padding 8 + 24 = 32.
                    paddingLeft = (if (isRtl) end else start) + systemBars.left
                }
                if (behavior.q) {
                    paddingRight = (if (!isRtl) end else start) + systemBars.right
                }
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var changed = false
                if (behavior.s && layoutParams.leftMargin != systemBars.left) {
                    layoutParams.leftMargin = systemBars.left
                    changed = true
                }
                if (behavior.t && layoutParams.rightMargin != systemBars.right) {
                    layoutParams.rightMargin = systemBars.right
                    changed = true
                }
                if (behavior.u && layoutParams.topMargin != systemBars.top) {
                    layoutParams.topMargin = systemBars.top
                    changed = true
                }
                // Layout params are reassigned only when a margin actually changed, because
                // setLayoutParams requests a new layout.
                if (changed) {
                    view.layoutParams = layoutParams
                }
                view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
                val gestureInsets: Boolean = callback.gestureInsets
                if (gestureInsets) {
                    behavior.m = gestures.bottom
                }
                if (fitBottom || gestureInsets) {
                    behavior.A()
                }
                return insets
            }
        }
    }

    /**
     * A missing range attribute keeps SessionTiming.DEFAULT. A malformed one reports an SDP error
     * and stops before any track is built.
     */
    fun handleSdp(response: TaggedHolder) {
        var timing: SessionTiming = SessionTiming.DEFAULT
        val range = (response.secondary as SdpInfo).attributes.get("range") as String?
        val session = secondary as RtspSession
        if (range != null) {
            try {
                timing = SessionTiming.parse(range)
            } catch (e: ParsingException) {
                session.sessionListener.X("SDP format error.", e)
                return
            }
        }

        val uri = session.uri
        val builder = P_2<MediaTrack>()
        var i = 0
        while (true) {
            val sdp = response.secondary as SdpInfo
            if (i >= sdp.mediaDescriptions.size) {
                break
            }
            val media = sdp.mediaDescriptions[i] as MediaDescriptor
            // Encodings are upper-cased before matching, so "h264" counts as H264. Descriptions
            // with other encodings are skipped quietly.
            val encoding: String? = AsciiCase.toUpper(media.rtpMap.encoding)
            val supported = when (encoding) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS", "PCMA", "PCMU",
                "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> true

                else -> false
            }
            if (supported) {
                builder.c(MediaTrack(response.primary as ResponseHeaders, media, uri))
            }
            i++
        }
        val tracks = builder.g()
        val empty = tracks.isEmpty()
        val listener = session.sessionListener
        // When no description is supported an error is reported, and timelineUpdated stays unset.
        if (empty) {
            listener.X("No playable track.", null)
            return
        }
        listener.Y(timing, tracks)
        session.timelineUpdated = true
    }

    fun onOptionsResponse(response: OptionsReply) {
        val session = secondary as RtspSession
        // Once a keep-alive exists, a later OPTIONS reply does not send DESCRIBE again.
        if (session.keepAlive != null) {
            return
        }
        val methods = response.methods as T_2<Int>
        // An empty method list is taken as no restriction. Otherwise 2 must be listed, or the
        // DESCRIBE error is reported.
        if (!methods.isEmpty() && !methods.contains(2)) {
            session.sessionListener.X("DESCRIBE not supported.", null)
        } else {
            session.sender.sendDescribe(session.uri, session.sessionId)
        }
    }

    fun onPauseResponse() {
        val session = secondary as RtspSession
        // checkState throws unless a pause arrives in state 2. After moving to state 1, any
        // pending seek other than the unset marker restarts playback at that position in ms.
        Asserts.checkState(session.state == 2)
        session.state = 1
        session.pendingPause = false
        val seekUs: Long = session.pendingSeekUs
        if (seekUs != -9223372036854775807L) {
            session.startPlayback(MediaUtil.usToMs(seekUs))
        }
    }

    fun onPlayResponse(response: TaggedHolder) {
        val session = secondary as RtspSession
        val state: Int = session.state
        // Play is accepted from state 1 or 2. The keep-alive is created only once, and its started
        // flag stops a second post. Its first run is 30000 ms later.
        Asserts.checkState(state == 1 || state == 2)
        session.state = 2
        if (session.keepAlive == null) {
            val monitor = KeepAliveTask(session)
            session.keepAlive = monitor
            if (!monitor.started) {
                monitor.started = true
                monitor.handler.postDelayed(monitor, 30000L)
            }
        }
        // The pending seek is cleared before the listener is told, so a pause arriving from the
        // listener does not replay it.
        session.pendingSeekUs = -9223372036854775807L
        val startUs: Long = MediaUtil.msToUs((response.primary as SessionTiming).startTimeMs)
        val tracks = response.secondary as T_2<*>
        session.playbackListener.onPlaybackStarted(startUs, tracks)
    }

    fun onSetupResponse(response: SetupReply) {
        val session = secondary as RtspSession
        // Setup is rejected only in state -1. The session id may be null when the header carries
        // none.
        Asserts.checkState(session.state != -1)
        session.state = 1
        session.sessionId = (response.session as SessionHeader).id as String?
        session.continueSetup()
    }

    /**
     * Bresenham walk that counts colour changes along the line. Steep lines swap axes so x is
     * always the major axis. The end point itself is never sampled.
     */
    fun countLineTransitions(from: Point, to: Point): Int {
        var x0 = from.x.toInt()
        var y0 = from.y.toInt()
        var x1 = to.x.toInt()
        var y1 = to.y.toInt()
        val steep = Math.abs(y1 - y0) > Math.abs(x1 - x0)
        if (steep) {
            val t = x0
            x0 = y0
            y0 = t

            val t2 = x1
            x1 = y1
            y1 = t2
        }
        val deltaX = Math.abs(x1 - x0)
        val deltaY = Math.abs(y1 - y0)
        var error = -deltaX / 2
        val ystep: Int
        val xstep: Int

        if (y0 < y1) {
            ystep = 1
        } else {
            ystep = -1
        }

        if (x0 < x1) {
            xstep = 1
        } else {
            xstep = -1
        }

        var transitions = 0
        val image = primary as BitGrid
        // The start pixel seeds the current colour, so the first sample never counts as a
        // transition.
        var inBlack = image.get(if (steep) y0 else x0, if (steep) x0 else y0)

        var x = x0
        var y = y0
        while (x != x1) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y

            val isBlack = image.get(realX, realY)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            // From (0,0) to (4,1): deltaX 4, deltaY 1, error starts at -2. The pixels sampled are
            // (0,0), (1,0), (2,0) and (3,1); y steps once error passes 0 at x = 2.
            error += deltaY
            if (error > 0) {
                // Stops early once y has reached its target and would step past it.
                if (y == y1) {
                    break
                }
                y += ystep
                error -= deltaX
            }
            x += xstep
        }

        return transitions
    }

    /**
     * Returns the cached grid when one exists; otherwise it is built once, stored on the binarizer
     * and kept here, so later calls do no work. Images under 40 pixels on either side use one
     * global threshold. Larger ones use local 8x8 blocks, because the 5x5 block window below needs
     * at least 5 blocks per axis (40 / 8 = 5).
     */
    fun binarizeImage(): BitGrid {
        if (secondary == null) {
            val binarizer = primary as HistogramBinarizer
            var matrix: BitGrid? = binarizer.matrix
            if (matrix == null) {
                val source = binarizer.source
                val width: Int = source.width
                val height: Int = source.height
                val result: BitGrid
                // Small images use one global histogram threshold, larger ones local 8x8 block averages.
                if (width < 40 || height < 40) {
                    result = BitGrid(width, height)
                    if (binarizer.luminances.size < width) {
                        binarizer.luminances = ByteArray(width)
                    }
                    val buckets: IntArray = binarizer.buckets
                    for (i in 0 until 32) {
                        buckets[i] = 0
                    }
                    // Samples four rows, at 1/5 to 4/5 of the height, and only the middle columns
                    // from width/5 up to 4*width/5. For width 100 that is columns 20..79. Each
                    // byte is masked to 0..255 and shifted right by 3 to pick one of 32 buckets.
                    for (y in 1 until 5) {
                        val row: ByteArray = source.getRow(binarizer.luminances, height * y / 5)
                        val right = (width shl 2) / 5
                        for (x in width / 5 until right) {
                            buckets[(row[x].toInt() and 0xff) shr 3]++
                        }
                    }
                    val blackPoint: Int = HistogramBinarizer.estimateBlackPoint(buckets)
                    val luminances: ByteArray = source.getMatrix()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            if ((luminances[offset + x].toInt() and 0xff) < blackPoint) {
                                result.set(x, y)
                            }
                        }
                    }
                } else {
                    val luminances: ByteArray = source.getMatrix()
                    // Block counts round up, so width 45 gives 6 blocks. The last block's offset
                    // is clamped to width - 8 (45 - 8 = 37), so it overlaps its neighbour instead
                    // of reading past the row.
                    var subWidth = width shr 3
                    if ((width and 7) != 0) {
                        subWidth++
                    }
                    var subHeight = height shr 3
                    if ((height and 7) != 0) {
                        subHeight++
                    }
                    val maxYOffset = height - 8
                    val maxXOffset = width - 8
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }
                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    val pixel = luminances[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) {
                                        max = pixel
                                    }
                                }
                                // Once a block's range exceeds 24 the remaining rows are only
                                // summed, because min and max no longer change the result. The
                                // inner loop leaves yy at 8, so the outer loop ends after its own
                                // increment.
                                if (max - min > 24) {
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0 until 8) {
                                            sum += luminances[offset + xx].toInt() and 0xff
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }
                            // The sum of 64 pixels shifted right by 6 is their mean. A flat block
                            // (range 24 or less) instead takes min / 2. Past the first row and
                            // column it takes the neighbour estimate (left counted twice, plus
                            // above and above-left, divided by 4) when that is higher than min, so
                            // a flat block follows its surroundings.
                            var average = sum shr 6
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val above = blackPoints[y - 1]
                                    val aboveValue = above[x]
                                    val current = blackPoints[y]
                                    val left = x - 1
                                    val neighbours = (current[left] * 2 + aboveValue + above[left]) / 4
                                    if (min < neighbours) {
                                        average = neighbours
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }
                    result = BitGrid(width, height)
                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        val maxTop = subHeight - 3
                        // The 5x5 window of block averages is centred on a block clamped to
                        // 2..count-3, so edge blocks reuse the nearest full window. With 5 blocks
                        // every position uses index 2.
                        val top = if (y < 2) 2 else Math.min(y, maxTop)
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            val maxLeft = subWidth - 3
                            val left = if (x < 2) 2 else Math.min(x, maxLeft)
                            var sum = 0
                            for (z in -2..2) {
                                val blackRow = blackPoints[top + z]
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] +
                                    blackRow[left + 2] + sum
                            }
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    // This uses <= against the local average, while the global
                                    // path uses strict < against the black point.
                                    if ((luminances[offset + xx].toInt() and 0xff) <= average) {
                                        result.set(xoffset + xx, yoffset + yy)
                                    }
                                }
                                yy++
                                offset += width
                            }
                        }
                    }
                }
                binarizer.matrix = result
                matrix = binarizer.matrix
            }
            secondary = matrix
        }
        return secondary as BitGrid
    }

    /**
     * A row shorter than the width is replaced, not grown, so callers must use the returned row. A
     * long enough row is cleared word by word and reused.
     */
    fun getBlackRow(row: BitRow, y: Int): BitRow {
        val binarizer = primary as HistogramBinarizer
        val source = binarizer.source
        val width: Int = source.width
        var result = row
        if (row.size < width) {
            result = BitRow(width)
        } else {
            val length = row.words.size
            for (i in 0 until length) {
                row.words[i] = 0
            }
        }
        if (binarizer.luminances.size < width) {
            binarizer.luminances = ByteArray(width)
        }
        val buckets: IntArray = binarizer.buckets
        for (i in 0 until 32) {
            buckets[i] = 0
        }
        val luminances: ByteArray = source.getRow(binarizer.luminances, y)
        for (x in 0 until width) {
            buckets[(luminances[x].toInt() and 0xff) shr 3]++
        }
        val blackPoint: Int = HistogramBinarizer.estimateBlackPoint(buckets)
        // Rows under 3 pixels are thresholded directly, since the filter needs a left and a right
        // neighbour.
        if (width < 3) {
            for (x in 0 until width) {
                if ((luminances[x].toInt() and 0xff) < blackPoint) {
                    result.set(x)
                }
            }
        } else {
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            var x = 1
            while (x < width - 1) {
                val next = x + 1
                val right = luminances[next].toInt() and 0xff
                // Simple sharpening filter before comparing with the black point.
                if (((center shl 2) - left - right) / 2 < blackPoint) {
                    result.set(x)
                }
                left = center
                x = next
                center = right
            }
        }
        return result
    }

    fun containsPoint(point: Point): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val image = primary as BitGrid
            if (x < image.width) {
                val y = point.y
                if (y > 0.0f && y < image.height) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The copy is made once and cached until a writer clears secondary, so edits to the map are
     * not seen through an older snapshot.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    fun release() {
        primary = null
        secondary = null
    }

    /**
     * Every tab label is reset to the plain category name, and only the selected one gets its work
     * count appended. The tab container needs at least as many children as there are categories.
     */
    override fun onIndexChanged(position: Int) {
        val iterator = (secondary as List<*>).iterator()
        var index = 0
        while (iterator.hasNext()) {
            val next = index + 1
            val category = iterator.next() as Category
            val activity = primary as PhotographyFilmExhibitionMainActivity
            val view = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.tabsContainer
                .getChildAt(index).findViewById<View>(2131364350)
            (view as TextView).text = category.name.toString()
            if (index == position) {
                var s = "tabPos = $position  dataPos = $index"
                if (s.length != 0 && s.length.toLong() > 3072) {
                    while (s.length > 3072) {
                        val chunk = s.substring(0, 3072)
                        s = s.replace(chunk, "")
                    }
                }
                val view1 = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.tabsContainer
                    .getChildAt(index).findViewById<View>(2131364350)
                (view1 as TextView).text = "${category.name}(${category.works.size})"
            }
            index = next
        }
    }

    /**
     * An existing backup is kept in preference to the base file, which is then deleted. If the
     * rename fails, only a warning is logged and the base file is opened for overwrite.
     */
    @Throws(IOException::class)
    fun startWrite(): AtomicOutputStream {
        val baseFile = primary as File
        if (baseFile.exists()) {
            val backupFile = secondary as File
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    Asserts.logWarning("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        val stream = try {
            AtomicOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            val parentFile = baseFile.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                AtomicOutputStream(baseFile)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $baseFile", e1)
            }
        }
        return stream
    }

    /**
     * Kind 7 prints the binarized grid, or an empty string when binarizing throws NotFoundError.
     */
    override fun toString(): String {
        when (kind) {
            7 -> {
                var s = ""
                try {
                    s = binarizeImage().toString()
                } catch (e: NotFoundError) {
                }
                return s
            }

            else -> return super.toString()
        }
    }

    /**
     * The difference is divided by half + 1. A(0,0), B(10,20) and half 4 give (2,4).
     */
    companion object {
        @JvmStatic
        fun interpolatePoint(pointA: Point, pointB: Point, half: Int): Point {
            return Point(
                pointA.x + (pointB.x - pointA.x) / (half + 1),
                pointA.y + (pointB.y - pointA.y) / (half + 1)
            )
        }

        /**
         * Moves the point one unit further away from the given coordinates on each axis.
         */
        @JvmStatic
        fun nudgePointAway(p: Point, dx: Float, dy: Float): Point {
            // A coordinate equal to its reference moves up by 1. p(5,5) with dx 10 and dy 0 gives
            // (4,6).
            return Point(if ((p.x < dx)) (p.x - 1.0f) else (p.x + 1.0f), if ((p.y < dy)) (p.y - 1.0f) else (p.y + 1.0f))
        }
    }

    override fun onBlurSet(z: Boolean) {
        val toolbar = secondary as VToolbar
        toolbar.I = z
        val background = primary as Drawable?
        toolbar.G(background, "setBackground")
        if (!toolbar.I) {
            com.torviria.core.utils.ViewUtils.setDrawableAlpha(background, VToolbar.t(toolbar))
            toolbar.L(background, true)
        } else {
            toolbar.L(ColorDrawable(0), true)
            toolbar.setTitleDividerAlpha(toolbar.blurParams.materialAlpha)
        }
    }

    override fun isShareEnabled(): Boolean {
        return true
    }

    override fun getShareToTitle(): String {
        return "分享好友助力"
    }

    /**
     * Only the save channel is handled here; other channels are ignored.
     */
    override fun handleOnShare(channel: ShareChannel?) {
        if ((channel == ShareChannel.SHARE_SAVE)) {
            (secondary as ShareSheet).handleSave(true, false)
        }
    }

    override fun getShareArgument(): ShareInfo? {
        return ShareInfo.createPhotographyCompositionDetails(primary as PhotographyCompositionDetail?)
    }

    override fun onShareResult(shareInfo: ShareInfo?, result: Boolean) {
    }

    /**
     * Null listeners are ignored. A group is created the first time an id is seen, and a listener
     * already in the group, by equals, is not added twice.
     */
    fun addItemListener(id: Int, listener: ItemListener?) {
        if (listener == null) {
            return
        }
        val groups = secondary as HashMap<Int, ListenerGroup>
        var group: ListenerGroup? = groups[id]

        if (group == null) {
            group = ListenerGroup(this)
            groups[id] = group
        }

        val list = group.listeners as ArrayList<Any?>
        if (list.contains(listener)) {
            return
        }

        list.add(listener)
    }

    /**
     * Unknown ids do nothing. The listeners are copied into a new group before posting, so later
     * adds do not change this dispatch. The copy links back to the original through previous.
     */
    fun dispatchDelete(id: Int) {
        val group: ListenerGroup? = (secondary as HashMap<Int, ListenerGroup>)[id]
        if (group != null) {
            val dispatcher = primary as FrameDispatcher
            dispatcher.handler.post(EventTask(dispatcher, this))
            val copy = ListenerGroup(group.owner)
            copy.listeners.addAll(group.listeners)
            copy.previous = group
            dispatcher.handler.post(DispatchTask(dispatcher, copy, 0))
        }
    }

    /**
     * 1000 / 60 is about 16.67, which is floored to 16.0.
     */
    fun updateFrameRate() {
        (primary as FrameDispatcher).frameInterval = Math.floor((1000.0f / 60).toDouble()).toFloat()
    }

    /**
     * Each load callback posts its event to the dispatcher's handler, so listeners run on that
     * handler's thread. Nothing is posted when buildPair returns null.
     */
    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(LoadDataTask(this, pair, loadData, 0))
        }
    }

    override fun onLoadRequested(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 0))
        }
    }

    override fun onLoadCancelled(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(LoadDataTask(this, pair, loadData, 1))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(SessionEventTask(this, pair, 2))
        }
    }

    override fun onLoadError(windowIndex: Int, periodId: PeriodId?, e: Exception?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(EventTask(this, pair, e, 9))
        }
    }

    override fun onLoadSkipped(windowIndex: Int, periodId: PeriodId?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(SessionEventTask(this, pair, 3))
        }
    }

    override fun onLoadProgress(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(StateEventTask(this, pair, state, 0))
        }
    }

    override fun onLoadRetrying(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo?,
        loadData: LoadData?
    ) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 1))
        }
    }

    override fun onLoadException(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        iOException: IOException?,
        z: Boolean
    ) {
        val pair: Pair<*, *>? = buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(
                LoadErrorTask(this, pair, loadInfo, loadData, iOException, z, 1)
            )
        }
    }

    override fun onLoadFinished(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo?,
        loadData: LoadData?
    ) {
        val pair: Pair<*, *>? = buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(LoadEventTask(this, pair, loadInfo, loadData, 2))
        }
    }

    override fun onLoadAborted(windowIndex: Int, periodId: PeriodId?) {
        val pair: Pair<*, *>? = buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(SessionEventTask(this, pair, 0))
        }
    }

    override fun onLoadRetry(windowIndex: Int, periodId: PeriodId?) {
        val pair: Pair<*, *>? = this.buildPair(windowIndex, periodId)
        if (pair != null) {
            ((secondary as EventDispatcher).handler as SystemHandler).post(SessionEventTask(this, pair, 1))
        }
    }

    /**
     * The window index is shifted by the holder's first window, so window 2 with firstWindowIndex
     * 5 becomes 7. A null period id passes through. A period whose window sequence the holder no
     * longer has returns null, and the event is dropped.
     */
    fun buildPair(windowIndex: Int, periodId: PeriodId?): Pair<*, *>? {
        val holder = primary as SourceHolder
        var resolved: PeriodId? = null
        if (periodId != null) {
            // Only periods still held by this source are forwarded, re-keyed with the holder's uid.
            for (i in 0 until holder.periodIds.size) {
                if ((holder.periodIds[i] as PeriodId).windowSequence == periodId.windowSequence) {
                    resolved = periodId.copyWithPeriodUid(Pair.create<Any?, Any?>(holder.uid, periodId.periodUid))
                    break
                }
            }
            if (resolved == null) {
                return null
            }
        }

        return Pair.create(windowIndex + holder.firstWindowIndex, resolved)
    }

    override fun onInfoReceived(currentUserInfo: AccountInfo?) {
        LogHelper.logLong("auto_same_login_state--->10---->账号登陆信息获取成功")
        LogHelper.logLong("auto_same_login_state--->11---->去服务端获取登陆token")
        AccountHelper.requestTokenFromServer(currentUserInfo, null, primary as LoginListener?)
    }

    override fun onFailed() {
        LogHelper.logLong("auto_same_login_state--->12---->账号登陆信息获取失败")
        if (secondary as CallbackHub? != null) {
            CallbackHub.notifyFailure()
        }
    }

    /**
     * On success every bean is stamped with one shared time before it is saved. A failed upload
     * changes nothing.
     */
    override fun a(z: Boolean, s: String?) {
        if (z) {
            al.c("[UserInfo] Successfully uploaded user info.")
            val currentTimeMillis = System.currentTimeMillis()
            for (bean in secondary as List<UserInfoBean>) {
                bean.f = currentTimeMillis
                com.tencent.bugly.proguard.r_2.a(primary as com.tencent.bugly.proguard.r_2?, bean, true)
            }
        }
    }

    /**
     * The object key is built as "public/videos/" + yyyy/MM/dd + "/" + time + "_" + encoded file
     * name, plus "." and the extension when there is one.
     */
    override fun onClientStart(client: OSSClient) {
        val config = primary as SourceConfig
        val info: VideoUploadPrepareInfo = config.getPrepareInfo()
        val bucket: String? = info.bucket
        val now: Long = TimeFormat.now()
        val video = secondary as VideoFile
        var path: String = video.path
        val height = video.height
        val width = video.width
        val mime: String? = video.mimeType
        val file = File(path)
        val name: String
        // A missing path or one that is not a regular file gives an empty name, and so no
        // extension.
        if (file.exists() && file.isFile) {
            name = file.name
        } else {
            name = ""
        }

        val lastIndexOf: Int = name.lastIndexOf(".")
        var extension: String? = name.substring(lastIndexOf + 1)
        // Without a dot, substring(0) would return the whole name, so the extension is reset to
        // empty.
        if (lastIndexOf <= -1) {
            extension = ""
        }

        val builder = StringBuilder("public/videos/").append(TimeFormat.format(now, "yyyy/MM/dd")).append("/")
            .append(now).append("_")
        var lastSlash = path.lastIndexOf("/")
        if (lastSlash != -1) {
            lastSlash++
            path = path.substring(lastSlash)
        }
        val key: String = builder.append(NameEncoder.encode(path))
            .append(if (extension != null && extension.length > 0) ".$extension" else "").toString()

        val extraParams = com.tencent.bugly.proguard.c_2<String, String?>()
        extraParams.put("callbackUrl", info.callbackUrl)
        extraParams.put("callbackBody", info.callbackBody)
        extraParams.put("callbackBodyType", info.callbackBodyType)

        val extraInfo = com.tencent.bugly.proguard.c_2<String, String?>()
        extraInfo.put("object", info.objectKey)
        extraInfo.put("size", "" + video.size)
        extraInfo.put("mimeType", mime)
        extraInfo.put("imageInfo.width", "" + width)
        extraInfo.put("imageInfo.height", "" + height)

        val listener = UploadResultHandler(27, this)
        val request = PutObjectRequest(bucket, key, video.content)

        val metadata = ObjectMetadata()
        // The content type is always application/octet-stream, whatever the video's mime type.
        metadata.setContentType("application/octet-stream")
        request.setMetadata(metadata)
        request.setCallbackParam(extraParams)
        request.setProgressCallback(CallbackHub(7))
        val task: OSSAsyncTask<PutObjectResult> = client.asyncPutObject(request, OssCallbackAdapter(7, listener))
        val holder = config.listener as TaskHolder?
        holder?.attach(task)
    }
}
