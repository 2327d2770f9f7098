package app.service

import com.vivo.club.Beans.GoodsInfoBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The points shop's goods, one page (filter[goodsType], filter[saleStatus], page). */
interface GoodsApi {
    @GET("api/v3/goods.list")
    suspend fun getGoods(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<GoodsInfoBean>
}
