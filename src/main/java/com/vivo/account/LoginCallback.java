/*
 * Turns the server's reply to a login request into stored credentials. On code 0 with token data
 * it stamps the record time and saves three values through the user-settings agent: the hashed
 * openid, the token info as JSON, and the login source. It mirrors them in the agent's static
 * fields and passes the access token to the LoginListener. Any other reply reports failure; code
 * -6001 first asks the ReloginHandler to handle the invalid account token.
 */
package com.vivo.account;

import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.iqoo_sp.sp.SpUserSettings$TokenInfo;
import com.vivo.iqoo_sp.sp.SpUserSettingsAgent;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import retrofit2.Response;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;

public final class LoginCallback extends ApiCallback {
    public final AccountInfo accountInfo;
    public final LoginListener loginListener;
    public final ReloginHandler reloginHandler;

    public LoginCallback(AccountInfo accountInfo, ReloginHandler reloginHandler, LoginListener loginListener) {
        this.accountInfo = accountInfo;
        this.loginListener = loginListener;
        this.reloginHandler = reloginHandler;
    }

    @Override // com.vivo.account.ApiCallback
    public final void onResult(Response response) {
        int code;
        // The body is read twice, as BaseResult for the data and as IBaseResponse for the code; a
        // null body gives no token and code -1.
        BaseResult baseResult = (BaseResult) response.body();
        SpUserSettings$TokenInfo tokenInfo = (SpUserSettings$TokenInfo) (baseResult == null ? null : baseResult.data());
        IBaseResponse iBaseResponse = (IBaseResponse) response.body();
        if (iBaseResponse == null) {
            code = -1;
        } else {
            code = iBaseResponse.code();
        }
        LoginListener loginListener = this.loginListener;
        AccountInfo accountInfo = this.accountInfo;
        if (code == 0 && tokenInfo != null) {
            ViewUtils.logLong("login-v----->14--->app登陆成功");
            // Record time is stored in whole seconds, e.g. 12,345 ms becomes 12.
            tokenInfo.setRecordTime(DimenUtils.currentTimeMillis() / 1000);
            SpUserSettingsAgent userSettingsAgent = SpAgents.getUserSettingsAgent();
            String openid = accountInfo.getOpenid();
            boolean isNewVersion = AccountHelper2.isNewVersion();
            userSettingsAgent.getClass();
            // Only the md5 result of the openid is stored and cached, not the openid itself.
            String md5 = UiUtils2.md5(openid);
            userSettingsAgent.encryptAndStore("key_openid", md5);
            userSettingsAgent.encryptAndStore("key_user_login_info", CommonUtils.toJsonString(tokenInfo));
            // Records whether the SDK version was above zero at login time.
            userSettingsAgent.putBoolean("key_login_source", isNewVersion);
            SpUserSettingsAgent.openId = md5;
            SpUserSettingsAgent.tokenInfo = tokenInfo;
            loginListener.onSuccess(tokenInfo.getAccessToken());
            return;
        }
        ViewUtils.logLong("login-v----->15--->app登陆失败");
        if (code == -6001) {
            ViewUtils.logLong("login-v----->15-1--->app登陆失败-vivotoken失效");
            ReloginHandler reloginHandler = this.reloginHandler;
            // The handler is optional; onFailure still follows either way.
            if (reloginHandler != null) {
                reloginHandler.handleInvalidToken(accountInfo, accountInfo.getVivotoken());
            }
        }
        loginListener.onFailure();
    }

    @Override // com.vivo.account.ApiCallback
    public final void onError(Throwable error) {
        ViewUtils.logLong("login-v----->16--->app登陆失败");
        this.loginListener.onFailure();
    }
}
