package com.evmerel.account.base;

import android.accounts.Account;

/** Stand-in for the vivo account SDK: told the signed-in accounts (none after a sign-out). */
public interface OnBBKAccountsUpdateListener {
    void onAccountsUpdated(Account[] accounts);
}
