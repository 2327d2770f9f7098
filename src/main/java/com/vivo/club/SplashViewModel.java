package com.vivo.club;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

import java.util.HashMap;

import kotlin.Unit;
import splash.SplashLoadCoroutineKt;

/**
 * Holds two final holders, so each is created once per instance and never replaced:
 * splashState carries the launch (ad) data, splashEvent the error code of the launch request.
 */
public final class SplashViewModel extends BaseViewModel {
    public final MutableLiveData splashState = new MutableLiveData();
    public final MutableLiveData splashEvent = new MutableLiveData();

    /**
     * Requests the launch data off the main thread; the result arrives in splashState, a failure
     * in splashEvent.
     */
    public final void getAdLuachView() {
        HashMap<String, Object> params = new HashMap<>();
        launchGo((scope, continuation) -> SplashLoadCoroutineKt.loadSplash(scope, params, this, continuation),
                false,
                (scope, error, continuation) -> Unit.INSTANCE,
                (scope, continuation) -> Unit.INSTANCE);
    }
}
