package app.follow

import app.conversation.HotConversionDialog
import app.lantavio.ConverChangedEvent
import com.vivo.net_lib.response.BaseResult
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of unfollowing a topic from the topic dialog, the counterpart of FollowCallback: on code 0
 * the row at position (in the pinned list when pinned, else in the lower list) shows as not
 * followed, and ConverChangedEvent is posted. A failure leaves the row as it was.
 */
class UnfollowTopicCallback(val pinned: Boolean, val fragment: HotConversionDialog, val position: Int, val topicId: Int) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!response.isSuccessful) return
        val body = response.body() as BaseResult<Any>
        if (body.code() != 0) return
        val items = if (pinned) fragment.topItems else fragment.bottomItems
        val adapter = if (pinned) fragment.topAdapter else fragment.bottomAdapter
        if (position in items.indices && items[position].topicId == topicId) {
            items[position].isFollow = false
            adapter.notifyItemChanged(position, false.toString())
        }
        EventBus.getDefault().post(ConverChangedEvent())
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
    }
}
