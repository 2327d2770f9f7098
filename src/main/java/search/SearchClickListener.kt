package search

import android.view.View
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity

/**
 * Clicks on the photography search bar; kind tells the control. 0: back closes the page; 1: clear
 * empties the input; 2: search asks for the first page of works matching the input.
 */
class SearchClickListener(private val activity: PhotographySearchMainActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.dataBinding.PhotoCreationInput.setText("")
            2 -> {
                activity.page = 1
                activity.initData()
            }
        }
    }
}
