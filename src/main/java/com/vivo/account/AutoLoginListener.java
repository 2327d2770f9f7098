/*
 * Ends the auto-login token check once the server login returns, whether it succeeded or failed.
 * Both outcomes call the static MediaAndInputHelper.onStartAppTokenChecked when a helper was
 * given; the token passed to onSuccess is not used.
 */
package com.vivo.account;

import app.common.MediaAndInputHelper;
import app.viewutils.ViewUtils;

public final class AutoLoginListener implements LoginListener {
    public final MediaAndInputHelper callback;

    public AutoLoginListener(MediaAndInputHelper mediaAndInputHelper) {
        this.callback = mediaAndInputHelper;
    }

    @Override // com.vivo.account.LoginListener
    public final void onSuccess(String token) {
        ViewUtils.logLong("auto_same_login_state--->13---->去服务端获取登陆token成功");
        ViewUtils.logLong("auto_same_login_state--->14---->end0");
        // With a null helper nothing is signaled.
        if (this.callback != null) {
            MediaAndInputHelper.onStartAppTokenChecked();
        }
    }

    @Override // com.vivo.account.LoginListener
    public final void onFailure() {
        ViewUtils.logLong("auto_same_login_state--->15---->去服务端获取登陆token失败");
        ViewUtils.logLong("auto_same_login_state--->16---->end0");
        if (this.callback != null) {
            MediaAndInputHelper.onStartAppTokenChecked();
        }
    }
}
