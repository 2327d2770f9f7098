/*
 * Called when the server rejects an account token, with the source object and that token.
 */
package com.vivo.account;

public interface ReloginHandler {
    void handleInvalidToken(Object source, String vivoToken);
}
