/*
 * Handles one kind of click on the official home screen, chosen by the fixed clickType: 0 opens
 * the message list after a login check, 1 opens search, and any other value handles sign-in. For
 * sign-in, today's status in fragment.signRule decides the action. If the user has not signed in
 * today, a SignInTask is queued on the fragment's view model. Otherwise another activity opens
 * with the streak count.
 */
package official.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity
import club.meldario.SignInTask
import navigation.ActivityNavigator
import org.json.JSONObject

class OfficialClickListener(
    val fragment: ItemOfficialFragment,
    val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    ActivityNavigator.openMessageList(fragment.requireActivity())
                }
            }

            1 -> { // 搜索
                ActivityNavigator.startActivity(fragment.requireActivity(), null, HomeSearchMainActivity::class.java)
            }

            else -> { // 签到
                // Every clickType other than 0 and 1 lands here. Nothing happens while the
                // fragment has no signRule loaded.
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val signRule = fragment.signRule
                    if (signRule != null) {
                        if (!signRule.todaySignInStatus) {
                            // The task runs through launchGo with isNfc set to false in its JSON
                            // argument.
                            fragment.itemHomeViewModel.launchGo(
                                SignInTask(JSONObject().also { it.put("isNfc", false) }, fragment.itemHomeViewModel, false, null)
                            )
                        } else {
                            val bundle = Bundle()
                            // serialDays falls back to 0 if signRule has become null by this
                            // point, and is passed under sign_day_num.
                            bundle.putInt("sign_day_num", fragment.signRule?.serialDays ?: 0)
                            val intent = Intent(fragment.requireActivity(), GaldaTorMainActivity::class.java)
                            intent.putExtras(bundle)
                            fragment.requireActivity().startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
