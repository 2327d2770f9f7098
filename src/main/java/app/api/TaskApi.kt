package app.api

import com.vivo.club.Beans.TaskBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The points shop's sign-in and task endpoints, called from coroutines; each map entry goes as a query
 * parameter.
 */
interface TaskApi {
    /** The viewer's sign-in state (signed today, days in a row, score) and the sign rule. */
    @GET("api/v3/sign.rule")
    suspend fun getSignInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /** The daily, newbie and more tasks with their progress. */
    @GET("api/v3/tasks")
    suspend fun getTasks(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<TaskBean>
}
