/*
 * Starts one shared background thread when the class first loads, and posts runnables to the main
 * or worker handler of a ThreadHandlers instance.
 */
package com.vivo.iqoo_corel.utils;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class WorkerThreadUtil {
    public static final HandlerThread workerThread = new HandlerThread("M_WORKER_THREAD");

    static {
        // Started in the static block so that ThreadHandlers gets a live looper;
        // HandlerThread.getLooper returns null only if the thread is not alive.
        workerThread.start();
    }

    /**
     * A null holder or handler drops the runnable without error.
     */
    public static void postToMainHandler(ThreadHandlers threadHandlers, Runnable runnable) {
        if (threadHandlers != null && threadHandlers.mainHandler != null) {
            threadHandlers.mainHandler.post(runnable);
        }
    }

    /**
     * Runs runnable on the worker thread; a null holder or handler drops it silently.
     */
    public static void postToWorker(ThreadHandlers threadHandlers, Runnable runnable) {
        if (threadHandlers != null && threadHandlers.workerHandler != null) {
            threadHandlers.workerHandler.post(runnable);
        }
    }
}
