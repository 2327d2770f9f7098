package upload;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Told how an object upload to OSS ended: onSucceeded with the service's result, or onFailed.
 */
public interface UploadResultListener {
    void onSucceeded(PutObjectResult result);

    void onFailed();
}
