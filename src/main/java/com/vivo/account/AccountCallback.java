/*
 * Receives the result of an account lookup: the assembled AccountInfo on success, otherwise a bare
 * failure.
 */
package com.vivo.account;

public interface AccountCallback {
    void onFailed();

    void onInfoReceived(AccountInfo accountInfo);
}
