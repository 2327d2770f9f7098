/*
 * Routes many unrelated UI callbacks through one object. Its integer kind picks the behavior, and
 * its target field holds the object the callbacks act on, such as a fragment, a medal dialog, an
 * animated drawable, a date picker, an upload coordinator or an address listener. Each constructor
 * fixes kind and fills target, and each callback later casts target to the type it expects, so an
 * instance only works for the callbacks that match how it was built. Thread callbacks branch on
 * kind 6, kind 1 and every other kind to pick the fragment type. The medal response rewrites the
 * dialog's lists in place before refreshing its adapter, and the companion factory builds an
 * animated-drawable handler with a fallback path.
 */
package app.competition

import address.AddressActionListener
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.action.ActionListener
import app.base.TypedDelegate
import app.club.cover.HotCategoryListener
import app.club.cover.ThreadInfoListener
import app.club.creation.CreationActionListener
import app.club.util.DimenUtils
import app.conversion.ui.MedalDetailDialog
import app.datepicker.OnValueChangedListener
import app.datepicker.PickerUnit
import app.delegate.OssClientListener
import app.dispatch.UploadCoordinator
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.medal.MedalPlaceholder
import navigation.ActivityNavigator
import app.theme3.VFastScroller
import app.util.TaggedHolder
import app.welfare.WelfareItemCallback
import app.widget.AnimatedVectorDrawableHelper
import app.widget.LoopingAnimationCallback
import app.widget.picker.PairChangeListener
import app.widget.picker.PickerField
import com.alibaba.sdk.android.oss.OSSClient
import com.torviria.core.utils.TorviRiaLog
import com.torviria.widget.datepicker.VYearScrollSelector
import com.torviria.widget.datepicker.VDatePicker
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.Beans.MedalItemData
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.User
import com.vivo.club.Beans.UserMealBean
import com.vivo.club.Beans.WelfareActivityItemData
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.main_home.officialFrag.tabItems.OfficialItemTabFragment
import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment
import com.vivo.club.welfare.ItemWelfareFragment
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.bean.ReceiveAddressData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import text.span.ClickCallback
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

