/*
 * Routes callbacks from many unrelated screens and widgets through one class: each method casts
 * `target` to the type it serves and forwards to it. It opens pages through ActivityNavigator,
 * submits votes through fragment view models and builds a private-message action dialog. It also
 * applies a Retrofit medal response, passes OSS upload results to the task's listener, reacts to
 * blur outcomes and moves a lunar date picker's month. `kind` is fixed per instance and picks the
 * host type where one method serves two screens. `target` must already hold the matching object
 * when a callback fires, because the casts throw on a wrong type.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.PointerIcon
import android.view.View
import android.view.Window
import android.widget.TextView
import anim.AnimTarget
import app.animation.listeners.BitmapSource
import app.bigimage.slice.SliceInfo
import app.bigimage.slice.SliceReadyListener
import app.club.creation.CreationActionListener
import app.dialog.holder.DialogMessageHolder
import app.forum.thread.WelfareThreadListener
import syvorix.MessageListener
import text.span.ClickCallback
import android.text.TextUtils
import navigation.ActivityNavigator
import app.club.util.DimenUtils
import app.competition.FormFragment

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.torviria.core.blur.IBlurSetCallback
import com.torviria.core.blur.VBlurLinearLayout
import com.torviria.widget.sheet.VCustomRoundRectLayout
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
import com.vivo.iqoo_corel.base.manager.BaseActivity2
import com.vivo.iqoo_corel.utils.ViewUtils
import com.vivo.iqoo_sp.sp.SpAgents
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.bean.DialogMessageItem
import com.vivo.dramevia.bean.PageListData
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil

import app.ui.contract.Metrics
import app.widget.picker.ValueChangeListener
import dramevia.dialog.ActivityDestroyHandler
import dramevia.dialog.CancelListenerAdapter
import dramevia.dialog.DismissListenerAdapter
import dramevia.dialog.ShowListenerAdapter
import dialogmessage.DialogButtonClickListener
import app.message.PrivateMessageAdapter
import app.message.PrivateMessageFragment
import app.dialog.ThreadActionDialog
import logging.LogHelper
import app.conversion.ui.MedalShowDialog
import app.medal.MedalPlaceholder
import ossupload.OssUploadTask
import popup.PopupDialogListener
import app.ui.text.UiUtils2
import app.club.util.ClubUtils
import upload.UploadResultListener

import app.player.view.PlayStateCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared callback implementation; [kind] selects the behaviour where several
 * interfaces share a method and [target] holds the object the callback acts on.
 * The shrinker had merged into it copies of library internals that nothing in the app creates
 * (ExoPlayer's subtitle cue timeline and single-segment index, Glide's stream encoder, model
 * loader factory and request-manager tree node, ZXing's Reed-Solomon decoder, material's text font
 * callback, and an emoji TextView helper and a main-looper handler callback whose constructors
 * nothing called); those are left out, the served libraries do that work themselves. As a [Metrics] it
 * reports the size of the competition screen held in [target].
 */
