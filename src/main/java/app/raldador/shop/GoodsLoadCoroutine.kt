/*
 * Fetches goods through the GoodsApi service with the given parameters. A response code of 0 posts
 * the data to goodsState, and any other code is passed with goodsEvent to ViewInflater.postError.
 */
package app.raldador.shop

import app.api.ApiClient
import util.ViewInflater
import app.service.GoodsApi
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadGoods(params: HashMap<String, Any>, viewModel: RaldaDorShopGoodsViewModel) {
    val service = ApiClient.createService(GoodsApi::class.java)
    val result = service.getGoods(params)


    if (result.code() == 0) {
        viewModel.goodsState.postValue(result.data());
    } else {
        ViewInflater.postError(result.code(), viewModel.goodsEvent)
    }




}
