/*
 * Handles taps inside a recommended-user row, taking the user from owner.items[position]. Kind 0
 * is the avatar and opens that user's home page. Any other kind is the follow button and toggles
 * the follow state through the fragment's followViewModel. Both paths return quietly when the
 * adapter has no listener. The follow path also needs the listener's compositeListener to target a
 * CuratedItemFragment and the user to pass the login check.
 */
package app.club.cover

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.follow.recordFollow
import app.follow.ThreadLikeRequestCoroutine
import navigation.ActivityNavigator
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
import org.json.JSONObject

class RecommendUserClickListener(
    val owner: RecommendUserAdapter,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(self: View?) {
        when (kind) {
            0 -> { // 点头像
                val listener = owner.listener ?: return
                // The cast throws if the item at this position is not a RecommendUserInfoData.
                val item = owner.items[position] as RecommendUserInfoData
                val userCode = item.code
                val fragment = listener.holder.fragment
                // With no fragment attached to the holder, the tap does nothing.
                if (fragment != null) {
                    val bundle = Bundle()
                    bundle.putString("user_code_key", userCode)
                    ActivityNavigator.openUserHome(fragment, bundle)
                }
            }
            else -> {
                val listener = owner.listener ?: return
                val item = owner.items[position] as RecommendUserInfoData
                val f = listener.holder.compositeListener ?: return
                val fragment = f.target as CuratedItemFragment
                val activity = fragment.requireActivity()
                // When the login check returns false, no request is sent and the follow state
                // stays as it was.
                if (!ActivityNavigator.ensureLoggedIn(activity, true)) return
                val rawFollow = item.isFollow
                // isFollow 可能是 Boolean 或 Int
                if (rawFollow is Boolean) {
                    val isFollow = item.isFollow == true
                    // pos is the row's position taken from the listener, while position is this
                    // user's index inside the row; both are passed to the request.
                    val pos = listener.position
                    val tag = item.code
                    // A true isFollow launches recordFollow (the unfollow request) with type 1, and
                    // false launches ThreadLikeRequestCoroutine. Both skip a null or empty code.
                    if (isFollow) {
                        if (!TextUtils.isEmpty(tag)) {
                            val jo = JSONObject()
                            jo.put("code", tag)
                            jo.put("type", 1)
                            val viewModel = fragment.followViewModel
                            viewModel.launchGo({ recordFollow(jo, tag!!, pos, position, viewModel) })
                        }
                    } else {
                        val followCode = tag ?: ""
                        if (!TextUtils.isEmpty(followCode)) {
                            val jo2 = JSONObject()
                            jo2.put("toUserCode", followCode)
                            val viewModel = fragment.followViewModel
                            viewModel.launchGo({ ThreadLikeRequestCoroutine(jo2, followCode, pos, position, viewModel).run() })
                        }
                    }
                } else if (rawFollow is Int) {
                    // In the Int form, 1 means already followed and leads to unfollowUser. Any
                    // other number follows, passing an empty code when code is null. A value of
                    // any other type does nothing.
                    val follow = item.isFollow == 1
                    val userCode = item.code
                    if (follow) {
                        fragment.followViewModel.unfollowUser(userCode)
                    } else {
                        fragment.followViewModel.followUser(userCode ?: "")
                    }
                }
            }
        }
    }
}
