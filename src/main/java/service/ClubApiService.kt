package service

import com.vivo.net_lib.response.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Club calls made from coroutines. Following: follow sends toUserCode; queryFollow sends code and
 * type and ends the follow.
 */
interface ClubApiService {
    @POST("api/v3/follow.create")
    suspend fun follow(@Body body: RequestBody): BaseResult<Any>

    @POST("api/v3/follow.delete")
    suspend fun queryFollow(@Body body: RequestBody): BaseResult<Any>
}
