package com.vivo.club.ApiCommon

import com.vivo.club.Beans.UserInfoBean
import com.vivo.net_lib.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query

/** A user's profile by user code; an empty code gives the signed-in user's. */
interface ObtainApplyCode {
    @GET("api/v3/user")
    suspend fun verifyCode(@Query("code") code: String): BaseResult<UserInfoBean>
}
