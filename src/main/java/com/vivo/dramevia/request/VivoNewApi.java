/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. The endpoints cover forum
 * data, update checks, user profile and settings, shipping addresses and region lists, and
 * follows. They also cover threads with their replies, comments and votes, topics, notifications,
 * private chat, goods, photography works, activities, the link whitelist and emoji. Retrofit
 * builds the implementation, so each method only describes a request and returns a Call that does
 * nothing until the caller executes or enqueues it. Every response is decoded into a BaseResult
 * wrapping the declared payload type, and write calls take a RequestBody the caller has already
 * built.
 */
package com.vivo.dramevia.request;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.FocusAndFans;
import com.vivo.dramevia.bean.FollowResult;
import com.vivo.dramevia.bean.FullForm;
import com.vivo.dramevia.bean.HuoDongDataList;
import com.vivo.dramevia.bean.NotifyThreadItemData;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.PageListDataNew;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.ReportResultData;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.bean.User;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.thread.DraftInfo;
import com.vivo.dramevia.thread.publish.Products;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.TopicUtils$TopicType;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.utils.version.VivoVersionUtil;
import com.vivo.pre_pages.utils.white_host.WhiteHostData;

import annotation.Bean;

import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Retrofit's create call turns this interface into a client. Each returned Call can run only once,
 * so a retry needs a clone. Paths without a leading slash are appended to the base URL's path. The
 * two that start with a slash, notifications/read and forms submit, resolve from the host root, so
 * they reach the same place only when the base URL has no path of its own. Two paging styles
 * coexist: page and perPage on the older list endpoints, and page[number] and page[size] on the
 * newer ones.
 */
@Bean
public interface VivoNewApi {

    /**
     * Takes no parameters. The response body is decoded into FullForm by whichever converter the
     * Retrofit instance was built with.
     */
    @GET("api/v3/forum")
    Call<BaseResult<FullForm>> fullForum();



    /*
     * 更新相关api
     */
    @GET("api/v3/checkapp")
    Call<BaseResult<VivoVersionUtil.VersionCheckResult>> app_version_checkLastVersion(@Query("version") int version);


    @GET("api/v3/checkapp")
    Call<BaseResult<VivoVersionUtil.VersionCheckResult>> app_version_checkLastVersion(@Query("version") int version, @Query("code") String code);


    /**
     * Sends the same checkapp request with the same version pair as the version check, and only
     * the declared result type is File. What the caller gets back therefore depends on a converter
     * for File on the Retrofit instance, not on a different request.
     */
    @GET("api/v3/checkapp")
    Call<File> download(@Query("version") int version);


    /*
     * 用户相关的API
     */


    //获取我的后台信息
    @GET("api/v3/user")
    Call<BaseResult<UserOfMine>> UserDetails(@Query(value = "code") String code);


    //创建收货地址
    @POST("api/v3/user.address.insert")
    Call<BaseResult<ReceiveAddressData>> address_optCreateAddress(@Body RequestBody bean);

    //更新收货地址
    @POST("api/v3/user.address.update")
    Call<BaseResult<ReceiveAddressData>> address_optEditAddress(@Body RequestBody bean);

    //删除收货地址
    @POST("api/v3/user.address.delete")
    Call<BaseResult<Object>> address_optDelAddress(@Body RequestBody bean);

    //对订单选择收货地址
    @POST("api/v3/order.address.update")
    Call<BaseResult<ReceiveAddressData>> address_optUpdateOrderAddress(@Body RequestBody bean);

    //设置默认收货地址
    @POST("api/v3/user.address.default")
    Call<BaseResult<ReceiveAddressData>> address_optUpdateDefaultAddress(@Body RequestBody bean);



    /**
     * Lists the user's shipping addresses. The int arguments cannot be null, so default, page and
     * perPage are always sent. For example, code abc, default 0, page 1 and perPage 20 produce the
     * query pairs filter[code]=abc, default=0, page=1 and perPage=20.
     */
    @GET("api/v3/user.address.list")
    Call<BaseResult<List<ReceiveAddressData>>> address_getAddressListOfMine(@Query("filter[code]") String code, @Query("default") int default_address, @Query("page") int page, @Query("perPage") int perPage);



    /*
     * 省市区数据获取
     */
    @GET("api/v3/address.list")
    Call<BaseResult<List<ProvinceEntity>>> address_getAddressProvince(@Query("code") int parentId);

