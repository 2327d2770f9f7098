/*
 * Adapts a LoginListener so that login success and failure are passed on to an optional wrapped
 * listener; BaseLoadingFragment.ensureLogin hands one of these to
 * AccountHelper.fetchTokenWithCallback. Both callbacks switch on kind, but every branch, default
 * included, does the same thing: it forwards to callback when callback is non-null and then
 * returns.
 */
package app.page;

import com.vivo.account.LoginListener;

public final class AccountCallbackAdapter implements LoginListener {
    public final int kind;
    public final LoginListener callback;

    /**
     * With only a kind, callback stays null, so both onSuccess and onFailure return without doing
     * anything, whatever the kind.
     */
    public AccountCallbackAdapter(int kind) {
        this.kind = kind;
        this.callback = null;
    }

    /**
     * kind is fixed at 0 here; passing null gives the same do-nothing adapter as the int
     * constructor.
     */
    public AccountCallbackAdapter(LoginListener loginListener) {
        this.kind = 0;
        this.callback = loginListener;
    }

    @Override
    public void onSuccess(String str) {
        // Each case copies callback to a local before the null check; str is passed on unchanged,
        // including null.
        switch (kind) {
            case 0:
                LoginListener loginListener = this.callback;
                if (loginListener != null) {
                    loginListener.onSuccess(str);
                    return;
                }
                return;
            case 1:
                LoginListener loginListener2 = this.callback;
                if (loginListener2 != null) {
                    loginListener2.onSuccess(str);
                    return;
                }
                return;
            case 2:
                LoginListener loginListener3 = this.callback;
                if (loginListener3 != null) {
                    loginListener3.onSuccess(str);
                    return;
                }
                return;
            default:
                LoginListener loginListener4 = this.callback;
                if (loginListener4 != null) {
                    loginListener4.onSuccess(str);
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure() {
        // Same rule as onSuccess: with a null callback the failure is dropped with no error.
        switch (kind) {
            case 0:
                LoginListener loginListener = this.callback;
                if (loginListener != null) {
                    loginListener.onFailure();
                    return;
                }
                return;
            case 1:
                LoginListener loginListener2 = this.callback;
                if (loginListener2 != null) {
                    loginListener2.onFailure();
                    return;
                }
                return;
            case 2:
                LoginListener loginListener3 = this.callback;
                if (loginListener3 != null) {
                    loginListener3.onFailure();
                    return;
                }
                return;
            default:
                LoginListener loginListener4 = this.callback;
                if (loginListener4 != null) {
                    loginListener4.onFailure();
                    return;
                }
                return;
        }
    }
}
