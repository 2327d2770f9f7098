/*
 * View model that adds a single MutableLiveData holder, itemsLiveData, to BaseViewModel; the
 * holder is created with the instance and never replaced.
 */
package com.vivo.club.OperationalActivities.photography.FilmExhibition;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class PhotographyFilmExhibitionViewModel extends BaseViewModel {

    public final MutableLiveData itemsLiveData = new MutableLiveData();
}
