/*
 * Builds a coroutine block that fetches activities through the search service; a zero code posts
 * the data to activityListData, and any other code goes to ViewInflater.postCode with statusData.
 */
package app.welfare

import app.api.ApiClient
import app.service.SearchHotApi
import util.ViewInflater
import com.vivo.club.welfare.WelfareActivityViewModel
import kotlinx.coroutines.CoroutineScope

fun loadActivities(
   params: HashMap<String, Any>,
   viewModel: WelfareActivityViewModel
): suspend CoroutineScope.() -> Unit = {
   val result = ApiClient.createService(SearchHotApi::class.java).fetchActivities(params)
   if (result.code() == 0) {
      viewModel.activityListData.postValue(result.data())
   } else {
      ViewInflater.postCode(result.code(), viewModel.statusData)
   }
}
