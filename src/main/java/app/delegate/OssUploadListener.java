/*
 * Listener for an OSS upload. Implementers must handle client start, while success, progress and
 * cancel default to no-ops.
 */
package app.delegate;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OssUploadListener {

    void onClientStart(OSSClient oSSClient);

    default void onSuccess(PutObjectResult putObjectResult) {}

    default void onProgress() {}

    default void onClientCancel(OSSClient oSSClient) {}
}
