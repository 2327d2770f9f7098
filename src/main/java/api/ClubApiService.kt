package api

import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Threads related to the search word. */
interface ClubApiService {
    @GET("api/v5/threads")
    suspend fun getRelated(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
