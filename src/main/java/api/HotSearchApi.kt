package api

import com.vivo.club.Beans.ThreadBeans
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The hot search keywords shown as hints on the search page. */
interface HotSearchApi {
    @GET("api/v5/search/hot")
    suspend fun getHotSearch(@QueryMap params: HashMap<String, String>): BaseResult<ThreadBeans>
}
