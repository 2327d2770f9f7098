package com.evmerel.account.base;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vivo account SDK (the phone's system account, a sign-in service that can't be
 * had). It keeps one signed-in account in the app's own preferences: an openid (a name-based UUID
 * of the account name), a token (new at every sign-in), the name and a phone number. toVivoAccount
 * opens a small dialog where the user signs in with a name, or signs out. A sign-in or sign-out
 * tells the registered listeners and sends the SDK's broadcasts (LOGIN_SUCESS, ACCOUNT_REMOVED),
 * as the system account does. The app then trades the openid and token for its own token at
 * POST api/v3/users/vivo/app, which the stand-in server (stubs/server) accepts for any non-empty
 * pair.
 */
public final class BBKAccountManager {
    public static final String ACTION_LOGIN_SUCCESS = "com.evmerel.account.action.LOGIN_SUCESS";
    public static final String ACTION_ACCOUNT_REMOVED = "com.evmerel.account.action.ACCOUNT_REMOVED";
    public static final String ACCOUNT_TYPE = "com.evmerel.account";
    /** The SDK version; above 0 it serves getNickNameRealTime. */
    private static final int SDK_VERSION = 1;
    private static final String PREFS = "evmerel_account_stand_in";

    private static volatile BBKAccountManager instance;

    private final List<OnBBKAccountsUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BBKAccountManager() {
    }

    public static BBKAccountManager getInstance() {
        if (instance == null) {
            synchronized (BBKAccountManager.class) {
                if (instance == null) {
                    instance = new BBKAccountManager();
                }
            }
        }
        return instance;
    }

    private static Context appContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application yet", e);
        }
    }

    private static SharedPreferences prefs() {
        return appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getVersion() {
        return SDK_VERSION;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getOpenid()) && !TextUtils.isEmpty(getvivoToken());
    }

    public String getOpenid() {
        return prefs().getString("openid", null);
    }

    public String getvivoToken() {
        return prefs().getString("token", null);
    }

    public String getUserName() {
        return prefs().getString("name", null);
    }

    public String getPhonenum() {
        return prefs().getString("phone", null);
    }

    /**
     * Answers on the main thread: code 0 with the user's nickname and (empty) avatars while signed
     * in, CODE_NOT_LOGIN with an empty bundle otherwise.
     */
    public void getNickNameRealTime(OnNickNameRealTimeListener listener, Context context) {
        final boolean signedIn = isLogin();
        final Bundle bundle = new Bundle();
        if (signedIn) {
            bundle.putString("nickName", getUserName());
            bundle.putString("smallAvatar", "");
            bundle.putString("biggerAvatar", "");
        }
        mainHandler.post(() -> listener.onNickNameRealTime(signedIn
                ? new AccountSDKRspCode(AccountSDKRspCode.CODE_SUCCESS, "success")
                : new AccountSDKRspCode(AccountSDKRspCode.CODE_NOT_LOGIN, "not login"), bundle));
    }

    /** notifyNow: tell the listener the current accounts at once. */
    public void registBBKAccountsUpdateListener(OnBBKAccountsUpdateListener listener, boolean notifyNow) {
        if (listener != null && !updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
        if (notifyNow && listener != null) {
            listener.onAccountsUpdated(accounts());
        }
    }

    public void unRegistBBKAccountsUpdateListener(OnBBKAccountsUpdateListener listener) {
        updateListeners.remove(listener);
    }

    /** The account page: sign in with a name, or, when signed in, sign out. */
    public void toVivoAccount(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isLogin()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Account")
                    .setMessage("Signed in as " + getUserName())
                    .setPositiveButton("Sign out", (dialog, which) -> signOut())
                    .setNegativeButton("Close", null)
                    .show();
            return;
        }
        EditText name = new EditText(activity);
        name.setHint("Account name");
        name.setSingleLine(true);
        new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setView(name)
                .setPositiveButton("Sign in", (dialog, which) -> signIn(name.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Signs in the account of that name; a blank name is refused. Returns whether it signed in. */
    public boolean signIn(String name) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        String accountName = name.trim();
        String openid = UUID.nameUUIDFromBytes(("evmerel:" + accountName).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        prefs().edit()
                .putString("openid", openid)
                .putString("token", UUID.randomUUID().toString().replace("-", ""))
                .putString("name", accountName)
                .putString("phone", "")
                .apply();
        changed(ACTION_LOGIN_SUCCESS);
        return true;
    }

    public void signOut() {
        if (!isLogin()) {
            return;
        }
        prefs().edit().clear().apply();
        changed(ACTION_ACCOUNT_REMOVED);
    }

    private Account[] accounts() {
        return isLogin() ? new Account[]{new Account(getUserName(), ACCOUNT_TYPE)} : new Account[0];
    }

    private void changed(String action) {
        Context context = appContext();
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        Account[] accounts = accounts();
        for (OnBBKAccountsUpdateListener listener : updateListeners) {
            listener.onAccountsUpdated(accounts);
        }
    }
}
