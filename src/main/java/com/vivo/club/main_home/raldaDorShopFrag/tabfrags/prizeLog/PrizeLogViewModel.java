/*
 * Holds four untyped MutableLiveData slots for a prize log screen, one each for the list, loading,
 * empty and error states. This class never sets any of them.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class PrizeLogViewModel extends BaseViewModel {

    public final MutableLiveData prizeListLive = new MutableLiveData();

    public final MutableLiveData prizeLoadingLive = new MutableLiveData();

    public final MutableLiveData prizeEmptyLive = new MutableLiveData();

    public final MutableLiveData prizeErrorLive = new MutableLiveData();
}
