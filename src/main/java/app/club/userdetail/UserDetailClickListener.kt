/*
 * Runs one user-detail screen action per click, chosen by the actionId fixed when the listener is
 * built; the clicked view itself is ignored. Each case reads the activity's current userCode,
 * userInfo or binding at click time rather than at construction, so the same listener sees data
 * that loads later. Actions 0 and 1 open the follow/fans list, 2 and 3 message or follow after a
 * login check, 4 closes the screen, 5 copies the shown id, 6 opens the medal page, and every other
 * id opens search.
 */
package app.club.userdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import navigation.ActivityNavigator
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.R
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBinding
import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity
import com.vivo.club.userDetail.UserDetailMainActivity
import com.vivo.club.userDetail.searchs.UserDedtailSearchMainActivity

class UserDetailClickListener(val activity: UserDetailMainActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.actionId) {
            // A null userCode makes this and the next case do nothing; the two cases differ only
            // in the third argument, 0 versus 1.
            0 -> activity.userCode?.let { code ->
                ActivityNavigator.openFocusAndFans(
                    activity,
                    code,
                    0
                )
            }
            1 -> activity.userCode?.let { code ->
                ActivityNavigator.openFocusAndFans(
                    activity,
                    code,
                    1
                )
            }
            // takeIf calls ensureLoggedIn only when userInfo is non-null; a false result turns the
            // chain into null, so no message screen opens.
            2 -> activity.userInfo
                ?.takeIf { ActivityNavigator.ensureLoggedIn(activity, true) }
                ?.run {
                    // code and nickname come from userInfo, the receiver of run.
                    ActivityNavigator.openPrivateMessage(activity, 0, code, nickname)
                }
            3 -> activity.userInfo
                ?.takeIf { ActivityNavigator.ensureLoggedIn(activity, true) }
                ?.also { userInfo ->
                    if (userInfo.follow > 0) {
                        activity.followViewModel.unfollowUser(userInfo.code)
                    } else {
                        activity.followViewModel.followUser(userInfo.code)
                    }
                }
            4 -> activity.finish()

            5 -> {
                // Copy the shown club id to the clipboard
                val s = ((activity.dataBinding) as ActivityUserDetailMainLayoutBinding)
                    .userDetailVivoClubIdTv.text
                    .toString()
                // An empty id text copies nothing and shows no toast.
                if (!TextUtils.isEmpty(s)) {
                    // An exception from the clipboard lookup or setPrimaryClip is caught before
                    // the toast, so nothing is shown in that case.
                    try {
                        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText(null, s))
                        ToastUtils.showWithIcon(
                            activity,
                            "已复制社区号",
                            R.drawable.vclub_ic_forum_task_success,
                            gravity = Gravity.CENTER,
                            yOffset = 0,
                            isShowIcon = true
                        )
                    } catch (e: Exception) {
                    }
                }
            }

            6 -> {
                val intent = Intent(
                    activity,
                    MedalPageMainActivity::class.java
                )
                // The medal page gets the code, avatar and nickname under these keys; when
                // userInfo is null the last two are stored as null strings.
                val bundle = Bundle()
                bundle.putString("user_code_key", activity.userCode)
                bundle.putString("user_detail_head_url", activity.userInfo?.avatarUrl)
                bundle.putString("user_detail_Name", activity.userInfo?.nickname)
                intent.putExtras(bundle)
                activity.startActivity(intent)

            }

            else -> {
                // Reached for any actionId outside 0 to 6.
                val intent = Intent(activity, UserDedtailSearchMainActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

}
