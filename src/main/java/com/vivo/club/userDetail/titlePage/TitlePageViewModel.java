package com.vivo.club.userDetail.titlePage;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * All four fields are final, so each reference is fixed once the model is built.
 */
public final class TitlePageViewModel extends BaseViewModel {

    public final MutableLiveData listData = new MutableLiveData();

    public final MutableLiveData loadMoreData = new MutableLiveData();

    public final MutableLiveData emptyData = new MutableLiveData();

    public final MutableLiveData errorData = new MutableLiveData();
}
