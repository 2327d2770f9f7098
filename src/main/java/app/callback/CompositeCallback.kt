package app.callback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.torviria.core.blur.IBlurSetCallback
import com.torviria.core.blur.VBlurLinearLayout
import com.torviria.widget.dialog.VCustomRoundRectLayout
import com.torviria.widget.timepicker.VLunarDatePicker
import com.vivo.account.ScreenUtils
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.UserMealBean
import com.vivo.club.Beans.WelfareActivityItemData
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity
import com.vivo.club.welfare.ItemWelfareFragment
import com.vivo.iqoo_corel.base.manager.ActivityCallbackHost
import com.vivo.iqoo_corel.utils.ViewUtils
import com.vivo.iqoo_sp.sp.SpManager
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.bean.DialogMessageItem
import com.vivo.dramevia.bean.PageListData
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil

import bitmap.BitmapSource
import bus.EventDispatcher
import competition.CompetitionLayoutProvider
import component.ComponentFactory
import creation.CreationItemListener
import cue.CueTimeline
import app.widget.picker.ValueChangeListener
import dialoglistener.CancelListener
import dialoglistener.DialogCallback
import dialoglistener.DismissListener
import dialoglistener.ShowListener
import dialogmessage.DialogButtonClickListener
import dialogmessage.DialogMessageFragment
import dialogmessage.DialogMessagePresenter
import dialogmessage.MessagePopupDialog
import emoji.TextViewEmojiHelper
import encoder.DataEncoder
import encoder.EncodeOptions
import handler.MainHandlerCallback
import itemclick.ItemClickHandler
import loader.LoaderFactory
import logging.LogHelper
import medal.MedalDialog
import medalevent.MedalChangedEvent
import menu.MenuFragment
import messagedialog.MessageDialogListener
import messaging.MessageController
import ossupload.OssUploadTask
import popup.PopupDialogListener
import pool.BufferPool
import reedsolomon.GaloisField
import reedsolomon.GaloisPolynomial
import reedsolomon.ReedSolomonDecodeException
import router.Router
import segmentindex.SegmentLookup
import segmenturi.SegmentRange
import slice.SliceData
import slice.SliceListener
import textutil.EmojiTextUtils
import textutil.StringUtils
import thread.ThreadItemListener
import typeface.TypefaceCallback
import uiutil.ActivityUtils
import uiutil.DialogUtils
import upload.UploadResultListener
import userpage.UserPageLauncher
import vote.VoteListener
import welfare.WelfareItemListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared callback implementation; [kind] selects the behaviour where several
 * interfaces share a method and [target] holds the object the callback acts on.
 */
