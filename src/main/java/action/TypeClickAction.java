package action;

import android.app.Activity;
import android.view.View;

import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;

import navigation.ActivityNavigator;
import thread.type.ThreadType;
import ui.click.ThrottledClickListener;

/**
 * Click on a thread-type choice. Kind 7: on a publish page, the mini, normal or feedback type view
 * opens the publish page of that type with the topics and plate chosen so far, and closes this one.
 * The router opens no page for the feedback type, so this page then stays.
 */
public final class TypeClickAction extends ThrottledClickListener {
    public final int kind;
    public final Object target;

    public TypeClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onThrottledClick(View view) {
        if (kind != 7) {
            return;
        }
        BasePublishFragment fragment = (BasePublishFragment) target;
        ThreadType type;
        if (view == fragment.subMiniTypeView) {
            type = ThreadType.TYPE_NORMAL_SUB_MINI;
        } else if (view == fragment.normalTypeView) {
            type = ThreadType.TYPE_NORMAL;
        } else if (view == fragment.feedbackTypeView) {
            type = ThreadType.TYPE_FEEDBACK;
        } else {
            return;
        }
        Activity activity = fragment.getActivity();
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        PublishData data = fragment.publishData;
        ActivityNavigator.openThreadPublish(activity, type, data.topicInfos, null, data.plateItem,
                data.specialCategoryId, fragment.makeSure);
        if (type != ThreadType.TYPE_FEEDBACK) {
            ActivityUtil.finishActivity(activity);
        }
    }
}