    /**
     * Sends the same endpoint and code query as the province lookup, and only the element type
     * differs. Which level of region data is decoded is therefore chosen by the method the caller
     * picks, not by anything in the request.
     */
    @GET("api/v3/address.list")
    Call<BaseResult<List<CityEntity>>> address_getAddressCity(@Query("code") int parentId);

    /**
     * Third level of the same lookup. A call with parentId 42 sends api/v3/address.list?code=42
     * and maps each list element onto CountyEntity instead of ProvinceEntity or CityEntity.
     */
    @GET("api/v3/address.list")
    Call<BaseResult<List<CountyEntity>>> address_getAddressCountry(@Query("code") int parentId);




    //修改用户的用户设置信息
    @POST("api/v3/users/update.user")
    Call<BaseResult<UsersSettings>> UserSettings_Update(@Body RequestBody bean);


    //获取用户的用户设置信息
    @GET("api/v5/users/settings")
    Call<BaseResult<UsersSettings>> userSettings_Request(@Query("tags") String tags);


    //用户喜欢
    @POST("api/v5/users/likes")
    Call<BaseResult<JSONObject>> userOpts_Priase(@Body RequestBody bean);

    //用户收藏
    @POST("api/v5/users/favorites")
    Call<BaseResult<JSONObject>> opts_Favorite(@Body RequestBody bean);


    //上传文件类
    @POST("api/v3/attachments")
    Call<BaseResult<UploadResult>> uploadFile_attachments(@Body RequestBody bean);

    //上传摄影文件类
    @POST("api/v5/photography/works")
    Call<BaseResult<PhotographyCompositionDetail>> uploadFile_photography(@Body RequestBody bean);


    //上传头像
    @POST("api/v3/users/avatar")
    Call<BaseResult<UploadResult>> uploadFile_Avatar(@Body RequestBody bean);

    //上传背景
    @POST("api/v3/users/background")
    Call<BaseResult<UploadResult>> uploadFile_userBacground(@Body RequestBody bean);

    //获取视频上传凭证
    @GET("api/v3/sts/assume-role")
    Call<BaseResult<VideoUploadPrepareInfo>> videoUpload_Prepare();


    //关注他人
    @POST("api/v3/follow.create")
    Call<BaseResult<FollowResult>> userOpts_ToFollow(@Body RequestBody bean);

    //取消关注
    @POST("api/v3/follow.delete")
    Call<BaseResult<Object>> userOpts_ToCancleFollow(@Body RequestBody bean);



    //获取推荐列表
    @GET("api/v3/recommend.user.list")
    Call<BaseResult<PageData_New<User>>> userList_recommend(@Query("page[number]") int page, @Query("page[size]") int perPage, @Query("noRandom") String noRandom);

    //获取全部用户列表
    @GET("api/v3/users.list")
    Call<BaseResult<PageListData<User>>> userList_all(@Query("page") int page, @Query("perPage") int perPage, @Query("filter[hot]") String hot);



    //搜索用户
    @GET("api/v3/users.list")
    Call<BaseResult<PageListData<User>>> userList_search(@Query("page") int page, @Query("perPage") int perPage, @Query("filter[hot]") String hot, @Query("filter[nickname]") String nickName);

    //获取粉丝和关注列表
    @GET("api/v3/follow.list")
    Call<BaseResult<PageData_New<FocusAndFans>>> userList_FollowsOrFans(@Query("filter[code]") String code, @Query("filter[type]") int type, @Query("page[number]") int page, @Query("page[size]") int perPage);


    //获取关注列表
    @GET("api/v3/follow.list")
    Call<BaseResult<PageData_New<FocusAndFans>>> userList_followsAndFans(@Query("page[number]") int page, @Query("page[size]") int perPage);




    //绑定设备的安装
    @GET("api/v3/app/promotion/install")
    Call<BaseResult<JSONObject>> app_report_installCount(@Query("channel") int channel, @Query("channel_r") int channel_r, @Query("channel_t") long channel_t, @Query("channel_v") int channel_v);

    /**
     * Reports an activation with only the channel pair. The install report above also sends
     * channel_r, channel_t (a long) and channel_v.
     */
    @GET("api/v3/app/promotion/activate")
    Call<BaseResult<JSONObject>> app_report_userActivedCount(@Query("channel") int channel);


    /**
     * Reports a thread share with a body the caller builds. The payload is declared as Object, so
     * callers get only the BaseResult wrapper and no typed result.
     */
    @POST("api/v3/thread.share")
    Call<BaseResult<Object>> app_report_shareThread(@Body RequestBody bean);

