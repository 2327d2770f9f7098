/*
 * Builds request bodies for community actions (replies, comments, moderation, user settings,
 * private messages, likes, follows, thread and article publishing, reports) and sends them through
 * the Retrofit service that ApiClient.create returns. Each write method fills a HashMap, turns it
 * into JSON with AccountHelper.toJson2 and into a request body with HttpBodies.toBody. The three
 * read methods pass their arguments straight to the service instead. Every method enqueues the
 * Call with the caller's callback first and then hands it to bindToLifecycle, which attaches an
 * ActivityDestroyHandler to the owner's BaseActivity2 when one can be found.
 */
package community.api;

import app.api.ApiClient;

import net.cytalix.HttpBodies;

import androidx.fragment.app.Fragment;

import app.base.LifecycleActivity;

import app.club.util.DimenUtils;

import app.ui.text.CommonUtils;

import com.bumptech.glide.d_2;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.manager.fragment.BaseLauncherFragment;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.FocusAndFans;
import com.vivo.dramevia.bean.FollowResult;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ReportResultData;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.ITopicItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import dramevia.dialog.ActivityDestroyHandler;

import retrofit2.Call;

import util.MapUtils;

/**
 * Request helpers for the community endpoints of VivoNewApi. Each call is
 * enqueued with the given callback and registered with the owner's activity.
 */
public abstract class CommunityApi {

