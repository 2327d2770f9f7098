package handlers;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import java.util.List;

import app.club.util.ClubUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the topics a publish page was opened with (its preset topic ids). Kind 4: the topics
 * found become the publish info's topics and are shown as the page's selected topics. A failed
 * request leaves the page without preset topics.
 */
public final class TopicInfoCallback implements Callback<BaseResult<PageData_New<SelectorTopicInfo>>> {
    public final int kind;
    public final BasePublishFragment fragment;
    public final ThreadPublishInfo publishInfo;

    public TopicInfoCallback(int kind, BasePublishFragment fragment, ThreadPublishInfo publishInfo) {
        this.kind = kind;
        this.fragment = fragment;
        this.publishInfo = publishInfo;
    }

    @Override
    public void onResponse(Call<BaseResult<PageData_New<SelectorTopicInfo>>> call, Response<BaseResult<PageData_New<SelectorTopicInfo>>> response) {
        if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
            return;
        }
        BaseResult body = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) body) != 0) {
            return;
        }
        PageData_New page = (PageData_New) ClubUtils.getResultData(body);
        List topics = page != null ? page.data : null;
        if (topics == null || topics.isEmpty()) {
            return;
        }
        publishInfo.topicInfos = topics;
        fragment.setTopicInfos(topics);
    }

    @Override
    public void onFailure(Call<BaseResult<PageData_New<SelectorTopicInfo>>> call, Throwable t) {
    }
}
