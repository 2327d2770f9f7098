/*
 * Holds two untyped MutableLiveData fields on top of BaseViewModel, for exchange log state and
 * events; nothing here posts to them.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class ExChangeLogViewModel extends BaseViewModel {

    public final MutableLiveData exchangeLogState = new MutableLiveData();

    public final MutableLiveData exchangeLogEvent =new MutableLiveData();
}
