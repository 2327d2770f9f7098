/*
 * Shows a bottom sheet of conversation topics in two lists: pinned topics on top, which can be
 * reordered by dragging, and other topics below. The topics are fetched when the view is created,
 * and the reply goes to a DelegateAdapter built with this dialog. topItems and bottomItems back
 * the two adapters, and updateBottomData moves unpinned topics from the first list to the second.
 * On dismiss, if the user changed anything, both lists are flattened into one ordered list and
 * posted through the home fragment's view model.
 */
package app.conversation

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import api.SearchResultApi
import app.api.ApiClient
import app.lantavio.LantaVio
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.vivo.base_lib.viewmodel.FragmentBindingDelegate
import com.vivo.club.Beans.PinedConverData
import com.vivo.club.Beans.TabAndHotConverBean
import com.vivo.net_lib.response.BaseResult
import com.vivo.club.R
import com.vivo.club.databinding.DialogMyHotConversionLayoutBinding
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import net.cytalix.HttpBodies
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class HotConversionDialog : BottomSheetDialogFragment() {
    /**
     * Each time the dialog is shown, its bottom sheet is set to fully expanded instead of the
     * default collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    val binding by FragmentBindingDelegate(DialogMyHotConversionLayoutBinding::class.java)

    /** The pinned topics; only they can be dragged into a new order. */
    val topAdapter by lazy {
        HotTopicAdapter(true)
    }

    val bottomAdapter by lazy {
        HotTopicAdapter(false)
    }

    val topItems = CopyOnWriteArrayList<PinedConverData>()

    val bottomItems = CopyOnWriteArrayList<PinedConverData>()

    /**
     * Filled only in onDismiss, with the pinned topics first and then the others; each topic's
     * index in this list becomes its order.
     */
    private val updateList = CopyOnWriteArrayList<PinedConverData>()

    val gson = Gson()

    /** The last drag of the pinned list, from and to row. */
    var fromPosition = -1
    var toPosition = -1

    /**
     * Attached only to the pinned list in onViewCreated, so the bottom list has no drag handling.
     */
    private val scrollListener = PinnedItemTouchCallback(this)

    var homeListener :LantaVio? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_my_hot_conversion_layout, container, false)
    }

    /**
     * Set by the expand button and the down icon; onDismiss posts orders only when it is true.
     */
    var changed = false

    override fun onDismiss(dialog: DialogInterface) {
        updateList.addAll(topItems)
        updateList.addAll(bottomItems)
        // For example, with two pinned and three other topics, the pinned ones get orders 0 and 1
        // and the rest get 2 to 4. Nothing is posted without homeListener, and its target must be
        // an ItemHomeFragment, or the cast throws ClassCastException.
        if(changed){
            homeListener?.let {
                updateList.forEachIndexed { index, any ->
                    any.topic = null
                    any.order = index
                }
                val homeFragment = it.target as ItemHomeFragment
                homeFragment.viewModel.postSearchWords(updateList)
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the sheet's container transparent so that only the layout's own background shows.
        dialog?.window?.let {
            it.findViewById<View>(com.google.android.material.R.id.container)?.also { container->
                container.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
        binding.dialogMyHotTopRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = topAdapter
        }
        binding.dialogMyHotBottomRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = bottomAdapter
        }
        ItemTouchHelper(scrollListener).attachToRecyclerView(binding.dialogMyHotTopRecy)

        binding.dialogMyHotMoreBtn.setOnClickListener {
            // Hiding the bottom list only changes the label; showing it also sets changed and
            // moves any newly unpinned topics down first.
            if (binding.dialogMyHotBottomRecy.isVisible) {
                binding.dialogMyHotMoreBtn.text = getString(R.string.dialog_my_hot_more_text)
                binding.dialogMyHotBottomRecy.isVisible = false
            } else {
                changed = true
                binding.dialogMyHotBottomRecy.isVisible = true
                binding.dialogMyHotMoreBtn.text = getString(R.string.dialog_my_hot_up_text)
                updateBottomData()
            }
        }

        binding.dialogMyHotDownIv.setOnClickListener {
            changed = true
            updateBottomData()
            // The unpinned topics have moved to bottomItems; the pinned list shows what is left.
        }

        //请求数据
        val params = with(HttpBodies) { JSONObject().toHashMap() }
        // The cast only fits DelegateAdapter to Retrofit's Callback type for this response.
        ApiClient.createService(SearchResultApi::class.java).fetchPinnedConversations(params).enqueue(DelegateAdapter(this) as retrofit2.Callback<BaseResult<TabAndHotConverBean>>)
    }

    /** Moves the topics that are no longer pinned from the pinned list to the bottom list. */
    private fun updateBottomData() {
        // For example, with top [A pinned, B unpinned, C unpinned] and bottom [C], top becomes [A]
        // and bottom becomes [C, B], because C is already there (checked with equals).
        val unpinned = topItems.filter { !it.isPinned }
        topItems.removeAll(unpinned)
        bottomItems.addAll(unpinned.filter { !bottomItems.contains(it) })
        topAdapter.updateItems(topItems)
        bottomAdapter.updateItems(bottomItems)
    }
}
