/*
 * Casts one vote for a work. On response code 0 the row position is posted to statusData for its
 * observer. On any other code a long toast near the bottom says no votes are left today.
 */
package app.club.creation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.view.Gravity
import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel
import com.vivo.club.R

suspend fun dailyChanceCheck(id: Int, viewModel: NewCreationViewModel, position: Int) {
    val apiService = ApiClient.createService(PhotographyApi::class.java)
    val response = apiService.voteWork(id)

    // Every non-zero code shows the same no-votes-left message, whatever the cause.
    if (response.code() == 0) {
        viewModel.statusData.postValue(position)
    } else {
        ToastUtils.showWithIcon(viewModel.getApplication<Application>(), "今日可用票0,明天再来吧", R.drawable.ic_toast_tips, duration = android.widget.Toast.LENGTH_LONG, gravity = Gravity.BOTTOM, yOffset = 280)
    }
}

/**
 * dailyChanceCheck as the block that NewCreationViewModel.launchGo runs; the continuation
 * argument of the callers' form is not needed.
 */
class DailyChanceCheck(
    private val id: Int,
    private val viewModel: NewCreationViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the work runs in whatever coroutine launchGo starts.
     */
    override suspend fun invoke(scope: CoroutineScope) = dailyChanceCheck(id, viewModel, position)
}
