package callback;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;
import com.vivo.dramevia.utils.VideoUploadPreparer;

import java.util.HashMap;

import app.callback.CompositeCallback;
import app.common.MediaAndInputHelper;
import app.delegate.OssTaskCallback;
import app.delegate.OssUploadListener;
import app.dispatch.UploadCoordinator;
import media.VideoAttachment;
import ossupload.OssUploadTask;
import upload.UploadResultListener;

/**
 * The upload step of a video upload (kind 21): once the coordinator's OSS client is ready it puts
 * the picked video into the bucket under the key its prepare info names, with the server callback
 * that answers with the stored video. The holder's tracker hears the task, the progress is logged;
 * the coordinator hears how the upload ended.
 */
public final class TaskCallback implements OssUploadListener, UploadResultListener {
    public final int kind;
    public final UploadCoordinator coordinator;
    public final VideoAttachment attachment;

    public TaskCallback(int kind, UploadCoordinator coordinator, VideoAttachment attachment) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.attachment = attachment;
    }

    @Override
    public void onClientStart(OSSClient client) {
        VideoUploadPrepareInfo info = this.coordinator.getPrepareInfo();
        if (info == null) {
            onFailed();
            return;
        }
        PutObjectRequest request = this.attachment.uri != null
                ? new PutObjectRequest(info.bucket, info.getObjectKey(), this.attachment.uri)
                : new PutObjectRequest(info.bucket, info.getObjectKey(), this.attachment.path);
        // The server's callback answers the put with the stored video (read by the holder's
        // callback from getServerCallbackReturnBody).
        if (info.callbackUrl != null && !info.callbackUrl.isEmpty()) {
            HashMap<String, String> callbackParam = new HashMap<>();
            callbackParam.put("callbackUrl", info.callbackUrl);
            callbackParam.put("callbackBody", info.callbackBody);
            if (info.callbackBodyType != null) {
                callbackParam.put("callbackBodyType", info.callbackBodyType);
            }
            request.setCallbackParam(callbackParam);
        }
        final OssTaskCallback tracker = this.coordinator.callback instanceof VideoUploadPreparer
                ? ((VideoUploadPreparer) this.coordinator.callback).requestTracker : null;
        // The upload's progress is logged; the holder's onProgress(int) is its failure report
        // (ResultCallback's -100), which removes the video.
        request.setProgressCallback(new MediaAndInputHelper(7));
        OSSAsyncTask task = client.asyncPutObject(request, new CompositeCallback(this.kind, new OssUploadTask(this)));
        if (tracker != null) {
            tracker.onTaskCreated(task);
        }
    }

    @Override
    public void onSucceeded(PutObjectResult result) {
        this.coordinator.onSuccess(result);
    }

    /** The coordinator's onProgress is its report of a failed upload task. */
    @Override
    public void onFailed() {
        this.coordinator.onProgress();
    }
}
