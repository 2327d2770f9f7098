package ossupload;

import upload.UploadResultListener;

/**
 * One object upload to OSS: the listener that hears how it ended (the upload's completion callback
 * forwards the outcome to it).
 */
public final class OssUploadTask {
    public final UploadResultListener listener;

    public OssUploadTask(UploadResultListener listener) {
        this.listener = listener;
    }
}
