package com.vivo.club.userDetail.itemFrag;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Only list and error fields here; there is no load-more or empty field.
 */
public final class ItemPLViewModel extends BaseViewModel {

    public final C_2 listData = new C_2();

    public final C_2 errorData = new C_2();
}
