/*
 * Receives the outcome of an app login: the access token on success, otherwise a bare failure.
 */
package com.vivo.account;

public interface LoginListener {
    void onFailure();

    void onSuccess(String token);
}
