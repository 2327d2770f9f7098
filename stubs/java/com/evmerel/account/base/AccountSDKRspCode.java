package com.evmerel.account.base;

/**
 * Stand-in for the vivo account SDK (a sign-in service that can't be had; see BBKAccountManager):
 * the result code of an SDK call, 0 for success.
 */
public class AccountSDKRspCode {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_LOGIN = -1;

    public final int mCode;
    public final String mMsg;

    public AccountSDKRspCode(int code, String msg) {
        this.mCode = code;
        this.mMsg = msg;
    }
}
