package app.delegate;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Progress of one video upload as a whole: it starts, succeeds with the stored object or fails
 * with an error type (1 a missing step listener, 2 no prepare info, 3 the upload SDK could not
 * start), and ends.
 */
public interface UploadStatusListener {
    void onUploadStarted();

    void onUploadSuccess(PutObjectResult result);

    void onUploadFailed(int errorType);

    void onUploadEnded();
}
