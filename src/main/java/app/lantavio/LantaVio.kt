/*
 * Adapts one wrapped target object to six callback interfaces, casting target to the type each
 * method expects, so a mismatched target throws ClassCastException. The Retrofit callbacks resume
 * a coroutine Continuation with the response or the failure. The pinned-conversation and category
 * callbacks open the hot-conversion detail screen or send follow and unfollow requests. The thread
 * callbacks open screens or call the fragment's view models after a login check. The download
 * callback stores the package on the owning page and installs it once installs from this app are
 * allowed. The only state kept is target.
 */
package app.lantavio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.Beans.PinedConverData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag
import com.vivo.dramevia.utils.version.DownloadCallback
import com.vivo.dramevia.utils.version.VivoVersionUtil
import com.vivo.systemlighteffect.panellight.PanelSurfaceLightEffect
import app.api.ApiClient
import app.animation3.EndListener
import app.club.cover.ThreadInfoListener
import app.conversation.FollowCallback
import app.conversation.HotConversionDialog
import app.conversation.PinedActionListener
import navigation.ActivityNavigator
import app.settings.StoragePermissionCallback
import app.mainhome.MainHomePermissionRequester
import club.ralmeno.FollowCateTask
import club.ralmeno.UnfollowCateTask
import net.cytalix.HttpBodies
import app.api.SearchResultApi
import searchresult.HotConversionListener
import app.follow.UnfollowTopicCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.base_lib.application.BaseApplication
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

