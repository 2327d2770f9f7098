package com.vivo.club.OperationalActivities.photography.competition;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class PhotographyCompetitionViewModel extends BaseViewModel {

    /**
     * Final, so anything observing it always keeps seeing this same holder.
     */
    public final C_2 listLiveData = new C_2();
}
