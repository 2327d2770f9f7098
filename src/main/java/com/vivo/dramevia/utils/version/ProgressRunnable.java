/*
 * Posted from the download loop after each chunk, and shows the bytes written so far against the
 * content length, which is -1 when the server omits it. With a null dialog nothing happens, and
 * listener is never called here.
 */
package com.vivo.dramevia.utils.version;


import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
public final class ProgressRunnable implements Runnable {

    public final VersionUpdateRemindDialog dialog;
    public final int progress;
    public final int max;
    public final DownloadCallback listener;

    public ProgressRunnable(VersionUpdateRemindDialog dialog, int progress, int max, DownloadCallback listener) {
        this.dialog = dialog;
        this.progress = progress;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (null != dialog) {
            dialog.updateProgress(progress, max);
        }
    }
}
