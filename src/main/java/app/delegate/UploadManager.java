package app.delegate;

import android.os.Handler;
import android.os.Looper;

/**
 * The one place video uploads report back from: results of the upload SDK's threads are posted on
 * its handler, which runs on the main thread.
 */
public final class UploadManager {
    private static volatile UploadManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }
}
