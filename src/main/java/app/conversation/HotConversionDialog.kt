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
import api.SearchResultApi
import app.api.ApiClient
import app.lantavio.LantaVio
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.vivo.base_lib.viewmodel.FragmentBindingDelegate
import com.vivo.club.Beans.PinedConverData
import com.vivo.club.R
import com.vivo.club.databinding.DialogMyHotConversionLayoutBinding
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import net.cytalix.HttpBodies
import observer.PinnedConverObserver
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class HotConversionDialog : BottomSheetDialogFragment() {
    /**
     * Expand the sheet as soon as it shows, so it never opens half-collapsed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val binding by FragmentBindingDelegate(DialogMyHotConversionLayoutBinding::class.java)

    private val topAdapter by lazy {
        HotTopicAdapter()
    }

    private val bottomAdapter by lazy {
        HotTopicAdapter()
    }

    /**
     * Copy-on-write lists let forEach and filter run on a snapshot while the same list is changed.
     */
    private val topData = CopyOnWriteArrayList<PinedConverData>()

    private val bottomData = CopyOnWriteArrayList<PinedConverData>()

    private val updateList = CopyOnWriteArrayList<PinedConverData>()

    private val moshi = Gson()

    var topPosition = -1
    var bottomPosition = -1

    private val scrollListener = PinnedItemTouchCallback(this)

    var homeListener :LantaVio? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_my_hot_conversion_layout, container, false)
    }

    var changed = false

    /**
     * Top items come before bottom items, so each item's order is its index in that combined list.
     */
    override fun onDismiss(dialog: DialogInterface) {
        updateList.addAll(topData)
        updateList.addAll(bottomData)
        // Only posts when the user opened the bottom list or pressed the down button; otherwise
        // nothing is sent.
        if(changed){
            homeListener?.let {
                updateList.forEachIndexed { index, any ->
                    any.topic = null
                    any.order = index
                }
                // Throws ClassCastException if the listener's target is not an ItemHomeFragment.
                val homeFragment = it.target as ItemHomeFragment
                homeFragment.viewModel.postSearchWords(updateList)
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        // Only the top list takes drag and swipe gestures.
        ItemTouchHelper(scrollListener).attachToRecyclerView(binding.dialogMyHotTopRecy)

        binding.dialogMyHotMoreBtn.setOnClickListener {
            if (binding.dialogMyHotBottomConstraint.isVisible) {
                binding.dialogMyHotMoreBtn.text = getString(R.string.dialog_my_hot_more_text)
                binding.dialogMyHotBottomConstraint.isVisible = false
            } else {
                // Only opening the bottom list counts as a change; closing it just hides it.
                changed = true
                binding.dialogMyHotBottomConstraint.isVisible = true
                binding.dialogMyHotMoreBtn.text = getString(R.string.dialog_my_hot_up_text)
                updateBottomData()
            }
        }

        binding.dialogMyHotDownIv.setOnClickListener {
            changed = true
            updateBottomData()
            // first() throws NoSuchElementException when no unpinned item has reached bottomData.
            topData.remove(bottomData.first())
            scrollListener.addLockData = bottomData.first()
            topAdapter.notifyItemRemoved(scrollListener.movePosition)
        }

        //请求数据
        val params = HttpBodies.toMap(JSONObject())
        ApiClient.apiService(SearchResultApi::class.java).fetchPinnedConversations(params).t(PinnedConverObserver(this))
    }

    private fun updateBottomData() {
        topAdapter.mDatas.remove(topData.find {
            it.isPinned
        })
        bottomData.addAll(topData.filter {
            !it.isPinned
        })
        // The adapter now shares the bottomData list itself, so later changes to bottomData reach
        // it.
        bottomAdapter.mDatas = bottomData
        bottomAdapter.notifyDataSetChanged()
    }
}
