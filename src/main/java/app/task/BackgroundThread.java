/*
 * Worker thread whose behavior is fixed by the constructor used: a Runnable is run once, while a
 * name starts a loop that fetches Task objects under the Task class lock and runs each one outside
 * it.
 */
package app.task;

import app.core.events.CollectionUtils;
import tasks.Task;

public final class BackgroundThread extends Thread {
    // 0: runs the given runnable at lowered priority, 1: drains the task queue
    public final int mode;

    public BackgroundThread(Runnable runnable) {
        super(runnable);
        mode = 0;
    }

    public BackgroundThread(String s) {
        super(s);
        mode = 1;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                for (; ; ) {
                    try {
                        Task runnable;
                        synchronized (Task.class) {
                            runnable = CollectionUtils.waitForRunnable();
                            // Getting back Task.queueHead itself is the stop signal, so the head
                            // is cleared and the thread exits.
                            if (!(runnable != Task.queueHead)) {
                                Task.queueHead = null;
                                return;
                            }
                        }
                        // A null result is skipped and the loop waits again.
                        if (runnable != null)
                            runnable.execute();
                    } catch (InterruptedException e) {
                        // interrupted while waiting; keep looping
                    }
                }
        }
    }
}
