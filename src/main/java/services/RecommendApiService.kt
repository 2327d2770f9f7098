package services

import com.vivo.club.Beans.FollowEmptyRecommendUser
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Users recommended to follow, shown when the follow feed is empty. */
interface RecommendApiService {
    @GET("api/v3/recommend.user.list")
    suspend fun queryList(@QueryMap params: HashMap<String, Any>): BaseResult<FollowEmptyRecommendUser>
}
