package com.vivo.club.hotconversion.details.itemFrag;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Content and error results are kept in separate fields, created with the view model.
 */
public final class DetailItemFragViewModel extends BaseViewModel {
    public final MutableLiveData contentData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();
}
