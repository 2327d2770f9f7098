package service

import com.vivo.club.Beans.CuratedBean
import com.vivo.club.Beans.HomeJoinData
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The curated tab: its header (banners, navigation, search words) and the join entry. */
interface CuratedApi {
    @GET("api/v3/curated")
    suspend fun fetchCurated(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<CuratedBean>

    @GET("api/v3/home.join")
    suspend fun fetchHomeJoin(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<HomeJoinData>
}
