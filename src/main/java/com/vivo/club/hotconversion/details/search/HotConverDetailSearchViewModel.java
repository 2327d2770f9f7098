/*
 * View model for the search screen, adding nothing to BaseViewModel.
 */
package com.vivo.club.hotconversion.details.search;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class HotConverDetailSearchViewModel extends BaseViewModel {

}
