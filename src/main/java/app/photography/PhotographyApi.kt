/*
 * Declares the photography contest and exhibition calls as a Retrofit service, whose
 * implementation Retrofit builds at runtime. Each path has no leading slash, so it resolves
 * against the client's base URL. The list calls take their query parameters as a map, while the
 * detail calls take only an id.
 */
package app.photography

import com.vivo.club.Beans.PhotoShowListBean
import com.vivo.club.Beans.PhotographyDetailBean
import com.vivo.club.Beans.PhotographyDetailNewCreationBean
import com.vivo.club.Beans.PhotographyEntranceBean
import com.vivo.club.Beans.PhotographyFilmExhibitionDetailBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Photography endpoints. Each result arrives wrapped in BaseResult (the calls suspend until it does), and {id}
 * is filled from the id argument.
 */
interface PhotographyApi {
    @GET("api/v5/photography/contests/{id}")
    suspend fun getContestDetail(@Path("id") id: Int): BaseResult<PhotographyDetailBean>

    @GET("api/v5/photography/contests/{id}/my-votes")
    suspend fun getContestMyVotes(@Path("id") id: Int,
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResult<PhotographyDetailNewCreationBean>

    @GET("api/v5/photography/contests/{id}/my-works")
    suspend fun getContestMyWorks(@Path("id") id: Int,
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResult<PhotographyDetailNewCreationBean>

    /**
     * my-votes, my-works and works share one result bean, so a single parser serves all three
     * lists.
     */
    @GET("api/v5/photography/contests/{id}/works")
    suspend fun getContestWorks(@Path("id") id: Int,
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResult<PhotographyDetailNewCreationBean>

    @GET("api/v5/photography/contests")
    suspend fun getContests(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResult<PhotographyEntranceBean>

    @GET("api/v5/photography/exhibitions/{id}")
    suspend fun getExhibitionDetail(@Path("id") id: Int): BaseResult<PhotographyFilmExhibitionDetailBean>

    @GET("api/v5/photography/exhibitions")
    suspend fun getExhibitions(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResult<PhotoShowListBean>

    /**
     * This is the only POST, and it sends no body. The result data is typed Any because no bean is
     * read from it.
     */
    @POST("api/v5/photography/works/{id}/vote")
    suspend fun voteWork(@Path("id") id: Int): BaseResult<Any>
}
