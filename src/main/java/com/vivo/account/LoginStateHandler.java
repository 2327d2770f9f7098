/*
 * On login, makes its session fetch account info once, with the session as the receiving callback;
 * later logins and every logout do nothing.
 */
package com.vivo.account;

import app.viewutils.ViewUtils;

public final class LoginStateHandler implements LoginStateListener {
    public final LoginSession session;

    public LoginStateHandler(LoginSession loginSession) {
        this.session = loginSession;
    }

    @Override // com.vivo.account.LoginStateListener
    public final void onLogout() {
    }

    @Override // com.vivo.account.LoginStateListener
    public final void onLogin() {
        ViewUtils.logLong("login-v----->11--->toGetToken 用账号登陆信息去换取token");
        LoginSession loginSession = this.session;
        ViewUtils.logLong("login-v----->00003--->    mAccountGetted " + loginSession.accountFetched);
        // The flag is set before fetching, so a second onLogin during the fetch starts no second
        // one.
        if (!loginSession.accountFetched) {
            ViewUtils.logLong("login-v----->11-1--->toGetToken 用账号登陆信息去换取token");
            loginSession.markAccountFetched();
            loginSession.fetchLoginInfo(loginSession);
        }
        ViewUtils.logLong("login-v----->11-2--->toGetToken 用账号登陆信息去换取token");
    }
}
