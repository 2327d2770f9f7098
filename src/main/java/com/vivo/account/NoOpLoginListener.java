/*
 * LoginListener that ignores both outcomes, for callers needing no result.
 */
package com.vivo.account;

public final class NoOpLoginListener implements LoginListener {
    @Override // com.vivo.account.LoginListener
    public final void onFailure() {
    }

    @Override // com.vivo.account.LoginListener
    public final void onSuccess(String token) {
    }
}
