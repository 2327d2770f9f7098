package app.service

import com.vivo.club.Beans.CreateActivityBean
import com.vivo.club.Beans.PLListBean
import com.vivo.club.Beans.ThreadBeans
import com.vivo.club.Beans.UserMedalBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Club calls of the mine page and the user's lists: the user's medals, and one page of the
 * threads a user wrote, liked or keeps as favourites, or of the replies the user posted.
 */
interface ClubApiService {
    /** The medals of the user whose code the query names (code). */
    @GET("api/v3/medals")
    suspend fun getMineData(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<UserMedalBean>

    /** One page of the threads a user (code) wrote. */
    @GET("api/v5/threads")
    suspend fun getThread(
        @Query("filter[userCode]") code: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ThreadBeans>

    /** One page of the threads a user (code) liked, each entry holding its thread. */
    @GET("api/v5/users/likes")
    suspend fun getThreadExtraList(
        @Query("filter[userCode]") code: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<CreateActivityBean>

    /** One page of the threads a user (code) keeps as favourites, each entry holding its thread. */
    @GET("api/v5/users/favorites")
    suspend fun getThreadList(
        @Query("filter[userCode]") code: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<CreateActivityBean>

    /** One page of the replies a user (code) posted. */
    @GET("api/v5/posts")
    suspend fun getPostList(
        @Query("filter[userCode]") code: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<PLListBean>
}
