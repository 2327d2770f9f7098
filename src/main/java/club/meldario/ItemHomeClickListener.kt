/*
 * Dispatches a click from the home fragment to one of several actions, chosen by the clickId fixed
 * at construction, so one listener class serves many views by being built with different ids. Most
 * branches first call ActivityNavigator.ensureLoggedIn and go on only when it returns true. Id 3
 * skips that check, and id 5 skips it when the embedded data does not require login. The branches
 * read state kept on the fragment (signRule, embedData, its view models and data binding), then
 * start another screen, trigger a view-model load, or store a preference and hide a view.
 */
package club.meldario

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.conversation.HotConversionDialog
import app.lantavio.LantaVio
import navigation.ActivityNavigator
import app.ui.text.UiUtils2
import com.vivo.account.AccountHelper
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity
import com.vivo.iqoo_sp.sp.SpAgents

/**
 * The fragment's state is read when the click happens, not at construction, so values such as
 * signRule reflect what the fragment holds at the moment of the tap.
 */
class ItemHomeClickListener(val fragment: ItemHomeFragment, val clickId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // Each gated branch runs its action only when ensureLoggedIn returns true; every
                // call here passes true as the second argument.
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    // Removing any dialog already registered under the same tag, within the same
                    // transaction, keeps repeated taps from stacking copies of the dialog.
                    val existing = supportFragmentManager.findFragmentByTag("MyHotConversionDialog")
                    if (existing != null) {
                        transaction.remove(existing)
                    }
                    // The removal and this back-stack entry are committed together by
                    // show(transaction, tag), so pressing back undoes the whole step.
                    transaction.addToBackStack(null)
                    val hotConversionDialog = HotConversionDialog()
                    val bundle = Bundle()
                    hotConversionDialog.arguments = bundle
                    try {
                        if (hotConversionDialog.isAdded) {
                            hotConversionDialog.dismiss()
                        } else {
                            hotConversionDialog.show(transaction, "MyHotConversionDialog")
                        }
                    } catch (e: Exception) {
                        // failures while showing the dialog are ignored
                    }
                    val dialogFragment = hotConversionDialog
                    // The home listener is set on the same instance that was just handed to show,
                    // wrapping the current fragment in a LantaVio.
                    dialogFragment.homeListener = LantaVio(fragment)
                }
            }
            2 -> {
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    ActivityNavigator.openMessageList(fragment.requireActivity())
                }
            }
            3 -> ActivityNavigator.startActivity(fragment.requireActivity(), null, HomeSearchMainActivity::class.java)
            4 -> {
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    // With no sign rule loaded the tap does nothing. Otherwise, if today's sign-in
                    // is not done, signIn(false) runs; if it is done, GaldaTorMainActivity opens.
                    val c1 = fragment.signRule
                    if (c1 != null) {
                        if (!c1.todaySignInStatus) {
                            fragment.viewModel.signIn(false)
                        } else {
                            val bundle = Bundle()
                            // signRule is read again here instead of using c1, and serialDays
                            // falls back to 0 when it is null at this read. For example, 5 serial
                            // days sends 5, and a null rule sends 0.
                            bundle.putInt("sign_day_num", fragment.signRule?.serialDays ?: 0)
                            val intent = Intent(fragment.requireActivity(), GaldaTorMainActivity::class.java)
                            intent.putExtras(bundle)
                            (fragment.requireActivity() as? Context)!!.startActivity(intent)
                        }
                    }
                }
            }
            5 -> {
                val c1 = fragment.embedData
                if (c1 != null) {
                    // Short-circuit: when embedData.isLogin is false the link opens without the
                    // login check; when it is true the link opens only if ensureLoggedIn returns
                    // true.
                    if (!c1.isLogin || ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                        UiUtils2.openLink(fragment.requireActivity(), c1.webViewUrl, null)
                    }
                }
            }
            6 -> {
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    // The key joins a fixed prefix with the current account id, so this flag is
                    // stored separately for each account.
                    AccountHelper.putPref(true, "new_task_never_tip_" + SpAgents.getUserSettingsAgent().getVivoId())
                    (fragment.dataBinding as ItemHomeFragmentLayoutBinding).homeNewTaskView.setVisibility(View.GONE)
                }
            }
            1 -> {
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    fragment.raldaDorShopViewModel.loadTasks(false)
                }
            }
            else -> {
                // Every clickId not matched above, including negative values and values above 6,
                // lands here. This branch stores the current time under right_side_close_time and
                // hides the join view.
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    SpAgents.getSpAgent().put(ActivityNavigator.currentTimeMillis(), "right_side_close_time")
                    (fragment.dataBinding as ItemHomeFragmentLayoutBinding).homeJoinView.setVisibility(View.GONE)
                }
            }
        }

    }
}
