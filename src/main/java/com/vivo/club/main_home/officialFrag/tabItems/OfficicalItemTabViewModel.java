/*
 * Holds four untyped MutableLiveData channels for a tab page's refresh, error, empty and loading
 * states, so observers receive plain Object values.
 */
package com.vivo.club.main_home.officialFrag.tabItems;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class OfficicalItemTabViewModel extends BaseViewModel {
    public final MutableLiveData refreshState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData emptyState = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
}
