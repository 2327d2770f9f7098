/*
 * Coordinator for a login attempt, normally used as a singleton. It forwards account-info
 * fetching, login and account switching to its accountProvider, stamping loginStartTime, and
 * relays SDK events to its optional callback, loginStateListener and reloginHandler. Results go to
 * each queued LoginListener, after which finishLogin empties the queue and clears the static
 * flags. reset drops the singleton so getInstance builds a fresh session.
 */
package com.vivo.account;

import com.evmerel.account.base.listener.UnRegisterble;

import org.greenrobot.eventbus.EventBus;
import app.core.events.Event;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoginSession implements AccountProvider, LoginStateListener, AccountCallback, LoginListener, ReloginHandler {
    public static LoginSession instance = null;
    /**
     * Static and shared by all sessions; only finishLogin clears it.
     */
    public static boolean loggingIn = false;
    /**
     * Milliseconds when the latest provider call started; 0 once a login finishes.
     */
    public static long loginStartTime;
    /**
     * Once true, LoginStateHandler and AccountHelper2 skip re-marking, and nothing here sets it
     * back to false, so only a fresh session after reset fetches again.
     */
    public boolean accountFetched;
    public AccountCallback callback;
    /**
     * LoginListeners waiting for the outcome; each one present when a result arrives gets one
     * callback before the list is cleared.
     */
    public final ArrayList listeners;
    public AccountProvider accountProvider;
    public ReloginHandler reloginHandler;
    /**
     * Handle from the provider's fetch, unregistered as soon as account info or a failure arrives.
     */
    public UnRegisterble unregisterable;
    public LoginStateListener loginStateListener;

    public LoginSession() {
        this.listeners = new ArrayList();
    }

    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }

    @Override // com.vivo.account.LoginListener
    public final void onSuccess(String token) {
        if (ActivityNavigator.appConfig != null) {
            EventBus eventBus = EventBus.getDefault();
            Event event = new Event(65281, null);
            eventBus.post(event);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.listeners);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LoginListener loginListener = (LoginListener) it.next();
            if (loginListener != null) {
                loginListener.onSuccess(token);
            }
        }
        finishLogin(true, true);
    }

    @Override // com.vivo.account.AccountCallback
    public final void onInfoReceived(AccountInfo accountInfo) {
        UnRegisterble unRegisterble = this.unregisterable;
        if (unRegisterble != null) {
            unRegisterble.unregisterListener();
        }
        AccountCallback accountCallback = this.callback;
        if (accountCallback != null) {
            accountCallback.onInfoReceived(accountInfo);
        }
    }

    @Override // com.vivo.account.AccountProvider
    public final UnRegisterble fetchLoginInfo(AccountCallback accountCallback) {
        ViewUtils.logLong("login-v----->08--->获取账号的登陆信息");
        if (this.accountProvider != null) {
            loginStartTime = DimenUtils.currentTimeMillis();
            this.unregisterable = this.accountProvider.fetchLoginInfo(accountCallback);
        }
        return this.unregisterable;
    }

    @Override // com.vivo.account.AccountProvider
    public final void switchAccount(LoginSession loginStateListener, LoginSession accountCallback) {
        if (this.accountProvider != null) {
            loginStartTime = DimenUtils.currentTimeMillis();
            this.accountProvider.switchAccount(loginStateListener, accountCallback);
        }
    }

    @Override // com.vivo.account.LoginStateListener
    public final void onLogin() {
        LoginStateListener loginStateListener = this.loginStateListener;
        if (loginStateListener != null) {
            loginStateListener.onLogin();
        }
    }

    @Override // com.vivo.account.LoginStateListener
    public final void onLogout() {
        if (ActivityNavigator.appConfig != null) {
            TypedHolder.showToastByCode(2131886404);
        }
        LoginStateListener loginStateListener = this.loginStateListener;
        if (loginStateListener != null) {
            loginStateListener.onLogout();
        }
        finishLogin(false, false);
    }

    @Override // com.vivo.account.AccountCallback
    public final void onFailed() {
        TypedHolder.showToastByCode(2131886403);
        UnRegisterble unRegisterble = this.unregisterable;
        if (unRegisterble != null) {
            unRegisterble.unregisterListener();
        }
        AccountCallback accountCallback = this.callback;
        if (accountCallback != null) {
            accountCallback.onFailed();
        }
        finishLogin(false, false);
    }

    @Override // com.vivo.account.AccountProvider
    public final void login(AccountInfo accountInfo, LoginListener loginListener) {
        if (this.accountProvider != null) {
            loginStartTime = DimenUtils.currentTimeMillis();
            this.accountProvider.login(accountInfo, loginListener);
        }
    }

    @Override // com.vivo.account.LoginListener
    public final void onFailure() {
        TypedHolder.showToastByCode(2131886405);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.listeners);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LoginListener loginListener = (LoginListener) it.next();
            if (loginListener != null) {
                loginListener.onFailure();
            }
        }
        finishLogin(true, false);
    }

    @Override // com.vivo.account.ReloginHandler
    public final void handleInvalidToken(Object source, String vivoToken) {
        ReloginHandler reloginHandler = this.reloginHandler;
        if (reloginHandler == null) {
            return;
        }
        reloginHandler.handleInvalidToken(source, vivoToken);
    }

    /**
     * Only (false, false) notifies: the snapshot is failed after the list and static flags are
     * cleared, so callbacks already see loggingIn false. E.g. two queued listeners after onLogout
     * each get one onFailure; after onSuccess, (true, true) clears silently.
     */
    public final void finishLogin(boolean completed, boolean succeeded) {
        ViewUtils.logLong("login-v----->100--->登陆结束");
        ArrayList arrayList = new ArrayList();
        if (!completed && !succeeded) {
            arrayList.addAll(this.listeners);
        }
        this.listeners.clear();
        loggingIn = false;
        loginStartTime = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LoginListener loginListener = (LoginListener) it.next();
            if (loginListener != null) {
                loginListener.onFailure();
            }
        }
    }

    /**
     * instance is nulled first, so getInstance called from the failure callbacks already builds a
     * new session; the old one is then unlinked and event 65283 posted when appConfig exists.
     */
    public static void reset() {
        LoginSession loginSession = instance;
        if (loginSession != null) {
            instance = null;
            loginSession.finishLogin(false, false);
            loginSession.loginStateListener = null;
            loginSession.callback = null;
            loginSession.accountProvider = null;
            loginSession.reloginHandler = null;
            if (ActivityNavigator.appConfig != null) {
                EventBus eventBus = EventBus.getDefault();
                Event event = new Event(65283, null);
                eventBus.post(event);
            }
        }
    }

    /**
     * The logs print the flag's value before it is set.
     */
    public final void markAccountFetched() {
        ViewUtils.logLong("login-v----->00001--->    accountGetted true");
        ViewUtils.logLong("login-v----->00002--->    mAccountGetted " + this.accountFetched);
        this.accountFetched = true;
    }
}
