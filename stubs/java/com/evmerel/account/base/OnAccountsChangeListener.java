package com.evmerel.account.base;

/** Stand-in for the vivo account SDK: told the account name after a sign-in or sign-out. */
public interface OnAccountsChangeListener {
    void onAccountsChanged(String account);
}
