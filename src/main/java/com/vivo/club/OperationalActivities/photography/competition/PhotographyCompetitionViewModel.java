/*
 * View model that adds a single MutableLiveData holder, listLiveData, to BaseViewModel; the holder
 * is created with the instance and never replaced.
 */
package com.vivo.club.OperationalActivities.photography.competition;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class PhotographyCompetitionViewModel extends BaseViewModel {

    public final MutableLiveData listLiveData = new MutableLiveData();
}
