package app.mainhome

import app.raldador.RaldaDorTabRunnable
import club.meldario.SignInTask
import com.vivo.club.databinding.ActivityMainHomeLayoutBinding
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBinding
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding
import com.vivo.club.main_home.MainHomeActivity
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import org.json.JSONObject

/**
 * A single Runnable that dispatches on action: 0 resets the official tab pager, 1 opens the RaldaDor
 * section, 2 opens it and sends an NFC sign-in, and any other value only clears exitPressed.
 */
class MainHomeRunnable(val activity: MainHomeActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                //官方tab回到第一页
                val itemOfficialFragment = activity.officialFragment
                // The dataBinding cast below is only reached once the fragment reports
                // isInitDatebind.
                if (!itemOfficialFragment.isInitDatebind()) return
                val binding = itemOfficialFragment.dataBinding as ItemOfficialFragmentLayoutBinding
                binding.ItemOfficialViewPager.currentItem = 0
            }

            1 -> {
                //自动进入VCoin分区
                val bindingTemp = activity.dataBinding as ActivityMainHomeLayoutBinding
                activity.selectBottomTab(bindingTemp.mainBottTabRaldaDorView)
                val fragment = activity.raldaDorShopFragment
                // The tab index is set before either branch below runs.
                fragment.selectedTabIndex = 3
                val binding = fragment.dataBinding as RaldaDorShopFragmentLayoutBinding
                binding.raldaDorTopMyCoinTabAppBar.setExpanded(false, true)
                // When the tab layout is ready, RaldaDorTabRunnable is posted on it with a 1000 ms
                // delay. Otherwise the pager and its tabs are set up instead.
                if (fragment.loaded) {
                    binding.cCoinShopTabLayout.postDelayed(
                        RaldaDorTabRunnable(fragment, 0),
                        1000
                    )
                } else {
                    fragment.setupPager()
                }
            }

            2 -> {
                //进入VCoin分区并以NFC方式发起请求
                val binding = activity.dataBinding as ActivityMainHomeLayoutBinding
                activity.selectBottomTab(binding.mainBottTabRaldaDorView)
                val homeViewModel: ItemHomeViewModel = activity.homeFragment.viewModel
                val json = JSONObject()
                json.put("isNfc", true)
                homeViewModel.launchGo(SignInTask(json, homeViewModel, true))
            }

            else -> {
                activity.exitPressed = false
            }
        }
    }
}
