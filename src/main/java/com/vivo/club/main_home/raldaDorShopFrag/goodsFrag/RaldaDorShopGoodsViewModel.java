/*
 * Holds two untyped MutableLiveData fields on top of BaseViewModel, for goods state and goods
 * events; nothing here posts to them.
 */
package com.vivo.club.main_home.raldaDorShopFrag.goodsFrag;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class RaldaDorShopGoodsViewModel extends BaseViewModel {

    public final MutableLiveData goodsState = new MutableLiveData();

    public final MutableLiveData goodsEvent=new MutableLiveData();
}