    public static void threadDetails_sendReply(Object owner, int threadId, int postId, String content, String attachMediaToken, AppUtils sendReplyCallBack) {
        HashMap body = new HashMap();
        MapUtils.putInts(threadId, body, "id", postId, "type");
        body.put("content", content);

        // The "source" key carries the device's machine type from SpAgents; comments and all four
        // publishing methods send it the same way.
        body.put("source", SpAgents.getSpAgent().getMachineType());
        // The attachment is sent only for a non-null, non-empty token, as a one-element list
        // holding {id: token, type: "attachments"}; with no token the "attachments" key is absent
        // rather than empty.
        if (!CommonUtils.isNullOrEmpty(attachMediaToken)) {
            List attachments = new ArrayList();
            Map m = new HashMap();
            m.put("id", attachMediaToken);
            m.put("type", "attachments");
            attachments.add(m);
            body.put("attachments", attachments);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadReplyItemData>> call = api.threadDetails_sendReply(HttpBodies.toBody(AccountHelper.toJson2(body)));
        // Enqueue comes before binding, so the request is already running when bindToLifecycle
        // sees it; an owner that matches no known type still gets the response, only without a
        // lifecycle handler.
        call.enqueue(sendReplyCallBack);
        bindToLifecycle(owner, call);
    }

    public static void sendComment(Object owner, int postId, int threadId, int rootPostId, int likeId, String content, String mediaToken, AppUtils sendCommentCallBack) {
        HashMap body = new HashMap();
        MapUtils.putInts(postId, body, "id", threadId, "type");
        body.put("replyPostId", rootPostId);
        // Only a positive likeId adds "commentPostId"; 0 or a negative value leaves the key out,
        // so the comment goes to rootPostId alone.
        if (likeId > 0) {
            body.put("commentPostId", likeId);
        }
        body.put("content", content);
        // "isComment" is the string "true", not a boolean, unlike the boolean flags other methods
        // send.
        body.put("isComment", "true");

        body.put("source", SpAgents.getSpAgent().getMachineType());
        if (!CommonUtils.isNullOrEmpty(mediaToken)) {
            List attachments = new ArrayList();
            Map m = new HashMap();
            m.put("id", mediaToken);
            m.put("type", "attachments");
            attachments.add(m);
            body.put("attachments", attachments);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadCommentItemData>> call = api.threadDetails_sendComment(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(sendCommentCallBack);
        bindToLifecycle(owner, call);
    }

    public static void threadDetails_replyManager(Object owner, int postId, String isSticky, String isSinked, String isDeleted, String deleteReason, AppUtils threadDetailsCallBack) {
        Map body = new HashMap();
        body.put("id", postId);

        // Each moderation flag is optional: a null or empty string leaves its key out, so the
        // server changes only the flags given; a present value is converted by
        // DimenUtils.parseFlag.
        if (!CommonUtils.isNullOrEmpty(isSinked)) {
            body.put("isSink", DimenUtils.parseFlag(isSinked));
        }
        if (!CommonUtils.isNullOrEmpty(isSticky)) {
            body.put("isSticky", DimenUtils.parseFlag(isSticky));
        }

        // The delete reason travels as "message" only together with "isDeleted"; it is put even
        // when deleteReason itself is null.
        if (!CommonUtils.isNullOrEmpty(isDeleted)) {
            body.put("isDeleted", DimenUtils.parseFlag(isDeleted));
            body.put("message", deleteReason);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<JSONObject>> call = api.threadDetails_replyManager(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(threadDetailsCallBack);
        bindToLifecycle(owner, call);
    }

    public static void threadDetails_threadManager(Object owner, int threadId, int stickyType, String stickyAt, String isSinked, String isEssence, String isDisplay, String isRecommend, String isHot, String isProhibited, String isHidden, String isDeleted, String deleteReason, AppUtils threadDetailsCallBack) {
        Map body = new HashMap();
        body.put("id", threadId);

        // A negative stickyType leaves out all three sticky keys. Zero or more sends isSticky =
        // stickyType > 0, so stickyType 0 sends isSticky false and stickyType 2 sends isSticky
        // true, with stickyType and the parsed stickyAt in both cases.
        if (stickyType >= 0) {
            body.put("isSticky", stickyType > 0);
            body.put("stickyType", stickyType);
            body.put("stickyAt", CommonUtils.parseTime(stickyAt));
        }

        if (!CommonUtils.isNullOrEmpty(isSinked)) {
            body.put("isSink", DimenUtils.parseFlag(isSinked));
        }
        if (!CommonUtils.isNullOrEmpty(isEssence)) {
            body.put("isEssence", DimenUtils.parseFlag(isEssence));
        }

        if (!CommonUtils.isNullOrEmpty(isDisplay)) {
            body.put("isDisplay", DimenUtils.parseFlag(isDisplay));
        }
        if (!CommonUtils.isNullOrEmpty(isRecommend)) {
            body.put("isRecommend", DimenUtils.parseFlag(isRecommend));
        }
        if (!CommonUtils.isNullOrEmpty(isHot)) {
            body.put("isHot", DimenUtils.parseFlag(isHot));
        }

        if (!CommonUtils.isNullOrEmpty(isProhibited)) {
            body.put("isProhibited", DimenUtils.parseFlag(isProhibited));
        }
        if (!CommonUtils.isNullOrEmpty(isHidden)) {
            body.put("isHidden", DimenUtils.parseFlag(isHidden));
        }

        // As with replies, "message" is sent only alongside "isDeleted".
        if (!CommonUtils.isNullOrEmpty(isDeleted)) {
            body.put("isDeleted", DimenUtils.parseFlag(isDeleted));
            body.put("message", deleteReason);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<JSONObject>> call = api.threadDetails_threadManager(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(threadDetailsCallBack);
        bindToLifecycle(owner, call);
    }

    public static void updateUserSettings(Object owner, String gender, String birthday, String nickName, String signature, String isFansChat, String isFollowChat, AppUtils callback) {
        Map body = new HashMap();
        // Each setting is sent only when non-empty. If every argument is null or empty, the body
        // is an empty JSON object. The two chat switches go through DimenUtils.parseFlag, while
        // the other four strings are sent as given.
        if (!CommonUtils.isNullOrEmpty(gender)) {
            body.put("gender", gender);
        }
        if (!CommonUtils.isNullOrEmpty(birthday)) {
            body.put("birthday", birthday);
        }
        if (!CommonUtils.isNullOrEmpty(nickName)) {
            body.put("nickname", nickName);
        }
        if (!CommonUtils.isNullOrEmpty(signature)) {
            body.put("signature", signature);
        }
        if (!CommonUtils.isNullOrEmpty(isFansChat)) {
            body.put("isFansChat", DimenUtils.parseFlag(isFansChat));
        }
        if (!CommonUtils.isNullOrEmpty(isFollowChat)) {
            body.put("isFollowChat", DimenUtils.parseFlag(isFollowChat));
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<UsersSettings>> call = api.UserSettings_Update(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callback);
        bindToLifecycle(owner, call);
    }

    public static void loadThreadDetails(Object owner, int postId, AppUtils threadDetailsCallBack) {
        // A read with no body: postId goes straight to the service method.
        Call<BaseResult<ThreadDetailsInfo>> call = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).threadDetails_hostNomral(postId);
        call.enqueue(threadDetailsCallBack);
        bindToLifecycle(owner, call);
    }

    public static void notifyMessage_getMessageListByType(Fragment fragment, String msgCode, int messageType, AppUtils getMessageListByTypeCallBack) {
        // msgCode and messageType are passed through with a fixed third argument of 10.
        Call<BaseResult<PageData_New<NotifyThreadItemDataNew>>> call = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).notifyMessage_getMessageListByType(msgCode, messageType, 10);
        call.enqueue(getMessageListByTypeCallBack);
        // A Fragment that is not a BaseLauncherFragment is not bound to any activity.
        bindToLifecycle(fragment, call);
    }

    public static void sendPrivateMessage(Object owner, String toUserCode, int toMessageType, String chatMessage, AppUtils sendPrivateMessageCallBack) {
        Map body = new HashMap<>();
        // All three fields are always sent, null values included.
        body.put("receiverCode", toUserCode);
        body.put("type", toMessageType);
        body.put("content", chatMessage);

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<DialogMessageItem>> call = api.notifyMessage_sendPrivateMessage(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(sendPrivateMessageCallBack);
        bindToLifecycle(owner, call);
    }

    public static void reportShareThread(Object owner, int tid, AppUtils reportShareThreadCallBack) {
        Map body = new HashMap();
        body.put("threadId", tid);

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<Object>> call = api.app_report_shareThread(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(reportShareThreadCallBack);
        bindToLifecycle(owner, call);
    }

    public static void userOpts_Priase(Object owner, int postId, boolean likeState, AppUtils userOptsUserOpts_PriaseCallBack) {
        Map body = new HashMap();
        body.put("id", postId);
        // "type" is "post" here. likeThread calls the same endpoint with "thread", and that key is
        // the only difference between the two bodies.
        body.put("type", "post");
        body.put("isLiked", likeState);

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<JSONObject>> call = api.userOpts_Priase(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(userOptsUserOpts_PriaseCallBack);
        bindToLifecycle(owner, call);
    }

    public static void likeThread(Object owner, int id, boolean likeState, AppUtils likeThreadCallBack) {
        Map body = new HashMap();
        body.put("id", id);
        // Same endpoint as userOpts_Priase. "type" picks a thread rather than a post, and isLiked
        // carries the desired new state.
        body.put("type", "thread");
        body.put("isLiked", likeState);

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<JSONObject>> call = api.userOpts_Priase(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(likeThreadCallBack);
        bindToLifecycle(owner, call);
    }

    public static void follow(Object owner, String toUserCode, AppUtils followCallBack) {
        Map body = new HashMap();
        body.put("toUserCode", toUserCode);

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<FollowResult>> call = api.userOpts_ToFollow(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(followCallBack);
        bindToLifecycle(owner, call);
    }

    public static void cancelFollow(Object owner, String cd, AppUtils followCallBack) {
        Map body = new HashMap();
        // The user is sent under "code", with "type" as the string "1"; follow instead sends the
        // user under "toUserCode".
        body.put("code", cd);
        body.put("type", "1");

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<Object>> call = api.userOpts_ToCancleFollow(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(followCallBack);
        bindToLifecycle(owner, call);
    }

    public static void updateThread(Object owner, int tid, boolean isAi, List<ITopicItem> topics, String richContent, ArrayList<Image> images, int isDraft, String plannedPublishTime, AppUtils callBack) {
        Map body = new HashMap<>();
        body.put("id", tid);
        int i = 0;
        // topicIds keeps the order of topics. Its length comes from d_2.sizeOf(topics), and each entry
        // is that topic's getId().
        int topicSize = d_2.sizeOf(topics);
        // topicIds follows the order of topics, with each entry taken from that topic's getId().
        // For topics [A(id 3), B(id 7)] the body gets [3, 7].
        int[] topicIds = new int[topicSize];
        for (i = 0; i < topicSize; i++) {
            topicIds[i] = topics.get(i).getId();
        }

        body.put("topicIds", topicIds);
        // A thread update always sends videoId 0 and type 1; updateArticle sends the caller's
        // videoId and type 0.
        body.put("videoId", 0);
        body.put("content", richContent);
        body.put("isAigc", isAi);
        body.put("source", SpAgents.getSpAgent().getMachineType());
        body.put("type", 1);

        // A negative isDraft leaves "isDraft" out; 0 or more is sent unchanged.
        if (isDraft >= 0) {
            body.put("isDraft", isDraft);
        }

        // Null images and images whose id is null or empty are skipped, and each kept image
        // becomes a map holding only its id. For images [null, id "", id "a"] the body gets
        // attachments [{id: "a"}]. If nothing survives, "attachments" is left out.
        if (!d_2.isEmpty(images)) {
            List picIds = new ArrayList<>();
            for (Image obj : images) {
                if (obj != null) {
                    Map o = new HashMap();
                    if (!CommonUtils.isNullOrEmpty(obj.id)) {
                        if (!CommonUtils.isNullOrEmpty(obj.id)) {
                            o.put("id", obj.id);
                        }
                        picIds.add(o);
                    }
                }
            }

            if (!d_2.isEmpty(picIds)) {
                body.put("attachments", picIds);
            }
        }

        // fixedAt is sent only for a non-empty plannedPublishTime and passes through as the raw
        // string, without parseTime.
        if (!CommonUtils.isNullOrEmpty(plannedPublishTime)) {
            body.put("fixedAt", plannedPublishTime);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadDetailsInfo>> call = api.threadPublish_update(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    public static void updateArticle(Object owner, int tid, String title, boolean isAi, List<ITopicItem> topics, int videoId, String richContent, int isDraft, String plannedPublishTime, AppUtils callBack) {
        Map body = new HashMap<>();
        // Unlike updateThread, this body has no "attachments" and sends "title", with videoId put
        // even when it is 0.
        body.put("id", tid);
        body.put("title", title);
        body.put("isAigc", isAi);
        body.put("videoId", videoId);
        body.put("content", richContent);

        body.put("source", SpAgents.getSpAgent().getMachineType());
        int topicSize = d_2.sizeOf(topics);
        int[] topicIds = new int[topicSize];
        for (int i = 0; i < topicSize; i++) {
            topicIds[i] = topics.get(i).getId();
        }

        body.put("topicIds", topicIds);
        // type 0 is the article counterpart of type 1 used by the thread methods.
        body.put("type", 0);

        if (isDraft >= 0) {
            body.put("isDraft", isDraft);
        }

        if (!CommonUtils.isNullOrEmpty(plannedPublishTime)) {
            body.put("fixedAt", plannedPublishTime);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadDetailsInfo>> call = api.threadPublish_update(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    public static void createThread(Object owner, boolean isAi, List<ITopicItem> topics, String richContent, ArrayList<Image> images, int isDraft, String plannedPublishTime, AppUtils callBack) {
        Map body = new HashMap<>();
        // A create body has no "id", and isDraft is always sent here, negative values included,
        // while the update methods drop it below 0.
        body.put("type", 1);
        body.put("isAigc", isAi);
        body.put("content", richContent);
        body.put("isDraft", isDraft);

        body.put("source", SpAgents.getSpAgent().getMachineType());
        int i = 0;
        int topicSize = d_2.sizeOf(topics);
        int[] topicIds = new int[topicSize];
        for (i = 0; i < topicSize; i++) {
            topicIds[i] = topics.get(i).getId();
        }

        body.put("topicIds", topicIds);

        // Image filtering matches updateThread: only non-null images with a non-empty id become
        // {id} entries, and an empty result omits the key.
        if (!d_2.isEmpty(images)) {
            List picIds = new ArrayList<>();
            for (Image obj : images) {
                if (obj != null) {
                    Map o = new HashMap();
                    if (!CommonUtils.isNullOrEmpty(obj.id)) {
                        if (!CommonUtils.isNullOrEmpty(obj.id)) {
                            o.put("id", obj.id);
                        }
                        picIds.add(o);
                    }
                }
            }

            if (!d_2.isEmpty(picIds)) {
                body.put("attachments", picIds);
            }
        }

        if (!CommonUtils.isNullOrEmpty(plannedPublishTime)) {
            body.put("fixedAt", plannedPublishTime);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadDetailsInfo>> call = api.threadPublish_create(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    /**
     * Same shape as createThread but with "title" and type 0, no image attachments, and "videoId"
     * only when it is positive.
     */
    public static void createArticle(Object owner, String title, boolean isAi, List<ITopicItem> topics, int videoId, String richContent, int isDraft, String plannedPublishTime, AppUtils callBack) {
        Map body = new HashMap<>();
        body.put("title", title);
        body.put("isAigc", isAi);

        body.put("type", 0);

        body.put("content", richContent);
        body.put("isDraft", isDraft);

        body.put("source", SpAgents.getSpAgent().getMachineType());
        int topicSize = d_2.sizeOf(topics);
        int[] topicIds = new int[topicSize];
        for (int i = 0; i < topicSize; i++) {
            topicIds[i] = topics.get(i).getId();
        }

        body.put("topicIds", topicIds);

        // videoId 0 or below leaves the key out, unlike updateArticle, which always sends it.
        if (videoId > 0) {
            body.put("videoId", videoId);
        }

        if (!CommonUtils.isNullOrEmpty(plannedPublishTime)) {
            body.put("fixedAt", plannedPublishTime);
        }

        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ThreadDetailsInfo>> call = api.threadPublish_create(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    public static void loadFollowersOrFans(int type, int page, AppUtils callBack, Object owner, String cd) {
        // Arguments reach the service as (cd, type, page, 20), in a different order from this
        // method's own parameters.
        Call<BaseResult<PageData_New<FocusAndFans>>> call = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).userList_FollowsOrFans(cd, type, page, 20);
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    public static void reportContent(int type, int id, AppUtils callBack, Object owner, String reason) {
        HashMap<String, Object> body = new HashMap();
        // The reason string is sent as given, null included.
        MapUtils.putInts(type, body, "type", id, "id");
        body.put("reason", reason);
        VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        String mediaType = HttpBodies.mediaType;
        Call<BaseResult<ReportResultData>> call = api.opts_toReport(HttpBodies.toBody(AccountHelper.toJson2(body)));
        call.enqueue(callBack);
        bindToLifecycle(owner, call);
    }

    /** The name the pages call bindToLifecycle by: the call's lifetime follows the owner's page. */
    public static void enqueueCall(Object owner, Call call) {
        // Only binds; it never enqueues, so callers must enqueue the call themselves before or
        // after this.
        bindToLifecycle(owner, call);
    }

    /** Registers the call with the owner's activity (directly or via a fragment's host activity), if there is one. */
    public static void bindToLifecycle(Object owner, Call call) {
        // host stays null for a null owner, for any other type, and for a BaseLauncherFragment
        // whose getActivity() is not a BaseActivity2. In all of those cases nothing is registered.
        LifecycleActivity host = null;
        if (owner instanceof BaseActivity2) {
            host = (BaseActivity2) owner;
        } else if (owner instanceof BaseLauncherFragment) {
            Object a = ((BaseLauncherFragment) owner).getActivity();
            if (a instanceof BaseActivity2) {
                host = (BaseActivity2) a;
            }
        }
        if (host != null) {
            // A new handler wraps this call, so binding the same call twice adds two handlers.
            ActivityDestroyHandler handler = new ActivityDestroyHandler(29, call);
            ArrayList handlers = (ArrayList) host.lifecycleDispatcher.callbacks;
            // The handler is added straight to the activity's lifecycleDispatcher.callbacks list;
            // if that list is null the call stays unbound.
            if (handlers != null) {
                handlers.add(handler);
            }
        }
    }
}