class CompositeCallback
    : CueTimeline, CreationItemListener, SliceListener, DataEncoder,
    IBlurSetCallback, Callback<Any>, BitmapSource, WelfareItemListener, SegmentLookup,
    ThreadItemListener, CompetitionLayoutProvider, VoteListener, TypefaceCallback,
    ItemClickHandler, ValueChangeListener, com.bumptech.glide.manager.o_2,
    LoaderFactory, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, MessageDialogListener {

    // kind is fixed at construction and decides which type target is cast to wherever several
    // interfaces share a method.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor() {
        kind = 12
        target = Any()
        Handler(Looper.getMainLooper(), MainHandlerCallback(2, this))
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // kind 24 wraps the given TextView; it is checked before the helper is created.
    constructor(textView: TextView) {
        kind = 24
        com.bumptech.glide.e_2.g(textView, "textView cannot be null")
        target = TextViewEmojiHelper(textView)
    }

    override fun onDialogShown(messageController: MessageController?, dialogMessageItem: DialogMessageItem, source: String?, behaviorId: String?) {
        val hasSource = !StringUtils.isEmpty(source)
        val vivoID = SpManager.getInstance().getVivoId()
        val vivoOpenID = StringUtils.nullToEmpty(dialogMessageItem.sender)
        val isReceiver = !StringUtils.isEmpty(vivoID) && StringUtils.isEqual(vivoID, vivoOpenID)
        // Nothing is shown only when there is no source and the signed-in id equals the sender. An
        // empty local id never matches.
        if (!hasSource && isReceiver) {
            return
        }
        val fragment = target as DialogMessageFragment
        val hostActivity = fragment.activity
        val pageName = fragment.pageName
        val onVPopupDialogListener = PopupDialogListener(this, source, dialogMessageItem, 2)
        val dialog = MessagePopupDialog(hostActivity, 1)
        val dismissListener = DismissListener(dialog, 12)
        val cancelListener = CancelListener(dialog, 13)
        val showListener = ShowListener(13, dialog)
        val clickListener = DialogButtonClickListener(dialog, 0)
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(1)
        dialog.setContentView(2131558543)
        dialog.updateStyle(dialog.window)
        // The views can only be found after setContentView has inflated the layout.
        val secondaryButton = dialog.findViewById<View>(2131362100)
        dialog.secondaryButton = secondaryButton
        val primaryButton = dialog.findViewById<View>(2131362134)
        dialog.primaryButton = primaryButton
        val closeButton = dialog.findViewById<View>(2131362099)
        dialog.closeButton = closeButton
        val contentView = dialog.findViewById<TextView>(2131364282)
        dialog.contentView = contentView
        ViewUtils.bindTextClick(primaryButton, 2131886748, clickListener)
        ViewUtils.bindTextClick(secondaryButton, 2131886738, clickListener)
        ViewUtils.bindClick(closeButton, clickListener)
        EmojiTextUtils.applyText(contentView, EmojiTextUtils.buildEmojiText(contentView, EmojiDatasUtil.EmojiLoaded_Listener))
        dialog.setOnDismissListener(dismissListener)
        dialog.setOnShowListener(showListener)
        dialog.setOnCancelListener(cancelListener)
        // The dialog callback is registered only when the host activity implements
        // ActivityCallbackHost.
        if (hostActivity is ActivityCallbackHost) {
            hostActivity.addCallback(DialogCallback(24, dialog))
        }
        // All dialog fields and the listener are assigned before showDialog is called.
        dialog.messageItem = dialogMessageItem
        dialog.source = source
        dialog.behaviorId = behaviorId
        dialog.pageName = pageName
        dialog.setListener(onVPopupDialogListener)
        DialogUtils.showDialog(dialog)
    }

    override fun onValueChanged(v1: Int, v2: String?) {
        val picker = target as VLunarDatePicker
        val lunarMode = picker.p
        val value = v1 + 1
        if (lunarMode) {
            picker.r = value
            VLunarDatePicker.a(picker)
            throw NullPointerException()
        }
        VLunarDatePicker.b(picker, value, 0)
        throw NullPointerException()
    }

    override fun onItemOpen(newCreationData: NewCreationData) {
        val user = newCreationData.user
        if (user != null) {
            val bundle = Bundle().apply {
                putString("user_code_key", user.code)
            }
            UserPageLauncher.launch((target as NewCreationFragment).requireActivity(), bundle)
        }
    }

    override fun onUserClick(newCreationData: NewCreationData) {
        // kind 16 means target is a CreationMineFragment and any other kind a NewCreationFragment;
        // a mismatch fails the cast with ClassCastException.
        when (kind) {
            16 -> Router.openDetail((target as CreationMineFragment).requireActivity(), newCreationData.id, null)
            else -> Router.openDetail((target as NewCreationFragment).requireActivity(), newCreationData.id, null)
        }
    }

    override fun onShare(newCreationData: NewCreationData) {
        when (kind) {
            16 -> {
                val bundle = Bundle().apply { putInt("extra_photography_composition_id", newCreationData.id) }
                val activity = (target as CreationMineFragment).requireActivity()
                ActivityUtils.startActivity(activity, Intent(activity, PhotographyCompositionDetailActivity::class.java).apply { putExtras(bundle) })
            }
            else -> {
                val bundle = Bundle().apply { putInt("extra_photography_composition_id", newCreationData.id) }
                val activity = (target as NewCreationFragment).requireActivity()
                ActivityUtils.startActivity(activity, Intent(activity, PhotographyCompositionDetailActivity::class.java).apply { putExtras(bundle) })
            }
        }
    }

    override fun onVote(v1: Int, newCreationData: NewCreationData) {
        // Items already voted on are ignored. votingId is recorded before the vote request is
        // sent.
        if (!newCreationData.isVoted) {
            val id = newCreationData.id
            val fragment = target as NewCreationFragment
            fragment.votingId = id
            fragment.viewModel.vote(v1, newCreationData.id)
        }
    }

    override fun onDialogMessage(dialogMessageItem: DialogMessageItem?) {
        // Nothing is previewed when the tapped item has no image.
        if (dialogMessageItem == null || StringUtils.isEmpty(dialogMessageItem.imgUrl)) {
            return
        }
        val fragment = target as DialogMessageFragment
        val presenter = fragment.presenter as DialogMessagePresenter?
        val topMessage: PageListData? = presenter?.pageListData
        val pageData = topMessage?.pageData
        val items = ArrayList<String?>()
        // Older messages are collected newest first, then the pending ones in order
        for (i in com.bumptech.glide.d_2.D(pageData) downTo 1) {
            val itemData = pageData!![i - 1] as DialogMessageItem
            if (!StringUtils.isEmpty(itemData.imgUrl)) {
                items.add(itemData.imgUrl)
            }
        }
        val topPages = presenter?.pendingMessages
        val count = com.bumptech.glide.d_2.D(topPages)
        for (i in 0 until count) {
            val itemData = topPages!![i] as DialogMessageItem
            if (!StringUtils.isEmpty(itemData.imgUrl)) {
                items.add(itemData.imgUrl)
            }
        }
        // indexOf picks the first match, so when URLs are duplicated the preview opens at the
        // earliest copy.
        val index = items.indexOf(dialogMessageItem.imgUrl)
        Router.previewImages(fragment.activity, items, null, index, true)
    }

    override fun onSliceReady(c_: SliceData?) {
        (target as SliceListener?)?.onSliceReady(c_)
    }

    override fun onThreadCollect(data: ThreadInfoData?) {
    }

    override fun onBlurSet(z: Boolean) {
        when (kind) {
            4 -> {
                val debugEnabled = com.torviria.core.utils.TorviRiaLog.debugEnabled
                val layout = target as VBlurLinearLayout
                if (debugEnabled) {
                    LogHelper.appendAndLog(StringBuilder("blurBackground-result:").append(z).append(",blurAlpha:"), layout.d,
                            "VBlurLinearLayout")
                }
                VBlurLinearLayout.a(layout, z)
            }
            else -> {
                val layout = target as VCustomRoundRectLayout
                com.torviria.core.utils.TorviRiaLog.logInfo("VDialog/VCustomRoundRectLayout",
                        "isBlurSuccess:" + z + ",mBlurEnabled:" + layout.w + ",setNightModeBlur:false")
                // When blurring fails, the layout falls back to its drawable background.
                if (!z) {
                    layout.background = layout.context.getDrawable(layout.j_2)
                    com.torviria.core.utils.ThemeIconColorUtils.applyThemeColorForMode(layout.context, true, layout, 0)
                }
            }
        }
    }

    override fun onItemClicked(o: Any?): Boolean {
        Router.navigate((target as MenuFragment).activity, 1)
        return true
    }

    override fun doEncode(o: Any, file: File, options: EncodeOptions): Boolean {
        val inputStream = o as InputStream
        val bufferPool = target as BufferPool
        // The 64 KiB buffer is borrowed from the pool and returned in finally, so it goes back
        // after both success and failure.
        val buffer = bufferPool.get(65536, ByteArray::class.java) as ByteArray
        var outputStream: OutputStream? = null
        var isSuccess = false
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                // A return of -1 means end of stream. The input stream is left open here.
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing inside try means a failure to flush on close counts as a failed encode. The
            // second close in finally ignores its own IOException.
            outputStream.close()
            isSuccess = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            bufferPool.put(buffer)
        }
        // The result is false only when an IOException was caught; a file that was partly written
        // is not removed.
        return isSuccess
    }

    override fun getInvalidId(l: Long): Int {
        return -1
    }

    override fun buildLoader(): Any {
        val statusHandlerLocator = target as LoaderConfig
        return CombinedLoader(statusHandlerLocator.source as LoaderSource, statusHandlerLocator.decoder as LoaderDecoder)
    }

    override fun onVote2(v1: Int, newCreationData: NewCreationData) {
        if (!newCreationData.isVoted) {
            val id = newCreationData.id
            val fragment = target as CreationMineFragment
            fragment.votingId = id
            fragment.viewModel.vote(v1, newCreationData.id)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Non-successful HTTP responses are ignored, and onFailure does nothing either.
        if (response.isSuccessful) {
            val baseResult = response.body() as BaseResult<UserMealBean>
            val code = baseResult.code()
            var isShow: Boolean? = null
            // A code of 0 updates or dismisses the medal dialog and then posts MedalChangedEvent.
            // Any other code only shows the server message.
            if (code == 0) {
                val medalDialog = target as MedalDialog
                val medalInfo = medalDialog.medalInfo
                // When medalInfo is null the dialog is dismissed instead of rebound.
                if (medalInfo != null) {
                    val userMedals = medalInfo.user_medals
                    if (userMedals != null) {
                        val bean = baseResult.data()
                        if (bean != null) {
                            isShow = bean.isShow
                        }
                        userMedals.is_show = isShow!!
                    }
                    medalDialog.bind(medalDialog.medalInfo!!)
                } else {
                    medalDialog.dismiss()
                }
                EventDispatcher.getDefault().post(MedalChangedEvent())
            } else {
                ToastUtils.showToast(baseResult.message)
            }
        }
    }

    override fun onThreadVoteChanged(v1: Int, threadInfoData: ThreadInfoData?) {
    }

    override fun onThreadReply(data: ThreadInfoData?) {
    }

    override fun onThreadShare(data: ThreadInfoData?) {
    }

    override fun onProgress(v1: Int, threadInfoData: ThreadInfoData?) {
        if (threadInfoData != null) {
            val fragWelfareMain = target as ItemWelfareFragment
            // The favorite state is toggled only after checkLogin passes, and the request sends
            // the opposite of the current state.
            if (Router.checkLogin(fragWelfareMain.requireActivity(), true)) {
                fragWelfareMain.viewModel.favorite(threadInfoData.id, v1, !threadInfoData.isFavorite)
            }
        }
    }

    override fun onThreadLike(threadInfoData: ThreadInfoData?) {
        if (threadInfoData != null) {
            Router.openThread((target as ItemWelfareFragment).requireActivity(), threadInfoData.id)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getViewType(): Int {
        return 1
    }

    override fun onWelfareActivity(itemData: WelfareActivityItemData?) {
        if (itemData != null) {
            Router.openWelfareActivity((target as ItemWelfareFragment).requireActivity(), itemData.threadId, 0)
        }
    }

    override fun onFailure(oSSRequest: PutObjectRequest?, cLException: ClientException?, sLException: ServiceException?) {
        // Both upload outcomes are forwarded to the listener of the OssUploadTask held in target.
        val iRequest = (target as OssUploadTask).listener as UploadResultListener
        iRequest.onFailed()
    }

    override fun onSuccess(oSSRequest: PutObjectRequest?, oSSResult: PutObjectResult?) {
        val iRequest = (target as OssUploadTask).listener as UploadResultListener
        iRequest.onSucceeded(oSSResult)
    }

    /**
     * Reed-Solomon error correction: fixes [received] in place using [twoS] check symbols
     * over the Galois field held in [target].
     */
    @Throws(ReedSolomonDecodeException::class)
    fun decode(twoS: Int, received: IntArray) {
        var coefficients = received
        // An empty word has no coefficients to evaluate, so it is rejected before anything else.
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        // Leading zero coefficients are dropped before evaluating the polynomial
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val size = length - firstNonZero
                coefficients = IntArray(size)
                System.arraycopy(received, firstNonZero, coefficients, 0, size)
            }
        }
        val syndromes = IntArray(twoS)
        var noError = true
        val field = target as GaloisField
        for (i in 0 until twoS) {
            // Syndrome i is the received polynomial evaluated at the field element
            // exp(generatorBase + i). It is stored in reverse so that index 0 holds the
            // highest-degree term, matching the order of coefficients.
            val point = field.expTable[field.generatorBase + i]
            var evaluation: Int
            // Coefficients run from highest degree to lowest, so the value at 0 is the last
            // coefficient. At 1 it is the XOR of all coefficients, since addition here is XOR.
            // Other points use Horner's rule.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (j in coefficients.indices) {
                    evaluation = evaluation xor coefficients[j]
                }
            } else {
                evaluation = coefficients[0]
                for (j in 1 until coefficients.size) {
                    evaluation = field.multiply(point, evaluation) xor coefficients[j]
                }
            }
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // When every syndrome is zero there is no detectable error and received is left untouched.
        if (noError) {
            return
        }
        var rLast = GaloisPolynomial(field, syndromes)
        // The division starts from x^twoS with coefficient 1. After the swap, rLast always holds
        // the polynomial of higher or equal degree.
        var r = field.buildMonomial(twoS, 1)
        if (r.degree() >= rLast.degree()) {
            val temp = r
            r = rLast
            rLast = temp
        }
        val zero = field.zero
        var t = field.one
        var tLast = zero
        // Extended Euclidean algorithm
        while (r.degree() >= twoS / 2) {
            if (r.isZero()) {
                throw ReedSolomonDecodeException("r_{i-1} was zero")
            }
            val dltInverse = field.inverse(r.coefficient(r.degree()))
            var q = zero
            // This is long division of rLast by r: q collects the quotient terms and rLast is
            // reduced to the remainder.
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff = rLast.degree() - r.degree()
                val scale = field.multiply(rLast.coefficient(rLast.degree()), dltInverse)
                q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))
            }
            val nextT = q.multiply(t).addOrSubtract(tLast)
            // A valid division step must leave a remainder of lower degree than the divisor.
            if (rLast.degree() >= r.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = nextT
        }
        // Scaling both t and r by the inverse of t(0) makes sigma(0) equal 1 and keeps omega
        // consistent with sigma.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonDecodeException("sigmaTilde(0) was zero")
        }
        val sigmaOmega = arrayOfNulls<GaloisPolynomial>(2)
        val inverse = field.inverse(sigmaTildeAtZero)
        sigmaOmega[0] = t.scale(inverse)
        sigmaOmega[1] = r.scale(inverse)
        val sigma = sigmaOmega[0]!!
        val omega = sigmaOmega[1]!!
        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // With sigma(0) = 1 and degree 1, the single error location is read directly from the x
        // coefficient without any search.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            // Every nonzero field element is tried as a root, and the inverse of each root is an
            // error location. The number of roots found must equal sigma's degree.
            while (candidate < field.size && found < numErrors) {
                if (sigma.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate)
                    found++
                }
                candidate++
            }
            if (found != numErrors) {
                throw ReedSolomonDecodeException("Error locator degree does not match number of roots")
            }
        }
        val count = errorLocations.size
        val errorMagnitudes = IntArray(count)
        // Each error magnitude is omega at the inverse location divided by the product of the (1 +
        // X_j / X_i) factors.
        for (i in 0 until count) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // Adding 1 in a characteristic-2 field flips the low bit, so this factor is 1
                    // + term; for example, term 6 gives 7 and term 7 gives 6.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // A nonzero generatorBase adds one more factor of the inverse location.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val lastIndex = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of a location gives its power, counted from the end of received; with size
            // 10 and log 3 the position is 6. A negative position lies outside the word.
            val position = lastIndex - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonDecodeException("Bad error location")
            }
            // A correction is applied by XOR-adding the magnitude at that index, changing received
            // in place.
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    override fun getPlaceholderId(): Long {
        return 0L
    }

    override fun getOffset(): Int {
        return ScreenUtils.getOffset((target as PhotographyCompetitionMainActivity))
    }

    override fun getHeight(): Int {
        return ScreenUtils.getHeight((target as PhotographyCompetitionMainActivity))
    }

    override fun getZeroInt(j_2: Long): Long {
        return 0L
    }

    override fun getOneInt(j_2: Long): Long {
        return 1L
    }

    override fun getMinInt(v1: Long, v2: Long): Long {
        // This is one above Long.MIN_VALUE: -2^63 + 1.
        return -9223372036854775807L
    }

    override fun selectSecond(v1: Long, v2: Long): Long {
        return v2
    }

    override fun getZeroPair(v1: Long, v2: Long): Long {
        return 0L
    }

    override fun getZeroResult(v1: Long, v2: Long): Long {
        return 0L
    }

    override fun getOneResult(v1: Long, v2: Long): Long {
        return 1L
    }

    override fun getTimeAt(index: Int): Long {
        return 0L
    }

    companion object {
        @JvmField
        var instance: CompositeCallback? = null

        @JvmStatic
        fun CompositeCallback_Create(context: Context): CompositeCallback {
            // Instances made here use kind 11 with a component built for the given context.
            return CompositeCallback(11, ComponentFactory.create(context, 1002))
        }
    }

    override fun getBitmap(): Bitmap? {
        return (target as BitmapSource?)?.getBitmap()
    }

    override fun getTargetView(): View? {
        return (target as BitmapSource?)?.getTargetView()
    }

    override fun getCount(): Int {
        return ScreenUtils.getOffset((target as PhotographyCompetitionMainActivity))
    }

    override fun getListAt(i: Long): List<*>? {
        return target as List<*>?
    }

    override fun getItemAt(v1: Long): SegmentRange? {
        return target as SegmentRange?
    }

    override fun applyTypeface(v1: Typeface?) {
        val helper = target as com.google.android.material.internal.b_2
        if (helper.o(v1)) {
            helper.i(false)
        }
    }

    override fun hasUnread(): Boolean {
        target as DialogMessageFragment
        return false
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 25 adds the target to the text.
            25 -> return super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.l_2?) + "}"
            else -> return super.toString()
        }
    }
}
