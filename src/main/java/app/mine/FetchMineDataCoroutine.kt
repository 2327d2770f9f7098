/*
 * Fetches the mine-page data with a suspending call and passes the outcome to the view model. A
 * response code of 0 posts the payload to resultLiveData; any other code goes through
 * ViewInflater.postErrorCode into errorLiveData.
 */
package app.mine

import app.api.ApiClient
import app.service.ClubApiService
import util.ViewInflater
import com.vivo.club.main_home.mineFrag.ItemMineMainViewModel

class FetchMineDataCoroutine(
    val requestParams: HashMap<String, Any>,
    val viewModel: ItemMineMainViewModel
) {
    suspend fun fetch(){
            // Exceptions from the request are not caught here and propagate to the coroutine that
            // calls fetch.
            val homeResult = ApiClient.createService(ClubApiService::class.java)
                .getMineData(requestParams)
            when (homeResult.code()) {
                0 -> {
                    /**
                     * 处理成功结果的逻辑,实体更新
                     */
                    viewModel.resultLiveData.postValue(homeResult.data())

                }
                else -> {
                    /**
                     * 处理失败的逻辑
                     */
                    ViewInflater.postErrorCode(
                        homeResult.code(),
                        viewModel.errorLiveData
                    )
                }
            }
    }
}
