package app.photography.competition;

import com.vivo.base_lib.utils.PermissionsRequest;
import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.club.Beans.PhotographyDetailBean;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.publish.PhotographyPublishActivity;

/**
 * The READ_EXTERNAL_STORAGE (before Android 13) answer to the competition's publish button: once
 * granted, the publish screen opens as the button opens it when the permission is held, provided
 * the contest detail has loaded.
 */
public class CateItemHolder implements PermissionsRequest.PermissionCallBack {
    public final PhotographyCompetitionMainActivity activity;

    public CateItemHolder(PhotographyCompetitionMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void grantPermission() {
        PhotographyDetailBean bean = activity.detailBean;
        if (bean != null) {
            activity.startActivity(PhotographyPublishActivity.createIntent(activity, activity.getDetailId(), bean.getCheckExifEnabled()));
        }
    }

    @Override
    public void turnedDownPermission(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相册权限", 0);
    }

    @Override
    public void turnedDownAndNotAsk(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相册权限", 0);
    }
}
