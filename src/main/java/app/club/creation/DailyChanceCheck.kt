package app.club.creation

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

    // A success posts the row position so the observer can refresh that row. Any failure code
    // shows the "no votes left today" toast, whatever the cause.
    if (response.code() == 0) {
        viewModel.statusData.postValue(position)
    } else {
        ToastUtils.showWithIcon(viewModel.getApplication<Application>(), "今日可用票0,明天再来吧", R.drawable.ic_toast_tips, gravity = Gravity.BOTTOM, yOffset = 280, isLong = true)
    }
}
