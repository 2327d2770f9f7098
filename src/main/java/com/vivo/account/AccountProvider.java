/*
 * Source of account info and login actions; LoginSession implements it and forwards each call to
 * the provider in its accountProvider field.
 */
package com.vivo.account;

import com.evmerel.account.base.listener.UnRegisterble;

public interface AccountProvider {
    UnRegisterble fetchLoginInfo(AccountCallback accountCallback);

    void login(AccountInfo accountInfo, LoginListener loginListener);

    void switchAccount(LoginSession loginStateListener, LoginSession accountCallback);
}
