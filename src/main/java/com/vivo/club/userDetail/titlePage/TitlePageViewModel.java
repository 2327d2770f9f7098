package com.vivo.club.userDetail.titlePage;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * All four fields are final, so each reference is fixed once the model is built.
 */
public final class TitlePageViewModel extends BaseViewModel {

    public final C_2 listData = new C_2();

    public final C_2 loadMoreData = new C_2();

    public final C_2 emptyData = new C_2();

    public final C_2 errorData = new C_2();
}
