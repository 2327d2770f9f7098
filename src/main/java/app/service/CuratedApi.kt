package app.service

import com.vivo.club.Beans.AppLuanchParmsData
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The launch ad of the splash screen. */
interface CuratedApi {
    @GET("api/v3/app/launch")
    suspend fun getCurated(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<AppLuanchParmsData>
}
