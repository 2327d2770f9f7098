package photography.film

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The block its callers hand to launchGo, under the name they use; the continuation argument is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FilmExhibitionContinuation(exhibitionId: Int, vm: PhotographyFilmExhibitionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    loadExhibition(exhibitionId, vm)
}