    @POST("api/v3/activities/{id}/share")
    Call<BaseResult<Object>> app_report_shareActive(@Path("id") int id);






    /*
     * 帖子详情相关的Api
     */

    //获取单个普通帖子的详情信息
    @GET("api/v5/threads/{id}")
    Call<BaseResult<ThreadDetailsInfo>> threadDetails_hostNomral(@Path("id") int id);

    //获取一级楼层详情
    @GET("api/v3/posts/{id}")
    Call<BaseResult<ThreadReplyItemData>> threadDetails_replyItem(@Path("id") int id);

    //获取评论分页
    @GET("api/v4/posts/{id}/comments")
    Call<BaseResult<PageData_New<ThreadCommentItemData>>> threadDetails_commentList(@Path("id") int thread_id, @Query("filter[idLt]") int comment_id, @Query("page[size]") int perPage);

    //获取回复分页
    @GET("api/v5/posts")
    Call<BaseResult<PageData_New<ThreadReplyItemData>>> threadDetails_replyList(@Query("filter[id]") int thread_id, @Query("filter[type]") int type, @Query("sort") String sort, @Query("page[number]") int page, @Query("page[size]") int perPage);

    //获取评论分页
    @GET("api/v4/posts/{id}/comments")
    Call<BaseResult<PageData_New<ThreadCommentItemData>>> threadDetails_commentList(@Path("id") int thread_id, @Query("page[size]") int perPage);

    //评论
    @POST("api/v3/posts.create")
    Call<BaseResult<ThreadCommentItemData>> threadDetails_sendComment(@Body RequestBody bean);


    //回复
    @POST("api/v3/posts.create")
    Call<BaseResult<ThreadReplyItemData>> threadDetails_sendReply(@Body RequestBody bean);

    //打赏
    @POST("api/v3/posts.create")
    Call<BaseResult<ThreadReplyItemData>> threadDetails_sendReward(@Body RequestBody bean);

    //帖子操作
    @POST("api/v3/threads/operate")
    Call<BaseResult<JSONObject>> threadDetails_threadManager(@Body RequestBody bean);

    //楼层操作
    @POST("api/v3/posts.update")
    Call<BaseResult<JSONObject>> threadDetails_replyManager(@Body RequestBody bean);




    /*
     * 发送帖子相关的Api
     */

    //创建帖子
    @POST("api/v3/thread.create")
    Call<BaseResult<ThreadDetailsInfo>> threadPublish_create(@Body RequestBody bean);


    //更新帖子
    @POST("api/v3/thread.update")
    Call<BaseResult<ThreadDetailsInfo>> threadPublish_update(@Body RequestBody bean);

    //投票
    @POST("api/v5/votes/{vote}/voting")
    Call<BaseResult<ThreadVote>> opts_toVote(@Path("vote") int vote, @Body RequestBody bean);

    //举报
    @POST("api/v3/reports")
    Call<BaseResult<ReportResultData>> opts_toReport(@Body RequestBody bean);

    //获取草稿
    @POST("api/v4/draft/fetch")
    Call<BaseResult<DraftInfo>> threadPublish_checkDraft(@Body RequestBody bean);



    //话题搜索
    @GET("api/v5/topics")
    Call<BaseResult<PageData_New<SelectorTopicInfo>>> topic_getTopicsList_BySearchKey(@Query("filter[name]") String search_key, @Query("page[number]") int page, @Query("page[size]") int perPage);

    //获取话题列表 - 按话题类型id
    @GET("api/v5/topics")
    Call<BaseResult<PageData_New<SelectorTopicInfo>>> topic_getTopicsList_ByTopicType(@Query("filter[categoryId]") int topicType, @Query("page[number]") int page, @Query("page[size]") int perPage);

    //获取话题列表 - 按话题id
    @GET("api/v5/topics")
    Call<BaseResult<PageData_New<SelectorTopicInfo>>> topic_getTopicsList_ByTopicId(@Query("filter[id]") String topic_id);

    //话题分类
    @GET("api/v5/topics/categories")
    Call<BaseResult<PageData_New<TopicUtils$TopicType>>> topic_getTopicTypes(@Query("page[number]") int page, @Query("page[size]") int perPage);



    /*
     * 消息相关Api
     */

    //获取未读消息数
    @GET("api/v3/unreadnotification")
    Call<BaseResult<UnReadMessageCount>> notifyMessage_GetUnreadCount();

