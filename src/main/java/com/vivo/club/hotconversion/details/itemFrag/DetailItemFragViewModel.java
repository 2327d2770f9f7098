package com.vivo.club.hotconversion.details.itemFrag;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.vivo.base_lib.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;

import app.conversion.detail.FetchDetailCoroutineKt;
import kotlin.Unit;

/**
 * Content and error results are kept in separate fields, created with the view model.
 */
public final class DetailItemFragViewModel extends BaseViewModel {
    public final MutableLiveData contentData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();

    /**
     * Loads one page of a topic's threads: the topic ids (the topic, then a related one), only
     * image posts or only videos when asked, in the given order; the page lands in contentData.
     */
    public final void fetchList(int page, List<String> topicIds, boolean imageOnly, boolean videoOnly, String sort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", 10);
        params.put("filter[topicId]", TextUtils.join(",", topicIds));
        if (imageOnly) {
            params.put("filter[type]", "image");
        } else if (videoOnly) {
            params.put("filter[type]", "video");
        }
        if (sort != null) {
            params.put("sort", sort);
        }
        launchGo((scope, continuation) -> FetchDetailCoroutineKt.FetchDetailCoroutine(params, this, continuation),
                false,
                (scope, error, continuation) -> Unit.INSTANCE,
                (scope, continuation) -> Unit.INSTANCE);
    }
}
