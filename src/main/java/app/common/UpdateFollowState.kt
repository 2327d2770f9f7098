package app.common

import androidx.lifecycle.MutableLiveData

/**
 * Tells the topic list's observer that the topic with this id changed its follow state: the id is
 * posted (from any thread) to the list's follow or unfollow LiveData, whose observer redraws the
 * matching rows.
 */
fun updateFollowState(conversionId: Int, result: MutableLiveData<Any>) {
    result.postValue(conversionId)
}
