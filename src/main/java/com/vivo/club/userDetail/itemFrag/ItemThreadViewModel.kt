package com.vivo.club.userDetail.itemFrag

import androidx.lifecycle.MutableLiveData
import app.useritem.toggleItemFavorite
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class ItemThreadViewModel : BaseViewModel() {

    @JvmField val likeStatus = MutableLiveData<Any>()
    @JvmField val deleteResult = MutableLiveData<String>()
    @JvmField val favoriteStatus = MutableLiveData<Any>()

    @JvmField val errorState = MutableLiveData<Boolean>()
    @JvmField val refreshResult = MutableLiveData<Any>()
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val threadListData = MutableLiveData<HashMap<String, Any>>()

    /**
     * Builds the request from threadId, a fixed type "thread" and the requested state. The JSON
     * body itself is handed to toggleItemFavorite together with position.
     */
    fun favoriteThread(threadId: Int, position: Int, isFavorite: Boolean) {
        val body = JSONObject().apply {
            put("id", threadId)
            put("type", "thread")
            put("isFavorite", isFavorite)
        }
        body.toHashMap()
        launchGo({ toggleItemFavorite(body, position, isFavorite, this@ItemThreadViewModel) })
    }
}
