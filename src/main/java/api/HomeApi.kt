package api

import com.vivo.club.Beans.GaldaTorBean
import com.vivo.club.Beans.SignRuleBean
import com.vivo.net_lib.response.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The home tab's sign-in calls. */
interface HomeApi {
    /** Daily sign-in; a second sign-in on the same day answers -13006. */
    @POST("api/v3/sign")
    suspend fun signIn(@Body body: RequestBody): BaseResult<Any>

    /** Today's sign-in state and the points per day in a row. */
    @GET("api/v3/sign.rule")
    suspend fun fetchBanner(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<SignRuleBean>

    /** The sign-in days of one month; date is "year-month", the month not zero-padded ("2024-3"). */
    @GET("api/v3/sign.calendar")
    suspend fun fetchSignCalendar(@Query("date") date: String): BaseResult<GaldaTorBean>
}