    //获取消息中心详细消息列表 - V3.0
    @GET("api/v3/notification")
    Call<BaseResult<PageListData<NotifyThreadItemData>>> notifyMessage_getMessageListByType_V3(@Query("filter[type]") String type, @Query("page[number]") int page, @Query("page[size]") int perPage);

    //获取消息中心详细消息列表
    @GET("api/v5/notifications")
    Call<BaseResult<PageData_New<NotifyThreadItemDataNew>>> notifyMessage_getMessageListByType(@Query("filter[type]") String type, @Query("page[number]") int page, @Query("page[size]") int perPage);

    //消息中心 删除单个消息信息
    @POST("api/v3/notification.delete")
    Call<BaseResult<JSONObject>> notifyMessage_delMessageNotify(@Body RequestBody bean);

    //更新消息中心的某个类型的 未读消息状态
    @POST("/api/v3/notifications/read")
    Call<BaseResult<Object>> notifyMessage_clearUnreadMessageState(@Body RequestBody bean);


    //消息中心 私信相关

    //发送私信
    @POST("api/v4/chat/message/send")
    Call<BaseResult<DialogMessageItem>> notifyMessage_sendPrivateMessage(@Body RequestBody bean);

    //获取私信列表
    @GET("api/v4/chat/list")
    Call<BaseResult<PageListData<PrivateMsgItemData>>> notifyMessage_getNewMessageList(@Query("page") int page, @Query("perPage") int perPage);

    //删除聊天
    @POST("api/v4/chat/user/delete")
    Call<BaseResult<PageListData<DialogMessageItem>>> notifyMessage_deletePrivateMessage(@Body RequestBody bean);

    //根据pageId 获取roomId
    @GET("api/v4/chat/room/find")
    Call<BaseResult<Map<String, Integer>>> notifyMessage_getRoomId(@Query("code") String pageId);

    //获取对话消息
    @GET("api/v4/chat/message/list")
    Call<BaseResult<PageListData<DialogMessageItem>>> notifyMessage_getPrivateMessageList(@Query("filter[roomId]") int room_id, @Query("page") int page, @Query("perPage") int perPage);

    /**
     * Updates a dialog's read state through a v3 endpoint with a caller-built body. The v4 chat
     * endpoints above are separate and handle sending, listing and deleting private messages and
     * resolving room ids.
     */
    @POST("api/v3/dialog.update")
    Call<BaseResult<JSONObject>> notifyMessage_updateReadState(@Body RequestBody bean);








    /*
     * 其它接口
     */

    //获取商品详情
    @GET("api/v3/goods.detail")
    Call<BaseResult<GoodDetailOfNormalData>> goods_getGoodDetails(@Query("id") int goods_id);

    //兑换商品
    @POST("api/v3/exchange")
    Call<BaseResult<Object>> goods_optExchange(@Body RequestBody bean);


    //获取摄影作品的作品详情
    @GET("api/v5/photography/works/{id}")
    Call<BaseResult<PhotographyCompositionDetail>> photography_getCompositionDetails(@Path("id") int id);


    //获取获取商品列表
    @GET("api/v3/products.list")
    Call<BaseResult<PageListDataNew<Products>>> app_data_getProductsList();

    //摄影参与投票
    @POST("api/v5/photography/works/{id}/vote")
    Call<BaseResult<PhotographyCompositionDetail>> photography_OptVoteCompositionDetails(@Path("id") int id);

    //删除摄影作品
    @DELETE("api/v5/photography/works/{id}")
    Call<BaseResult<JSONObject>> photography_OptDelCompositionDetails(@Path("id") int id);


    //获取活动的帖子列表
    @GET("api/v5/activities")
    Call<BaseResult<PageData_New<HuoDongDataList>>> threadList_ActiveList(@Query("page[number]") int page, @Query("page[size]") int perPage, @Query("filter[status]") int active_state, @Query("filter[platform]") String platform);


    //获取链接白名单拦截配置
    @GET("api/v4/app/link-whitelist")
    Call<BaseResult<WhiteHostData>> app_data_getWhiteHostList();


    //提交用户资料
    @POST("/api/v5/forms/{form}/submit")
    Call<BaseResult<ThreadForm>> opts_toJoinForm(@Path("form") int form, @Body RequestBody bean);

    /**
     * Loads the emoji groups with no parameters and decodes the list into
     * EmojiDatasUtil.EmojiGroup elements inside BaseResult. As with every method here, nothing is
     * fetched until the returned Call is run.
     */
    @GET("api/v3/emoji")
    Call<BaseResult<List<EmojiDatasUtil.EmojiGroup>>> app_data_getEmojiData();
}
