package com.vivo.club;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Holds two final holders, so each is created once per instance and never replaced.
 */
public final class SplashViewModel extends BaseViewModel {
    public final C_2 liveDataA = new C_2();
    public final C_2 liveDataB = new C_2();
}
