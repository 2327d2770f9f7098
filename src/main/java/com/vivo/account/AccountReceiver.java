/*
 * Broadcast receiver with two roles chosen by receiverType. Type 0 handles login-success and
 * account-removed broadcasts: with no signed-in account it clears stored login info and resets the
 * LoginSession, and with an account but an invalid token it fetches a new token for the current
 * activity. Any other type handles download-complete broadcasts, removes finished ids from
 * DownloadTasks.downloadIds, and unregisters itself from the application context.
 * registerReceivers also registers the shared AccountsChangeHandler with the account SDK, only
 * when the singleton has none yet.
 */
package com.vivo.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.evmerel.account.base.BBKAccountManager;

import compat.ReceiverCompat;
import navigation.ActivityNavigator;
import app.core.events.CollectionUtils;
import app.viewutils.ViewUtils;
import app.webview.DownloadTasks;

public final class AccountReceiver extends BroadcastReceiver {
    // 0: account login state broadcasts; any other value: download completion broadcasts
    public final int receiverType;

    public AccountReceiver(int receiverType) {
        this.receiverType = receiverType;
    }

    /**
     * Each call registers a new type-0 receiver; only the SDK listener registration is guarded
     * against repeats.
     */
    public static void registerReceivers(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evmerel.account.action.LOGIN_SUCESS");
        intentFilter.addAction("com.evmerel.account.action.ACCOUNT_REMOVED");
        AccountReceiver accountReceiver = new AccountReceiver(0);
        // From API level S onward registration goes through ReceiverCompat; older versions
        // register directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ReceiverCompat.registerReceiver(context, accountReceiver, intentFilter);
        } else {
            context.registerReceiver(accountReceiver, intentFilter);
        }
        ViewUtils.logLong("login-v----->01--->");
        AccountHelper2 accountHelper2 = AccountHelper2.instance;
        // Computed before getAccountsHandler, which creates the handler; checking afterwards would
        // always find it present.
        boolean notRegistered = accountHelper2 == null || ((AccountsChangeHandler) accountHelper2.holder) == null;
        AccountsChangeHandler accountsHandler = AccountHelper2.getInstance().getAccountsHandler();
        accountsHandler.getClass();
        if (notRegistered) {
            ViewUtils.logLong("login-v----->01-1--->注册账号监听器（系统签名应用）");
            BBKAccountManager.getInstance().registBBKAccountsUpdateListener(accountsHandler, true);
            return;
        }
        ViewUtils.logLong("login-v----->01-2--->账号监听器已经注册过（系统签名应用）");
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.receiverType) {
            case 0:
                if (!AccountHelper2.isLogin2()) {
                    AccountHelper.clearLoginInfo();
                    // and the login session is reset, so the next account's sign-in fetches its own token
                    LoginSession.reset();
                    return;
                } else if (!AccountHelper.isTokenValid()) {
                    AccountHelper.fetchToken(ActivityNavigator.currentActivity);
                    return;
                } else {
                    return;
                }
            default:
                if (intent != null && "android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())
                        && CollectionUtils.isEqual(intent.getPackage(), context.getPackageName())) {
                    // The default -1 stands for a missing extra; only positive ids are removed.
                    long downloadId = intent.getLongExtra("extra_download_id", -1L);
                    if (downloadId > 0L) {
                        DownloadTasks.downloadIds.remove(Long.valueOf(downloadId));
                    }
                }
                if (com.bumptech.glide.d_2.isEmpty(DownloadTasks.downloadIds)) {
                    Context appContext = ActivityNavigator.appContext;
                    if (appContext != null) {
                        appContext.unregisterReceiver(this);
                    }
                }
                return;
        }
    }
}
