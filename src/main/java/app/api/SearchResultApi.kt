/*
 * Declares Retrofit routes for topics under api/v5/topics. The suspend functions return the parsed
 * BaseResult directly. followTopic and cancelFollowTopic post to the same routes as follow and
 * unfollow, but return a Call that the caller must execute or enqueue.
 */
package app.api

import com.vivo.club.Beans.HotConversigonBean
import com.vivo.club.Beans.HotConversigonRightBean
import com.vivo.club.Beans.HotConverDetailBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Topic ("hot conversation") calls: the category list with its topics, a filtered topic list, one
 * topic's detail, and following a topic.
 */
interface SearchResultApi {
    /**
     * Each map entry is sent as a query parameter.
     */
    @GET("api/v5/topics/categories")
    suspend fun loadConversionList(@QueryMap params: HashMap<String, Any>?): BaseResult<HotConversigonBean>

    @GET("api/v5/topics")
    suspend fun loadFilteredConversionList(@QueryMap params: HashMap<String, Any>?): BaseResult<HotConversigonRightBean>

    /**
     * conversionId is put into the path in place of {id}.
     */
    @GET("api/v5/topics/{id}")
    suspend fun fetchConverDetail(@Path("id") conversionId: Int): BaseResult<HotConverDetailBean>

    @POST("api/v5/topics/{id}/follow")
    suspend fun follow(@Path("id") conversionId: Int): BaseResult<Any>

    @POST("api/v5/topics/{id}/unfollow")
    suspend fun unfollow(@Path("id") conversionId: Int): BaseResult<Any>

    @POST("api/v5/topics/{id}/follow")
    fun followTopic(@Path("id") topicId: Int): Call<BaseResult<Any>>

    @POST("api/v5/topics/{id}/unfollow")
    fun cancelFollowTopic(@Path("id") topicId: Int): Call<BaseResult<Any>>
}
