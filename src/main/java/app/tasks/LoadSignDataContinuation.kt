/*
 * Fetches sign-in info and posts its data to the view model's luckyData.
 */
package app.tasks

import app.api.ApiClient
import app.api.TaskApi
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.RaldaDorShopTabCommonViewModel

suspend fun loadSignData(params: HashMap<String, Any>, m: RaldaDorShopTabCommonViewModel) {
    val result = ApiClient.createService(TaskApi::class.java)
        .getSignInfo(params)
    // Any nonzero code posts nothing, so observers keep their last value.
    if (result.code() == 0) {
        m.luckyData.postValue(result.data())
    }
}
