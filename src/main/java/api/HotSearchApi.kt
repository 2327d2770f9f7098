package api

import com.vivo.club.Beans.ThreadBeans
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The hot threads the search page lists (filter[isHot]=1). */
interface HotSearchApi {
    @GET("api/v5/search/hot")
    suspend fun getHotSearch(@QueryMap params: HashMap<String, String>): BaseResult<ThreadBeans>
}
