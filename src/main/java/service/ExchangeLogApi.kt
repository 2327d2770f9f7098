package service

import com.vivo.club.Beans.ExChangeLogBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The signed-in user's goods exchange log, a page at a time. */
interface ExchangeLogApi {
    @GET("api/v3/exchange.log")
    suspend fun getExchangeLog(@QueryMap params: HashMap<String, String>): BaseResult<ExChangeLogBean>
}
