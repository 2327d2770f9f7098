/*
 * Handles clicks for the sign-in fragment, choosing the action by the method number fixed at
 * construction. Method 0 opens the sign calendar with the consecutive-day count, and method 1
 * opens the more-tasks screen. Any other value runs a sign-in task through the fragment's home
 * view model after ActivityNavigator.ensureLoggedIn returns true.
 */
package app.tasks

import android.content.Intent
import android.os.Bundle
import android.view.View
import navigation.ActivityNavigator
import club.meldario.SignInTask
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment
import org.json.JSONObject

class SignFragmentClickListener(private val fragment: EverySignFragment, private val method: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (method) {
            0 -> {
                // 携带连续签到天数跳转签到日历
                val bundle = Bundle()
                // A null signRule sends 0 days, so the calendar still opens.
                bundle.putInt("sign_day_num", fragment.signRule?.serialDays ?: 0)
                // requireActivity throws if the fragment is not attached, so clicks must arrive
                // while it is.
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        GaldaTorMainActivity::class.java
                    ).apply { putExtras(bundle) })
            }

            1 -> {
                // 跳转更多任务
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MoreTaskMainActivity::class.java
                    )
                )
            }

            else -> {
                // 签到
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    // Runs only when the user is signed in; otherwise this click
                    // launches nothing.
                    fragment.homeViewModel.launchGo(
                        SignInTask(
                            JSONObject()
                                .apply {
                                    // The payload passed to SignInTask sets isNfc to false.
                                    put("isNfc", false)
                                },
                            fragment.homeViewModel,
                            false
                        )
                    )
                }
            }
        }
    }
}
