/*
 * Nickname listener that discards every result, so a lookup given it has no effect on its
 * response.
 */
package com.vivo.account;

import android.os.Bundle;

import com.evmerel.account.base.AccountSDKRspCode;
import com.evmerel.account.base.OnNickNameRealTimeListener;

class VivoSDKAgent$1 implements OnNickNameRealTimeListener {
    public VivoSDKAgent$1() {
    }

    @Override
    public void onNickNameRealTime(AccountSDKRspCode accountSDKRspCode, Bundle bundle) {
    }
}
