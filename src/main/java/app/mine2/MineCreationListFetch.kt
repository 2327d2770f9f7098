/*
 * Fetches the user's own works in a contest and posts them to rankingData when the code is 0; any
 * other code posts nothing.
 */
package app.mine2

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineViewModel

suspend fun mineCreationListFetch(id: Int, params: HashMap<String, Any>, viewModel: CreationMineViewModel) {
    val api = ApiClient.createService(PhotographyApi::class.java)
    val result = api.getContestMyWorks(id, params)
    if (result.code() == 0) {
        viewModel.rankingData.postValue(result.data())
    }
}
