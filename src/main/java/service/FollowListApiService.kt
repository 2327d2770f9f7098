package service

import com.vivo.club.Beans.FollowThreadBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Threads of the users the signed-in user follows. */
interface FollowListApiService {
    @GET("api/v5/follows/threads")
    suspend fun fetchFans(@QueryMap query: HashMap<String, Any>): BaseResult<FollowThreadBean>
}
