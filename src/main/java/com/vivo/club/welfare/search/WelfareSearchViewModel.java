package com.vivo.club.welfare.search;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * The type Search view model.
 *
 */
public final class WelfareSearchViewModel extends BaseViewModel {
}
