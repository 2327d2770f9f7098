/*
 * Handles network results for UserInfoFragment in two modes. Mode 0 reports a profile edit and
 * reloads user info. Any other mode ends an avatar upload and shows the returned image. Errors are
 * ignored in mode 0 and only end the loading indicator otherwise.
 */
package app.mine3;

import app.club.util.ClubUtils;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.dramevia.utils.UserInfoManager;

import retrofit2.Response;

public final class ResponseCallback extends AppUtils {
    public final int mode;
    public final UserInfoFragment target;

    public ResponseCallback(UserInfoFragment userInfoFragment, int i) {
        this.mode = i;
        this.target = userInfoFragment;
    }

    private final void ignoreError(Throwable error) {
    }

    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final void onApiError(Throwable error) {
        // Mode 0 stays silent on errors. Other modes must still dismiss the loading state, or it
        // would stay up after a failed upload.
        switch (this.mode) {
            case 0:
                return;
            default:
                this.target.dismissLoading();
                return;
        }
    }

    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final void onResponse(Response response) {
        switch (this.mode) {
            case 0: {
                Object body = response.body();
                // Code 0 means success: a "changes saved" toast, then a user-info reload whose
                // UserInfoCallback rebinds the fragment's views. Any other code shows the server
                // message as a warning.
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    com.bumptech.glide.e_2.showDoneToast("修改成功");
                    UserInfoFragment fragment = this.target;
                    UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(fragment));
                } else {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
                }
                return;
            }
            default: {
                UserInfoFragment fragment = this.target;
                // Dismissed before the code check, so the indicator ends on both success and
                // failure codes.
                fragment.dismissLoading();
                Object body = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    // On success the body's data is read as an UploadResult, and its avatarUrl is
                    // loaded into avatarImage.
                    UploadResult result = (UploadResult) ClubUtils.getResultData((BaseResult) body);
                    CommonUtils.loadImage(fragment.getActivity(), result.avatarUrl, fragment.avatarImage);
                }
                return;
            }
        }
    }
}
