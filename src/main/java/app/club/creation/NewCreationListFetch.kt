package app.club.creation

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel

suspend fun newCreationListFetch(id: Int, params: HashMap<String, Any>, viewModel: NewCreationViewModel) {
    val apiService = ApiClient.createService(PhotographyApi::class.java)
    val result = apiService.getContestWorks(id, params)

    // A non-zero code posts nothing, so listData keeps its previous value and observers get no
    // signal.
    if (result.code() == 0) {
        viewModel.listData.postValue(result.data())
    }
}
