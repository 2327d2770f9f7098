/*
 * Holds the follow tab's LiveData channels and starts three kinds of request: recommended users,
 * follow and unfollow. Each builds a JSONObject and hands a task to launchGo together with this
 * view model. followUser and unfollowUser return at once when userId is empty.
 */
package com.vivo.club.main_home.homeFrag.followFrag

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel
import app.follow.FollowRecommendFetchCoroutine
import app.follow.followStatus
import app.follow.followUserTask
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class HomeFollowViewModel : BaseViewModel() {

    @JvmField val fansLiveData        = MutableLiveData<Any>()
    @JvmField val threadsLiveData     = MutableLiveData<Any>()
    @JvmField val recomLiveData       = MutableLiveData<Any>()
    @JvmField val followResultLiveData= MutableLiveData<Any>()
    @JvmField val unfollowResultLiveData = MutableLiveData<Any>()
    @JvmField val errorLiveData       = MutableLiveData<Any>()

    fun loadRecommend(perPage: Int) {
        val j = JSONObject().apply {
            // The recommendation request always asks for page 1; only the page size varies.
            put("page",    1)
            put("perPage", perPage)
        }
        val m = j.toHashMap()
        // The recommendation task gets a map, while the follow and unfollow tasks get the
        // JSONObject itself along with userId.
        launchGo({ FollowRecommendFetchCoroutine(m, this@HomeFollowViewModel).run() })
    }

    /** 关注用户（传入被关注用户 code） */
    fun followUser(userId: String) {
        if (TextUtils.isEmpty(userId)) return
        val j = JSONObject().apply {
            put("toUserCode", userId)
        }
        launchGo({ followUserTask(j, this@HomeFollowViewModel, userId) })
    }

    fun unfollowUser(userId: String) {
        if (TextUtils.isEmpty(userId)) return
        val j = JSONObject().apply {
            // Unfollow sends the user under the key "code" with type 1, while follow uses
            // "toUserCode".
            put("code", userId)
            put("type", 1)
        }
        launchGo({ followStatus(j, this@HomeFollowViewModel, userId) })
    }
}
