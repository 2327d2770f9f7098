package com.vivo.club.hotconversion.details.itemFrag;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Content and error results are kept in separate fields, created with the view model.
 */
public final class DetailItemFragViewModel extends BaseViewModel {
    public final C_2 contentData = new C_2();
    public final C_2 errorData = new C_2();
}
