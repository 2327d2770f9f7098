/*
 * Sends two requests through launchGo: one loads a user's titles by code and the other wears a
 * title by id. Each method builds a one-entry parameter map and passes it, together with this view
 * model, to a loader or updater call.
 */
package com.vivo.club.userDetail.titlePage;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

import java.util.HashMap;

import app.club.titles.TitlePageLoaderKt;
import app.club.titles.TitlePageUpdaterKt;
import kotlin.Unit;

public final class TitlePageViewModel extends BaseViewModel {

    public final MutableLiveData titleListLive = new MutableLiveData();

    public final MutableLiveData titleLoadingLive = new MutableLiveData();

    public final MutableLiveData titleEmptyLive = new MutableLiveData();

    public final MutableLiveData titleErrorLive = new MutableLiveData();

    /** Loads the titles of the user with this code: the titles page, or a failure code. */
    public final void queryUserTitlePage(String userCode) {
        // A single "code" key holds the user code; HashMap stores a null code as is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", userCode);
        // Both methods pass launchGo the same false flag and the same two trailing lambdas, which
        // do nothing but return Unit.
        launchGo((scope, continuation) -> TitlePageLoaderKt.loadTitlePage(params, this, continuation),
                false,
                (scope, error, continuation) -> Unit.INSTANCE,
                (scope, continuation) -> Unit.INSTANCE);
    }

    /** Wears the title with this id: the result, or a failure code. */
    public final void wearTitle(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        launchGo((scope, continuation) -> TitlePageUpdaterKt.updateTitlePage(params, this, continuation),
                false,
                (scope, error, continuation) -> Unit.INSTANCE,
                (scope, continuation) -> Unit.INSTANCE);
    }
}
