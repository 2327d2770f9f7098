package api

import com.vivo.club.Beans.TabAndHotConverBean
import com.vivo.net_lib.response.BaseResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Search results, topic categories and the user's pinned topics. */
interface SearchResultApi {
    /** The pinned topics shown as home tabs. */
    @GET("api/v5/topics/pinned")
    suspend fun fetchHomeList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<TabAndHotConverBean>

    @GET("api/v5/topics/pinned")
    fun fetchPinnedConversations(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<BaseResult<TabAndHotConverBean>>

    /** Saves the order of the pinned topics. */
    @POST("api/v5/topics/pinned")
    suspend fun postSearchWords(@Body body: RequestBody): BaseResult<Any>

    /** Threads matching the search (filter[q]) and the other filters. */
    @GET("api/v5/threads")
    suspend fun getSearchList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /** Topics of one category. */
    @GET("api/v5/topics")
    suspend fun getTags(@Query("filter[categoryId]") tabId: Int): BaseResult<Any>

    @GET("api/v5/topics/categories")
    suspend fun getCategory(@Query("filter[id]") tabId: Int): BaseResult<Any>
}
