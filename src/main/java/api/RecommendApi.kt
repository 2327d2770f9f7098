package api

import com.vivo.club.Beans.ThreadBeans
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Threads whose title holds the search word (filter[title]), in the order sort names. */
interface RecommendApi {
    @GET("api/v5/threads")
    suspend fun getBanner(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ThreadBeans>
}
