/*
 * Reacts to RecyclerView scrolls for one of three hosts chosen by type. For a medal dialog it
 * scales and fades each visible card by its distance from the start edge, and when scrolling
 * settles it moves the selection to the snapped card. For a NestedScrollLayout it copies the
 * latest scroll delta into the layout's over-scroll offset. For a detail fragment it collapses or
 * restores the title once a single scroll step exceeds the fragment's page size.
 */
package app.conversion.ui

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import common.AppBarSyncRunnable
import com.vivo.base_lib.viewmodel.ViewAnimatorUpdateListener
import com.vivo.club.Beans.MedalItemData
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import com.vivo.sybenix.nestedScroll.NestedScrollLayout
import kotlin.math.abs
import kotlin.math.min
import sybenix.SpringLog

/**
 * `type` decides what `item` must be: 0 MedalDetailDialog, 2 NestedScrollLayout, anything else
 * ConverDetailItemFragment. Any other pairing fails at the cast. (Type 1 was a copy of
 * RecyclerView's internal fast scroller, which nothing in the app creates; the served RecyclerView
 * runs its own.)
 */
class ConverDetailScrollListener (type:Int,item:Any) : RecyclerView.OnScrollListener() {
    private val type=type
    private val item=item
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                item as MedalDetailDialog
                val itemCount = recyclerView.childCount
                for (index in 0 until itemCount) {
                    val itemView = recyclerView.getChildAt(index)
                    val itemWidth = itemView.width.toFloat().takeIf { it > 0 }
                        ?: 0f
                    // gapX is the card's distance from the start padding as a fraction of its
                    // width, weighted by 0.4. A 200 px card whose left edge sits 100 px away gives
                    // 0.2, so scale and alpha become 0.8. From 2.5 widths away, min clamps gapX to
                    // 1 and the card shrinks to 0.
                    val gapX =
                        abs((itemView.left - recyclerView.paddingStart).toFloat()) * 0.4f / itemWidth
                    val scaleFactor = 1f - min(1f, gapX)
                    itemView.scaleX = scaleFactor
                    itemView.scaleY = scaleFactor
                    itemView.alpha = abs(scaleFactor)
                }
            }

            2 -> {
                val recyclerView = item as NestedScrollLayout
                // Only the offset on the layout's own axis is updated; the other keeps its
                // previous value, and both are logged.
                if (recyclerView.orientation == LinearLayout.VERTICAL) {
                    recyclerView.verticalOverScrollOffset = dy
                } else {
                    recyclerView.horizontalOverScrollOffset = dx
                }
                SpringLog.traceNestedScroll(
                    "ContentLayout onScrolled: " + recyclerView.horizontalOverScrollOffset +
                            ", " + recyclerView.verticalOverScrollOffset
                )
            }

            else -> {
                val conver=item as ConverDetailItemFragment
                // The title is animated only while isLoading is true, an expand height is set and
                // isExpanded is still false.
                if (conver.isLoading && conver.expandHeight != 0 && !conver.isExpanded) {
                    val title=(conver.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemTitleView
                    // toInt truncates, so any translation strictly between -1 and 1 pixel counts
                    // as at rest.
                    val originalTranslation = title.translationY.toInt()
                    val pageCheck= conver.pageSize
                    // A single callback must move more than pageSize pixels. With pageSize 10, dy
                    // 15 collapses a resting title, and dy -15 restores it only when it is already
                    // offset.
                    if (dy > pageCheck && originalTranslation == 0) {
                        // This is set before the animations start, so later callbacks fail the
                        // guard above and cannot launch a second collapse.
                        conver.isExpanded = true
                        val moveUp = title.animate()
                            .translationY(-conver.expandHeight.toFloat())
                            .setDuration(250)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                        val heightAnim = ValueAnimator.ofInt(conver.expandHeight, 0).apply {
                            duration = 250
                            interpolator = AccelerateDecelerateInterpolator()
                            addUpdateListener(
                                ViewAnimatorUpdateListener(
                                    title,
                                    3
                                )
                            )
                        }
                        moveUp.withEndAction(AppBarSyncRunnable(26, heightAnim, conver))
                        moveUp.start()
                        heightAnim.start()
                    } else if (dy < -pageCheck && originalTranslation != 0) {
                        conver.animateExpand(title)
                    }
                    val offsetBasedOnRV = recyclerView.computeVerticalScrollOffset()
                }
            }
        }
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(type){
            0->{
                val dialog=item as MedalDetailDialog
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val view = dialog.snapHelper.findSnapView(recyclerView.layoutManager)
                        // If no snap view is found, the null cast throws and the catch leaves the
                        // dialog unchanged; an out-of-range position ends the same way.
                        val position = (view?.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition
                        val medal = dialog.adapter.medalList[position] as MedalItemData
                        dialog.selectedIndex = position
                        // The title shows a 1-based position over the list size, so index 2 of 5
                        // medals reads "3/5".
                        dialog.binding.mediaLDialogTitleView.text =
                            "${(dialog.selectedIndex + 1)}/${dialog.adapter.medalList.size}"
                        medal.apply {
                            MedalDetailDialog.showMedal(dialog, dialog.selectedIndex, this, false, 0)
                        }
                    }catch (e: Exception){

                    }
                }
            }
            2 -> {
                // This only checks that item is a NestedScrollLayout; types other than 0 and 2
                // ignore state changes.
                item as NestedScrollLayout
            }
        }

    }

}
