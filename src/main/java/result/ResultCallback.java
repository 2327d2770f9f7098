package result;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.delegate.OssTaskCallback;
import app.delegate.UploadStatusListener;

/**
 * The state of one video upload as the publish page's video holder shows it (kind 29): the
 * holder's callback marks the upload as running when it starts, takes the stored video on success,
 * shows a failure as progress -100, and stops the task when the upload ends.
 */
public final class ResultCallback implements UploadStatusListener {
    public final int kind;
    public final OssTaskCallback holderCallback;

    public ResultCallback(int kind, OssTaskCallback holderCallback) {
        this.kind = kind;
        this.holderCallback = holderCallback;
    }

    @Override
    public void onUploadStarted() {
        this.holderCallback.onError();
    }

    @Override
    public void onUploadSuccess(PutObjectResult result) {
        this.holderCallback.onSuccess(result);
    }

    @Override
    public void onUploadFailed(int errorType) {
        this.holderCallback.onProgress(-100);
    }

    @Override
    public void onUploadEnded() {
        this.holderCallback.onComplete();
    }
}
