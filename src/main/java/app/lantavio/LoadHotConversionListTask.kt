package app.lantavio

import app.api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel

/**
 * 加载圈子话题广场
 */
suspend fun loadHotConversionList(
    params: HashMap<String, Any>?,
    viewModel: AllHotConversionViewModel
) {
    val api = ApiClient.createService(
        SearchResultApi::class.java
    )
    api.loadConversionList(params).also {
        if (it.code() == 0) {
            // postValue rather than setValue lets this run off the main thread.
            viewModel.searchResult.postValue(it.data())
        } else {
            // On failure searchResult keeps its previous value.
            ToastUtils.showToast(it.msg())
        }
    }
}
