package api

import com.vivo.club.Beans.CuratedBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The curated home blocks; the switch[...] keys of params pick the blocks, such as the search keywords. */
interface CuratedApi {
    @GET("api/v5/home")
    suspend fun getCurated(@QueryMap params: HashMap<String, String>): BaseResult<CuratedBean>
}
