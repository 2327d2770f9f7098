/*
 * A VideoUploadListener that, on a failure, asks the server again for video upload prepare info,
 * and exposes whatever prepareInfo holds. The request is enqueued with a ResponseHandler built
 * with 6 and registered with CommunityApi under owner. The call is then passed to the
 * TypedHolder's onFailure.
 */
package com.vivo.dramevia.utils;

import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;

import app.api.ApiClient;
import community.api.CommunityApi;
import app.delegate.OssTaskCallback;
import app.delegate.VideoUploadListener;
import app.dispatch.UploadCoordinator;
import app.publish.holder.ResponseHandler;
import app.media.TypedHolder;

public final class VideoUploadPreparer implements VideoUploadListener {
    /**
     * Nothing in this class assigns it; getPrepareInfo returns its current value, which is null
     * until it is set.
     */
    public VideoUploadPrepareInfo prepareInfo;
    public final Object owner;
    public final UploadCoordinator lifecycle;
    /**
     * The TypedHolder from the constructor, kept as an OssTaskCallback.
     */
    public final OssTaskCallback requestTracker;

    public VideoUploadPreparer(Object owner, UploadCoordinator lifecycleOwner, TypedHolder typedHolder) {
        this.owner = owner;
        this.lifecycle = lifecycleOwner;
        this.requestTracker = typedHolder;
    }

    @Override // app.delegate.VideoUploadListener
    public final void onFailed() {
        ResponseHandler handler = new ResponseHandler(6, this);
        retrofit2.Call<BaseResult<VideoUploadPrepareInfo>> videoPrepareInfoCall = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).videoUpload_Prepare();
        videoPrepareInfoCall.enqueue((retrofit2.Callback) handler);
        CommunityApi.enqueueCall(this.owner, videoPrepareInfoCall);
        // onFailure receives the new call object itself, right after it is enqueued.
        this.requestTracker.onFailure(videoPrepareInfoCall);
    }

    @Override // app.delegate.VideoUploadListener
    public final VideoUploadPrepareInfo getPrepareInfo() {
        return this.prepareInfo;
    }
}
