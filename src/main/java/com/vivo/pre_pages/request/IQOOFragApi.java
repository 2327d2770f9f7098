package com.vivo.pre_pages.request;

import O6.f;
import O6.o_2;
import O6.s_2;
import O6.t_2;

import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.bean.ActiveDetailsInfo;
import com.vivo.pre_pages.bean.HuoDongDataList;
import com.vivo.pre_pages.bean.PageListData;
import com.vivo.pre_pages.bean.SignedUp;
import com.vivo.pre_pages.bean.UploadResult;
import com.vivo.pre_pages.bean.UserOfMine;
import com.vivo.pre_pages.bean.UsersSettings;
import com.vivo.pre_pages.bean.goods.GoodDetailOfNormalData;

import d.a;

import p6.D;

import retrofit2.e_2;

/**
 * Query names differ from the Java parameter names: page_cout is sent as perPage, type as
 * filter[scene], and the form id as threadId. Placeholders such as {id} take their value from the
 * parameter marked with the same name. The activity sign_up path starts with a slash while the
 * others do not. Under standard URL resolution against a base URL, that makes it host-rooted, so
 * any path segment in the base is dropped.
 */
@a
public interface IQOOFragApi {

    /**
     * 商品兑换
     * @param requestJson 请求Json
     * @return Call<BaseResult<Object>>
     */
    @o_2(value = "api/v3/exchange")
    e_2<BaseResult<Object>> goods_optExchange(@O6.a D requestJson);

    /**
     * Sends the settings change as a request body and returns UsersSettings. This path is under
     * v3, while the settings read uses v5.
     */
    @o_2(value = "api/v3/users/update.user")
    e_2<BaseResult<UsersSettings>> UserSettings_Update(@O6.a D requestJson);

    /**
     * 获取用户设置
     * @return Call<BaseResult<UsersSettings>>
     */
    @f(value = "api/v5/users/settings")
    e_2<BaseResult<UsersSettings>> UserSettings_Request(@t_2("tags") String tags);

    /**
     * 获取视频上传凭证
     * @return Call<BaseResult<VideoUploadPrepareInfo>>
     */
    @f("api/v3/sts/assume-role")
    e_2<BaseResult<VideoUploadPrepareInfo>> videoUpload_Prepare();

    /**
     * 上传头像
     * @param requestJson 请求Json
     * @return Call<BaseResult<UploadResult>>
     */
    @o_2(value = "api/v3/users/avatar")
    e_2<BaseResult<UploadResult>> uploadFile_Avatar(@O6.a D requestJson);

    /**
     * 活动列表
     * @param page 页码
     * @param page_cout 页面数量
     * @param type 请求类型
     * @return Call<BaseResult<PageListData<HuoDongDataList>>>
     */
    @f(value = "api/v3/activities.list")
    e_2<BaseResult<PageListData<HuoDongDataList>>> threadList_ActiveList(@t_2("page") int page,
                                                                         @t_2("perPage") int page_cout,
                                                                         @t_2("filter[scene]") int type);

    /**
     * 参与普通表单
     * @param requestJson 请求Json
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @f(value = "api/v3/thread.sign_up")
    e_2<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Join_Normal(@O6.a D requestJson);

    /**
     * 获取普通表单信息
     * @param id 帖子ID
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @f(value = "api/v3/thread.form")
    e_2<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Info_Normal(@t_2("threadId") int id);

    /**
     * 参加营销活动表单
     * @param actId 活动ID
     * @param requestJson 请求Json
     * @return Call<BaseResult<SignedUp>>
     */
    @o_2("/api/v3/activities/{id}/sign_up")
    e_2<BaseResult<SignedUp>> threadDetails_Form_Join_Active(@s_2("id") int actId,
                                                             @O6.a D requestJson);

    /**
     * 获取营销活动表单信息
     * @param id 表单ID
     * @return Call<BaseResult<ActiveDetailsInfo>>
     */
    @f(value = "api/v3/activities/form/{id}")
    e_2<BaseResult<ActiveDetailsInfo>> threadDetails_Form_Info_Active(@s_2("id") int id);

    /**
     * 获取商品详情
     * @param goodId 商品ID
     * @return Call<BaseResult<GoodDetailOfNormalData>>
     */
    @f(value = "api/v3/goods.detail")
    e_2<BaseResult<GoodDetailOfNormalData>> goods_getGoodDetails(@t_2("id") int goodId);

    /**
     * 获取用户信息
     * @return Call<BaseResult<UserOfMine>>
     */
    @f(value = "api/v3/user")
    e_2<BaseResult<UserOfMine>> UserDetails(@t_2("code") String authCode);


}
