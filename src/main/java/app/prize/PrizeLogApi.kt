package app.prize

import com.vivo.club.Beans.KfInfoData
import com.vivo.club.Beans.PrizeLogBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The prize and exchange log pages: the service contact they show, and one page of won prizes. */
interface PrizeLogApi {
    /** The customer-service contact of the log pages. */
    @GET("api/v3/kf.info")
    suspend fun getPrizeLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<KfInfoData>

    /** One page of the signed-in user's prizes (page, perPage). */
    @GET("api/v3/prize.log")
    suspend fun getPrizeList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<PrizeLogBean>
}
