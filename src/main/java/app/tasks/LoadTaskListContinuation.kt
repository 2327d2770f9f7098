/*
 * Fetches the task list and posts its data to the view model's everyTaskData.
 */
package app.tasks

import app.api.ApiClient
import app.api.TaskApi
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.RaldaDorShopTabCommonViewModel

suspend fun loadTaskList(params: HashMap<String, Any>, m: RaldaDorShopTabCommonViewModel) {
    val result = ApiClient.createService(TaskApi::class.java)
        .getTasks(params)
    // Other codes post nothing, leaving the last posted value in place.
    if (result.code() == 0) {
        m.everyTaskData.postValue(result.data())
    }
}
