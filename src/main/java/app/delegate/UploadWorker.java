/*
 * Holds one shared HandlerThread, started once when the class is first initialized.
 */
package app.delegate;

import android.os.HandlerThread;

public abstract class UploadWorker {
    public static final HandlerThread workerThread;

    static {
        workerThread = new HandlerThread("M_WORKER_THREAD");
        workerThread.start();
    }

}
