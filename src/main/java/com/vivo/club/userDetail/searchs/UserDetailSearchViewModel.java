/*
 * Adds no state or behaviour to BaseViewModel.
 */
package com.vivo.club.userDetail.searchs;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class UserDetailSearchViewModel extends BaseViewModel {
}
