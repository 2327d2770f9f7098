/*
 * Requests curated data through the CuratedApi service with the given parameters. A response code
 * of 0 posts the data to splashState, and any other code is passed with splashEvent to
 * ViewInflater.postError.
 */
package splash

import app.api.ApiClient
import util.ViewInflater
import app.service.CuratedApi
import com.vivo.club.SplashViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSplash(params: HashMap<String, Any>, viewModel: SplashViewModel) {
        val splashService = ApiClient.createService(CuratedApi::class.java)
        val splashResult = splashService.getCurated(params)
        if (splashResult.code() == 0) {
            viewModel.splashState.postValue(splashResult.data())
        } else {
            ViewInflater.postError(splashResult.code(), viewModel.splashEvent)

    }
}
