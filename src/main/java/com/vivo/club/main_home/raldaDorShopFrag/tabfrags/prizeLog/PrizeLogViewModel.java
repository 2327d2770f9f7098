package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog;

import androidx.lifecycle.C_2;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * All four fields are final, so each reference never changes after the view model is built.
 */
public final class PrizeLogViewModel extends BaseViewModel {

    public final C_2 listData = new C_2();

    public final C_2 loadMoreData = new C_2();

    public final C_2 emptyData = new C_2();

    public final C_2 errorData = new C_2();
}
