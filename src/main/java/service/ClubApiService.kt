package service

import com.vivo.club.Beans.RaldaDorLogBean
import com.vivo.club.Beans.UserHeadTitleBean
import com.vivo.club.Beans.UserListBean
import com.vivo.club.Beans.UserMealBean
import com.vivo.net_lib.response.BaseResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Club calls made from coroutines: users matching a search word, and following (follow sends
 * toUserCode; queryFollow sends code and type and ends the follow).
 */
interface ClubApiService {
    @POST("api/v3/follow.create")
    suspend fun follow(@Body body: RequestBody): BaseResult<Any>

    @POST("api/v3/follow.delete")
    suspend fun queryFollow(@Body body: RequestBody): BaseResult<Any>

    /** Users matching the search word (filter[nickname]) among the hot ones (filter[hot]). */
    @GET("api/v3/users.list")
    suspend fun getRelated(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<UserListBean>

    /** One page of the V-coin (points) ledger: page and perPage. */
    @GET("api/v3/score.log")
    suspend fun fetchRaldaDorLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<RaldaDorLogBean>

    /** The titles, each marked owned and worn for the signed-in user. */
    @GET("api/v3/titles")
    suspend fun getTitles(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<UserHeadTitleBean>

    /** Wears an owned title (id), or takes it off with id 0; answers the titles as getTitles does. */
    @POST("api/v3/titles.use")
    suspend fun updateTitlePage(@Body body: RequestBody): BaseResult<UserHeadTitleBean>

    /**
     * Wears an owned medal (medalId), or takes off the one worn; answers the medal and whether it
     * now shows (the medal dialogs' wear button).
     */
    @POST("api/v3/medals.use")
    fun wearMedal(@Body body: RequestBody): Call<BaseResult<UserMealBean>>
}
