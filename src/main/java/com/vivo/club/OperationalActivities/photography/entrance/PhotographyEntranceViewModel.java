package com.vivo.club.OperationalActivities.photography.entrance;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Two independent final holders, so observers stay attached for this view model's lifetime.
 */
public final class PhotographyEntranceViewModel extends BaseViewModel {
    public final C_2 totalLiveData = new C_2();
    public final C_2 contentLiveData = new C_2();
}
