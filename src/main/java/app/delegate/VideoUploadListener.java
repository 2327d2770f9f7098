/*
 * Video upload callbacks: implementers supply the prepare info and handle failure. Start, cancel
 * and finish default to no-ops.
 */
package app.delegate;

import com.vivo.alibaba_upload.beans.VideoUploadPrepareInfo;

public interface VideoUploadListener {
    default void onStart() {
    }

    default void onCancel() {
    }

    default void onFinish() {
    }

    VideoUploadPrepareInfo getPrepareInfo();

    void onFailed();
}
