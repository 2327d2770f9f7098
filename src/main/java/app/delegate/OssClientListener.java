/*
 * Lifecycle callbacks for an OSS client; only onRelease must be implemented, the other hooks
 * default to no-ops.
 */
package app.delegate;

import com.alibaba.sdk.android.oss.OSSClient;

public interface OssClientListener {
    default void onResume2() {}

    default void onClientReady(OSSClient oSSClient) {}

    default void onPause() {}

    default void onInitFailed() {}

    void onRelease();
}
