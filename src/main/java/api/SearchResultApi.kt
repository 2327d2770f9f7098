package api

import com.vivo.club.Beans.HotConversigonRightBean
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

    /** Topics whose name holds the search word (filter[name]). */
    @GET("api/v5/topics")
    suspend fun getSearchList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<HotConversigonRightBean>

    /** Topics of one category. */
    @GET("api/v5/topics")
    suspend fun getTags(@Query("filter[categoryId]") tabId: Int): BaseResult<Any>

    @GET("api/v5/topics/categories")
    suspend fun getCategory(@Query("filter[id]") tabId: Int): BaseResult<Any>
}
