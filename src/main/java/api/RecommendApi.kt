package api

import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Topics recommended beside the search results. */
interface RecommendApi {
    @GET("api/v5/topics")
    suspend fun getBanner(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
