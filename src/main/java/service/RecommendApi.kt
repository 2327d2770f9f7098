package service

import com.vivo.club.Beans.FollowEmptyRecommendUser
import com.vivo.club.Beans.ThreadBeans
import com.vivo.net_lib.response.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Thread lists (the official tabs' news and online threads; recommended threads and a topic's threads,
 * both from the thread list with their filters), recommended users, likes and favourites.
 */
interface RecommendApi {
    @GET("api/v5/official/news")
    suspend fun fetchTabData(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ThreadBeans>

    @GET("api/v5/official/online")
    suspend fun fetchTabSubData(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ThreadBeans>

    @GET("api/v5/threads")
    suspend fun getRecommendList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ThreadBeans>

    @GET("api/v5/threads")
    suspend fun getDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ThreadBeans>

    @GET("api/v3/recommend.user.list")
    suspend fun fetchRecommend(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<FollowEmptyRecommendUser>

    /** type "thread" or "post", the id and whether it is liked. */
    @POST("api/v5/users/likes")
    suspend fun likeThread(@Body body: RequestBody): BaseResult<Any>

    @POST("api/v5/users/favorites")
    suspend fun setFavorite(@Body body: RequestBody): BaseResult<Any>
}
