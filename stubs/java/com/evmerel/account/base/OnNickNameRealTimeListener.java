package com.evmerel.account.base;

import android.os.Bundle;

/**
 * Stand-in for the vivo account SDK: receives the signed-in user's profile ("nickName",
 * "smallAvatar", "biggerAvatar") from BBKAccountManager.getNickNameRealTime.
 */
public interface OnNickNameRealTimeListener {
    void onNickNameRealTime(AccountSDKRspCode code, Bundle bundle);
}
