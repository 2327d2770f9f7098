/*
 * Holds two untyped MutableLiveData slots, one for an item list and one for a loading state. This
 * class never sets either of them.
 */
package com.vivo.club.userDetail.itemFrag;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class ItemPLViewModel extends BaseViewModel {

    public final MutableLiveData itemListLive = new MutableLiveData();

    public final MutableLiveData itemLoadingLive = new MutableLiveData();
}
