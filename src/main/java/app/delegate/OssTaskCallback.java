/*
 * Callback for one upload task. It reports when the async task is created, integer progress,
 * success with the put result, and failure or error.
 */
package app.delegate;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OssTaskCallback {
    void onComplete();

    void onError();

    void onFailure(retrofit2.Call call);

    void onProgress(int i);

    void onSuccess(PutObjectResult putObjectResult);

    void onTaskCreated(OSSAsyncTask oSSAsyncTask);
}
