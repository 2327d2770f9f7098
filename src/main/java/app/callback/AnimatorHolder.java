package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.listener.UnRegisterble;
import com.vivo.account.AccountCallback;
import com.vivo.account.AccountHelper;
import com.vivo.account.AccountHelper2;
import com.vivo.account.AccountInfo;
import com.vivo.account.AccountProvider;
import com.vivo.account.LoginListener;
import com.vivo.account.LoginSession;

import java.util.ArrayList;

/**
 * Holder shared by several roles; the constructor decides which fields are used:
 * <ul>
 * <li>kind 10: the running "love" animation groups of a layout ({@link #animators}) and the
 * layout's animation target ({@link #callback});</li>
 * <li>a Uri: the link a scheme route was asked to open ({@link #uri});</li>
 * <li>a styled-attribute array ({@link #array}) whose colour lists are resolved through
 * {@link #context};</li>
 * <li>an activity and a login session: the account provider of the session, which reads the
 * phone's account, trades it for the app's token and opens the account page to switch.</li>
 * </ul>
 * {@link #animator} holds the running animator of a view, cleared when it ends.
 */
public final class AnimatorHolder implements AccountProvider {
    public Object array;
    public Object animator;
    public Object animators;
    public Object callback;
    public Object paint;
    public Uri uri;
    public Context context;
    public LoginSession session;

    public AnimatorHolder(int kind) {
        if (kind == 10) {
            // Kind 10 holds the running love animations and the paint their bitmaps are drawn
            // with.
            this.animators = new ArrayList();
            this.paint = new Paint();
        }
    }

    public AnimatorHolder(Uri uri) {
        this.uri = uri;
    }

    public AnimatorHolder(Activity activity, LoginSession session) {
        this.context = activity;
        this.session = session;
    }

    /** A colour list given by resource id is loaded through the context; else the array's own value. */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.array;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ContextCompat.getColorStateList(this.context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Reads the phone's account; the returned registration stops the answer from reaching the
     * callback once it is unregistered.
     */
    @Override
    public UnRegisterble fetchLoginInfo(AccountCallback accountCallback) {
        final boolean[] registered = {true};
        AccountHelper2.loadAccountInfo(new AccountCallback() {
            @Override
            public void onFailed() {
                if (registered[0]) {
                    accountCallback.onFailed();
                }
            }

            @Override
            public void onInfoReceived(AccountInfo accountInfo) {
                if (registered[0]) {
                    accountCallback.onInfoReceived(accountInfo);
                }
            }
        });
        return () -> registered[0] = false;
    }

    /** Trades the account for the app's token; an invalid account token goes back to the session. */
    @Override
    public void login(AccountInfo accountInfo, LoginListener loginListener) {
        AccountHelper.requestTokenFromServer(accountInfo, this.session, loginListener);
    }

    /** Opens the account page; the account change comes back through the account broadcasts. */
    @Override
    public void switchAccount(LoginSession loginStateListener, LoginSession accountCallback) {
        BBKAccountManager.getInstance().toVivoAccount((Activity) this.context);
    }
}
