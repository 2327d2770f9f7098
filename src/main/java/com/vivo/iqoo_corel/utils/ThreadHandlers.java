/*
 * Holds one handler bound to the main looper and one bound to the shared worker thread's looper,
 * falling back to the main looper when no worker looper is available.
 */
package com.vivo.iqoo_corel.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHandlers {
    public final Handler mainHandler;
    public final Handler workerHandler;

    public ThreadHandlers() {
        if (WorkerThreadUtil.workerThread.getLooper() != null) {
            this.workerHandler = new Handler(WorkerThreadUtil.workerThread.getLooper());
        } else {
            this.workerHandler = new Handler(Looper.getMainLooper());
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
