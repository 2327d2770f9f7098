/*
 * Handles the reply to a follow request for one row of HotConversionDialog. When the HTTP call
 * succeeds and the body code is 0, it marks the row at position as followed in topItems or
 * bottomItems (chosen by pinned), refreshes that row, and posts ConverChangedEvent on the default
 * EventBus. Other replies and failures change nothing.
 */
package app.conversation

import android.view.View
import app.lantavio.ConverChangedEvent
import com.vivo.net_lib.response.BaseResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.greenrobot.eventbus.EventBus

class FollowCallback(val pinned: Boolean, val fragment: HotConversionDialog, val position: Int) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val body = response.body() as BaseResult<Any>
            if (body.code() == 0) {
                if (pinned) {
                    val obj = fragment.topItems
                    obj[position].isFollow = true
                    // The payload string "true" goes to HotTopicAdapter's payload bind, which
                    // redraws only the follow tag and the long-press handler.
                    fragment.topAdapter.notifyItemChanged(position, true.toString())
                } else {
                    val objB = fragment.bottomItems
                    objB[position].isFollow = true
                    fragment.bottomAdapter.notifyItemChanged(position, true.toString())
                    if (fragment.topItems.isEmpty()) {
                        var hasNullTopItems = true
                        // The row marked as followed above is in this list, so the scan finds it
                        // and both views below become VISIBLE.
                        objB.forEach { if (it.isFollow) {
                            hasNullTopItems = false
                        } }
                        fragment.binding.dialogMyHotNoResultDragView.visibility = if (hasNullTopItems) View.GONE else View.VISIBLE
                        fragment.binding.dialogMyHotLineHintView.visibility = if (hasNullTopItems) View.GONE else View.VISIBLE
                    }
                }
                EventBus.getDefault().post(ConverChangedEvent())
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
    }
}
