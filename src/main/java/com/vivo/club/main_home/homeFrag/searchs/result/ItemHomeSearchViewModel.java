/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package com.vivo.club.main_home.homeFrag.searchs.result;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class ItemHomeSearchViewModel extends BaseViewModel{
}
