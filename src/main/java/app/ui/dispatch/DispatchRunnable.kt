/*
 * Runs one of several unrelated UI tasks, chosen by type, against a target that is cast to the
 * class that task expects. A target of the wrong class throws ClassCastException, and any type not
 * matched here (4, 5, 7, 8 and so on) does nothing.
 */
package app.ui.dispatch

class DispatchRunnable(private val type: Int, 
    private val target: Any
) : Runnable {

    override fun run() {
        when (type) {
            1 -> { 
                val frag = target as com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
                val binding = frag.dataBinding as com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
                // Stores the title view's current height, which reads 0 if the view has not been
                // laid out yet.
                frag.expandHeight = binding.converDetailItemTitleView.height
            }
            2 -> { 
                val manager = target as app.ball.shader.BallColorManager
                manager.changeColorPlate(102, true)
            }
            3 -> { 
                val frag = target as com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
                val binding = frag.dataBinding as com.vivo.club.databinding.MainHomeTabCuratedItemFragmentLayoutBinding
                val refreshView = binding.homeCuratedRefreshView
                // Starts the header's refresh animation, as a pull would.
                refreshView.autoRefresh()
            }
            6 -> { 
                val activity = target as com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity
                val binding = activity.dataBinding as com.vivo.club.databinding.ActivityHomeSearchMainBinding
                binding.homeSearchInput.requestFocusFromTouch()
                val systemService = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                val imm = systemService as android.view.inputmethod.InputMethodManager
                imm.showSoftInput(
                    (activity.dataBinding as com.vivo.club.databinding.ActivityHomeSearchMainBinding).homeSearchInput,
                    android.view.inputmethod.InputMethodManager.SHOW_FORCED
                )
            }
            9 -> { 
                val tracker = target as club.ralmeno.KeyboardHeightTracker
                val heights = tracker.heights
                val median = if (heights.isEmpty()) {
                    0
                } else if (heights.size <= 1) {
                    (heights[heights.size / 2] as Number).toInt()
                } else {
                    // Sorts the tracker's own list in place, then takes the median: [300, 100,
                    // 400, 200] sorts to [100, 200, 300, 400] and gives (200 + 300) / 2 = 250. An
                    // odd count takes the middle item, one sample gives itself and no samples give
                    // 0.
                    java.util.Collections.sort(heights as MutableList<Int>)
                    if (heights.size % 2 == 0) {
                        ((heights[heights.size / 2] as Number).toInt() + (heights[heights.size / 2 - 1] as Number).toInt()) / 2
                    } else {
                        (heights[heights.size / 2] as Number).toInt()
                    }
                }
                val isOpen = median >= tracker.minHeight
                // The callback fires when the open state changes, and also on every run while the
                // keyboard is open with a positive median. A steadily open keyboard keeps
                // reporting its height, while a steadily closed one stays silent.
                if (isOpen != tracker.keyboardShown || (isOpen && median > 0)) {
                    tracker.keyboardShown = isOpen
                    tracker.callback.invoke(median, isOpen)
                }
                // Clears the samples so each run judges only those gathered since the previous
                // one.
                heights.clear()
            }
        }
    }
}
