package app.photography.competition

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionViewModel

// Loads the competition detail and publishes it when the request succeeds.
internal suspend fun fetchCompetition(
    competitionId: Int,
    viewModel: PhotographyCompetitionViewModel
) {
    val result = ApiClient.createService(
        PhotographyApi::class.java
    ).getContestDetail(competitionId)
    // Only code 0 posts; any other code leaves the LiveData at its previous value. postValue also
    // works off the main thread.
    if (result.code() == 0) {
        viewModel.listLiveData.postValue(result.data())
    }
}
