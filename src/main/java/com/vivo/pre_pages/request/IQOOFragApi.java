/*
 * Declares the HTTP endpoints for goods exchange and details, user settings and profile, avatar
 * upload, upload credentials, the activity list, and reading and joining thread and activity
 * forms. Each method returns an unstarted Retrofit Call whose body is a BaseResult wrapping the
 * typed payload, so nothing is sent until the caller runs execute or enqueue. POST methods take a
 * RequestBody that the caller has already built. Query and path values come from the parameters:
 * threadList_ActiveList(2, 20, 1) requests page=2, perPage=20 and filter[scene]=1, and
 * threadDetails_Form_Info_Active(7) requests api/v3/activities/form/7.
 */
package com.vivo.pre_pages.request;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.bean.ActiveDetailsInfo;
import com.vivo.dramevia.bean.HuoDongDataList;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.pre_pages.bean.SignedUp;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;

import annotation.Bean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Retrofit creates the implementation from these annotations. Every path except the activity
 * sign-up one is relative, so it is appended to the base URL. The leading slash on that one makes
 * it resolve from the host root instead.
 */
@Bean
public interface IQOOFragApi {

    /**
     * 商品兑换
     * @param requestJson 请求Json
     * @return Call<BaseResult<Object>>
     */
    @POST(value = "api/v3/exchange")
    Call<BaseResult<Object>> goods_optExchange(@Body RequestBody requestJson);

    /**
     * Posts updated user settings and gets back the same UsersSettings type that
     * UserSettings_Request returns. UserSettings_Request uses the v5 path and passes tags as a
     * query value, while this update uses a v3 path.
     */
    @POST(value = "api/v3/users/update.user")
    Call<BaseResult<UsersSettings>> UserSettings_Update(@Body RequestBody requestJson);

    /**
     * 获取用户设置
     * @return Call<BaseResult<UsersSettings>>
     */
    @GET(value = "api/v5/users/settings")
    Call<BaseResult<UsersSettings>> UserSettings_Request(@Query("tags") String tags);

    /**
     * 获取视频上传凭证
     * @return Call<BaseResult<VideoUploadPrepareInfo>>
     */
    @GET("api/v3/sts/assume-role")
    Call<BaseResult<VideoUploadPrepareInfo>> videoUpload_Prepare();

    /**
     * 上传头像
     * @param requestJson 请求Json
     * @return Call<BaseResult<UploadResult>>
     */
    @POST(value = "api/v3/users/avatar")
    Call<BaseResult<UploadResult>> uploadFile_Avatar(@Body RequestBody requestJson);

    /**
     * 活动列表
     * @param page 页码
     * @param page_cout 页面数量
     * @param type 请求类型
     * @return Call<BaseResult<PageListData<HuoDongDataList>>>
     */
    @GET(value = "api/v3/activities.list")
    Call<BaseResult<PageListData<HuoDongDataList>>> threadList_ActiveList(@Query("page") int page,
                                                                         @Query("perPage") int page_cout,
                                                                         @Query("filter[scene]") int type);

    /**
     * 参与普通表单
     * @param requestJson 请求Json
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @POST(value = "api/v3/thread.sign_up")
    Call<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Join_Normal(@Body RequestBody requestJson);

    /**
     * 获取普通表单信息
     * @param id 帖子ID
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @GET(value = "api/v3/thread.form")
    Call<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Info_Normal(@Query("threadId") int id);

    /**
     * 参加营销活动表单
     * @param actId 活动ID
     * @param requestJson 请求Json
     * @return Call<BaseResult<SignedUp>>
     */
    @POST("/api/v3/activities/{id}/sign_up")
    Call<BaseResult<SignedUp>> threadDetails_Form_Join_Active(@Path("id") int actId,
                                                             @Body RequestBody requestJson);

    /**
     * 获取营销活动表单信息
     * @param id 表单ID
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @GET(value = "api/v3/activities/form/{id}")
    Call<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Info_Active(@Path("id") int id);

    /**
     * 获取商品详情
     * @param goodId 商品ID
     * @return Call<BaseResult<GoodDetailOfNormalData>>
     */
    @GET(value = "api/v3/goods.detail")
    Call<BaseResult<GoodDetailOfNormalData>> goods_getGoodDetails(@Query("id") int goodId);

    /**
     * 获取用户信息
     * @return Call<BaseResult<UserOfMine>>
     */
    @GET(value = "api/v3/user")
    Call<BaseResult<UserOfMine>> UserDetails(@Query("code") String authCode);


}
