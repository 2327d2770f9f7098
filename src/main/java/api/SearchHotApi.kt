package api

import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Users matching the search (filter[nickname]) or the hot users (filter[hot]). */
interface SearchHotApi {
    @GET("api/v3/users.list")
    suspend fun getHot(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
