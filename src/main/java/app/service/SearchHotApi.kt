package app.service

import com.vivo.club.Beans.WelfareActivityBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The welfare events: one page of them, narrowed by filter[status] where the query sends it. */
interface SearchHotApi {
    @GET("api/v5/activities")
    suspend fun fetchActivities(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<WelfareActivityBean>

    /** The events that the signed-in user keeps as favourites (the "my favourites" tab). */
    @GET("api/v5/activities/favorites")
    suspend fun fetchOngoingActivities(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<WelfareActivityBean>
}
