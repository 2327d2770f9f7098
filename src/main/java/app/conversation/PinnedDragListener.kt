/*
 * Receives drops of serialized topic rows onto the dialog's pinned area and pins the dropped
 * topic. A drag is accepted only if its clip is plain text. On drop, the text is parsed with Gson,
 * any earlier copy of the topic is removed from topItems and bottomItems, and the topic is
 * appended to topItems as pinned. If five were already pinned, the last one is unpinned and moved
 * to the head of bottomItems. Both adapters then get the new lists and fragment.changed is set.
 * Mode 0 also refuses a drag at its start once five topics are pinned; every other mode runs the
 * same steps without that check.
 */
package app.conversation

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Color
import android.util.Log
import android.view.DragEvent
import android.view.View
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.PinedConverData

class PinnedDragListener(
    val fragment: HotConversionDialog,
    val mode: Int
) : View.OnDragListener {
    /**
     * Returning false from ACTION_DRAG_STARTED stops this view from getting further events for
     * that drag, so the checks there decide whether a drop can happen.
     */
    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (mode) {
            0 -> {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        // Five is the pin limit; at five the user sees a toast (at most 5 pinned
                        // on the home page) and the drag is refused.
                        if (fragment.topItems.size >= 5) {
                            ToastUtils.showToast("首页最多固定5个")
                            return false
                        }
                        if (!event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            return false
                        }
                    }
                    DragEvent.ACTION_DRAG_ENTERED -> {}
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        return true
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {}
                    DragEvent.ACTION_DROP -> {
                        // Only the first clip item is read, and its text must be JSON for
                        // PinedConverData.
                        val item: ClipData.Item = event.clipData.getItemAt(0)
                        val s: String = item.text.toString()
                        val data = fragment.gson.fromJson(s, PinedConverData::class.java)
                        val temp = fragment.topItems
                        var temp2: PinedConverData?  = null
                        // Eviction example: with pinned [A,B,C,D,E] and F dropped, E is marked
                        // unpinned with order 5 and removed below. F is then appended to give
                        // [A,B,C,D,F], and E goes to index 0 of the bottom list.
                        if (temp.size >= 5) {
                            temp2 = temp[temp.size - 1]
                            temp2.isPinned = false
                            temp2.order = 5
                        }
                        // Matching is by id, so a dropped topic already in topItems is removed
                        // before being appended, which moves it to the end instead of adding it
                        // twice.
                        temp.forEachIndexed { _, pinedConverData1 ->
                            if (temp2 != null) {
                                if (temp2.id == pinedConverData1.id) {
                                    temp.remove(pinedConverData1)
                                }
                            }
                            if (data.id == pinedConverData1.id) {
                                temp.remove(pinedConverData1)
                            }
                        }
                        data.isPinned = true
                        temp.add(data)
                        // temp has just received data, so this is always true and the no-result
                        // view is hidden.
                        if (temp.size > 0) {
                            fragment.binding.dialogMyHotNoResultDragView.visibility = View.GONE
                        } else {
                            fragment.binding.dialogMyHotNoResultDragView.visibility = View.VISIBLE
                        }
                        val tempBottom = fragment.bottomItems
                        // Removal by id takes the dropped topic out of the unpinned list.
                        tempBottom.forEachIndexed { _, pinedConverData ->
                            if (data.id == pinedConverData.id) {
                                tempBottom.remove(pinedConverData)
                            }
                        }
                        if (temp2 != null)
                        {
                            tempBottom.add(0, temp2)
                        }

                        // Each updateItems copies the list into its adapter and redraws all rows,
                        // so the new order and pin flags show at once.
                        fragment.topAdapter.updateItems(temp)
                        fragment.bottomAdapter.updateItems(tempBottom)

                        v.setBackgroundColor(Color.TRANSPARENT)
                        v.invalidate()
                        // changed is set on every successful drop, as PinnedItemTouchCallback also
                        // sets it after a reorder.
                        fragment.changed = true
                        return true
                    }
                    // The background is reset on drag end too, which covers drags that end without
                    // a drop here.
                    DragEvent.ACTION_DRAG_ENDED -> {
                        v.setBackgroundColor(Color.TRANSPARENT)
                    }
                    else -> {
                        Log.e("DragDrop Example", "Unknown action type received by View.OnDragListener.")
                        return false
                    }
                }
                // Started, entered, exited and ended all fall through to a redraw and return true;
                // in the started case this accepts the drag.
                v.invalidate()
                return true
            }
            else -> {
                // Same handling as mode 0 but without the five-item check at drag start, so a drop
                // here may evict the last pinned topic.
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        if (!event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            return false
                        }
                    }
                    DragEvent.ACTION_DRAG_ENTERED -> {}
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        return true
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {}
                    DragEvent.ACTION_DROP -> {
                        val item: ClipData.Item = event.clipData.getItemAt(0)
                        val s: String = item.text.toString()
                        val data = fragment.gson.fromJson(s, PinedConverData::class.java)
                        val temp = fragment.topItems
                        var temp2: PinedConverData? = null
                        if (temp.size >= 5) {
                            temp2 = temp[temp.size - 1]
                            temp2.isPinned = false
                            temp2.order = 5
                        }
                        temp.forEachIndexed  { _, pinedConverData1 ->
                            if (temp2 != null) {
                                if (temp2.id == pinedConverData1.id) {
                                    temp.remove(pinedConverData1)
                                }
                            }
                            if (data.id == pinedConverData1.id) {
                                temp.remove(pinedConverData1)
                            } }
                        data.isPinned = true
                        temp.add(data)
                        if (temp.size > 0) {
                            fragment.binding.dialogMyHotNoResultDragView.visibility = View.GONE
                        } else {
                            fragment.binding.dialogMyHotNoResultDragView.visibility = View.VISIBLE
                        }
                        val tempBottom = fragment.bottomItems
                        tempBottom.forEachIndexed  { _, pinedConverData1 ->
                            if (data.id == pinedConverData1.id) {
                                tempBottom.remove(pinedConverData1)
                            }
                        }
                        if (temp2 != null)
                        {
                            tempBottom.add(0, temp2)
                        }

                        fragment.topAdapter.updateItems(temp)
                        fragment.bottomAdapter.updateItems(tempBottom)

                        v.setBackgroundColor(Color.TRANSPARENT)
                        v.invalidate()
                        fragment.changed = true
                        return true
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        v.setBackgroundColor(Color.TRANSPARENT)
                    }
                    else -> {
                        Log.e("DragDrop Example", "Unknown action type received by View.OnDragListener.")
                        return false
                    }
                }
                v.invalidate()
                return true
            }
        }
    }
}
