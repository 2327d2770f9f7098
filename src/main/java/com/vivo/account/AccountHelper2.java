/*
 * Connects the account SDK to the app's login flow. Static helpers read the SDK's login state, and
 * loadAccountInfo gathers openid, username, phone number and token, adding nickname and avatar
 * through a real-time lookup when the SDK version is above zero, then hands the result to an
 * AccountCallback. Each instance acts on whatever sits in holder: the singleton lazily keeps the
 * shared AccountsChangeHandler, an instance holding a LoginSession turns received info into a
 * server login, and one holding an Activity opens the SDK's account screen when a token is
 * rejected.
 */
package com.vivo.account;

import android.app.Activity;
import android.os.Bundle;

import com.evmerel.account.base.AccountSDKRspCode;
import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.OnNickNameRealTimeListener;
import com.vivo.base_lib.application.BaseApplication;

import navigation.ActivityNavigator;
import app.club.util.ClubUtils;
import app.viewutils.ViewUtils;

public final class AccountHelper2 implements ReloginHandler, AccountCallback {
    /**
     * Created lazily by getInstance; AccountReceiver reads it directly to tell whether the
     * accounts handler already exists.
     */
    public static AccountHelper2 instance = null;
    // The singleton keeps its AccountsChangeHandler here; other instances hold a LoginSession or an Activity
    public Object holder;

    public AccountHelper2(Object obj) {
        this.holder = obj;
    }

    public AccountHelper2() {
    }

    /**
     * Double-checked lazy creation of the shared instance, locking on the AccountHelper class
     * object.
     */
    public static AccountHelper2 getInstance() {
        if (instance == null) {
            synchronized (AccountHelper.class) {
                if (instance == null) {
                    instance = new AccountHelper2();
                }
            }
        }
        return instance;
    }

    public static boolean isLogin2() {
        return BBKAccountManager.getInstance().isLogin();
    }

    public static boolean isNewVersion() {
        return BBKAccountManager.getInstance().getVersion() > 0;
    }

    /**
     * Success needs both openid and username to pass isNullOrEmpty; the other four values may be
     * null. For example, openid "a" with username "" reports onFailed.
     */
    public static void notifyAccountInfo(String openid, String username, String phonenum, String vivoToken, String nickname, String avatar, AccountCallback accountCallback) {
        if (!ClubUtils.isNullOrEmpty(openid) && !ClubUtils.isNullOrEmpty(username)) {
            AccountInfo accountInfo = AccountInfo.create(openid, username, phonenum, vivoToken, nickname, avatar);
            ViewUtils.logLong("login-v----->09--->账号登陆信息获取成功");
            accountCallback.onInfoReceived(accountInfo);
            return;
        }
        ViewUtils.logLong("login-v----->10--->账号登陆信息获取失败");
        accountCallback.onFailed();
    }

    /**
     * The four base fields are read at call time, so they reflect the SDK state then, not when the
     * nickname lookup answers.
     */
    public static void loadAccountInfo(final AccountCallback accountCallback) {
        final String openid = BBKAccountManager.getInstance().getOpenid();
        final String userName = BBKAccountManager.getInstance().getUserName();
        final String phonenum = BBKAccountManager.getInstance().getPhonenum();
        final String vivoToken = BBKAccountManager.getInstance().getvivoToken();
        if (isNewVersion()) {
            BaseApplication appContext = ActivityNavigator.appContext;
            BBKAccountManager.getInstance().getNickNameRealTime(new OnNickNameRealTimeListener() {
                @Override // com.evmerel.account.base.OnNickNameRealTimeListener
                public void onNickNameRealTime(AccountSDKRspCode accountSDKRspCode, Bundle bundle) {
                    String smallAvatar;
                    String nickName;
                    // Code 0 means the lookup succeeded; any other code still reports the base
                    // fields, with null nickname and avatar. The bigger avatar is read but not
                    // used.
                    if (accountSDKRspCode.mCode == 0) {
                        smallAvatar = com.bumptech.glide.c_2.getBundleString(bundle, "smallAvatar");
                        com.bumptech.glide.c_2.getBundleString(bundle, "biggerAvatar");
                        nickName = com.bumptech.glide.c_2.getBundleString(bundle, "nickName");
                    } else {
                        smallAvatar = null;
                        nickName = null;
                    }
                    AccountHelper2.notifyAccountInfo(openid, userName, phonenum, vivoToken, nickName, smallAvatar, accountCallback);
                }
            }, appContext);
        } else {
            notifyAccountInfo(openid, userName, phonenum, vivoToken, null, null, accountCallback);
        }
    }

    /**
     * Whichever instance this is called on, the handler is created once and stored in the
     * singleton's holder.
     */
    public synchronized AccountsChangeHandler getAccountsHandler() {
        if (((AccountsChangeHandler) getInstance().holder) == null) {
            getInstance().holder = new AccountsChangeHandler();
        }
        return (AccountsChangeHandler) getInstance().holder;
    }

    @Override // com.vivo.account.AccountCallback
    public void onInfoReceived(AccountInfo accountInfo) {
        ViewUtils.logLong("login-v----->12--->toGetToken 用账号登陆信息去换取token");
        LoginSession loginSession = (LoginSession) this.holder;
        ViewUtils.logLong("login-v----->00003--->    mAccountGetted " + loginSession.accountFetched);
        if (!loginSession.accountFetched) {
            ViewUtils.logLong("login-v----->12-1--->toGetToken 用账号登陆信息去换取token");
            loginSession.markAccountFetched();
        }
        loginSession.login(accountInfo, loginSession);
        ViewUtils.logLong("login-v----->12-2--->toGetToken 用账号登陆信息去换取token");
    }

    @Override // com.vivo.account.ReloginHandler
    public void handleInvalidToken(Object source, String vivoToken) {
        BBKAccountManager.getInstance().toVivoAccount((Activity) this.holder);
    }

    @Override // com.vivo.account.AccountCallback
    public void onFailed() {
    }
}
