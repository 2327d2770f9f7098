package photography.film

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionViewModel

suspend fun loadExhibition(exhibitionId: Int, vm: PhotographyFilmExhibitionViewModel) {
    val api = ApiClient.createService(PhotographyApi::class.java)
    val result = api.getExhibitionDetail(exhibitionId)
    // On a nonzero code nothing is posted, so observers keep the earlier value.
    if (result.code() == 0) {
        // postValue lets this run off the main thread.
        vm.itemsLiveData.postValue(result.data())
    }
}
