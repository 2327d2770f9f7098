/*
 * Handles the server's answer to a stored-token check during automatic sign-in. Code 0 ends the
 * check by calling MediaAndInputHelper.onStartAppTokenChecked. Any other code, a missing body or a
 * network error clears saved login info; because this constructor sets retryOnFailure to true, it
 * then restarts AccountHelper.autoLogin with the same helper.
 */
package com.vivo.account;

import com.vivo.net_lib.response.IBaseResponse;

import app.common.MediaAndInputHelper;
import retrofit2.Response;
import app.viewutils.ViewUtils;

public final class AutoLoginCallback extends ApiCallback {
    public final MediaAndInputHelper callback;
    public final boolean retryOnFailure;

    public AutoLoginCallback(MediaAndInputHelper mediaAndInputHelper) {
        this.callback = mediaAndInputHelper;
        this.retryOnFailure = true;
    }

    @Override // com.vivo.account.ApiCallback
    public final void onResult(Response response) {
        int code;
        IBaseResponse iBaseResponse = (IBaseResponse) response.body();
        // A null body counts as code -1 and takes the failure path.
        if (iBaseResponse == null) {
            code = -1;
        } else {
            code = iBaseResponse.code();
        }
        MediaAndInputHelper mediaAndInputHelper = this.callback;
        if (code == 0) {
            ViewUtils.logLong("auto_same_login_state--->4---->end0");
            // The helper instance only decides whether to signal; onStartAppTokenChecked itself is
            // static.
            if (mediaAndInputHelper != null) {
                MediaAndInputHelper.onStartAppTokenChecked();
                return;
            }
            return;
        }
        ViewUtils.logLong("auto_same_login_state--->5---->token无效");
        AccountHelper.clearLoginInfo();
        if (this.retryOnFailure) {
            AccountHelper.autoLogin(mediaAndInputHelper);
        }
    }

    @Override // com.vivo.account.ApiCallback
    public final void onError(Throwable error) {
        ViewUtils.logLong("auto_same_login_state--->6---->token无效");
        // Saved login info is cleared before any retry, so autoLogin starts without the rejected
        // token.
        AccountHelper.clearLoginInfo();
        boolean retry = this.retryOnFailure;
        MediaAndInputHelper mediaAndInputHelper = this.callback;
        if (retry) {
            AccountHelper.autoLogin(mediaAndInputHelper);
            return;
        }
        ViewUtils.logLong("auto_same_login_state--->7---->end0");
        if (mediaAndInputHelper != null) {
            MediaAndInputHelper.onStartAppTokenChecked();
        }
    }
}