// Routes each callback to the wrapped object; its type depends on which interface is being served.
class LantaVio(@JvmField val target: Any) :
    DownloadCallback,
    PinedActionListener,
    Callback<Any?>,
    ThreadInfoListener,
    EndListener,
    HotConversionListener {

    /**
     * Retrofit calls this for any HTTP response, error status codes included, so the caller
     * receives the whole Response and must check it. A Continuation may be resumed only once, so
     * each call needs its own wrapper.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as Continuation<Any?>).resume(response)
    }

    /**
     * Network or conversion failures are rethrown at the suspended caller.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as Continuation<Any?>).resumeWithException(t)
    }

    override fun onItemClicked(data: PinedConverData) {
        val context = (target as HotConversionDialog).context
        // Nothing happens when the dialog has no context.
        if (context != null) {
            val bundle = Bundle()
            // Uses the same key as onCateOpen, holding the topic id.
            bundle.putInt("hot_Conver_id", data.topicId)
            val intent = Intent(context, HotConversionDetailMainActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onReply(data: ThreadInfoData?) {
        if (data != null) {
            val fragment = target as HomeFollowFragment
            ActivityNavigator.openThreadDetail(fragment.requireActivity(), data.id)
        }
    }

    /**
     * isFollow is the current state, so a followed topic is unfollowed and an unfollowed one
     * followed. Both callbacks get the row index. The unfollow callback also gets the topic id.
     */
    override fun onFollowToggled(index: Int, data: PinedConverData) {
        val follow = data.isFollow
        val dialog = target as HotConversionDialog
        if (follow) {
            val topicId = data.topicId
            (ApiClient.create(SearchResultApi::class.java).cancelFollowTopic(topicId) as retrofit2.Call<Any>)
                .enqueue(UnfollowTopicCallback(false, dialog, index, topicId))
        } else {
            val topicId = data.topicId
            (ApiClient.create(SearchResultApi::class.java).followTopic(topicId) as retrofit2.Call<Any>)
                .enqueue(FollowCallback(false, dialog, index))
        }
    }

    override fun onVoteChanged(position: Int, data: ThreadInfoData) {
        val fragment = target as HomeFollowFragment
        // Acts only when checkLogin returns true. The requested state is the opposite of isLiked,
        // so a liked thread is sent false.
        if (ActivityNavigator.checkLogin(fragment.requireActivity(), true)) {
            fragment.curatedViewModel.likeThread(data.id, position, !data.isLiked)
        }
    }

    override fun onFavorite(data: ThreadInfoData) {
        val fragment = target as HomeFollowFragment
        if (ActivityNavigator.checkLogin(fragment.requireActivity(), true)) {
            val activity = fragment.requireActivity()
            // A thread without a user passes null code and nickname.
            ActivityNavigator.openUserCenter(activity, 0, data.user?.code, data.user?.nickname)
        }
    }

    /**
     * The panel light's scan has ended: the scan flag is cleared (so the next rise starts it again)
     * and the scan emitter's particle count is zeroed before it is refreshed.
     */
    override fun onEnd() {
        val effect = target as PanelSurfaceLightEffect
        effect.scanEnabled = false
        val emitter = effect.scanEmitter
        emitter.particleCount = 0
        emitter.refresh()
    }

    /**
     * An update package downloaded from the settings page (a StoragePermissionCallback) or from
     * the main screen's update prompt (a MainHomePermissionRequester). The page keeps the file, so
     * that its return from the unknown-sources settings (request code 12051) installs it.
     * Failures pass a null file.
     */
    override fun onDownloadFinished(file: File?, success: Boolean, forced: Boolean) {
        // A reported success with a null file still falls through to the failure toast.
        if (success && file != null) {
            val helper = target
            val activity: Activity?
            if (helper is MainHomePermissionRequester) {
                helper.activity.pendingApkFile = file
                activity = helper.activity
            } else {
                val fragment = (helper as StoragePermissionCallback).fragment
                fragment.apkFile = file
                activity = fragment.activity
            }
            val sdkInt = Build.VERSION.SDK_INT
            val canRequestPackageInstalls: Boolean
            // canRequestPackageInstalls exists from API 26. Below that, installation proceeds
            // directly. When installs are not allowed, only the settings screen is opened and
            // installation waits for the page's result handling. A null activity starts nothing.
            if (sdkInt >= 26) {
                canRequestPackageInstalls = ActivityNavigator.appContext.packageManager.canRequestPackageInstalls()
                if (!canRequestPackageInstalls) {
                    val uri = Uri.parse("package:" + ActivityNavigator.appContext.packageName)
                    val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
                    activity?.startActivityForResult(intent, 12051)
                }
            } else {
                canRequestPackageInstalls = true
            }
            if (canRequestPackageInstalls) {
                VivoVersionUtil.toInstall(activity, file, 0)
            }
        } else {
            // forced selects which of two string resources is shown.
            ToastUtils.showToast(BaseApplication.mContext.getString(if (forced) 2131886935 else 2131886936))
        }
    }

    override fun onShare(data: ThreadInfoData) {
        val fragment = target as HomeFollowFragment
        if (ActivityNavigator.checkLogin(fragment.requireActivity(), true)) {
            val user = data.user
            // A followed author is unfollowed. Otherwise the author is followed, and a thread with
            // no user sends an empty code.
            if (user != null && user.isFollow) {
                fragment.followViewModel.unfollowUser(user.code)
            } else {
                fragment.followViewModel.followUser(data.user?.code ?: "")
            }
        }
    }

    override fun onDelete(data: ThreadInfoData) {
        val fragment = target as HomeFollowFragment
        // Opens the thread detail with mode 0 and no login check.
        ActivityNavigator.openThreadDetailWithMode(fragment.requireActivity(), data.id, 0)
    }

    override fun onCateOpen(data: HotConverCateData) {
        val bundle = Bundle()
        bundle.putInt("hot_Conver_id", data.id)
        val context: Context = (target as CompositeMainFrag).requireActivity()
        val intent = Intent(context, HotConversionDetailMainActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun onCateFollow(data: HotConverCateData) {
        val fragment = target as CompositeMainFrag
        if (ActivityNavigator.checkLogin(fragment.requireActivity(), true)) {
            // isFollowed chooses the task. Both are launched on the fragment's view model with the
            // category id and that view model.
            if (data.isFollowed) {
                val viewModel = fragment.viewModel
                val id = data.id
                HttpBodies.create(JSONObject())
                viewModel.launchGo(UnfollowCateTask(id, viewModel, null))
            } else {
                val viewModel = fragment.viewModel
                val id = data.id
                HttpBodies.create(JSONObject())
                viewModel.launchGo(FollowCateTask(id, viewModel, null))
            }
        }
    }

}
