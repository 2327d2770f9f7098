/*
 * Receives account-change events from the SDK and calls each registered LoginStateListener once,
 * with onLogin or onLogout depending on whether an account is signed in at that moment.
 */
package com.vivo.account;

import android.accounts.Account;

import com.evmerel.account.base.OnAccountsChangeListener;
import com.evmerel.account.base.OnBBKAccountsUpdateListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class AccountsChangeHandler implements OnBBKAccountsUpdateListener, OnAccountsChangeListener {
    /**
     * One-shot subscribers: notifyAccountChanged removes every listener it called.
     */
    public final ArrayList loginListeners = new ArrayList();

    public final void notifyAccountChanged() {
        // Iterating a snapshot lets listeners register during callbacks; those late additions are
        // not in the snapshot, so they stay for the next change.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.loginListeners);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LoginStateListener loginStateListener = (LoginStateListener) it.next();
            if (AccountHelper2.isLogin2()) {
                loginStateListener.onLogin();
            } else {
                loginStateListener.onLogout();
            }
        }
        for (Object notified : arrayList) {
            this.loginListeners.remove(notified);
        }
    }

    @Override // com.evmerel.account.base.OnAccountsChangeListener
    public final void onAccountsChanged(String account) {
        notifyAccountChanged();
    }

    @Override // com.evmerel.account.base.OnBBKAccountsUpdateListener
    public final void onAccountsUpdated(Account[] accounts) {
        notifyAccountChanged();
    }
}
