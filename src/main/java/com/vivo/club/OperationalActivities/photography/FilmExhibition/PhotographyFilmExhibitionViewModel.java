package com.vivo.club.OperationalActivities.photography.FilmExhibition;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class PhotographyFilmExhibitionViewModel extends BaseViewModel {

    /**
     * Final, so anything observing it always keeps seeing this same holder.
     */
    public final C_2 itemsLiveData = new C_2();
}
