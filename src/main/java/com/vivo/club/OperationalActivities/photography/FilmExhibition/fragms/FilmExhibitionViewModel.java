/*
 * View model with no members of its own, so all of its behaviour comes from BaseViewModel.
 */
package com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class FilmExhibitionViewModel extends BaseViewModel {
}
