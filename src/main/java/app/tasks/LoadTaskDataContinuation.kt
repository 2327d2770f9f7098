/*
 * Fetches tasks and sends them, tagged with isOnlyQuery, to exchangeData, or posts null to
 * prizeData on code -3001.
 */
package app.tasks

import app.api.ApiClient
import app.api.TaskApi
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.RaldaDorShopTabCommonViewModel

suspend fun loadTaskData(
    params: HashMap<String, Any>,
    isOnlyQuery: Boolean,
    m: RaldaDorShopTabCommonViewModel
) {
    val result = ApiClient.createService(TaskApi::class.java)
        .getTasks(params)
    // Codes other than 0 and -3001 post nothing.
    when (result.code()) {
        0 -> {
            m.exchangeData.postValue(HashMap<String, Any>().apply {
                this["isOnlyQuery"] = isOnlyQuery
                // Null data leaves the taskData key out, so observers get only isOnlyQuery.
                result.data()?.let { this["taskData"] = it }
            })
        }
        -3001 -> {
            m.prizeData.postValue(null)
        }
    }

}
