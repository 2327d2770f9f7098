package com.vivo.account;

import com.vivo.iqoo_sp.sp.SpUserSettings$TokenInfo;
import com.vivo.net_lib.response.BaseResult;

import org.json.JSONObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints. requestVivoLogin exchanges the login request body for the app's token info.
 */
public interface AccountApi {
    @GET("api/v3/sign.rule")
    Call<BaseResult<JSONObject>> getSignRule();

    @POST("api/v3/users/vivo/app")
    Call<BaseResult<SpUserSettings$TokenInfo>> requestVivoLogin(@Body RequestBody loginRequest);
}
