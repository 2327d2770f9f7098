/*
 * Holds two untyped MutableLiveData fields on top of BaseViewModel, one named for state and one
 * for events.
 */
package com.vivo.club.main_home.raldaDorShopFrag.galdaTor;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class GaldaTorViewModel extends BaseViewModel {

    public final MutableLiveData galdaTorState = new MutableLiveData();

    public final MutableLiveData galdaTorEvent = new MutableLiveData();
}