open class ClubActionHandler : ClickCallback, ThreadInfoListener, Callback<BaseResult<UserMealBean>>,
    CreationActionListener, OnValueChangedListener, PairChangeListener, WelfareItemCallback,
    ActionListener, OssClientListener, HotCategoryListener, AddressActionListener {
    /**
     * Set once in a constructor and never changed. Callbacks that branch on it treat 6 and 1
     * specially and send all other values to a default branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the callbacks act on. Its runtime type must match kind, because every use casts
     * it directly and a mismatch throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    // === 构造函数 ===

    /**
     * Constructor for data-source-based handler kinds.
     * Each instance owns one Object (map / list) created in target.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 25 gets a thread-safe list, and every other kind gets an empty HashMap.
        when (kind) {
            25 -> this.target = CopyOnWriteArrayList<Any>()
            else -> this.target = HashMap<Any?, Any?>()
        }
    }

    /**
     * Constructor for single-target wrapping.
     * Wraps any Object target.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null, so only callbacks that tolerate a null target work on such an instance,
     * namely the address forwarders and setSelectedState.
     */
    constructor(handlerType: Int, unused: Boolean) {
        this.kind = handlerType
    }

    constructor(context: Context?, themeResId: Int, drawableResId: Int) {
        this.kind = 11
        // Kind 11: target is the themed, mutated AnimatedVectorDrawable that mutableDrawable later
        // reads.
        this.target = loadAnimatedDrawable(context, themeResId, drawableResId)
    }

    /**
     * target = GestureDetector instance wrapping a GestureDetector.OnGestureListener.
     */
    constructor(context: Context?, listener: GestureDetector.OnGestureListener?) {
        this.kind = 9
        // The non-null assertion throws NullPointerException for a null listener, before the
        // handler is ever used.
        this.target = GestureDetector(context, listener!!, null)
    }


    /**
     * target = TaggedHolder wrapping an EditText.
     */
    constructor(editText: EditText?) {
        this.kind = 21
        if (editText == null) throw NullPointerException("editText cannot be null")
        this.target = TaggedHolder(editText)
    }

    /**
     * target = unmodifiable snapshot of another TypedDelegate's target.
     */
    constructor(other: TypedDelegate) {
        this.kind = 22
        // Copying the other map first keeps later changes to it from showing here, and the wrapper
        // stops this handler from changing the copy. The cast throws if the other target is not a
        // HashMap.
        this.target = Collections.unmodifiableMap(HashMap(other.target as HashMap<Any?, Any?>))
    }

    /**
     * A null target makes this a no-op, and any non-null target that is not a VFastScroller
     * throws.
     */
    open fun setSelectedState(v: Boolean) {
        (target as VFastScroller?)?.setEnabled(v)
    }

    override fun onFailure(call: Call<BaseResult<UserMealBean>>, t: Throwable) {
    }

    /**
     * Rebuilds the worn-medal list for the dialog and moves the selected medal to the front.
     */
    override fun onResponse(call: Call<BaseResult<UserMealBean>>, response: Response<BaseResult<UserMealBean>>) {
        // Only an HTTP success is handled. An HTTP error response is ignored here, and onFailure
        // does nothing for network failures.
        if (response.raw().isSuccessful) {
            val base = response.body() as BaseResult<UserMealBean>
            // A non-zero result code shows the server message as a toast and leaves the dialog
            // untouched.
            if (base.code() == 0) {
                val dialog: MedalDetailDialog = target as MedalDetailDialog
                // Read before the swap below, so it is the medal the user had selected, not
                // whichever one ends up at index 0.
                val selectedMedal: MedalItemData? = dialog.medalList.get(dialog.selectedIndex) as MedalItemData?
                @Suppress("UNCHECKED_CAST")
                val medalList: MutableList<MedalItemData> = dialog.useMedalList as MutableList<MedalItemData>
                // useMedalList ends holding at most one entry: the selected medal when the
                // response data says isShow, otherwise nothing.
                medalList.clear()
                if ((base.data()?.isShow == true) && (selectedMedal != null)) {
                    medalList.add(selectedMedal)
                }
                val pos = dialog.selectedIndex
                @Suppress("UNCHECKED_CAST")
                val list: MutableList<MedalItemData> = dialog.medalList as MutableList<MedalItemData>
                // Example: with five medals and selectedIndex 3, the medals at 0 and 3 trade
                // places. selectedIndex becomes 0, the list scrolls to the top, and the title
                // reads 1/5 when the adapter's list also holds five. When the selection is already
                // at 0, nothing moves and the title is left as is.
                if (pos != 0) {
                    Collections.swap(list, 0, pos)
                    dialog.selectedIndex = 0
                    dialog.binding.mediaLDialogRecy.scrollToPosition(0)
                    dialog.binding.mediaLDialogTitleView
                        .setText("" + (dialog.selectedIndex + 1) + "/" + dialog.adapter.medalList.size)
                }
                // The adapter is refreshed with both lists after the reordering, so it shows the
                // new order and the rebuilt worn list.
                dialog.adapter.setMedals(dialog.medalList, dialog.useMedalList)
                MedalDetailDialog.showMedal(dialog, dialog.selectedIndex, list.get(dialog.selectedIndex), false, 0)
                // Posts a MedalPlaceholder event on the default EventBus, so every subscriber to
                // that event type is notified of the change.
                org.greenrobot.eventbus.EventBus.getDefault().post(MedalPlaceholder())
            } else {
                ToastUtils.showToast(base.msg())
            }
        }
    }

    /**
     * Kind 6 expects an OfficialItemTabFragment target, kind 1 a SearchThreadFragment, and any
     * other kind an ItemThreadFragment. A null item does nothing. The other thread callbacks below
     * use the same kind-to-fragment mapping.
     */
    override fun onReply(item: ThreadInfoData?) {
        when (this.kind) {
            6 -> if (item != null) {
                ActivityNavigator.openThreadDetailsFragment(
                    (target as OfficialItemTabFragment).requireActivity(),
                    item.id
                )
            }

            1 -> if (item != null) {
                ActivityNavigator.openThreadDetailsFragment(
                    (target as SearchThreadFragment).requireActivity(),
                    item.id
                )
            }

            else -> if (item != null) {
                ActivityNavigator.openThreadDetailsFragment(
                    (target as ItemThreadFragment).requireActivity(),
                    item.id
                )
            }
        }
    }

    override fun onVote(direction: Int, item: NewCreationData) {
    }

    /**
     * Starts another HotConversionDetailMainActivity from the current one, passing the category id
     * under hot_Conver_id.
     */
    override fun onCategoryClick(category: HotConverCateData) {
        val bundle: Bundle = Bundle()
        bundle.putInt("hot_Conver_id", category.id)
        val activity: HotConversionDetailMainActivity = target as HotConversionDetailMainActivity
        val intent: Intent = Intent(activity, HotConversionDetailMainActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onEmptyAction() {
    }

    override fun onEdit(address: ReceiveAddressData) {
        // A null target makes this and the other address forwarders return silently. A non-null
        // target of another type throws ClassCastException.
        val listener: AddressActionListener = target as AddressActionListener? ?: return
        listener.onEdit(address)
    }

    /**
     * The third argument is the opposite of the item's current liked state, so a liked thread is
     * asked to become unliked and the reverse. Nothing is sent unless ensureLoggedIn returns true.
     */
    override fun onVoteChanged(direction: Int, item: ThreadInfoData) {
        when (this.kind) {
            6 -> {
                val fragment: OfficialItemTabFragment = target as OfficialItemTabFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.curatedViewModel.likeThread(
                        item.id,
                        direction,
                        !item.isLiked
                    )
                }
            }

            1 -> {
                val fragment: SearchThreadFragment = target as SearchThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.curatedViewModel.likeThread(
                        item.id, direction,
                        !item.isLiked
                    )
                }
            }

            else -> {
                // Only this branch goes through threadViewModel; the two branches above use
                // curatedViewModel.
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.threadViewModel.likeThread(item.id, direction, !item.isLiked)
                }
            }
        }
    }

    override fun onSetDefault(address: ReceiveAddressData) {
        val listener: AddressActionListener = target as AddressActionListener? ?: return
        listener.onSetDefault(address)
    }

    /**
     * Opens a private message to the thread's author with 0 as the second argument, once
     * ensureLoggedIn returns true. The author's code and nickname are passed as null when the item
     * has no user.
     */
    override fun onFavorite(item: ThreadInfoData) {
        when (this.kind) {
            6 -> {
                val fragment: OfficialItemTabFragment = target as OfficialItemTabFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    ActivityNavigator.openPrivateMessage(
                        fragment.requireActivity(),
                        0,
                        item.user?.code,
                        item.user?.nickname
                    )
                }
            }

            1 -> {
                val fragment: SearchThreadFragment = target as SearchThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    ActivityNavigator.openPrivateMessage(
                        fragment.requireActivity(),
                        0,
                        item.user?.code,
                        item.user?.nickname
                    )
                }
            }

            else -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    ActivityNavigator.openPrivateMessage(
                        fragment.requireActivity(),
                        0,
                        item.user?.code,
                        item.user?.nickname
                    )
                }
            }
        }
    }

    /**
     * Puts the composition id into a bundle and starts PhotographyCompositionDetailActivity.
     */
    override fun onShare(item: NewCreationData) {
        val bundle: Bundle = Bundle()
        bundle.putInt(
            "extra_photography_composition_id",
            item.id
        )
        // The target must be a CreationMineFragment. Its activity both builds the intent and
        // launches it through DimenUtils.startIntent.
        val activity: FragmentActivity = (target as CreationMineFragment).requireActivity()
        var intent: Intent = Intent(
            activity,
            PhotographyCompositionDetailActivity::class.java
        )
        // putExtras returns the same Intent, so the reassignment keeps the same object with the
        // bundle's extras added.
        intent = intent.putExtras(bundle)
        DimenUtils.startIntent(activity, intent)
    }

    /**
     * Follows or unfollows the thread's author.
     */
    override fun onShare(item: ThreadInfoData) {
        when (this.kind) {
            6 -> {
                val fragment: OfficialItemTabFragment = target as OfficialItemTabFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    // With no user, userId is empty and the else branch calls followUser with that
                    // empty id.
                    val userId: String = item.user?.code ?: ""
                    if ((item.user != null) && item.user!!.isFollow) {
                        // Uses the author's code directly, which equals userId here because the
                        // user was just checked to be non-null.
                        fragment.followViewModel.unfollowUser(item.user!!.code)
                    } else {
                        fragment.followViewModel.followUser(userId)
                    }
                }
            }

            1 -> {
                val fragment: SearchThreadFragment = target as SearchThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val userId: String = item.user?.code ?: ""
                    if ((item.user != null) && item.user!!.isFollow) {
                        fragment.followViewModel.unfollowUser(userId)
                    } else {
                        fragment.followViewModel.followUser(userId)
                    }
                }
            }

            else -> {
                val fragment: ItemThreadFragment = target as ItemThreadFragment
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val userId: String = item.user?.code ?: ""
                    if ((item.user != null) && item.user!!.isFollow) {
                        fragment.followViewModel.unfollowUser(item.user!!.code)
                    } else {
                        fragment.followViewModel.followUser(userId)
                    }
                }
            }
        }
    }

    /**
     * Forwards a year change to the year selector or the date picker, depending on kind.
     */
    override fun onValueChanged(oldValue: String, newValue: String) {
        // Kind 14 hands the change to the year selector with the YEAR unit. Every other kind
        // treats target as a VDatePicker.
        when (this.kind) {
            14 -> VYearScrollSelector.onValueChanged(target as VYearScrollSelector, oldValue, newValue, PickerUnit.YEAR)

            else -> {
                // A value made only of dashes means no year is chosen
                val empty: Boolean = newValue.matches("[-]+".toRegex())
                // Example: newValue "--" sets yearUnset and only refreshes the picker, while a
                // value with any other character clears yearUnset and pushes newValue into the
                // YEAR field. An empty string does not match, because the pattern needs at least
                // one dash. A null target throws at the non-null assertion.
                val picker: VDatePicker? = target as VDatePicker?
                if (empty) {
                    picker!!.yearUnset = true
                    VDatePicker.refresh(picker)
                } else {
                    picker!!.yearUnset = false
                    VDatePicker.updatePicker(picker, newValue, PickerField.YEAR)
                }
            }
        }
    }

    override fun onSelect(address: ReceiveAddressData) {
        val listener: AddressActionListener = target as AddressActionListener? ?: return
        listener.onSelect(address)
    }

    override fun onDelete(address: ReceiveAddressData) {
        val listener: AddressActionListener = target as AddressActionListener? ?: return
        listener.onDelete(address)
    }

    /**
     * Opens the photography invite screen for this creation id with a null third argument, using
     * the CreationMineFragment target's activity.
     */
    override fun onUserClick(item: NewCreationData) {
        ActivityNavigator.openPhotographyInvite(
            (target as CreationMineFragment).requireActivity(),
            item.id,
            null
        )
    }

    /**
     * Opens thread details for the item with type 0, using the same kind-to-fragment mapping as
     * onReply. Nothing is removed here.
     */
    override fun onDelete(item: ThreadInfoData) {
        when (this.kind) {
            6 -> ActivityNavigator.openThreadDetailsWithType(
                (target as OfficialItemTabFragment).requireActivity(),
                item.id, 0
            )

            1 -> ActivityNavigator.openThreadDetailsWithType(
                (target as SearchThreadFragment).requireActivity(),
                item.id, 0
            )

            else -> ActivityNavigator.openThreadDetailsWithType(
                (target as ItemThreadFragment).requireActivity(),
                item.id, 0
            )
        }
    }

    /**
     * Opens the thread linked to a welfare item, by its threadId and with type 0, from the
     * ItemWelfareFragment target's activity.
     */
    override fun onItemSelected(item: WelfareActivityItemData) {
        ActivityNavigator.openThreadDetailsWithType(
            (target as ItemWelfareFragment).requireActivity(),
            item.threadId, 0
        )
    }

    /**
     * Opens the creation author's page with the user code in a bundle.
     */
    override fun onItemOpen(item: NewCreationData) {
        // A creation without a user does nothing. Otherwise the author's code is stored under
        // user_code_key before the page opens.
        val userData: User? = item.user
        if (userData != null) {
            val bundle: Bundle = Bundle()
            bundle.putString("user_code_key", userData.code)
            val activity: FragmentActivity = (target as CreationMineFragment).requireActivity()
            ActivityNavigator.openUserPage(activity, bundle)
        }
    }

    override fun onItemClicked(item: Any?): Boolean {
        // `target` must be a non-null FormFragment (the form's link span). Returning true marks the
        // click as handled.
        ActivityNavigator.openWebPage((target as FormFragment?)!!.requireActivity(), 2)
        return true
    }

    open fun onDrawableSet(drawable: Drawable?) {
    }

    /**
     * resId1 is a theme applied through a ContextThemeWrapper, so theme attributes in the drawable
     * resolve against it. resId2 is the drawable resource, which must inflate to an
     * AnimatedVectorDrawable or the cast throws. mutate gives this drawable its own state instead
     * of sharing it with other drawables loaded from the same resource. A null context throws at
     * the non-null assertion.
     */
    open fun loadAnimatedDrawable(context: Context?, resId1: Int, resId2: Int): Drawable {
        val wrapper: ContextThemeWrapper = ContextThemeWrapper(context, resId1)
        return (context!!.getResources().getDrawable(resId2, wrapper.getTheme()) as AnimatedVectorDrawable).mutate()
                as AnimatedVectorDrawable
    }

    /**
     * Calls mutate on every read. The cast requires target to be an AnimatedVectorDrawable, as the
     * kind 11 constructor stores.
     */
    open val mutableDrawable: Drawable?
        get() = (target as Drawable).mutate() as AnimatedVectorDrawable

    /**
     * Creates an OSS client from the upload credentials and reports the result to the uploader.
     */
    override fun onRelease() {
        // target must be an UploadCoordinator. Its prepare info supplies the endpoint and the
        // credentials passed to the client factory.
        val uploader: UploadCoordinator = target as UploadCoordinator
        val prepareInfo: VideoUploadPrepareInfo? = uploader.getPrepareInfo()
        var ossClient: OSSClient? = null

        // Any Exception during creation, including the NullPointerException when the prepare info
        // is null, is swallowed and leaves ossClient null. That null then leads to onInitFailed
        // instead of onClientReady.
        try {
            ossClient = app.delegate.TypedDelegate.createOssClient(
                ActivityNavigator.appContext,
                prepareInfo!!.endpoint,
                prepareInfo.accessKeyId,
                prepareInfo.accessKeySecret,
                prepareInfo.securityToken
            )
        } catch (e: Exception) {
        }

        if (ossClient == null) {
            uploader.onInitFailed()
        } else {
            uploader.onClientReady(ossClient)
        }
    }

    /**
     * Starts the animation, then drops any earlier callbacks before registering a new
     * LoopingAnimationCallback, so repeated calls leave one looping callback instead of stacking
     * them. Drawables of other types are only logged.
     */
    open fun setAnimationCallback(drawable: Drawable?) {
        TorviRiaLog.logDebug("CustomAnimatedVectorDrawableCompat", "setAnimatedCallBack drawable=$drawable")
        if (drawable is AnimatedVectorDrawable) {
            val animatedVector: AnimatedVectorDrawable = drawable as AnimatedVectorDrawable
            animatedVector.start()
            animatedVector.clearAnimationCallbacks()
            animatedVector.registerAnimationCallback(LoopingAnimationCallback())
        }
    }

    open fun onResult(code: Int, message: String?) {
    }

    companion object {
        /**
         * Prefers the compat drawable helper and falls back to the platform AnimatedVectorDrawable.
         */
        @JvmStatic
        fun createAnimatable(context: Context?, themeResId: Int, drawableResId: Int): ClubActionHandler? {
            // If building the compat helper throws an Exception, the error is logged, and the
            // platform class is then looked up by name before a kind 11 handler is built directly.
            // Returns null when both attempts throw.
            var typedDelegate: ClubActionHandler? = null

            try {
                // A loaded class never has an empty name, so this check and the one below only
                // guard against the lookup itself failing. Each branch builds its handler whenever
                // the lookup succeeds.
                if (!TextUtils.isEmpty(AnimatedVectorDrawableCompat::class.java.getName())) {
                    typedDelegate = AnimatedVectorDrawableHelper(context, themeResId, drawableResId)
                }
            } catch (error: Exception) {
                TorviRiaLog.logErrorTrace("VCustomAnimatedVectorDrawableCompat createCustomAnimatable2Compat error:$error")

                try {
                    if (!TextUtils.isEmpty(Class.forName("android.graphics.drawable.AnimatedVectorDrawable").getName())) {
                        typedDelegate = ClubActionHandler(context, themeResId, drawableResId)
                    }
                } catch (fallbackError: Exception) {
                    TorviRiaLog.logErrorTrace("CustomAnimatable2Compat createCustomAnimatable2Compat error:$fallbackError")
                }
            }

            return typedDelegate
        }
    }
}