class CompositeCallback
    : CreationActionListener, SliceReadyListener,
    IBlurSetCallback, Callback<Any>, BitmapSource, AnimTarget, WelfareThreadListener,
    Metrics, ClickCallback, ValueChangeListener,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>, MessageListener, PlayStateCallback {

    // Checked values: 16 makes the creation callbacks use CreationMineFragment, and 4 makes
    // onBlurSet use VBlurLinearLayout; any other value takes the else branch. The companion
    // factory uses 11.
    @JvmField
    val kind: Int

    // Mutable and nullable. The nullable casts (onSliceReady, getBitmap, getTargetView) turn a
    // null target into a null result or no-op, while the plain `as` casts elsewhere throw on null.
    @JvmField
    var target: Any? = null

    // Leaves target null, so it has to be assigned before any callback that casts it is invoked.
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Kind 7: the play/pause button of an inline video asks its controller.
    override fun isPlaying(): Boolean = (target as video.player.InlineVideoController).isPlaying()

    // Returns without a dialog only when source is empty and the sender code equals the stored,
    // non-empty user id. For example, source "" with a matching id shows nothing, while any
    // non-empty source shows the dialog even for one's own message. Otherwise it builds a
    // ThreadActionDialog on the fragment's activity, wires its views and listeners, and shows it.
    override fun onDialogShown(holder: DialogMessageHolder?, dialogMessageItem: DialogMessageItem, source: String?, behaviorId: String?) {
        val hasSource = !TextUtils.isEmpty(source)
        val vivoID = SpAgents.getUserSettingsAgent().getVivoId()
        val vivoOpenID = (dialogMessageItem.sender?.code ?: "")
        val isReceiver = !TextUtils.isEmpty(vivoID) && TextUtils.equals(vivoID, vivoOpenID)
        if (!hasSource && isReceiver) {
            return
        }
        val fragment = target as PrivateMessageFragment
        val hostActivity = fragment.activity
        val onVPopupDialogListener = PopupDialogListener(this, source, dialogMessageItem, 2)
        val dialog = ThreadActionDialog(hostActivity, 1)
        val dismissListener = DismissListenerAdapter(dialog, 12)
        val cancelListener = CancelListenerAdapter(dialog, 13)
        val showListener = ShowListenerAdapter(13, dialog)
        val clickListener = DialogButtonClickListener(dialog, 0)
        // Android requires window features to be requested before content is set, so this has to
        // precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(2131558543)
        dialog.updateStyle(dialog.window)
        // The views only exist after setContentView, and they are stored on the dialog before the
        // click bindings and the emoji filter use them.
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
        // Adds an emoji-aware input filter to the content text view.
        UiUtils2.appendFilters(contentView, UiUtils2.createFullHelper(contentView, EmojiDatasUtil.EmojiLoaded_Listener))
        dialog.setOnDismissListener(dismissListener)
        dialog.setOnShowListener(showListener)
        dialog.setOnCancelListener(cancelListener)
        // The destroy handler is registered only when the host activity is a BaseActivity2.
        if (hostActivity is BaseActivity2) {
            hostActivity.addDestroyHandler(ActivityDestroyHandler(24, dialog))
        }
        // The message, source and behaviour id are set before the listener and the show call, so
        // the dialog has them when it appears.
        dialog.messageItem = dialogMessageItem
        dialog.source = source
        dialog.behaviorId = behaviorId
        dialog.setListener(onVPopupDialogListener)
        ClubUtils.showDialogSafely(dialog)
    }

    // v1 is zero-based and is shifted by one: v1 = 0 gives month 1. In lunar mode the month is
    // stored and the picker refreshed; otherwise updatePicker applies it to the month field.
    override fun onValueChanged(v1: Int, v2: String?) {
        val picker = target as VLunarDatePicker
        val lunarMode = picker.lunar
        val value = v1 + 1
        if (lunarMode) {
            picker.lunarMonth = value
            VLunarDatePicker.refresh(picker)
            return
        }
        VLunarDatePicker.updatePicker(picker, value, VLunarDatePicker.FIELD_MONTH)
    }

    // Does nothing when the creation has no user. Otherwise it opens that user's page with the
    // user code under "user_code_key".
    override fun onItemOpen(newCreationData: NewCreationData) {
        val user = newCreationData.user
        if (user != null) {
            val bundle = Bundle().apply {
                putString("user_code_key", user.code)
            }
            ActivityNavigator.openUserPage((target as NewCreationFragment).requireActivity(), bundle)
        }
    }

    // Opens the creation detail for the item's id; kind 16 takes the activity from
    // CreationMineFragment, any other kind from NewCreationFragment.
    override fun onUserClick(newCreationData: NewCreationData) {
        when (kind) {
            16 -> ActivityNavigator.openCreationDetail((target as CreationMineFragment).requireActivity(), newCreationData.id, null)
            else -> ActivityNavigator.openCreationDetail((target as NewCreationFragment).requireActivity(), newCreationData.id, null)
        }
    }

    // Both branches start PhotographyCompositionDetailActivity with the creation id under
    // "extra_photography_composition_id"; they differ only in which fragment supplies the
    // activity.
    override fun onShare(newCreationData: NewCreationData) {
        when (kind) {
            16 -> {
                val bundle = Bundle().apply { putInt("extra_photography_composition_id", newCreationData.id) }
                val activity = (target as CreationMineFragment).requireActivity()
                DimenUtils.startIntent(activity, Intent(activity, PhotographyCompositionDetailActivity::class.java).apply { putExtras(bundle) })
            }
            else -> {
                val bundle = Bundle().apply { putInt("extra_photography_composition_id", newCreationData.id) }
                val activity = (target as NewCreationFragment).requireActivity()
                DimenUtils.startIntent(activity, Intent(activity, PhotographyCompositionDetailActivity::class.java).apply { putExtras(bundle) })
            }
        }
    }

    // Kind 16 goes to onVote2. Items already marked voted send nothing, so a repeat tap is
    // ignored. The id is recorded on the fragment before the vote request is issued.
    override fun onVote(v1: Int, newCreationData: NewCreationData) {
        if (kind == 16) {
            onVote2(v1, newCreationData)
            return
        }
        if (!newCreationData.isVoted) {
            val id = newCreationData.id
            val fragment = target as NewCreationFragment
            fragment.votingId = id
            fragment.viewModel.vote(v1, newCreationData.id)
        }
    }

    // Ignores a null message or one without an image. Otherwise it gathers every image URL the
    // adapter holds and opens the picture browser at the tapped image's position.
    override fun onDialogMessage(dialogMessageItem: DialogMessageItem?) {
        if (dialogMessageItem == null || TextUtils.isEmpty(dialogMessageItem.imgUrl)) {
            return
        }
        val fragment = target as PrivateMessageFragment
        // The adapter holds the pages received and, apart from them, the messages sent since.
        val presenter = fragment.adapter as PrivateMessageAdapter?
        val topMessage: PageListData<*>? = presenter?.pageData
        val pageData = topMessage?.pageData
        val items = ArrayList<String?>()
        // Older messages are collected newest first, then the pending ones in order
        for (i in com.bumptech.glide.d_2.sizeOf(pageData) downTo 1) {
            val itemData = pageData!![i - 1] as DialogMessageItem
            if (!TextUtils.isEmpty(itemData.imgUrl)) {
                items.add(itemData.imgUrl)
            }
        }
        val topPages = presenter?.messages
        val count = com.bumptech.glide.d_2.sizeOf(topPages)
        for (i in 0 until count) {
            val itemData = topPages!![i] as DialogMessageItem
            if (!TextUtils.isEmpty(itemData.imgUrl)) {
                items.add(itemData.imgUrl)
            }
        }
        // indexOf returns the first match, so for URLs [a, b, a] a tap on a opens at 0; a URL not
        // in the list gives -1.
        val index = items.indexOf(dialogMessageItem.imgUrl)
        ActivityNavigator.openPicBrowse(fragment.activity, items, null, index, true)
    }

    // Forwards unchanged to the target listener; a null target drops the event.
    override fun onSliceReady(c_: SliceInfo?) {
        (target as SliceReadyListener?)?.onSliceReady(c_)
    }

    override fun onThreadCollect(data: ThreadInfoData?) {
    }

    // z reports whether the blur succeeded. Kind 4 optionally logs the result with the layout's
    // blurAlpha and then applies the state. Other kinds always log, and on failure restore the
    // layout's background drawable and re-apply the theme colour.
    override fun onBlurSet(z: Boolean) {
        when (kind) {
            4 -> {
                val debugEnabled = com.torviria.core.utils.TorviRiaLog.debugEnabled
                val layout = target as VBlurLinearLayout
                if (debugEnabled) {
                    LogHelper.appendAndLog(StringBuilder("blurBackground-result:").append(z).append(",blurAlpha:"), layout.blurAlpha,
                            "VBlurLinearLayout")
                }
                VBlurLinearLayout.applyBlurState(layout, z)
            }
            else -> {
                val layout = target as VCustomRoundRectLayout
                com.torviria.core.utils.TorviRiaLog.logInfo("VDialog/VCustomRoundRectLayout",
                        "isBlurSuccess:" + z + ",mBlurEnabled:" + layout.blurEnable + ",setNightModeBlur:false")
                if (!z) {
                    layout.background = layout.backgroundDrawable
                    com.torviria.core.utils.ThemeIconColorUtils.applyThemeColorForMode(layout.context, true, layout, 0)
                }
            }
        }
    }

    // Opens the web page flow with argument 1 whatever o is, and reports the click as handled by
    // returning true.
    override fun onItemClicked(o: Any?): Boolean {
        ActivityNavigator.openWebPage((target as FormFragment).requireActivity(), 1)
        return true
    }

    // Same as onVote but on CreationMineFragment. The creation id, not a list position, is stored
    // in selectedPosition before voting, and already-voted items are skipped.
    fun onVote2(v1: Int, newCreationData: NewCreationData) {
        if (!newCreationData.isVoted) {
            val id = newCreationData.id
            val fragment = target as CreationMineFragment
            fragment.selectedPosition = id
            fragment.newCreationViewModel.vote(v1, newCreationData.id)
        }
    }

    // Non-successful HTTP responses are ignored. For a body code of 0 it copies isShow onto the
    // user's medal and rebinds the dialog, or dismisses the dialog when it has no medal info. A
    // non-zero code shows the server message as a toast.
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val baseResult = response.body() as BaseResult<UserMealBean>
            val code = baseResult.code()
            var isShow: Boolean? = null
            if (code == 0) {
                val medalDialog = target as MedalShowDialog
                val medalInfo = medalDialog.medalInfo
                if (medalInfo != null) {
                    val userMedals = medalInfo.user_medals
                    if (userMedals != null) {
                        val bean = baseResult.data()
                        if (bean != null) {
                            isShow = bean.isShow
                        }
                        // A missing data object or a null isShow both give false: null == true is
                        // false.
                        userMedals.is_show = isShow == true
                    }
                    medalDialog.bindMedal(medalDialog.medalInfo!!)
                } else {
                    medalDialog.dismiss()
                }
                // Posted for every code-0 response, whether the dialog was rebound or dismissed.
                org.greenrobot.eventbus.EventBus.getDefault().post(MedalPlaceholder())
            } else {
                ToastUtils.showToast(baseResult.msg())
            }
        }
    }

    override fun onThreadVoteChanged(v1: Int, threadInfoData: ThreadInfoData?) {
    }

    override fun onThreadReply(data: ThreadInfoData?) {
    }

    override fun onThreadShare(data: ThreadInfoData?) {
    }

    // Returns without action on null data or when the login check fails. Otherwise it asks the
    // view model to flip the favourite state, passing the opposite of isFavorite together with v1.
    override fun onThreadPositionChanged(v1: Int, threadInfoData: ThreadInfoData?) {
        if (threadInfoData != null) {
            val fragWelfareMain = target as ItemWelfareFragment
            if (ActivityNavigator.ensureLoggedIn(fragWelfareMain.requireActivity(), true)) {
                fragWelfareMain.itemThreadViewModel.favoriteThread(threadInfoData.id, v1, !threadInfoData.isFavorite)
            }
        }
    }

    // Opens the thread details page for the thread's id; null data is ignored.
    override fun onThreadLike(threadInfoData: ThreadInfoData?) {
        if (threadInfoData != null) {
            ActivityNavigator.openThreadDetailsFragment((target as ItemWelfareFragment).requireActivity(), threadInfoData.id)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun getViewType(): Int {
        return 1
    }

    // Opens the thread given by threadId with type 0; null data is ignored.
    override fun onWelfareActivity(itemData: WelfareActivityItemData?) {
        if (itemData != null) {
            ActivityNavigator.openThreadDetailsWithType((target as ItemWelfareFragment).requireActivity(), itemData.threadId, 0)
        }
    }

    // Reports failure to the upload task's listener; the client and service exceptions are not
    // passed on.
    override fun onFailure(oSSRequest: PutObjectRequest?, cLException: ClientException?, sLException: ServiceException?) {
        val iRequest = (target as OssUploadTask).listener as UploadResultListener
        iRequest.onFailed()
    }

    // Passes the PutObjectResult, which may be null, to the upload task's listener.
    override fun onSuccess(oSSRequest: PutObjectRequest?, oSSResult: PutObjectResult?) {
        val iRequest = (target as OssUploadTask).listener as UploadResultListener
        iRequest.onSucceeded(oSSResult)
    }

    // Offset and height both come from ScreenUtils applied to the competition activity held in
    // target.
    override fun getOffset(): Int {
        return ScreenUtils.getOffset((target as PhotographyCompetitionMainActivity))
    }

    override fun getSize(): Int {
        return ScreenUtils.getHeight((target as PhotographyCompetitionMainActivity))
    }

    companion object {
        @JvmField
        var instance: CompositeCallback? = null

        /**
         * Builds a kind-11 instance whose target is the system hand pointer icon for the context.
         */
        @JvmStatic
        fun CompositeCallback_Create(context: Context): CompositeCallback {
            return CompositeCallback(11, PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND))
        }
    }

    // Both BitmapSource methods delegate to a target of the same interface, giving null when
    // target is null.
    override fun getBitmap(): Bitmap? {
        return (target as BitmapSource?)?.getBitmap()
    }

    override fun getTargetView(): View? {
        return (target as BitmapSource?)?.getTargetView()
    }

    // Returns the same ScreenUtils offset as getOffset.
    override fun getCount(): Int {
        return ScreenUtils.getOffset((target as PhotographyCompetitionMainActivity))
    }

    // Throws if target is not a PrivateMessageFragment; otherwise it reports no unread items.
    override fun hasUnread(): Boolean {
        target as PrivateMessageFragment
        return false
    }

}
