/*
 * Empty view model for the medal page, adding nothing to BaseViewModel.
 */
package com.vivo.club.main_home.mineFrag.medalPage;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class MedalPageViewModel extends BaseViewModel {
}
