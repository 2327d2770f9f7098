package com.vivo.club.OperationalActivities.photography.entrance;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Two independent final holders, so observers stay attached for this view model's lifetime: totalLiveData
 * carries the contest pages, itemsLiveData the exhibition pages.
 */
public final class PhotographyEntranceViewModel extends BaseViewModel {
    public final MutableLiveData totalLiveData = new MutableLiveData();
    public final MutableLiveData itemsLiveData = new MutableLiveData();
}
