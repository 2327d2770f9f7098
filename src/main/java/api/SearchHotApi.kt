package api

import com.vivo.club.Beans.WelfareActivityBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The welfare events the search finds (filter[title], filter[status] -1 for any status). */
interface SearchHotApi {
    @GET("api/v5/activities")
    suspend fun getHot(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<WelfareActivityBean>
}
