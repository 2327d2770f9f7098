/*
 * Handles clicks on the new-task dialog according to a mode fixed at construction. Mode 0 only
 * dismisses. Mode 1 saves a never-show flag and hides the home fragment's new-task view when a
 * home callback is set. Any other mode opens the unfinished newbie task, or a thread detail when
 * there is no newbie data and rewardCount is non-zero. Every path ends by dismissing the dialog.
 */
package app.newtask

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import navigation.ActivityNavigator
import com.vivo.account.AccountHelper
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.iqoo_sp.sp.SpAgents

class HomeDialogClickListener(
    private val mDialog: NewTaskDialog,
    private val mMode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mMode == 0) {
            mDialog.dismiss()
            return
        }
        if (mMode == 1) {
            // The preference key ends with the vivo id, so the flag is kept separately for each
            // account.
            AccountHelper.putPref(
                true,
                "new_task_never_tip_" + SpAgents.getUserSettingsAgent().getVivoId()
            )
            // The host must be an ItemHomeFragment whose binding is ItemHomeFragmentLayoutBinding,
            // or these casts throw.
            val it = mDialog.homeCallback
            if (it != null) {
                ((it.host as ItemHomeFragment).dataBinding as ItemHomeFragmentLayoutBinding).homeNewTaskView
                    .setVisibility(View.GONE)
            }
            mDialog.dismiss()
            return
        }

        // Open the unfinished newbie task, or the linked target when there is no task data
        val nbd = mDialog.newbieData
        // dialogContext is cast to AppCompatActivity before navigating, so any other context type
        // throws.
        val dialogContext = mDialog.dialogContext
        if (nbd != null) {
            // A finished task opens nothing, and once newbie data exists rewardCount is never
            // checked.
            if (!nbd.isFinal) {
                ActivityNavigator.openTaskDetail((dialogContext as AppCompatActivity), nbd.id)
            }
        } else if (mDialog.rewardCount != 0) {
            // rewardCount is passed as the target of the thread detail screen; zero skips
            // navigation entirely.
            ActivityNavigator.openThreadDetailsWithType(dialogContext as AppCompatActivity, mDialog.rewardCount, 0)
        }

        mDialog.dismiss()
    }
}
