/*
 * Empty view model type for the official fragment, adding nothing to BaseViewModel.
 */
package com.vivo.club.main_home.officialFrag;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class ItemOfficialViewModel extends BaseViewModel {
}
