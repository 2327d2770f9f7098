/*
 * Handles the reply to the full-form request that ShowListenerAdapter starts when a PreviewDialog
 * is shown: on a response code of 0 it sets the dialog's checkView visibility from the
 * canInsertFixedAt flag, and on an API error it does nothing.
 */
package dramevia.dialog;

import com.vivo.iqoo_corel.utils.AppUtils;

import app.club.util.ClubUtils;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.FullForm;

import retrofit2.Response;

public final class FullFormCallback extends AppUtils {
    public final PreviewDialog dialog;

    public FullFormCallback(PreviewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Failed requests change nothing; checkView keeps whatever state it had.
     */
    @Override
    public final void onApiError(Throwable th) {
    }

    @Override
    public final void onResponse(Response response) {
        Object body = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
            // Missing result data or a missing other part both count as false for the visibility
            // call.
            FullForm.Other other = null;
            FullForm resultData = (FullForm) ClubUtils.getResultData((BaseResult) body);
            if (resultData != null) {
                other = resultData.other;
            }
            AppUtils.setViewVisibilityOrInvisible(this.dialog.checkView, other == null ? false : other.canInsertFixedAt, true);
        }
    }
}
