/*
 * Told after an account change whether an account is now signed in, through onLogin or onLogout.
 */
package com.vivo.account;

public interface LoginStateListener {
    void onLogin();

    void onLogout();
}
